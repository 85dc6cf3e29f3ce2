/*
 * Gives typed access to the views of the fragment_gift_cards layout and holds one nullable
 * OfferDetailResponse as its bound data. Callers get an instance through the static inflate or
 * bind methods, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_gift_cards. The concrete subclass then hands every view to the protected
 * constructor, which fills the final fields. The data value is written by the subclass's setData
 * and read back by getData, both through the shared mData field.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public abstract class FragmentGiftCardsBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView rvGiftCard;

  @NonNull
  public final RecyclerView rvTrendingGiftCard;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final TextView tvEGift;

  @NonNull
  public final CustomFontTextView tvSortFilter;

  @NonNull
  public final CustomFontTextView tvSortFilter2;

  @NonNull
  public final TextView tvTrendingGift;

  @NonNull
  public final AutoScrollViewPager vpHomeBanner;

  /**
   * Written only by the subclass's setData; getData returns whatever was stored last, or null if
   * setData was never called or was called with null.
   */
  @Bindable
  protected OfferDetailResponse mData;

  /**
   * The 19 view parameters come in alphabetical order of their field names, not layout order.
   * Several neighbouring ones share a type (three ShimmerFrameLayout, two RecyclerView, three
   * CustomFontTextView), so passing two of them in the wrong order would still compile but leave
   * the fields pointing at the wrong views.
   */
  protected FragmentGiftCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, View dividerTextView, ConstraintLayout filterLayout,
      ImageView imgSortFilter, ImageView imgSortFilter2, CustomFontTextView noDataFoundTextView,
      ProgressBar progressBar, RecyclerView rvGiftCard, RecyclerView rvTrendingGiftCard,
      NestedScrollView scrollview, ShimmerFrameLayout shimmerViewContainer,
      ShimmerFrameLayout shimmerViewContainer1, ShimmerFrameLayout shimmerViewContainer2,
      ConstraintLayout sortLay, TextView tvEGift, CustomFontTextView tvSortFilter,
      CustomFontTextView tvSortFilter2, TextView tvTrendingGift, AutoScrollViewPager vpHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.dividerTextView = dividerTextView;
    this.filterLayout = filterLayout;
    this.imgSortFilter = imgSortFilter;
    this.imgSortFilter2 = imgSortFilter2;
    this.noDataFoundTextView = noDataFoundTextView;
    this.progressBar = progressBar;
    this.rvGiftCard = rvGiftCard;
    this.rvTrendingGiftCard = rvTrendingGiftCard;
    this.scrollview = scrollview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.shimmerViewContainer2 = shimmerViewContainer2;
    this.sortLay = sortLay;
    this.tvEGift = tvEGift;
    this.tvSortFilter = tvSortFilter;
    this.tvSortFilter2 = tvSortFilter2;
    this.tvTrendingGift = tvTrendingGift;
    this.vpHomeBanner = vpHomeBanner;
  }

  /**
   * Abstract here; the concrete binding implements it by writing mData.
   */
  public abstract void setData(@Nullable OfferDetailResponse data);

  @Nullable
  public OfferDetailResponse getData() {
    return mData;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated layout
   * is added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; inflateInternal inflates fragment_gift_cards and returns
   * the binding created for it.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardsBinding>inflateInternal(inflater, R.layout.fragment_gift_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until the caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented variant called with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardsBinding>inflateInternal(inflater, R.layout.fragment_gift_cards, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentGiftCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding to build for the view; its result is
   * cast to this type, so the view must come from fragment_gift_cards.
   */
  @Deprecated
  public static FragmentGiftCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftCardsBinding)bind(component, view, R.layout.fragment_gift_cards);
  }
}
