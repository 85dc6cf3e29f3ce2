/*
 * Declares typed public references to the mapped views of the payment_activity layout, plus one
 * bindable GiftCardData value, and the static factories that create a binding for that layout.
 * Every inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.payment_activity, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil's default component. A concrete
 * subclass supplies the views through the protected constructor and implements setData. The view
 * fields are final, so each reference is fixed once construction ends.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.giftcards.model.GiftCardData;

public abstract class PaymentActivityBinding extends ViewDataBinding {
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
     * Typed as a plain View, so only View methods are available on the divider without a cast.
     */
    @NonNull
    public final View dividerTextView;
    @NonNull
    public final EditText editCvv;
    @NonNull
    public final EditText editMonth;
    @NonNull
    public final EditText editUpi;
    @NonNull
    public final AppCompatEditText editUsername;
    @NonNull
    public final EditText editYear;
    @NonNull
    public final CheckBox iAgreeCheckBox;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBlur;
    @NonNull
    public final LinearLayout lnrUpi;
    @NonNull
    public final CustomFontTextView noDataFoundTextView;
    /**
     * The WebView is held like the other views; nothing in this class configures it.
     */
    @NonNull
    public final WebView paymentWebview;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView relBottom2;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final RecyclerView rvAddressList;
    @NonNull
    public final ScrollView scrlTop;
    @NonNull
    public final ConstraintLayout sortLay;
    /**
     * DonutProgress comes from the circleprogress library rather than the platform, so its methods
     * are that library's API.
     */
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
     * The card number and debit name fields are AutoCompleteTextView, so they can show a
     * suggestion drop-down as well as accept typed input.
     */
    @NonNull
    public final AutoCompleteTextView tvCardNumber;
    @NonNull
    public final CustomFontTextView tvCardPay;
    @NonNull
    public final AutoCompleteTextView tvDebitName;
    @NonNull
    public final CustomFontTextView tvDeliverT;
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
    public final CustomFontTextView tvUpi;
    @NonNull
    public final CustomFontTextView tvUpiPay;
    /**
     * TextInputLayout is a Material container rather than a text field, so text is not read from
     * these two references directly.
     */
    @NonNull
    public final TextInputLayout tvUsername;
    @NonNull
    public final TextInputLayout txtInputCard;
    @Bindable
    protected GiftCardData mData;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the subclass in this
     * document passes 0. Views must arrive in exactly this parameter order: two arguments of the
     * same type can be swapped without a compile error, and each field would then point at the
     * wrong view.
     */
    protected PaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , ConstraintLayout bottom
            , ConstraintLayout bottomSort
            , LinearLayout consMid
            , ConstraintLayout consPlaceOrder
            , LinearLayout crdBottom
            , CardView crdTopLayout
            , View dividerTextView
            , EditText editCvv
            , EditText editMonth
            , EditText editUpi
            , AppCompatEditText editUsername
            , EditText editYear
            , CheckBox iAgreeCheckBox
            , ImageView imgBack
            , ImageView imgBlur
            , LinearLayout lnrUpi
            , CustomFontTextView noDataFoundTextView
            , WebView paymentWebview
            , ProgressBar progressBar
            , CardView relBottom2
            , FrameLayout rootContainer
            , RecyclerView rvAddressList
            , ScrollView scrlTop
            , ConstraintLayout sortLay
            , DonutProgress timerProgressBar
            , Toolbar toolbar
            , TextView toolbarHeader
            , ConstraintLayout topLayout
            , CustomFontTextView tvAddCart
            , CustomFontTextView tvAddressDetail
            , CustomFontTextView tvCancelPayment
            , AutoCompleteTextView tvCardNumber
            , CustomFontTextView tvCardPay
            , AutoCompleteTextView tvDebitName
            , CustomFontTextView tvDeliverT
            , CustomFontTextView tvDeniPoints
            , CustomFontTextView tvPlaceorder
            , CustomFontTextView tvPoint
            , CustomFontTextView tvSelectNetbanking
            , CustomFontTextView tvSelectUpi
            , CustomFontTextView tvSelectWallet
            , CustomFontTextView tvTotal
            , CustomFontTextView tvTotalAmnt
            , CustomFontTextView tvUpi
            , CustomFontTextView tvUpiPay
            , TextInputLayout tvUsername
            , TextInputLayout txtInputCard
    ) {
        // Java requires the superclass call first; it stores the root, the component and the local
        // field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored unchanged into the field of the same name.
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
        this.imgBlur = imgBlur;
        this.lnrUpi = lnrUpi;
        this.noDataFoundTextView = noDataFoundTextView;
        this.paymentWebview = paymentWebview;
        this.progressBar = progressBar;
        this.relBottom2 = relBottom2;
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
        this.tvDeliverT = tvDeliverT;
        this.tvDeniPoints = tvDeniPoints;
        this.tvPlaceorder = tvPlaceorder;
        this.tvPoint = tvPoint;
        this.tvSelectNetbanking = tvSelectNetbanking;
        this.tvSelectUpi = tvSelectUpi;
        this.tvSelectWallet = tvSelectWallet;
        this.tvTotal = tvTotal;
        this.tvTotalAmnt = tvTotalAmnt;
        this.tvUpi = tvUpi;
        this.tvUpiPay = tvUpiPay;
        this.tvUsername = tvUsername;
        this.txtInputCard = txtInputCard;
    }

    /**
     * Subclasses decide whether storing the value also schedules a rebind.
     */
    public abstract void setData(@Nullable GiftCardData Data);

    /**
     * Returns whatever setData last stored, or null before the first call.
     */
    @Nullable
    public GiftCardData getData() {
        return mData;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
     * default component.
     */
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.payment_activity and, when attachToRoot is true, adds it
     * to root; when it is false, root only supplies layout parameters. The cast holds only if the
     * binding built for that layout is a PaymentActivityBinding.
     */
    @Deprecated
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PaymentActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root's layout parameters come only from the XML and the tree
     * is not attached anywhere.
     */
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PaymentActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_activity, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated payment_activity layout; this builds a binding over
     * the existing tree instead of inflating a new one.
     */
    public static PaymentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the data-binding mapper can pick the class for payment_activity;
        // the result is cast to this base type.
        return (PaymentActivityBinding) bind(bindingComponent, view, R.layout.payment_activity);
    }
}
