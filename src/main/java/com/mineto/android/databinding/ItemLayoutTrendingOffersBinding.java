/*
 * Gives callers a typed handle on the item_layout_trending_offers layout: three final views plus a
 * bindable OfferListRegisteredUserModel held in mData. The subclass implements setData, and
 * getData returns the stored model. Every inflate and bind overload goes through ViewDataBinding
 * with R.layout.item_layout_trending_offers. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel;

/**
 * Binding for the item_layout_trending_offers layout, with three views and an
 * OfferListRegisteredUserModel variable called data.
 */
public abstract class ItemLayoutTrendingOffersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childImageView;

  @NonNull
  public final CustomFontTextView itemDescriptionTextView;

  @NonNull
  public final ImageView itemImgView;

  @Bindable
  protected OfferListRegisteredUserModel mData;

  /**
   * The subclass passes slots 2, 3, 1 so that each view reaches the parameter with the matching
   * name.
   */
  protected ItemLayoutTrendingOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView childImageView, CustomFontTextView itemDescriptionTextView,
      ImageView itemImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childImageView = childImageView;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemImgView = itemImgView;
  }

  /**
   * Left to the subclass, which decides whether storing the model also marks the binding dirty.
   */
  public abstract void setData(@Nullable OfferListRegisteredUserModel data);

  @Nullable
  public OfferListRegisteredUserModel getData() {
    // Returns the model last passed to setData, or null if none was set.
    return mData;
  }

  @NonNull
  public static ItemLayoutTrendingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree is added
    // to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutTrendingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for this layout id.
    return (ItemLayoutTrendingOffersBinding)ViewDataBinding.<ItemLayoutTrendingOffersBinding>inflateInternal(inflater, R.layout.item_layout_trending_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutTrendingOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutTrendingOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view for a caller to attach later.
    return (ItemLayoutTrendingOffersBinding)ViewDataBinding.<ItemLayoutTrendingOffersBinding>inflateInternal(inflater, R.layout.item_layout_trending_offers, null, false, component);
  }

  public static ItemLayoutTrendingOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutTrendingOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ItemLayoutTrendingOffersBinding)bind(component, view, R.layout.item_layout_trending_offers);
  }
}
