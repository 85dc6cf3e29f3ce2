package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.shopingCart.model.CartProductsList;

/**
 * Typed binding for item_layout_shoping_cart. It holds twelve views, and the data variable is a
 * CartProductsList.
 */
public abstract class ItemLayoutShopingCartBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdTopLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final LinearLayout lnrQuantity;

  @NonNull
  public final CustomFontTextView prodAmnt;

  @NonNull
  public final RelativeLayout relDiscount;

  @NonNull
  public final LinearLayout titleParentLayout;

  @NonNull
  public final CustomFontTextView tvDeniPoints;

  @NonNull
  public final CustomFontTextView tvQuantity;

  @NonNull
  public final CustomFontTextView tvTotalAmnt;

  /**
   * Subclasses set this field in setData, and getData returns it.
   */
  @Bindable
  protected CartProductsList mData;

  /**
   * The parameter order here must match the order the Impl passes the cast views in. Swapping two
   * views of the same type would compile but bind the wrong views.
   */
  protected ItemLayoutShopingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdTopLayout, ImageView imgDelete, ImageView imgMinus, ImageView imgPlus,
      ImageView itemImgView, LinearLayout lnrQuantity, CustomFontTextView prodAmnt,
      RelativeLayout relDiscount, LinearLayout titleParentLayout, CustomFontTextView tvDeniPoints,
      CustomFontTextView tvQuantity, CustomFontTextView tvTotalAmnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdTopLayout = crdTopLayout;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.itemImgView = itemImgView;
    this.lnrQuantity = lnrQuantity;
    this.prodAmnt = prodAmnt;
    this.relDiscount = relDiscount;
    this.titleParentLayout = titleParentLayout;
    this.tvDeniPoints = tvDeniPoints;
    this.tvQuantity = tvQuantity;
    this.tvTotalAmnt = tvTotalAmnt;
  }

  @Nullable
  public CartProductsList getData() {
    return mData;
  }

  public abstract void setData(@Nullable CartProductsList data);

  @NonNull
  public static ItemLayoutShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the Android Databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The root viewgroup to pass to the LayoutInflater when inflating the binding layout.
   * @param attachToRoot Whether to pass @{code root} to
   * {@link android.view.LayoutInflater#inflate(int, ViewGroup, boolean)}.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The binding for the given view.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemLayoutShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which binding class is returned. The cast fails if the layout stops
    // producing this type.
    return (ItemLayoutShopingCartBinding)ViewDataBinding.<ItemLayoutShopingCartBinding>inflateInternal(inflater, R.layout.item_layout_shoping_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLayoutShopingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the Android Databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The binding for the given view.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemLayoutShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated without a parent and not attached.
    return (ItemLayoutShopingCartBinding)ViewDataBinding.<ItemLayoutShopingCartBinding>inflateInternal(inflater, R.layout.item_layout_shoping_cart, null, false, bindingComponent);
  }

  public static ItemLayoutShopingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the Android Databinding library to inflate bindings.
   * @param view The root view of the inflated binding layout. Make sure it has already been inflated with
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @param bindingComponent The bindingComponent or null.
   * @return A binding for the given View or null if it's not a binding layout.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLayoutShopingCartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This returns null if the view is not the root of a binding layout.
    return (ItemLayoutShopingCartBinding)bind(bindingComponent, view, R.layout.item_layout_shoping_cart);
  }
}
