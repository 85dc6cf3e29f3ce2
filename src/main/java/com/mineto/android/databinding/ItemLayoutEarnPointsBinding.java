/*
 * Holds the views of an earn-points row: an image, a title text and a title container. It also
 * holds the bindable mData, an EarnedDetailResponse. A subclass implements setData, and getData
 * returns whatever was last stored there, or null before any call. The static inflate overloads
 * create the row from R.layout.item_layout_earn_points. The bind overloads wrap an inflated view,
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
import com.mineto.android.earnpoints.model.EarnedDetailResponse;

public abstract class ItemLayoutEarnPointsBinding extends ViewDataBinding {

    /**
     * Null until setData is called; getData returns it unchanged.
     */
    @Bindable
    protected EarnedDetailResponse mData;
    @NonNull
    public final ImageView itemImgView;
    @NonNull
    public final CustomFontTextView itemTitleTextView;
    @NonNull
    public final LinearLayout titleParentLayout;

    /**
     * Receives the views located by a subclass, in the same order as the fields.
     */
    protected ItemLayoutEarnPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView itemImgView
            , CustomFontTextView itemTitleTextView
            , LinearLayout titleParentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImgView = itemImgView;
        this.itemTitleTextView = itemTitleTextView;
        this.titleParentLayout = titleParentLayout;
    }

    /**
     * The subclass decides how a new value is stored and whether a rebind follows.
     */
    public abstract void setData(@Nullable EarnedDetailResponse Data);

    @Nullable
    public EarnedDetailResponse getData() {
        return mData;
    }

    @NonNull
    public static ItemLayoutEarnPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutEarnPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the row is added to root; otherwise root
        // only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemLayoutEarnPointsBinding>inflateInternal(inflater, R.layout.item_layout_earn_points, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutEarnPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ItemLayoutEarnPointsBinding>inflateInternal(inflater, R.layout.item_layout_earn_points, null, false, component);
    }

    public static ItemLayoutEarnPointsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutEarnPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_layout_earn_points.
        return (ItemLayoutEarnPointsBinding) bind(component, view, R.layout.item_layout_earn_points);
    }
}
