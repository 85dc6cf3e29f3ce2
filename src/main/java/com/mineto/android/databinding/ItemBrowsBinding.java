/*
 * Gives callers a typed handle on the item_brows layout through six final view fields. Every
 * inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind, called with
 * R.layout.item_brows. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the six views through the protected
 * constructor.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

/**
 * Binding for the item_brows layout; it declares no variables and gives typed access to six views.
 */
public abstract class ItemBrowsBinding extends ViewDataBinding {
  /**
   * Each of the six view fields is final and assigned exactly once, in the constructor.
   */
  @NonNull
  public final ImageView imgExpands;

  @NonNull
  public final ImageView imgMinimise;

  @NonNull
  public final CustomFontTextView tvAmount;

  @NonNull
  public final CustomFontTextView tvDataInfo;

  @NonNull
  public final CustomFontTextView tvSelect;

  @NonNull
  public final CustomFontTextView validity;

  /**
   * Parameters follow the field order imgExpands through validity, not the order of ids in the
   * layout, so the subclass passes slots 4, 5, 1, 3, 6, 2 in that sequence.
   */
  protected ItemBrowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgExpands, ImageView imgMinimise, CustomFontTextView tvAmount,
      CustomFontTextView tvDataInfo, CustomFontTextView tvSelect, CustomFontTextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpands = imgExpands;
    this.imgMinimise = imgMinimise;
    this.tvAmount = tvAmount;
    this.tvDataInfo = tvDataInfo;
    this.tvSelect = tvSelect;
    this.validity = validity;
  }

  @NonNull
  public static ItemBrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the new tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the result of inflateInternal, which is built for the item_brows layout id.
    return (ItemBrowsBinding)ViewDataBinding.<ItemBrowsBinding>inflateInternal(inflater, R.layout.item_brows, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated view detached, for a caller such as a list adapter to
    // attach later.
    return (ItemBrowsBinding)ViewDataBinding.<ItemBrowsBinding>inflateInternal(inflater, R.layout.item_brows, null, false, component);
  }

  public static ItemBrowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_brows rather than creating a new one.
    return (ItemBrowsBinding)bind(component, view, R.layout.item_brows);
  }
}
