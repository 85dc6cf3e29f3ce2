/*
 * Binds the item_layout_activty_logs layout to a ParticipantWallet called orderData and exposes a
 * CardView, a RelativeLayout and two text views for the date-time and the description. The static
 * inflate overloads and bind all reach ViewDataBinding with R.layout.item_layout_activty_logs,
 * using DataBindingUtil's default component when none is passed. The subclass supplies
 * setOrderData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.myaccount.model.ParticipantWallet;

public abstract class ItemLayoutActivtyLogsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleParentLayout;

  @NonNull
  public final CardView topLayout;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvDescription;

  /**
   * Holds the ParticipantWallet last given to setOrderData; getOrderData returns it unchanged and
   * gives null before the first call.
   */
  @Bindable
  protected ParticipantWallet mOrderData;

  /**
   * Each view is assigned once here and stays fixed for the life of the binding.
   */
  protected ItemLayoutActivtyLogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout titleParentLayout, CardView topLayout,
      CustomFontTextView tvDateTime, CustomFontTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleParentLayout = titleParentLayout;
    this.topLayout = topLayout;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
  }

  public abstract void setOrderData(@Nullable ParticipantWallet orderData);

  @Nullable
  public ParticipantWallet getOrderData() {
    return mOrderData;
  }

  @NonNull
  public static ItemLayoutActivtyLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is also added to root; a non-null root supplies
    // its layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutActivtyLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutActivtyLogsBinding>inflateInternal(inflater, R.layout.item_layout_activty_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutActivtyLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutActivtyLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and is returned detached.
    return ViewDataBinding.<ItemLayoutActivtyLogsBinding>inflateInternal(inflater, R.layout.item_layout_activty_logs, null, false, component);
  }

  public static ItemLayoutActivtyLogsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutActivtyLogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutActivtyLogsBinding)bind(component, view, R.layout.item_layout_activty_logs);
  }
}
