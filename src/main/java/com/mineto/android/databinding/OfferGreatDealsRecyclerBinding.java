/*
 * Declares the view holder for the offer_great_deals_recycler layout: final references to two
 * image views and a description text, plus a bindable OfferDetailResponse. inflate overloads
 * create the layout and bind wraps a view already built from it. Each returns a concrete subclass
 * that supplies setData, while getData reads the stored offer.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public abstract class OfferGreatDealsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childImageView;

  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final CustomFontTextView tvDesc;

  /**
   * Offer shown by this item; null until setData stores one, and getData returns it as stored.
   */
  @Bindable
  protected OfferDetailResponse mData;

  /**
   * The subclass passes the views after locating them; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected OfferGreatDealsRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView childImageView, ImageView itemImgView,
      CustomFontTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childImageView = childImageView;
    this.itemImgView = itemImgView;
    this.tvDesc = tvDesc;
  }

  /**
   * Implemented by the concrete binding, which decides how the offer reaches the views.
   */
  public abstract void setData(@Nullable OfferDetailResponse data);

  @Nullable
  public OfferDetailResponse getData() {
    return mData;
  }

  @NonNull
  public static OfferGreatDealsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferGreatDealsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view to a
    // parent itself.
    return ViewDataBinding.<OfferGreatDealsRecyclerBinding>inflateInternal(inflater, R.layout.offer_great_deals_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static OfferGreatDealsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferGreatDealsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout parameters are applied.
    return ViewDataBinding.<OfferGreatDealsRecyclerBinding>inflateInternal(inflater, R.layout.offer_great_deals_recycler, null, false, component);
  }

  public static OfferGreatDealsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferGreatDealsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from offer_great_deals_recycler rather than inflating a new
    // one.
    return (OfferGreatDealsRecyclerBinding)bind(component, view, R.layout.offer_great_deals_recycler);
  }
}
