/*
 * Gives callers a typed handle on the item_bank_wallet_list layout. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.item_bank_wallet_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. The concrete subclass supplies
 * the two view references through the protected constructor.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

/**
 * Binding for the item_bank_wallet_list layout; it declares no variables and gives typed access to
 * two views.
 */
public abstract class ItemBankWalletListBinding extends ViewDataBinding {
  /**
   * Final, so it is set once in the constructor from the subclass's view lookup and cannot be
   * swapped afterwards.
   */
  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * because this layout binds no variables.
   */
  protected ItemBankWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImgView, CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgView = itemImgView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBankWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it; the cast
    // narrows that to this type.
    return (ItemBankWalletListBinding)ViewDataBinding.<ItemBankWalletListBinding>inflateInternal(inflater, R.layout.item_bank_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout parameters.
    return (ItemBankWalletListBinding)ViewDataBinding.<ItemBankWalletListBinding>inflateInternal(inflater, R.layout.item_bank_wallet_list, null, false, component);
  }

  public static ItemBankWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemBankWalletListBinding)bind(component, view, R.layout.item_bank_wallet_list);
  }
}
