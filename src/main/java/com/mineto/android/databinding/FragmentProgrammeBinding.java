/*
 * Holds the views of the fragment_programme layout: a NestedScrollView, a RecyclerView, a
 * ProgressBar, custom text views, images and constraint layouts. It also carries one bindable
 * OfferDetailResponse. A subclass locates and casts the views and passes them to the constructor,
 * and it implements setData; getData returns what was last stored. Each inflate and bind overload
 * resolves through R.layout.fragment_programme and fills in DataBindingUtil's default component
 * when none is given.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

@SuppressWarnings("unchecked")
public abstract class FragmentProgrammeBinding extends ViewDataBinding {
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

  @NonNull
  public final CustomFontTextView noDataFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * FragmentProgrammeBindingImpl passes the view with id rv_offers into this field.
   */
  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvSortFilter;

  @NonNull
  public final CustomFontTextView tvSortFilter2;

  /**
   * Bindable gives the data property an id in BR. Subclasses store into this field through
   * setData.
   */
  @Bindable
  protected OfferDetailResponse mData;

  /**
   * Views arrive in alphabetical order of field name. Several parameters share a type, so a
   * swapped argument would still compile; callers must keep this order.
   */
  protected FragmentProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, View dividerTextView, ConstraintLayout filterLayout,
      ImageView imgSortFilter, ImageView imgSortFilter2, CustomFontTextView noDataFoundTextView,
      ProgressBar progressBar, RecyclerView rvOrderHistory, NestedScrollView scrollview,
      ConstraintLayout sortLay, CustomFontTextView tvSortFilter, CustomFontTextView tvSortFilter2) {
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
    this.tvSortFilter = tvSortFilter;
    this.tvSortFilter2 = tvSortFilter2;
  }

  /**
   * The subclass decides whether storing a value also marks the binding dirty.
   */
  public abstract void setData(@Nullable OfferDetailResponse data);

  @Nullable
  public OfferDetailResponse getData() {
    // Stays null until setData is called with a value.
    return mData;
  }

  @NonNull
  public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on for binding adapters that need one, and null is allowed.
    return (FragmentProgrammeBinding)ViewDataBinding.<FragmentProgrammeBinding>inflateInternal(inflater, R.layout.fragment_programme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without container layout params and is not
    // attached.
    return (FragmentProgrammeBinding)ViewDataBinding.<FragmentProgrammeBinding>inflateInternal(inflater, R.layout.fragment_programme, null, false, component);
  }

  public static FragmentProgrammeBinding bind(@NonNull View view) {
    // The binding is resolved by the fragment_programme layout id, so view should come from that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgrammeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgrammeBinding)bind(component, view, R.layout.fragment_programme);
  }
}
