/*
 * Holds the views of a gift card row: a child image, an item image, a title text and a title
 * container. It also holds the bindable mData, a GiftCardData. A subclass implements setData, and
 * getData returns the last stored value, or null before any call. The static inflate overloads
 * create the row from R.layout.item_layout_gift_card. The bind overloads wrap an inflated view,
 * and those without a component use DataBindingUtil.getDefaultComponent().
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
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.giftcards.model.GiftCardData;

public abstract class ItemLayoutGiftCardBinding extends ViewDataBinding {

    /**
     * Null until setData is called; getData returns it unchanged.
     */
    @Bindable
    protected GiftCardData mData;
    @NonNull
    public final ImageView childImageView;
    @NonNull
    public final ImageView itemImgView;
    @NonNull
    public final CustomFontTextView itemTitleTextView;
    @NonNull
    public final LinearLayout titleParentLayout;

    /**
     * Receives the views located by a subclass, in the same order as the fields.
     */
    protected ItemLayoutGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView childImageView
            , ImageView itemImgView
            , CustomFontTextView itemTitleTextView
            , LinearLayout titleParentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childImageView = childImageView;
        this.itemImgView = itemImgView;
        this.itemTitleTextView = itemTitleTextView;
        this.titleParentLayout = titleParentLayout;
    }

    /**
     * The subclass decides how a new value is stored and whether a rebind follows.
     */
    public abstract void setData(@Nullable GiftCardData Data);

    @Nullable
    public GiftCardData getData() {
        return mData;
    }

    @NonNull
    public static ItemLayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the row is added to root; otherwise root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemLayoutGiftCardBinding>inflateInternal(inflater, R.layout.item_layout_gift_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ItemLayoutGiftCardBinding>inflateInternal(inflater, R.layout.item_layout_gift_card, null, false, component);
    }

    public static ItemLayoutGiftCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_layout_gift_card.
        return (ItemLayoutGiftCardBinding) bind(component, view, R.layout.item_layout_gift_card);
    }
}
