/*
 * Holds the views of a donate row: a brand checkbox, an image, a title container, the brand text
 * and a divider view. It also gives static ways to get such a binding. All four inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.item_layout_donate and differ in parent,
 * attach flag and component. The bind overloads wrap a view that is already inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

public abstract class ItemLayoutDonateBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chkBrand;
    @NonNull
    public final ImageView imgBrand;
    @NonNull
    public final LinearLayout titleParentLayout;
    @NonNull
    public final CustomFontTextView tvBrand;
    @NonNull
    public final View viewLine;

    /**
     * Receives views already located by a subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemLayoutDonateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox chkBrand
            , ImageView imgBrand
            , LinearLayout titleParentLayout
            , CustomFontTextView tvBrand
            , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkBrand = chkBrand;
        this.imgBrand = imgBrand;
        this.titleParentLayout = titleParentLayout;
        this.tvBrand = tvBrand;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemLayoutDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the row is added to root; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLayoutDonateBinding>inflateInternal(inflater, R.layout.item_layout_donate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutDonateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLayoutDonateBinding>inflateInternal(inflater, R.layout.item_layout_donate, null, false, component);
    }

    public static ItemLayoutDonateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutDonateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_layout_donate; a view from another layout fails
        // here.
        return (ItemLayoutDonateBinding) bind(component, view, R.layout.item_layout_donate);
    }
}
