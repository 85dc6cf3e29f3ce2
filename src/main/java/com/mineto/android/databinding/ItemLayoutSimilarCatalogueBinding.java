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

/**
 * Typed binding for item_layout_similar_catalogue, with six views and a CatalogueDataModel
 * variable called data.
 */
public abstract class ItemLayoutSimilarCatalogueBinding extends ViewDataBinding {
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
   * Subclasses set this field in setData, and getData returns it.
   */
  @Bindable
  protected CatalogueDataModel mData;

  /**
   * The view arguments are stored in declaration order. The subclass must pass them in the same
   * order, because several share the CustomFontTextView type.
   */
  protected ItemLayoutSimilarCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImgView, LinearLayout titleParentLayout,
      CustomFontTextView tvAmount, CustomFontTextView tvDescription,
      CustomFontTextView tvPointEarned, CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgView = itemImgView;
    this.titleParentLayout = titleParentLayout;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvPointEarned = tvPointEarned;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public CatalogueDataModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable CatalogueDataModel data);

  @NonNull
  public static ItemLayoutSimilarCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates using the default binding component.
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
  public static ItemLayoutSimilarCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on item_layout_similar_catalogue producing this binding class.
    return (ItemLayoutSimilarCatalogueBinding)ViewDataBinding.<ItemLayoutSimilarCatalogueBinding>inflateInternal(inflater, R.layout.item_layout_similar_catalogue, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLayoutSimilarCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLayoutSimilarCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated detached, so the caller attaches it.
    return (ItemLayoutSimilarCatalogueBinding)ViewDataBinding.<ItemLayoutSimilarCatalogueBinding>inflateInternal(inflater, R.layout.item_layout_similar_catalogue, null, false, bindingComponent);
  }

  public static ItemLayoutSimilarCatalogueBinding bind(@NonNull View view) {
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
  public static ItemLayoutSimilarCatalogueBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This returns null for a view that is not a binding layout root.
    return (ItemLayoutSimilarCatalogueBinding)bind(bindingComponent, view, R.layout.item_layout_similar_catalogue);
  }
}
