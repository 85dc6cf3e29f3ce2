/*
 * Binds the item_home_nanner layout to a HomeBannerData value and exposes its single ImageView,
 * parentImageView. Every static inflate and bind method ends in a ViewDataBinding call with
 * R.layout.item_home_nanner, and the overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass supplies setData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.home.model.HomeBannerData;

public abstract class ItemHomeNannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView parentImageView;

  /**
   * Holds the value last passed to setData, and getData returns it unchanged, so it stays null
   * until setData is called.
   */
  @Bindable
  protected HomeBannerData mData;

  protected ItemHomeNannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView parentImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentImageView = parentImageView;
  }

  public abstract void setData(@Nullable HomeBannerData data);

  @Nullable
  public HomeBannerData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeNannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view gets root's layout params but is not
    // added to root; with true it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNannerBinding>inflateInternal(inflater, R.layout.item_home_nanner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemHomeNannerBinding>inflateInternal(inflater, R.layout.item_home_nanner, null, false, component);
  }

  public static ItemHomeNannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeNannerBinding)bind(component, view, R.layout.item_home_nanner);
  }
}
