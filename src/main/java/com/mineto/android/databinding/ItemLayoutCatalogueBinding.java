/*
 * Binds the item_layout_catalogue layout to a CatalogueDataModel and exposes an image view, the
 * title's parent LinearLayout and four text views for title, description, amount and points
 * earned. The inflate overloads and bind all reach ViewDataBinding with
 * R.layout.item_layout_catalogue, taking DataBindingUtil's default component when none is passed.
 * setData is left abstract for the concrete binding, which decides how the model reaches the
 * views.
 */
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
import com.mineto.android.catalogue.model.CatalogueDataModel;
import com.mineto.android.customViews.CustomFontTextView;

public abstract class ItemLayoutCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final LinearLayout titleParentLayout;

  @NonNull
  public final CustomFontTextView tvAmount;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvPointEarned;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Last model given to setData; getData returns this reference and gives null before the first
   * call.
   */
  @Bindable
  protected CatalogueDataModel mData;

  /**
   * The six views come from the inflated layout and are fixed once assigned, so callers can hold
   * on to them for the binding's lifetime.
   */
  protected ItemLayoutCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImgView, LinearLayout titleParentLayout, CustomFontTextView tvAmount,
      CustomFontTextView tvDescription, CustomFontTextView tvPointEarned,
      CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgView = itemImgView;
    this.titleParentLayout = titleParentLayout;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvPointEarned = tvPointEarned;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable CatalogueDataModel data);

  @Nullable
  public CatalogueDataModel getData() {
    return mData;
  }

  @NonNull
  public static ItemLayoutCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, attachToRoot false gives the view root's layout params without adding
    // it to root; true also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCatalogueBinding>inflateInternal(inflater, R.layout.item_layout_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view with no parent layout params.
    return ViewDataBinding.<ItemLayoutCatalogueBinding>inflateInternal(inflater, R.layout.item_layout_catalogue, null, false, component);
  }

  public static ItemLayoutCatalogueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutCatalogueBinding)bind(component, view, R.layout.item_layout_catalogue);
  }
}
