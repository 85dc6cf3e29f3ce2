/*
 * Holds the banner item's image view and its HomeBannerData, and offers factories that create the
 * binding for R.layout.home_banner_recycler. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component call ViewDataBinding,
 * which inflates the layout or wraps an existing view. The subclass constructor supplies
 * parentImageView, and getData returns whatever the subclass's setData last stored.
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

/**
 * Binding for the home_banner_recycler layout, with one image view and a HomeBannerData variable
 * called data.
 */
public abstract class HomeBannerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView parentImageView;

  @Bindable
  protected HomeBannerData mData;

  /**
   * The view is stored unchanged; _localFieldCount goes to the base class.
   */
  protected HomeBannerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView parentImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentImageView = parentImageView;
  }

  /**
   * The subclass decides whether a new value also triggers a rebind.
   */
  public abstract void setData(@Nullable HomeBannerData data);

  @Nullable
  public HomeBannerData getData() {
    // Null until a non-null value has been set.
    return mData;
  }

  @NonNull
  public static HomeBannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding created for R.layout.home_banner_recycler to this type.
    return (HomeBannerRecyclerBinding)ViewDataBinding.<HomeBannerRecyclerBinding>inflateInternal(inflater, R.layout.home_banner_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree: the parent is null and attachToRoot is false.
    return (HomeBannerRecyclerBinding)ViewDataBinding.<HomeBannerRecyclerBinding>inflateInternal(inflater, R.layout.home_banner_recycler, null, false, component);
  }

  public static HomeBannerRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build this binding around an already inflated view.
    return (HomeBannerRecyclerBinding)bind(component, view, R.layout.home_banner_recycler);
  }
}
