/*
 * Declares the six view references and the TransactionItemList variable for the
 * item_layout_order_detail layout, plus static factories that inflate or bind that layout. Each
 * inflate and bind overload without a component fetches DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload calls ViewDataBinding with
 * R.layout.item_layout_order_detail and returns the result typed as this class. A subclass fills
 * the final view fields through the protected constructor and implements setData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.shopingCart.model.transaction.TransactionItemList;

public abstract class ItemLayoutOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView crdTopLayout;

    @NonNull
    public final ImageView itemImgView;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView prodAmnt;

    @NonNull
    public final LinearLayout titleParentLayout;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvDeniPoints;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvQuantity;

    /**
     * Holds the last value given to setData; getData returns it unchanged, and it is null until
     * set.
     */
    @Bindable
    protected TransactionItemList mData;

    /**
     * The superclass receives the component, root and observed-field count first. The six views
     * are then stored in the order given, so a subclass must pass them in exactly this order.
     */
    protected ItemLayoutOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView crdTopLayout
        , ImageView itemImgView
        , com.mineto.android.customViews.CustomFontTextView prodAmnt
        , LinearLayout titleParentLayout
        , com.mineto.android.customViews.CustomFontTextView tvDeniPoints
        , com.mineto.android.customViews.CustomFontTextView tvQuantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crdTopLayout = crdTopLayout;
        this.itemImgView = itemImgView;
        this.prodAmnt = prodAmnt;
        this.titleParentLayout = titleParentLayout;
        this.tvDeniPoints = tvDeniPoints;
        this.tvQuantity = tvQuantity;
    }

    /**
     * ItemLayoutOrderDetailBindingImpl implements this by storing the item, raising a dirty bit
     * and requesting a rebind.
     */
    public abstract void setData(@Nullable TransactionItemList Data);

    @Nullable
    public TransactionItemList getData() {
        return mData;
    }

    @NonNull
    public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // returned without being added to it.
        return androidx.databinding.ViewDataBinding.<ItemLayoutOrderDetailBinding>inflateInternal(inflater, R.layout.item_layout_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no parent layout parameters
        // and is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ItemLayoutOrderDetailBinding>inflateInternal(inflater, R.layout.item_layout_order_detail, null, false, component);
    }

    public static ItemLayoutOrderDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component comes from
        // DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found or created for the view is cast to this type.
        return (ItemLayoutOrderDetailBinding)bind(component, view, R.layout.item_layout_order_detail);
    }
}
