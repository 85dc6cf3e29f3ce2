package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.myaccount.model.ProgrammeDataModel;

/**
 * Typed binding for item_layout_prograame that exposes its views and the orderData variable. The
 * Impl subclass supplies the binding logic.
 */
public abstract class ItemLayoutPrograameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final LinearLayout titleParentLayout;

  @NonNull
  public final CustomFontTextView tvReedemOffer;

  /**
   * Subclasses write this field in setOrderData, and getOrderData returns it unchanged.
   */
  @Bindable
  protected ProgrammeDataModel mOrderData;

  /**
   * The view arguments must match the views declared in the layout. _localFieldCount is the number
   * of observable fields this binding watches.
   */
  protected ItemLayoutPrograameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImgView, LinearLayout titleParentLayout, CustomFontTextView tvReedemOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgView = itemImgView;
    this.titleParentLayout = titleParentLayout;
    this.tvReedemOffer = tvReedemOffer;
  }

  @Nullable
  public ProgrammeDataModel getOrderData() {
    return mOrderData;
  }

  public abstract void setOrderData(@Nullable ProgrammeDataModel orderData);

  @NonNull
  public static ItemLayoutPrograameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app-wide default component. Passing null as root with attachToRoot
    // false inflates a view that is not yet attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the Android Databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The root viewgroup to pass to the LayoutInflater when inflating the binding layout.
   * @param attachToRoot Whether to pass @{code root} to
   * {@link android.view.LayoutInflater#inflate(int, ViewGroup, boolean)}.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The binding for the given view.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemLayoutPrograameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout resource producing this binding type. A changed layout file
    // would fail here at runtime.
    return (ItemLayoutPrograameBinding)ViewDataBinding.<ItemLayoutPrograameBinding>inflateInternal(inflater, R.layout.item_layout_prograame, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLayoutPrograameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the Android Databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The binding for the given view.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemLayoutPrograameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is always inflated detached, so the caller must add it to a parent itself.
    return (ItemLayoutPrograameBinding)ViewDataBinding.<ItemLayoutPrograameBinding>inflateInternal(inflater, R.layout.item_layout_prograame, null, false, bindingComponent);
  }

  public static ItemLayoutPrograameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the Android Databinding library to inflate bindings.
   * @param view The root view of the inflated binding layout. Make sure it has already been inflated with
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @param bindingComponent The bindingComponent or null.
   * @return A binding for the given View or null if it's not a binding layout.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLayoutPrograameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This returns null when the view was not inflated from a binding layout, so callers should
    // check the result.
    return (ItemLayoutPrograameBinding)bind(bindingComponent, view, R.layout.item_layout_prograame);
  }
}
