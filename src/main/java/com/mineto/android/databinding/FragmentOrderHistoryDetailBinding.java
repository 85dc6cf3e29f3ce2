/*
 * Holds typed references to the views of the order-history-detail layout and the static factories
 * that inflate or bind that layout. A subclass looks up each view and passes it to the
 * constructor, which stores it in a final field so callers can reach views directly. The bindable
 * mData holds a GiftCardData. setData is abstract, so the concrete subclass decides what storing
 * it does, while getData reads the field directly. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_order_history_detail.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public abstract class FragmentOrderHistoryDetailBinding extends ViewDataBinding {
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
  public final CardView crdviewAdd;

  @NonNull
  public final View dividerTextView;

  @NonNull
  public final EditText editPromo;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgPromoDrop;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout noDataFoundTextView;

  @NonNull
  public final RelativeLayout points;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView relBottom2;

  @NonNull
  public final RelativeLayout relDropDwn;

  @NonNull
  public final RelativeLayout relOrder;

  @NonNull
  public final RelativeLayout relPromo;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final LinearLayout scrlTop;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvAddCart;

  @NonNull
  public final CustomFontTextView tvAddress1;

  @NonNull
  public final CustomFontTextView tvAddress2;

  @NonNull
  public final CustomFontTextView tvApply;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDeleveryFee;

  @NonNull
  public final CustomFontTextView tvDeniPoints;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvMobileNo;

  @NonNull
  public final CustomFontTextView tvOrder;

  @NonNull
  public final CustomFontTextView tvOrderId;

  @NonNull
  public final CustomFontTextView tvPaymentMode;

  @NonNull
  public final CustomFontTextView tvPaymentStatus;

  @NonNull
  public final CustomFontTextView tvPlaceorder;

  @NonNull
  public final CustomFontTextView tvPoint;

  @NonNull
  public final CustomFontTextView tvPointToReedem;

  @NonNull
  public final CustomFontTextView tvRedemption;

  @NonNull
  public final CustomFontTextView tvRpoint;

  @NonNull
  public final CustomFontTextView tvSubTotal;

  @NonNull
  public final CustomFontTextView tvTotPts;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvTotalAmnt;

  @NonNull
  public final CustomFontTextView tvTotalPointAfterDeduct;

  @NonNull
  public final CustomFontTextView tvUsername;

  @Bindable
  protected GiftCardData mData;

  /**
   * Parameters after the first three must arrive in exactly this order, because the subclass
   * passes its looked-up views positionally. Swapping two parameters of the same type would
   * compile but wire the wrong view to a field.
   */
  protected FragmentOrderHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, ConstraintLayout bottomSort, LinearLayout consMid,
      ConstraintLayout consPlaceOrder, CardView crdPromoCode, CardView crdviewAdd,
      View dividerTextView, EditText editPromo, ImageView imgCross, ImageView imgPromoDrop,
      ImageView imgTick, LinearLayout noDataFoundTextView, RelativeLayout points,
      ProgressBar progressBar, CardView relBottom2, RelativeLayout relDropDwn,
      RelativeLayout relOrder, RelativeLayout relPromo, RecyclerView rvOrderList,
      LinearLayout scrlTop, ConstraintLayout sortLay, CustomFontTextView tvAddCart,
      CustomFontTextView tvAddress1, CustomFontTextView tvAddress2, CustomFontTextView tvApply,
      CustomFontTextView tvDate, CustomFontTextView tvDeleveryFee,
      CustomFontTextView tvDeniPoints, CustomFontTextView tvDescription,
      CustomFontTextView tvMobileNo, CustomFontTextView tvOrder, CustomFontTextView tvOrderId,
      CustomFontTextView tvPaymentMode, CustomFontTextView tvPaymentStatus,
      CustomFontTextView tvPlaceorder, CustomFontTextView tvPoint,
      CustomFontTextView tvPointToReedem, CustomFontTextView tvRedemption,
      CustomFontTextView tvRpoint, CustomFontTextView tvSubTotal, CustomFontTextView tvTotPts,
      CustomFontTextView tvTotal, CustomFontTextView tvTotalAmnt,
      CustomFontTextView tvTotalPointAfterDeduct, CustomFontTextView tvUsername) {
    // Java requires the superclass call first. It passes the component, root view and count of
    // observed fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomSort = bottomSort;
    this.consMid = consMid;
    this.consPlaceOrder = consPlaceOrder;
    this.crdPromoCode = crdPromoCode;
    this.crdviewAdd = crdviewAdd;
    this.dividerTextView = dividerTextView;
    this.editPromo = editPromo;
    this.imgCross = imgCross;
    this.imgPromoDrop = imgPromoDrop;
    this.imgTick = imgTick;
    this.noDataFoundTextView = noDataFoundTextView;
    this.points = points;
    this.progressBar = progressBar;
    this.relBottom2 = relBottom2;
    this.relDropDwn = relDropDwn;
    this.relOrder = relOrder;
    this.relPromo = relPromo;
    this.rvOrderList = rvOrderList;
    this.scrlTop = scrlTop;
    this.sortLay = sortLay;
    this.tvAddCart = tvAddCart;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvApply = tvApply;
    this.tvDate = tvDate;
    this.tvDeleveryFee = tvDeleveryFee;
    this.tvDeniPoints = tvDeniPoints;
    this.tvDescription = tvDescription;
    this.tvMobileNo = tvMobileNo;
    this.tvOrder = tvOrder;
    this.tvOrderId = tvOrderId;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPlaceorder = tvPlaceorder;
    this.tvPoint = tvPoint;
    this.tvPointToReedem = tvPointToReedem;
    this.tvRedemption = tvRedemption;
    this.tvRpoint = tvRpoint;
    this.tvSubTotal = tvSubTotal;
    this.tvTotPts = tvTotPts;
    this.tvTotal = tvTotal;
    this.tvTotalAmnt = tvTotalAmnt;
    this.tvTotalPointAfterDeduct = tvTotalPointAfterDeduct;
    this.tvUsername = tvUsername;
  }

  /**
   * Left abstract so the concrete binding decides how a new GiftCardData is stored. Passing null
   * is allowed by the annotation.
   */
  public abstract void setData(@Nullable GiftCardData data);

  /**
   * Returns whatever the last setData stored, or null if nothing has been set.
   */
  @Nullable
  public GiftCardData getData() {
    return mData;
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * carries no layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, null, false, component);
  }

  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply without
    // adding the view, which is the usual pattern inside a fragment's onCreateView.
    return ViewDataBinding.<FragmentOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_order_history_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind call returns the base type, so the cast depends on the view having
    // been inflated from fragment_order_history_detail.
    return (FragmentOrderHistoryDetailBinding)bind(component, view, R.layout.fragment_order_history_detail);
  }
}
