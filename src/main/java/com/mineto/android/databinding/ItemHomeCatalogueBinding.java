/*
 * Holds the views of the item_home_catalogue layout and the bound CatalogueDataModel. The views
 * are an ImageView, a LinearLayout and four CustomFontTextView labels, each a final field. mData
 * holds the model, and subclasses set it through setData. The static inflate overloads build
 * R.layout.item_home_catalogue through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already exists. The shorter forms pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms that take a component.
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

public abstract class ItemHomeCatalogueBinding extends ViewDataBinding {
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
   * Only subclasses assign this field, through setData; getData returns it as it is, and it is
   * null until set.
   */
  @Bindable
  protected CatalogueDataModel mData;

  /**
   * The subclass finds the six views in the inflated tree and passes them in this order; the
   * fields are final and never reassigned.
   */
  protected ItemHomeCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemHomeCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeCatalogueBinding)ViewDataBinding.<ItemHomeCatalogueBinding>inflateInternal(inflater, R.layout.item_home_catalogue, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ItemHomeCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeCatalogueBinding)ViewDataBinding.<ItemHomeCatalogueBinding>inflateInternal(inflater, R.layout.item_home_catalogue, null, false, component);
  }

  public static ItemHomeCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a layout inflated from R.layout.item_home_catalogue.
   */
  @Deprecated
  public static ItemHomeCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCatalogueBinding)bind(component, view, R.layout.item_home_catalogue);
  }
}
