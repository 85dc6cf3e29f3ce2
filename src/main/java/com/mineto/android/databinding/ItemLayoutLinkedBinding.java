/*
 * Holds the views of a linked-programme row: a checkbox, an image, a RelativeLayout title
 * container and a points text. It also holds the bindable mOrderData, a ParticipantWallet. A
 * subclass implements setOrderData, and getOrderData returns the last stored value, or null before
 * any call. The static inflate overloads create the row from R.layout.item_layout_linked. The bind
 * overloads wrap an inflated view, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.myaccount.model.ParticipantWallet;

public abstract class ItemLayoutLinkedBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chkProgramme;
    @NonNull
    public final ImageView itemImgView;
    /**
     * Null until setOrderData is called; getOrderData returns it unchanged.
     */
    @Bindable
    protected ParticipantWallet mOrderData;
    @NonNull
    public final RelativeLayout titleParentLayout;
    @NonNull
    public final CustomFontTextView tvPoints;

    /**
     * Receives the views located by a subclass, in the same order as the fields.
     */
    protected ItemLayoutLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox chkProgramme
            , ImageView itemImgView
            , RelativeLayout titleParentLayout
            , CustomFontTextView tvPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkProgramme = chkProgramme;
        this.itemImgView = itemImgView;
        this.titleParentLayout = titleParentLayout;
        this.tvPoints = tvPoints;
    }

    /**
     * The subclass decides how a new value is stored and whether a rebind follows.
     */
    public abstract void setOrderData(@Nullable ParticipantWallet OrderData);

    @Nullable
    public ParticipantWallet getOrderData() {
        return mOrderData;
    }

    @NonNull
    public static ItemLayoutLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the row is added to root; otherwise root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemLayoutLinkedBinding>inflateInternal(inflater, R.layout.item_layout_linked, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutLinkedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ItemLayoutLinkedBinding>inflateInternal(inflater, R.layout.item_layout_linked, null, false, component);
    }

    public static ItemLayoutLinkedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutLinkedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_layout_linked; a view from another
        // layout fails here.
        return (ItemLayoutLinkedBinding) bind(component, view, R.layout.item_layout_linked);
    }
}
