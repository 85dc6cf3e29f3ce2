/*
 * Declares the view holder for the item_upi_app_list row: final references to its image, middle
 * container, title text and bottom view, plus a bindable UpiAppModel. inflate overloads build the
 * layout from scratch, while bind wraps a view already built from it; every route returns the
 * concrete subclass that implements setData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.payment.model.UpiAppModel;

public abstract class ItemUpiAppListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final RelativeLayout relMiddle;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Model for this row; null until setData stores one.
   */
  @Bindable
  protected UpiAppModel mData;

  /**
   * The subclass supplies the views after locating them; _localFieldCount reaches ViewDataBinding
   * unchanged.
   */
  protected ItemUpiAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImgView, RelativeLayout relMiddle, CustomFontTextView tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgView = itemImgView;
    this.relMiddle = relMiddle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Implemented by the concrete binding; getData returns whatever it last stored.
   */
  public abstract void setData(@Nullable UpiAppModel data);

  @Nullable
  public UpiAppModel getData() {
    return mData;
  }

  @NonNull
  public static ItemUpiAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpiAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view to a
    // parent.
    return ViewDataBinding.<ItemUpiAppListBinding>inflateInternal(inflater, R.layout.item_upi_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpiAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpiAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemUpiAppListBinding>inflateInternal(inflater, R.layout.item_upi_app_list, null, false, component);
  }

  public static ItemUpiAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpiAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_upi_app_list rather than inflating a new one.
    return (ItemUpiAppListBinding)bind(component, view, R.layout.item_upi_app_list);
  }
}
