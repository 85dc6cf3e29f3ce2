/*
 * Gives callers a typed handle on the item_list_filter layout through one final text view, tvItem.
 * Every inflate and bind overload goes through ViewDataBinding with R.layout.item_list_filter. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on.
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
 * Binding for the item_list_filter layout; it declares no variables and gives typed access to one
 * view.
 */
public abstract class ItemListFilterBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the subclass's view lookup.
   */
  @NonNull
  public final CustomFontTextView tvItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and tvItem is the
   * single view it passes in.
   */
  protected ItemListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for the item_list_filter layout id.
    return (ItemListFilterBinding)ViewDataBinding.<ItemListFilterBinding>inflateInternal(inflater, R.layout.item_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached, with no parent layout parameters.
    return (ItemListFilterBinding)ViewDataBinding.<ItemListFilterBinding>inflateInternal(inflater, R.layout.item_list_filter, null, false, component);
  }

  public static ItemListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_list_filter instead of creating a new one.
    return (ItemListFilterBinding)bind(component, view, R.layout.item_list_filter);
  }
}
