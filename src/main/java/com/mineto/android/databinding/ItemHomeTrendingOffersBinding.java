/*
 * Binds the item_home_trending_offers layout to an OfferListRegisteredUserModel and exposes five
 * views: title, description and "know more" text views, an image view and the title's parent
 * LinearLayout. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_home_trending_offers. The overloads without a component argument supply
 * DataBindingUtil's default one. The subclass implements setData and decides which views the model
 * fills.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel;

public abstract class ItemHomeTrendingOffersBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView itemDescriptionTextView;

  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final CustomFontTextView itemTitleTextView;

  @NonNull
  public final LinearLayout titleParentLayout;

  @NonNull
  public final CustomFontTextView tvKnowMore;

  /**
   * Last value given to setData, read back by getData and by the subclass when it rebinds; it is
   * null until set.
   */
  @Bindable
  protected OfferListRegisteredUserModel mData;

  /**
   * The views arrive already resolved from the inflated layout, and these final fields never
   * change after construction.
   */
  protected ItemHomeTrendingOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView itemDescriptionTextView, ImageView itemImgView,
      CustomFontTextView itemTitleTextView, LinearLayout titleParentLayout,
      CustomFontTextView tvKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemImgView = itemImgView;
    this.itemTitleTextView = itemTitleTextView;
    this.titleParentLayout = titleParentLayout;
    this.tvKnowMore = tvKnowMore;
  }

  public abstract void setData(@Nullable OfferListRegisteredUserModel data);

  @Nullable
  public OfferListRegisteredUserModel getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeTrendingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view gets root's layout params without
    // being added to root; with true it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTrendingOffersBinding>inflateInternal(inflater, R.layout.item_home_trending_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTrendingOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ItemHomeTrendingOffersBinding>inflateInternal(inflater, R.layout.item_home_trending_offers, null, false, component);
  }

  public static ItemHomeTrendingOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendingOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemHomeTrendingOffersBinding)bind(component, view, R.layout.item_home_trending_offers);
  }
}
