/*
 * Defines the typed holder for the catalogue screen layout: one public final reference per view
 * that carries an ID, plus a bindable OfferDetailResponse variable. Callers get an instance only
 * through the static inflate or bind factories, which pass R.layout.fragment_catalogue to the data
 * binding library. The library then builds a concrete subclass, and that subclass fills the view
 * fields through the protected constructor. The data variable is read through getData and written
 * through the abstract setData, so each subclass decides what a new value does to the views.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

import me.nth.autoscrollviewpager.AutoScrollViewPager;

public abstract class FragmentCatalogueBinding extends ViewDataBinding {
  /**
   * Holds the layout's data variable. Subclasses assign it in setData and getData returns it
   * unchanged, so it stays null until a non-null value is set.
   */
  @Bindable
  protected OfferDetailResponse mData;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final View dividerTextView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ImageView imgNoOffer;

  @NonNull
  public final ImageView imgSortFilter;

  @NonNull
  public final ImageView imgSortFilter2;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final CustomFontTextView noDataFoundTextView;

  @NonNull
  public final CustomFontTextView nodataTrendingTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCatalogue;

  @NonNull
  public final RecyclerView rvSimilarCatelog;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvBestProducts;

  @NonNull
  public final CustomFontTextView tvBestSelling;

  @NonNull
  public final CustomFontTextView tvSortFilter;

  @NonNull
  public final CustomFontTextView tvSortFilter2;

  @NonNull
  public final AutoScrollViewPager vpHomeBanner;

  /**
   * Only subclasses call this, after they have looked the views up in the inflated layout. Each
   * argument is stored unchanged in the field of the same name. _localFieldCount goes to the base
   * class as the number of observable fields the subclass tracks.
   */
  protected FragmentCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, View dividerTextView, ConstraintLayout filterLayout,
      ImageView imgNoOffer, ImageView imgSortFilter, ImageView imgSortFilter2,
      LinearLayout linearNoData, CustomFontTextView noDataFoundTextView,
      CustomFontTextView nodataTrendingTextView, ProgressBar progressBar,
      RecyclerView rvCatalogue, RecyclerView rvSimilarCatelog, NestedScrollView scrollview,
      ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewContainer1,
      ConstraintLayout sortLay, CustomFontTextView tvBestProducts,
      CustomFontTextView tvBestSelling, CustomFontTextView tvSortFilter,
      CustomFontTextView tvSortFilter2, AutoScrollViewPager vpHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.dividerTextView = dividerTextView;
    this.filterLayout = filterLayout;
    this.imgNoOffer = imgNoOffer;
    this.imgSortFilter = imgSortFilter;
    this.imgSortFilter2 = imgSortFilter2;
    this.linearNoData = linearNoData;
    this.noDataFoundTextView = noDataFoundTextView;
    this.nodataTrendingTextView = nodataTrendingTextView;
    this.progressBar = progressBar;
    this.rvCatalogue = rvCatalogue;
    this.rvSimilarCatelog = rvSimilarCatelog;
    this.scrollview = scrollview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.sortLay = sortLay;
    this.tvBestProducts = tvBestProducts;
    this.tvBestSelling = tvBestSelling;
    this.tvSortFilter = tvSortFilter;
    this.tvSortFilter2 = tvSortFilter2;
    this.vpHomeBanner = vpHomeBanner;
  }

  @Nullable
  public OfferDetailResponse getData() {
    return mData;
  }

  public abstract void setData(@Nullable OfferDetailResponse data);

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that is currently set as DataBindingUtil's default. With attachToRoot
    // false, LayoutInflater does not add the result to root and uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_catalogue and returns the binding that the
    // library creates for the new view tree.
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below with the default component, so the result has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and has no
    // container layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, null, false, component);
  }

  /**
   * Meant for the root of a fragment_catalogue view tree that was inflated without data binding,
   * so that its views can be reached through this type afterwards.
   */
  public static FragmentCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind matches R.layout.fragment_catalogue against the view and returns the
    // binding built for it. The cast narrows that general ViewDataBinding result to this class.
    return (FragmentCatalogueBinding)bind(component, view, R.layout.fragment_catalogue);
  }
}
