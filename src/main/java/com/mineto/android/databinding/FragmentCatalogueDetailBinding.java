/*
 * Declares the typed holder for the catalogue detail layout, with one public final field for each
 * view with an ID and a bindable CatalogueDataModel variable. Callers get an instance from the
 * static inflate or bind factories, which give R.layout.fragment_catalogue_detail to the data
 * binding library. The library then builds a concrete subclass that passes every view into the
 * protected constructor. The data variable is read by getData and written through the abstract
 * setData, so this class leaves all updating of views to that subclass.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mineto.android.R;
import com.mineto.android.catalogue.model.CatalogueDataModel;
import com.mineto.android.customViews.CustomFontTextView;

public abstract class FragmentCatalogueDetailBinding extends ViewDataBinding {
  /**
   * Holds the current CatalogueDataModel. Only a subclass's setData writes it, so it is null until
   * such a call stores a value.
   */
  @Bindable
  protected CatalogueDataModel mData;

  @NonNull
  public final ImageView arrowImgView;

  @NonNull
  public final ConstraintLayout bottomSort;

  @NonNull
  public final ConstraintLayout consPlaceOrder;

  @NonNull
  public final CardView descriptionLayout;

  @NonNull
  public final CustomFontTextView descriptionStaticTextView;

  @NonNull
  public final CustomFontTextView descriptionTextView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerTextView;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout lnrQuantity;

  @NonNull
  public final ConstraintLayout pagerLayout;

  @NonNull
  public final TabLayout productImagesTabLayout;

  /**
   * Holds the ViewPager instance found in the layout. Nothing in this class connects it to
   * productImagesTabLayout; any linking has to be done by the code that uses the binding.
   */
  @NonNull
  public final ViewPager productImagesViewpager;

  @NonNull
  public final CustomFontTextView productSizeTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView ratingReviewTextView;

  @NonNull
  public final CustomFontTextView ratingTextView;

  @NonNull
  public final CustomFontTextView ratingsNReview;

  /**
   * Typed as android.widget.ScrollView, not the NestedScrollView used in the catalogue binding, so
   * callers must use the ScrollView API on it.
   */
  @NonNull
  public final ScrollView scrlTop;

  @NonNull
  public final CustomFontTextView sizeChartTextView;

  @NonNull
  public final CustomFontTextView sizeOneTextView;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final ImageView starImgView;

  @NonNull
  public final ConstraintLayout starRatingLayout;

  @NonNull
  public final CustomFontTextView termsNCondTextView;

  @NonNull
  public final LinearLayout titleParentLayout;

  @NonNull
  public final CustomFontTextView tvAddCart;

  @NonNull
  public final CustomFontTextView tvAmount;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvPlaceorder;

  @NonNull
  public final CustomFontTextView tvPointEarned;

  @NonNull
  public final CustomFontTextView tvQuantity;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Only subclasses call this. Each view argument is copied into its same-named field in the order
   * listed, and _localFieldCount goes to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentCatalogueDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImgView, ConstraintLayout bottomSort,
      ConstraintLayout consPlaceOrder, CardView descriptionLayout,
      CustomFontTextView descriptionStaticTextView, CustomFontTextView descriptionTextView,
      View dividerTextView, ImageView imgMinus, ImageView imgPlus, LinearLayout lnrQuantity,
      ConstraintLayout pagerLayout, TabLayout productImagesTabLayout,
      ViewPager productImagesViewpager, CustomFontTextView productSizeTextView,
      ProgressBar progressBar, CustomFontTextView ratingReviewTextView,
      CustomFontTextView ratingTextView, CustomFontTextView ratingsNReview, ScrollView scrlTop,
      CustomFontTextView sizeChartTextView, CustomFontTextView sizeOneTextView,
      ConstraintLayout sortLay, ImageView starImgView, ConstraintLayout starRatingLayout,
      CustomFontTextView termsNCondTextView, LinearLayout titleParentLayout,
      CustomFontTextView tvAddCart, CustomFontTextView tvAmount, CustomFontTextView tvDescription,
      CustomFontTextView tvPlaceorder, CustomFontTextView tvPointEarned,
      CustomFontTextView tvQuantity, CustomFontTextView tvTitle) {
    // Must run first, as Java requires. It lets the base class set up its state for the root view
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImgView = arrowImgView;
    this.bottomSort = bottomSort;
    this.consPlaceOrder = consPlaceOrder;
    this.descriptionLayout = descriptionLayout;
    this.descriptionStaticTextView = descriptionStaticTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerTextView = dividerTextView;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.lnrQuantity = lnrQuantity;
    this.pagerLayout = pagerLayout;
    this.productImagesTabLayout = productImagesTabLayout;
    this.productImagesViewpager = productImagesViewpager;
    this.productSizeTextView = productSizeTextView;
    this.progressBar = progressBar;
    this.ratingReviewTextView = ratingReviewTextView;
    this.ratingTextView = ratingTextView;
    this.ratingsNReview = ratingsNReview;
    this.scrlTop = scrlTop;
    this.sizeChartTextView = sizeChartTextView;
    this.sizeOneTextView = sizeOneTextView;
    this.sortLay = sortLay;
    this.starImgView = starImgView;
    this.starRatingLayout = starRatingLayout;
    this.termsNCondTextView = termsNCondTextView;
    this.titleParentLayout = titleParentLayout;
    this.tvAddCart = tvAddCart;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvPlaceorder = tvPlaceorder;
    this.tvPointEarned = tvPointEarned;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public CatalogueDataModel getData() {
    // Returns the stored reference without copying it, or null if setData was never called with a
    // value.
    return mData;
  }

  /**
   * Each concrete subclass decides here whether storing a new value also schedules a rebind of the
   * views.
   */
  public abstract void setData(@Nullable CatalogueDataModel data);

  @NonNull
  public static FragmentCatalogueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component. With attachToRoot false, root only
    // supplies layout parameters and does not receive the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCatalogueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_catalogue_detail and returns the binding the
    // library creates for that tree.
    return ViewDataBinding.<FragmentCatalogueDetailBinding>inflateInternal(inflater, R.layout.fragment_catalogue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCatalogueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and has no
    // container layout parameters.
    return ViewDataBinding.<FragmentCatalogueDetailBinding>inflateInternal(inflater, R.layout.fragment_catalogue_detail, null, false, component);
  }

  public static FragmentCatalogueDetailBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_catalogue_detail tree, such as one inflated without data
    // binding, and gives typed access to its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCatalogueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this view and
    // R.layout.fragment_catalogue_detail, and the cast narrows the result to this type.
    return (FragmentCatalogueDetailBinding)bind(component, view, R.layout.fragment_catalogue_detail);
  }
}
