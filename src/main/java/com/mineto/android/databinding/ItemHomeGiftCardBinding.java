/*
 * Holds the views of the item_home_gift_card layout, a CardView and an ImageView, as final fields,
 * plus the bound GiftCardData in mData. The static inflate overloads build
 * R.layout.item_home_gift_card through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already exists. The shorter forms pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms that take a component. Subclasses implement setData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.giftcards.model.GiftCardData;

public abstract class ItemHomeGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView activateCard;

  @NonNull
  public final ImageView itemImgView;

  /**
   * Only subclasses assign this field, through setData; getData returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected GiftCardData mData;

  /**
   * The subclass finds the two views in the inflated tree and passes them in; both fields are
   * final.
   */
  protected ItemHomeGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView activateCard, ImageView itemImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCard = activateCard;
    this.itemImgView = itemImgView;
  }

  public abstract void setData(@Nullable GiftCardData data);

  @Nullable
  public GiftCardData getData() {
    return mData;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeGiftCardBinding)ViewDataBinding.<ItemHomeGiftCardBinding>inflateInternal(inflater, R.layout.item_home_gift_card, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeGiftCardBinding)ViewDataBinding.<ItemHomeGiftCardBinding>inflateInternal(inflater, R.layout.item_home_gift_card, null, false, component);
  }

  public static ItemHomeGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a layout inflated from R.layout.item_home_gift_card.
   */
  @Deprecated
  public static ItemHomeGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeGiftCardBinding)bind(component, view, R.layout.item_home_gift_card);
  }
}
