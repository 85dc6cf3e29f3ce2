/*
 * Holds the four views of the item_contect layout as final fields: an ImageView, a RelativeLayout
 * and two CustomFontTextView labels. The layout has no data variable. The static inflate overloads
 * build R.layout.item_contect through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already exists. The shorter forms pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms that take a component.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

public abstract class ItemContectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final CustomFontTextView txtContactName;

  @NonNull
  public final CustomFontTextView txtPhone;

  /**
   * The subclass finds the views in the inflated tree and supplies them in this parameter order;
   * each is kept as a final field.
   */
  protected ItemContectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContact, RelativeLayout layoutContact, CustomFontTextView txtContactName,
      CustomFontTextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContact = imgContact;
    this.layoutContact = layoutContact;
    this.txtContactName = txtContactName;
    this.txtPhone = txtPhone;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemContectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContectBinding)ViewDataBinding.<ItemContectBinding>inflateInternal(inflater, R.layout.item_contect, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must place the returned root view in a
   * container.
   */
  @NonNull
  public static ItemContectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemContectBinding)ViewDataBinding.<ItemContectBinding>inflateInternal(inflater, R.layout.item_contect, null, false, component);
  }

  public static ItemContectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a layout inflated from R.layout.item_contect.
   */
  @Deprecated
  public static ItemContectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContectBinding)bind(component, view, R.layout.item_contect);
  }
}
