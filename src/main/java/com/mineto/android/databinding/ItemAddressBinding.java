/*
 * Holds the four views of an address row and the row's CreateAddressDataModel, and offers
 * factories for R.layout.item_address. The factories follow the same path as the other bindings.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component call ViewDataBinding, which inflates the layout or wraps an
 * existing view. The subclass constructor supplies the four views, and getData returns whatever
 * the subclass's setData last stored.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.shopingCart.model.CreateAddressDataModel;

/**
 * Binding for the item_address layout, with four views and a CreateAddressDataModel variable
 * called data.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RadioButton rbAddress;

  @NonNull
  public final CustomFontTextView tvAddressDetail;

  @Bindable
  protected CreateAddressDataModel mData;

  /**
   * The arguments are stored in order into imgDelete, imgEdit, rbAddress and tvAddressDetail, so
   * swapping two arguments of the same type would silently swap the fields.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgEdit, RadioButton rbAddress,
      CustomFontTextView tvAddressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.rbAddress = rbAddress;
    this.tvAddressDetail = tvAddressDetail;
  }

  /**
   * The subclass decides whether a new value also triggers a rebind.
   */
  public abstract void setData(@Nullable CreateAddressDataModel data);

  @Nullable
  public CreateAddressDataModel getData() {
    // Null until a non-null value has been set.
    return mData;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding created for R.layout.item_address to this type.
    return (ItemAddressBinding)ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back unattached because the parent is null and attachToRoot is false.
    return (ItemAddressBinding)ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build this binding around an already inflated row view.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
