/*
 * Gives callers a typed handle on the item_layout_trending_card layout: four final views plus a
 * bindable GiftCardData held in mData. The subclass decides what setData does, and getData returns
 * whatever is stored. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_layout_trending_card. The overloads without a component argument pass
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
import com.mineto.android.giftcards.model.GiftCardData;

/**
 * Binding for the item_layout_trending_card layout, with four views and a GiftCardData variable
 * called data.
 */
public abstract class ItemLayoutTrendingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childImageView;

  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final CustomFontTextView itemTitleTextView;

  @NonNull
  public final CustomFontTextView itemTitledescription;

  @Bindable
  protected GiftCardData mData;

  /**
   * The subclass passes slots 2, 1, 3, 4 so that each view lands in the parameter with the
   * matching name.
   */
  protected ItemLayoutTrendingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView childImageView, ImageView itemImgView,
      CustomFontTextView itemTitleTextView, CustomFontTextView itemTitledescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childImageView = childImageView;
    this.itemImgView = itemImgView;
    this.itemTitleTextView = itemTitleTextView;
    this.itemTitledescription = itemTitledescription;
  }

  /**
   * Left to the subclass, which decides whether storing the model also flags or schedules a
   * rebind.
   */
  public abstract void setData(@Nullable GiftCardData data);

  @Nullable
  public GiftCardData getData() {
    // Returns the model last passed to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static ItemLayoutTrendingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree is added
    // to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutTrendingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for this layout id.
    return (ItemLayoutTrendingCardBinding)ViewDataBinding.<ItemLayoutTrendingCardBinding>inflateInternal(inflater, R.layout.item_layout_trending_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutTrendingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutTrendingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached with no parent layout parameters.
    return (ItemLayoutTrendingCardBinding)ViewDataBinding.<ItemLayoutTrendingCardBinding>inflateInternal(inflater, R.layout.item_layout_trending_card, null, false, component);
  }

  public static ItemLayoutTrendingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutTrendingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemLayoutTrendingCardBinding)bind(component, view, R.layout.item_layout_trending_card);
  }
}
