/*
 * Holds the views and the data object for the item_category_filter layout: two CustomFontTextView
 * labels and a CheckBox as final fields, plus the bound CategoryFilter in mData. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that already exists. Each shorter overload passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes a component.
 * Subclasses implement setData, which decides how a new CategoryFilter reaches the views.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.catalogue.CategoryFilter;
import com.mineto.android.customViews.CustomFontTextView;

public abstract class ItemCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView categoryName;

  @NonNull
  public final CustomFontTextView categoryPrice;

  @NonNull
  public final CheckBox chkHome;

  /**
   * Only subclasses assign this field, through setData; getData hands it back as it is, and it is
   * null until the first assignment.
   */
  @Bindable
  protected CategoryFilter mData;

  /**
   * The subclass finds these views in the inflated tree and passes them in; the fields are final,
   * so they are fixed for the life of the binding.
   */
  protected ItemCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView categoryName, CustomFontTextView categoryPrice, CheckBox chkHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryPrice = categoryPrice;
    this.chkHome = chkHome;
  }

  public abstract void setData(@Nullable CategoryFilter data);

  @Nullable
  public CategoryFilter getData() {
    return mData;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, as LayoutInflater does; with
   * false, root is used only for layout parameters.
   */
  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryFilterBinding)ViewDataBinding.<ItemCategoryFilterBinding>inflateInternal(inflater, R.layout.item_category_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCategoryFilterBinding)ViewDataBinding.<ItemCategoryFilterBinding>inflateInternal(inflater, R.layout.item_category_filter, null, false, component);
  }

  public static ItemCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a layout inflated from
   * R.layout.item_category_filter.
   */
  @Deprecated
  public static ItemCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryFilterBinding)bind(component, view, R.layout.item_category_filter);
  }
}
