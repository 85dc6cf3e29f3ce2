/*
 * Declares nine view references and the OrderHistoryData variable for the
 * item_layout_order_history layout, and static factories that inflate or bind that layout.
 * Overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding with R.layout.item_layout_order_history and return
 * the result typed as this class. A subclass supplies the views through the protected constructor
 * and implements setOrderData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.myaccount.model.OrderHistoryData;

public abstract class ItemLayoutOrderHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout titleParentLayout;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvOrder;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvOrderId;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvOrderOn;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvProductStatus;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvStatus;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvStatusFailed;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvTotalAmount;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvViewDetails;

    /**
     * getOrderData returns this unchanged; it is null until setOrderData stores a value.
     */
    @Bindable
    protected OrderHistoryData mOrderData;

    /**
     * Views are assigned in parameter order, which is alphabetical by field name and not slot
     * order. A subclass must therefore match each argument to its parameter by name.
     */
    protected ItemLayoutOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout titleParentLayout
        , com.mineto.android.customViews.CustomFontTextView tvOrder
        , com.mineto.android.customViews.CustomFontTextView tvOrderId
        , com.mineto.android.customViews.CustomFontTextView tvOrderOn
        , com.mineto.android.customViews.CustomFontTextView tvProductStatus
        , com.mineto.android.customViews.CustomFontTextView tvStatus
        , com.mineto.android.customViews.CustomFontTextView tvStatusFailed
        , com.mineto.android.customViews.CustomFontTextView tvTotalAmount
        , com.mineto.android.customViews.CustomFontTextView tvViewDetails
    ) {
        // The observed-field count reaches the superclass before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleParentLayout = titleParentLayout;
        this.tvOrder = tvOrder;
        this.tvOrderId = tvOrderId;
        this.tvOrderOn = tvOrderOn;
        this.tvProductStatus = tvProductStatus;
        this.tvStatus = tvStatus;
        this.tvStatusFailed = tvStatusFailed;
        this.tvTotalAmount = tvTotalAmount;
        this.tvViewDetails = tvViewDetails;
    }

    /**
     * ItemLayoutOrderHistoryBindingImpl implements this by storing the value and nothing more.
     */
    public abstract void setOrderData(@Nullable OrderHistoryData OrderData);

    @Nullable
    public OrderHistoryData getOrderData() {
        return mOrderData;
    }

    @NonNull
    public static ItemLayoutOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the inflated view
        // is returned unattached.
        return androidx.databinding.ViewDataBinding.<ItemLayoutOrderHistoryBinding>inflateInternal(inflater, R.layout.item_layout_order_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached view with no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemLayoutOrderHistoryBinding>inflateInternal(inflater, R.layout.item_layout_order_history, null, false, component);
    }

    public static ItemLayoutOrderHistoryBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the component is DataBindingUtil's
        // default.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found or created for the view is cast to this type.
        return (ItemLayoutOrderHistoryBinding)bind(component, view, R.layout.item_layout_order_history);
    }
}
