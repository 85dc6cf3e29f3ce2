/*
 * Gives typed access to the tv_title view of item_region_list and the static ways to get a binding
 * for it. The inflate overloads build the view tree through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones that take it.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

/**
 * Binding for the item_region_list layout; it declares no variables and gives typed access to one
 * view.
 */
public abstract class ItemRegionListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * _localFieldCount is the number of observables the subclass watches; ItemRegionListBindingImpl
   * passes 0.
   */
  protected ItemRegionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRegionListBinding)ViewDataBinding.<ItemRegionListBinding>inflateInternal(inflater, R.layout.item_region_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent yet.
    return (ItemRegionListBinding)ViewDataBinding.<ItemRegionListBinding>inflateInternal(inflater, R.layout.item_region_list, null, false, component);
  }

  public static ItemRegionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view.
    return (ItemRegionListBinding)bind(component, view, R.layout.item_region_list);
  }
}
