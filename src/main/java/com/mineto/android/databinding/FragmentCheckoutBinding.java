/*
 * Holds the views of the checkout layout, with one public final reference per identified view,
 * plus a bindable GiftCardData variable. The static inflate and bind methods resolve
 * R.layout.fragment_checkout and return an instance whose concrete subclass supplies the views
 * through the protected constructor and implements setData. Callers either inflate a new tree or
 * bind the existing root of that layout, then reach views directly through the fields. Nothing
 * here writes to a view; any binding work belongs to the subclass.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

/**
 * Leaves setData and the binding pass to a subclass; this class only stores the views and the data
 * reference.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, so after construction
     * the reference never changes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSort;
    @NonNull
    public final android.widget.LinearLayout consMid;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consPlaceOrder;
    @NonNull
    public final androidx.cardview.widget.CardView crdTopLayout;
    /**
     * dividerTextView is declared as a plain View, so only View methods are available on it
     * without a cast, whatever its name suggests.
     */
    @NonNull
    public final View dividerTextView;
    @NonNull
    public final android.widget.EditText editCvv;
    @NonNull
    public final android.widget.EditText editMonth;
    @NonNull
    public final android.widget.EditText editUpi;
    /**
     * editUsername is declared as AppCompatEditText, while the other input fields here are plain
     * EditText.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editUsername;
    @NonNull
    public final android.widget.EditText editYear;
    @NonNull
    public final android.widget.CheckBox iAgreeCheckBox;
    @NonNull
    public final android.widget.ImageView imgSavedCards;
    @NonNull
    public final android.widget.ImageView imgSavedCards1;
    @NonNull
    public final android.widget.LinearLayout lnrRedemption;
    @NonNull
    public final android.widget.LinearLayout lnrUpi;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView noDataFoundTextView;
    @NonNull
    public final android.webkit.WebView paymentWebview;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RadioButton rbSavedCard;
    @NonNull
    public final android.widget.RadioButton rbSavedCard1;
    @NonNull
    public final androidx.cardview.widget.CardView relBottom2;
    @NonNull
    public final android.widget.RelativeLayout relDropDwn;
    @NonNull
    public final android.widget.RelativeLayout relDropDwn1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddressList;
    @NonNull
    public final android.widget.ScrollView scrlTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sortLay;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvAddCart;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvAddressDetail;
    /**
     * tvCardNumber and tvDebitName are AutoCompleteTextView fields despite the tv prefix, so they
     * accept typed input and can show suggestions.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView tvCardNumber;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvCardPay;
    @NonNull
    public final android.widget.AutoCompleteTextView tvDebitName;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvDeniPoints;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvPlaceorder;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvPoint;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvSelectNetbanking;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvSelectUpi;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvSelectWallet;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvTotal;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvTotalAmnt;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvUpi;
    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvUpiPay;
    /**
     * tvUsername and txtInputCard are declared as TextInputLayout, which is a container and not a
     * text field, despite their tv and txt prefixes.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tvUsername;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtInputCard;
    // variables
    @Bindable
    protected com.mineto.android.giftcards.model.GiftCardData mData;

    /**
     * The subclass passes views by position, so this parameter order must match its argument list
     * exactly. Many parameters share a type, so a swap compiles but binds the wrong view.
     * _localFieldCount tells the parent how many observable fields to track.
     */
    protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottom
        , androidx.constraintlayout.widget.ConstraintLayout bottomSort
        , android.widget.LinearLayout consMid
        , androidx.constraintlayout.widget.ConstraintLayout consPlaceOrder
        , androidx.cardview.widget.CardView crdTopLayout
        , View dividerTextView
        , android.widget.EditText editCvv
        , android.widget.EditText editMonth
        , android.widget.EditText editUpi
        , androidx.appcompat.widget.AppCompatEditText editUsername
        , android.widget.EditText editYear
        , android.widget.CheckBox iAgreeCheckBox
        , android.widget.ImageView imgSavedCards
        , android.widget.ImageView imgSavedCards1
        , android.widget.LinearLayout lnrRedemption
        , android.widget.LinearLayout lnrUpi
        , com.mineto.android.customViews.CustomFontTextView noDataFoundTextView
        , android.webkit.WebView paymentWebview
        , android.widget.ProgressBar progressBar
        , android.widget.RadioButton rbSavedCard
        , android.widget.RadioButton rbSavedCard1
        , androidx.cardview.widget.CardView relBottom2
        , android.widget.RelativeLayout relDropDwn
        , android.widget.RelativeLayout relDropDwn1
        , androidx.recyclerview.widget.RecyclerView rvAddressList
        , android.widget.ScrollView scrlTop
        , androidx.constraintlayout.widget.ConstraintLayout sortLay
        , com.mineto.android.customViews.CustomFontTextView tvAddCart
        , com.mineto.android.customViews.CustomFontTextView tvAddressDetail
        , android.widget.AutoCompleteTextView tvCardNumber
        , com.mineto.android.customViews.CustomFontTextView tvCardPay
        , android.widget.AutoCompleteTextView tvDebitName
        , com.mineto.android.customViews.CustomFontTextView tvDeniPoints
        , com.mineto.android.customViews.CustomFontTextView tvPlaceorder
        , com.mineto.android.customViews.CustomFontTextView tvPoint
        , com.mineto.android.customViews.CustomFontTextView tvSelectNetbanking
        , com.mineto.android.customViews.CustomFontTextView tvSelectUpi
        , com.mineto.android.customViews.CustomFontTextView tvSelectWallet
        , com.mineto.android.customViews.CustomFontTextView tvTotal
        , com.mineto.android.customViews.CustomFontTextView tvTotalAmnt
        , com.mineto.android.customViews.CustomFontTextView tvUpi
        , com.mineto.android.customViews.CustomFontTextView tvUpiPay
        , com.google.android.material.textfield.TextInputLayout tvUsername
        , com.google.android.material.textfield.TextInputLayout txtInputCard
    ) {
        // The parent receives the root, the component and the field count first; the view
        // references are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.bottomSort = bottomSort;
        this.consMid = consMid;
        this.consPlaceOrder = consPlaceOrder;
        this.crdTopLayout = crdTopLayout;
        this.dividerTextView = dividerTextView;
        this.editCvv = editCvv;
        this.editMonth = editMonth;
        this.editUpi = editUpi;
        this.editUsername = editUsername;
        this.editYear = editYear;
        this.iAgreeCheckBox = iAgreeCheckBox;
        this.imgSavedCards = imgSavedCards;
        this.imgSavedCards1 = imgSavedCards1;
        this.lnrRedemption = lnrRedemption;
        this.lnrUpi = lnrUpi;
        this.noDataFoundTextView = noDataFoundTextView;
        this.paymentWebview = paymentWebview;
        this.progressBar = progressBar;
        this.rbSavedCard = rbSavedCard;
        this.rbSavedCard1 = rbSavedCard1;
        this.relBottom2 = relBottom2;
        this.relDropDwn = relDropDwn;
        this.relDropDwn1 = relDropDwn1;
        this.rvAddressList = rvAddressList;
        this.scrlTop = scrlTop;
        this.sortLay = sortLay;
        this.tvAddCart = tvAddCart;
        this.tvAddressDetail = tvAddressDetail;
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
        this.tvUpi = tvUpi;
        this.tvUpiPay = tvUpiPay;
        this.tvUsername = tvUsername;
        this.txtInputCard = txtInputCard;
    }

    /**
     * Each subclass decides whether storing data also triggers a rebind.
     * FragmentCheckoutBindingImpl's version only stores the reference.
     */
    public abstract void setData(@Nullable com.mineto.android.giftcards.model.GiftCardData Data);

    @Nullable
    public com.mineto.android.giftcards.model.GiftCardData getData() {
        // Returns the last reference stored by setData, or null before any call or after
        // setData(null).
        return mData;
    }

    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil and delegates to the
        // four-argument overload. With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_checkout and builds the binding for it. The
        // component is passed through as an untyped Object.
        return androidx.databinding.ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view's layout parameters are not
        // resolved against any parent, and the tree is returned unattached.
        return androidx.databinding.ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
    }
    public static FragmentCheckoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_checkout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of fragment_checkout, and the result of the parent's
        // bind is cast to this type.
        return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
    }
}
