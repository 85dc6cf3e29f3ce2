/*
 * Declares typed, non-null view references for the activity_payment_recharge layout and the static
 * ways to obtain them. A caller either inflates the layout through one of the inflate overloads or
 * wraps an already inflated view with bind. Both paths end in ViewDataBinding, which builds the
 * concrete subclass and fills these fields through the protected constructor. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Every field is final, so each is set once at construction and keeps
 * pointing at the same view for the binding's lifetime.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

/**
 * Abstract so that a subclass that knows where each view sits in the layout supplies the
 * references; this class declares no variable setters of its own.
 */
public abstract class ActivityPaymentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout bottomSort;

  @NonNull
  public final LinearLayout consMid;

  @NonNull
  public final ConstraintLayout consPlaceOrder;

  @NonNull
  public final LinearLayout crdBottom;

  @NonNull
  public final CardView crdTopLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerTextView;

  @NonNull
  public final EditText editCvv;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editUpi;

  /**
   * Unlike the other input fields this one is an AppCompatEditText, so AppCompat-specific methods
   * can be called on it directly.
   */
  @NonNull
  public final AppCompatEditText editUsername;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final CheckBox iAgreeCheckBox;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBlur2;

  @NonNull
  public final LinearLayout linearRoot2;

  @NonNull
  public final LinearLayout lnrUpi;

  @NonNull
  public final CustomFontTextView noDataFoundTextView;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView relBottom2;

  @NonNull
  public final RelativeLayout relPayAmount;

  /**
   * Root of the inflated layout; the other fields are views found beneath it.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final ScrollView scrlTop;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final DonutProgress timerProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeader;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CustomFontTextView tvAddCart;

  @NonNull
  public final CustomFontTextView tvAddressDetail;

  @NonNull
  public final CustomFontTextView tvCancelPayment;

  /**
   * Despite the tv prefix this is an AutoCompleteTextView, an editable field that can show
   * suggestions, not a plain label.
   */
  @NonNull
  public final AutoCompleteTextView tvCardNumber;

  @NonNull
  public final CustomFontTextView tvCardPay;

  /**
   * Also an AutoCompleteTextView rather than a display-only text view.
   */
  @NonNull
  public final AutoCompleteTextView tvDebitName;

  @NonNull
  public final CustomFontTextView tvDeniPoints;

  @NonNull
  public final CustomFontTextView tvPlaceorder;

  @NonNull
  public final CustomFontTextView tvPoint;

  @NonNull
  public final CustomFontTextView tvSelectNetbanking;

  @NonNull
  public final CustomFontTextView tvSelectUpi;

  @NonNull
  public final CustomFontTextView tvSelectWallet;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvTotalAmnt;

  @NonNull
  public final CustomFontTextView tvTotamount;

  @NonNull
  public final CustomFontTextView tvUpi;

  @NonNull
  public final CustomFontTextView tvUpiPay;

  /**
   * A TextInputLayout wrapper around an input, not the input itself; text is read from the child,
   * such as editUsername.
   */
  @NonNull
  public final TextInputLayout tvUsername;

  @NonNull
  public final TextInputLayout txtInputCard;

  protected ActivityPaymentRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout bottom,
      ConstraintLayout bottomSort, LinearLayout consMid, ConstraintLayout consPlaceOrder,
      LinearLayout crdBottom, CardView crdTopLayout, View dividerTextView, EditText editCvv,
      EditText editMonth, EditText editUpi, AppCompatEditText editUsername, EditText editYear,
      CheckBox iAgreeCheckBox, ImageView imgBack, ImageView imgBlur2, LinearLayout linearRoot2,
      LinearLayout lnrUpi, CustomFontTextView noDataFoundTextView, WebView paymentWebview,
      ProgressBar progressBar, CardView relBottom2, RelativeLayout relPayAmount,
      FrameLayout rootContainer, RecyclerView rvAddressList, ScrollView scrlTop,
      ConstraintLayout sortLay, DonutProgress timerProgressBar, Toolbar toolbar,
      TextView toolbarHeader, ConstraintLayout topLayout, CustomFontTextView tvAddCart,
      CustomFontTextView tvAddressDetail, CustomFontTextView tvCancelPayment,
      AutoCompleteTextView tvCardNumber, CustomFontTextView tvCardPay,
      AutoCompleteTextView tvDebitName, CustomFontTextView tvDeniPoints,
      CustomFontTextView tvPlaceorder, CustomFontTextView tvPoint,
      CustomFontTextView tvSelectNetbanking, CustomFontTextView tvSelectUpi,
      CustomFontTextView tvSelectWallet, CustomFontTextView tvTotal,
      CustomFontTextView tvTotalAmnt, CustomFontTextView tvTotamount, CustomFontTextView tvUpi,
      CustomFontTextView tvUpiPay, TextInputLayout tvUsername, TextInputLayout txtInputCard) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the view
    // arguments that follow are stored as given, so a subclass must pass them in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.bottomSort = bottomSort;
    this.consMid = consMid;
    this.consPlaceOrder = consPlaceOrder;
    this.crdBottom = crdBottom;
    this.crdTopLayout = crdTopLayout;
    this.dividerTextView = dividerTextView;
    this.editCvv = editCvv;
    this.editMonth = editMonth;
    this.editUpi = editUpi;
    this.editUsername = editUsername;
    this.editYear = editYear;
    this.iAgreeCheckBox = iAgreeCheckBox;
    this.imgBack = imgBack;
    this.imgBlur2 = imgBlur2;
    this.linearRoot2 = linearRoot2;
    this.lnrUpi = lnrUpi;
    this.noDataFoundTextView = noDataFoundTextView;
    this.paymentWebview = paymentWebview;
    this.progressBar = progressBar;
    this.relBottom2 = relBottom2;
    this.relPayAmount = relPayAmount;
    this.rootContainer = rootContainer;
    this.rvAddressList = rvAddressList;
    this.scrlTop = scrlTop;
    this.sortLay = sortLay;
    this.timerProgressBar = timerProgressBar;
    this.toolbar = toolbar;
    this.toolbarHeader = toolbarHeader;
    this.topLayout = topLayout;
    this.tvAddCart = tvAddCart;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCancelPayment = tvCancelPayment;
    this.tvCardNumber = tvCardNumber;
    this.tvCardPay = tvCardPay;
    this.tvDebitName = tvDebitName;
    this.tvDeniPoints = tvDeniPoints;
    this.tvPlaceorder = tvPlaceorder;
    this.tvPoint = tvPoint;
    this.tvSelectNetbanking = tvSelectNetbanking;
    this.tvSelectUpi = tvSelectUpi;
    this.tvSelectWallet = tvSelectWallet;
    this.tvTotal = tvTotal;
    this.tvTotalAmnt = tvTotalAmnt;
    this.tvTotamount = tvTotamount;
    this.tvUpi = tvUpi;
    this.tvUpiPay = tvUpiPay;
    this.tvUsername = tvUsername;
    this.txtInputCard = txtInputCard;
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_payment_recharge; with attachToRoot true the result is added to
    // root, otherwise root only supplies layout parameters, and the library returns the binding it
    // creates for that layout.
    return ViewDataBinding.<ActivityPaymentRechargeBinding>inflateInternal(inflater, R.layout.activity_payment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, for callers that have no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and its root receives no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityPaymentRechargeBinding>inflateInternal(inflater, R.layout.activity_payment_recharge, null, false, component);
  }

  public static ActivityPaymentRechargeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // the general ViewDataBinding it returns.
    return (ActivityPaymentRechargeBinding)bind(component, view, R.layout.activity_payment_recharge);
  }
}
