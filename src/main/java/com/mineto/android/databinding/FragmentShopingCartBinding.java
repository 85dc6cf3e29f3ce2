/*
 * Declares the abstract binding for the fragment_shoping_cart layout. It holds one final reference
 * per id-carrying view of that layout, plus a nullable GiftCardData variable. The view references
 * are set once in the constructor and never change, while the data variable is written only
 * through setData, which a subclass implements. The static inflate and bind factories all end in a
 * ViewDataBinding helper called with the layout id. When the caller passes no component, they
 * supply DataBindingUtil's default one.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.giftcards.model.GiftCardData;

/**
 * A concrete subclass provides setData and the bind logic; this class only keeps the view
 * references and the variable.
 */
public abstract class FragmentShopingCartBinding extends ViewDataBinding {
  /**
   * The view fields are sorted by name, and the constructor takes its view parameters in that same
   * order; each one is annotated NonNull and assigned exactly once.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout bottomSort;

  @NonNull
  public final LinearLayout consMid;

  @NonNull
  public final ConstraintLayout consPlaceOrder;

  @NonNull
  public final CardView crdPromoCode;

  @NonNull
  public final CardView crdReedem;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerTextView;

  @NonNull
  public final EditText editPromo;

  @NonNull
  public final CheckBox iAgreeCheckBox;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPromoDrop;

  @NonNull
  public final ImageView imgRedemptionDrop;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout lnrReedem;

  @NonNull
  public final LinearLayout noDataFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbFastForward;

  @NonNull
  public final RadioButton rbSelectBank;

  @NonNull
  public final CardView relBottom2;

  @NonNull
  public final RelativeLayout relDeliveryCharges;

  @NonNull
  public final RelativeLayout relDropDwn;

  @NonNull
  public final RelativeLayout relPromo;

  @NonNull
  public final RelativeLayout relReedemPoints;

  @NonNull
  public final RadioGroup rgReedemPoints;

  @NonNull
  public final RecyclerView rvShopingList;

  @NonNull
  public final ScrollView scrTop;

  @NonNull
  public final LinearLayout scrlTop;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvAddCart;

  @NonNull
  public final CustomFontTextView tvApply;

  @NonNull
  public final CustomFontTextView tvDeliveryFees;

  @NonNull
  public final CustomFontTextView tvDeniPoints;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvPlaceorder;

  @NonNull
  public final CustomFontTextView tvPoint;

  @NonNull
  public final CustomFontTextView tvPointToReedem;

  @NonNull
  public final CustomFontTextView tvRedemption;

  @NonNull
  public final CustomFontTextView tvReedemAmnt;

  @NonNull
  public final CustomFontTextView tvReedemPoints;

  @NonNull
  public final CustomFontTextView tvSubTotal;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvTotalAmnt;

  @NonNull
  public final CustomFontTextView tvTotalPointAfterDeduct;

  @NonNull
  public final CustomFontTextView tvUsePoints;

  @NonNull
  public final CustomFontTextView txtRedeem;

  /**
   * Stays null until setData stores a value, which is why getData is annotated Nullable.
   */
  @Bindable
  protected GiftCardData mData;

  /**
   * Takes one view per field in field order; since many parameters share a type, swapping two of
   * them still compiles but stores the wrong view in a field. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected FragmentShopingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, ConstraintLayout bottomSort, LinearLayout consMid,
      ConstraintLayout consPlaceOrder, CardView crdPromoCode, CardView crdReedem,
      View dividerTextView, EditText editPromo, CheckBox iAgreeCheckBox, ImageView imgBlur,
      ImageView imgCross, ImageView imgEdit, ImageView imgPromoDrop, ImageView imgRedemptionDrop,
      ImageView imgTick, LinearLayout lnrReedem, LinearLayout noDataFoundTextView,
      ProgressBar progressBar, RadioButton rbFastForward, RadioButton rbSelectBank,
      CardView relBottom2, RelativeLayout relDeliveryCharges, RelativeLayout relDropDwn,
      RelativeLayout relPromo, RelativeLayout relReedemPoints, RadioGroup rgReedemPoints,
      RecyclerView rvShopingList, ScrollView scrTop, LinearLayout scrlTop,
      ConstraintLayout sortLay, CustomFontTextView tvAddCart, CustomFontTextView tvApply,
      CustomFontTextView tvDeliveryFees, CustomFontTextView tvDeniPoints,
      CustomFontTextView tvDescription, CustomFontTextView tvPlaceorder, CustomFontTextView tvPoint,
      CustomFontTextView tvPointToReedem, CustomFontTextView tvRedemption,
      CustomFontTextView tvReedemAmnt, CustomFontTextView tvReedemPoints,
      CustomFontTextView tvSubTotal, CustomFontTextView tvTotal, CustomFontTextView tvTotalAmnt,
      CustomFontTextView tvTotalPointAfterDeduct, CustomFontTextView tvUsePoints,
      CustomFontTextView txtRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomSort = bottomSort;
    this.consMid = consMid;
    this.consPlaceOrder = consPlaceOrder;
    this.crdPromoCode = crdPromoCode;
    this.crdReedem = crdReedem;
    this.dividerTextView = dividerTextView;
    this.editPromo = editPromo;
    this.iAgreeCheckBox = iAgreeCheckBox;
    this.imgBlur = imgBlur;
    this.imgCross = imgCross;
    this.imgEdit = imgEdit;
    this.imgPromoDrop = imgPromoDrop;
    this.imgRedemptionDrop = imgRedemptionDrop;
    this.imgTick = imgTick;
    this.lnrReedem = lnrReedem;
    this.noDataFoundTextView = noDataFoundTextView;
    this.progressBar = progressBar;
    this.rbFastForward = rbFastForward;
    this.rbSelectBank = rbSelectBank;
    this.relBottom2 = relBottom2;
    this.relDeliveryCharges = relDeliveryCharges;
    this.relDropDwn = relDropDwn;
    this.relPromo = relPromo;
    this.relReedemPoints = relReedemPoints;
    this.rgReedemPoints = rgReedemPoints;
    this.rvShopingList = rvShopingList;
    this.scrTop = scrTop;
    this.scrlTop = scrlTop;
    this.sortLay = sortLay;
    this.tvAddCart = tvAddCart;
    this.tvApply = tvApply;
    this.tvDeliveryFees = tvDeliveryFees;
    this.tvDeniPoints = tvDeniPoints;
    this.tvDescription = tvDescription;
    this.tvPlaceorder = tvPlaceorder;
    this.tvPoint = tvPoint;
    this.tvPointToReedem = tvPointToReedem;
    this.tvRedemption = tvRedemption;
    this.tvReedemAmnt = tvReedemAmnt;
    this.tvReedemPoints = tvReedemPoints;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.tvTotalAmnt = tvTotalAmnt;
    this.tvTotalPointAfterDeduct = tvTotalPointAfterDeduct;
    this.tvUsePoints = tvUsePoints;
    this.txtRedeem = txtRedeem;
  }

  /**
   * The subclass decides whether storing the value also affects the dirty state.
   */
  public abstract void setData(@Nullable GiftCardData data);

  @Nullable
  public GiftCardData getData() {
    return mData;
  }

  @NonNull
  public static FragmentShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root; with
    // false, root (if not null) only supplies layout parameters.
    return ViewDataBinding.<FragmentShopingCartBinding>inflateInternal(inflater, R.layout.fragment_shoping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller must add the returned root view to a hierarchy
    // itself, and the layout's own root layout parameters are not applied by the inflater.
    return ViewDataBinding.<FragmentShopingCartBinding>inflateInternal(inflater, R.layout.fragment_shoping_cart, null, false, component);
  }

  public static FragmentShopingCartBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id; the cast throws
    // ClassCastException if a different binding type comes back.
    return (FragmentShopingCartBinding)bind(component, view, R.layout.fragment_shoping_cart);
  }
}
