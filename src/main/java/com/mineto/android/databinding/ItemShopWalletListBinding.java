/*
 * Declares the view holder for the item_shop_wallet_list row. It keeps final references to the
 * row's image, middle container, address text, input layout, points text and redeem-points
 * autocomplete field, plus a bindable BankPointDataModel. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Either route returns a concrete subclass that implements setData, and getData reads back the
 * stored model.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.shopingCart.model.BankPointDataModel;

public abstract class ItemShopWalletListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final RelativeLayout relMiddle;

  @NonNull
  public final CustomFontTextView tvAddressDetail;

  @NonNull
  public final TextInputLayout tvInputText;

  @NonNull
  public final CustomFontTextView tvPoints;

  @NonNull
  public final AutoCompleteTextView tvReedemPoints;

  /**
   * Current model for the row; it stays null until setData stores one, and getData returns it
   * unchanged.
   */
  @Bindable
  protected BankPointDataModel mData;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and is handed to ViewDataBinding as is.
   */
  protected ItemShopWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImgView, RelativeLayout relMiddle, CustomFontTextView tvAddressDetail,
      TextInputLayout tvInputText, CustomFontTextView tvPoints,
      AutoCompleteTextView tvReedemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgView = itemImgView;
    this.relMiddle = relMiddle;
    this.tvAddressDetail = tvAddressDetail;
    this.tvInputText = tvInputText;
    this.tvPoints = tvPoints;
    this.tvReedemPoints = tvReedemPoints;
  }

  /**
   * The concrete binding stores the model and schedules a rebind so the address text reflects it.
   */
  public abstract void setData(@Nullable BankPointDataModel data);

  @Nullable
  public BankPointDataModel getData() {
    return mData;
  }

  @NonNull
  public static ItemShopWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // returned view to a parent itself.
    return ViewDataBinding.<ItemShopWalletListBinding>inflateInternal(inflater, R.layout.item_shop_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters are
    // applied to the new root view.
    return ViewDataBinding.<ItemShopWalletListBinding>inflateInternal(inflater, R.layout.item_shop_wallet_list, null, false, component);
  }

  public static ItemShopWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_shop_wallet_list instead of inflating a new one.
    return (ItemShopWalletListBinding)bind(component, view, R.layout.item_shop_wallet_list);
  }
}
