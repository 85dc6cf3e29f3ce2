/*
 * Abstract holder for the views of R.layout.fragment_order_history, with static factories that
 * inflate or bind that layout and cast the result to this type. The constructor stores fifteen
 * view references passed in by position from a concrete subclass. The data slot mData is readable
 * here and is set by the subclass's setData. The inflate and bind overloads without a component
 * argument forward to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public abstract class FragmentOrderHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView activateCard;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerTextView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ImageView imgSortFilter;

  @NonNull
  public final ImageView imgSortFilter2;

  @NonNull
  public final LinearLayout lnrBlankOrder;

  @NonNull
  public final CustomFontTextView noDataFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvBackHome;

  @NonNull
  public final CustomFontTextView tvSortFilter;

  @NonNull
  public final CustomFontTextView tvSortFilter2;

  @Bindable
  protected OfferDetailResponse mData;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order.
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView activateCard, ConstraintLayout bottom, View dividerTextView,
      ConstraintLayout filterLayout, ImageView imgSortFilter, ImageView imgSortFilter2,
      LinearLayout lnrBlankOrder, CustomFontTextView noDataFoundTextView, ProgressBar progressBar,
      RecyclerView rvOrderHistory, NestedScrollView scrollview, ConstraintLayout sortLay,
      CustomFontTextView tvBackHome, CustomFontTextView tvSortFilter,
      CustomFontTextView tvSortFilter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCard = activateCard;
    this.bottom = bottom;
    this.dividerTextView = dividerTextView;
    this.filterLayout = filterLayout;
    this.imgSortFilter = imgSortFilter;
    this.imgSortFilter2 = imgSortFilter2;
    this.lnrBlankOrder = lnrBlankOrder;
    this.noDataFoundTextView = noDataFoundTextView;
    this.progressBar = progressBar;
    this.rvOrderHistory = rvOrderHistory;
    this.scrollview = scrollview;
    this.sortLay = sortLay;
    this.tvBackHome = tvBackHome;
    this.tvSortFilter = tvSortFilter;
    this.tvSortFilter2 = tvSortFilter2;
  }

  public abstract void setData(@Nullable OfferDetailResponse Data);

  @Nullable
  public OfferDetailResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and builds the binding for it; the generic cast assumes
    // the layout id maps to this binding type.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same as the two-argument form, but with a parent that can supply layout parameters and the
    // choice of attaching to it.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, _bindingComponent);
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view of this layout; the cast assumes view is that layout's root.
    return (FragmentOrderHistoryBinding)bind(_bindingComponent, view, R.layout.fragment_order_history);
  }
}
