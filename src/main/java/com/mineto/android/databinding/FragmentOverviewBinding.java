/*
 * Holds typed references to the views of the fragment_overview layout and the static factories
 * that inflate or bind it. A subclass looks up each view and passes it positionally to the
 * constructor, which stores each one in a final field. The bindable mData holds an
 * OfferDetailResponse, exposed through getData. setData is abstract, so the concrete subclass
 * controls how it is stored. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_overview.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public abstract class FragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final View dividerTextView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ImageView imgSortFilter;

  @NonNull
  public final ImageView imgSortFilter2;

  /**
   * Typed as a CustomFontTextView in this layout, so text can be set on it directly.
   */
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
  public final LinearLayout titleParentLayout;

  @NonNull
  public final CustomFontTextView tvCashback;

  @NonNull
  public final CustomFontTextView tvDiscount;

  @NonNull
  public final CustomFontTextView tvPoints;

  @NonNull
  public final CustomFontTextView tvSortFilter;

  @NonNull
  public final CustomFontTextView tvSortFilter2;

  @Bindable
  protected OfferDetailResponse mData;

  /**
   * View parameters must arrive in this exact order, because the subclass passes its looked-up
   * views positionally. Two parameters of the same type swapped by mistake would still compile.
   */
  protected FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, View dividerTextView, ConstraintLayout filterLayout,
      ImageView imgSortFilter, ImageView imgSortFilter2, CustomFontTextView noDataFoundTextView,
      ProgressBar progressBar, RecyclerView rvOrderHistory, NestedScrollView scrollview,
      ConstraintLayout sortLay, LinearLayout titleParentLayout, CustomFontTextView tvCashback,
      CustomFontTextView tvDiscount, CustomFontTextView tvPoints, CustomFontTextView tvSortFilter,
      CustomFontTextView tvSortFilter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.dividerTextView = dividerTextView;
    this.filterLayout = filterLayout;
    this.imgSortFilter = imgSortFilter;
    this.imgSortFilter2 = imgSortFilter2;
    this.noDataFoundTextView = noDataFoundTextView;
    this.progressBar = progressBar;
    this.rvOrderHistory = rvOrderHistory;
    this.scrollview = scrollview;
    this.sortLay = sortLay;
    this.titleParentLayout = titleParentLayout;
    this.tvCashback = tvCashback;
    this.tvDiscount = tvDiscount;
    this.tvPoints = tvPoints;
    this.tvSortFilter = tvSortFilter;
    this.tvSortFilter2 = tvSortFilter2;
  }

  /**
   * Abstract so the concrete binding decides how the OfferDetailResponse is stored. Null is
   * allowed.
   */
  public abstract void setData(@Nullable OfferDetailResponse data);

  /**
   * Returns the last value passed to setData, or null if none was set.
   */
  @Nullable
  public OfferDetailResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the container with attachToRoot false applies its layout params without adding the
    // view to it.
    return ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.fragment_overview, since the
    // base bind call returns ViewDataBinding.
    return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
  }
}
