/*
 * Declares an image view, a container layout, a points text view and the ParticipantWallet
 * variable for the item_layout_overview layout, along with static factories that inflate or bind
 * it. Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.item_layout_overview. A subclass
 * passes the three views to the protected constructor and implements setOrderData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.myaccount.model.ParticipantWallet;

public abstract class ItemLayoutOverviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemImgView;

    @NonNull
    public final RelativeLayout titleParentLayout;

    @NonNull
    public final com.mineto.android.customViews.CustomFontTextView tvPoints;

    /**
     * getOrderData returns this unchanged; it is null until setOrderData stores a wallet.
     */
    @Bindable
    protected ParticipantWallet mOrderData;

    /**
     * Views are stored in parameter order (image, container, points text), after the superclass
     * receives the root and the observed-field count.
     */
    protected ItemLayoutOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemImgView
        , RelativeLayout titleParentLayout
        , com.mineto.android.customViews.CustomFontTextView tvPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImgView = itemImgView;
        this.titleParentLayout = titleParentLayout;
        this.tvPoints = tvPoints;
    }

    public abstract void setOrderData(@Nullable ParticipantWallet OrderData);

    @Nullable
    public ParticipantWallet getOrderData() {
        return mOrderData;
    }

    @NonNull
    public static ItemLayoutOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the view is returned
        // detached.
        return androidx.databinding.ViewDataBinding.<ItemLayoutOverviewBinding>inflateInternal(inflater, R.layout.item_layout_overview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached view without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemLayoutOverviewBinding>inflateInternal(inflater, R.layout.item_layout_overview, null, false, component);
    }

    public static ItemLayoutOverviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for a view inflated from item_layout_overview to this type.
        return (ItemLayoutOverviewBinding)bind(component, view, R.layout.item_layout_overview);
    }
}
