/*
 * Base data-binding class for the fragment_linked_programme layout: it exposes the layout's
 * id-bearing views as public final fields, holds an OfferDetailResponse variable, and offers
 * static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate the layout through inflateInternal. The
 * bind overloads wrap a view that is already inflated. A subclass supplies the views in
 * constructor order and implements setData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public abstract class FragmentLinkedProgrammeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final View dividerTextView;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final ImageView imgSortFilter;
    @NonNull
    public final ImageView imgSortFilter2;
    @NonNull
    public final CustomFontTextView noDataFoundTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvOrderHistory;
    @NonNull
    public final RecyclerView rvProgramme;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final ConstraintLayout sortLay;
    @NonNull
    public final CustomFontTextView tvAddCart;
    @NonNull
    public final CustomFontTextView tvLinkedProgrammeTitle;
    @NonNull
    public final CustomFontTextView tvSortFilter;
    @NonNull
    public final CustomFontTextView tvSortFilter2;
    @NonNull
    public final CustomFontTextView tvUnLinkedProgrammeTitle;
    @Bindable
    protected OfferDetailResponse mData;

    /**
     * The view parameters are positional; a subclass must pass each view at its matching place,
     * and _localFieldCount is the number of observable fields the base class will track.
     */
    protected FragmentLinkedProgrammeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottom, View dividerTextView, ConstraintLayout filterLayout,
        ImageView imgSortFilter, ImageView imgSortFilter2, CustomFontTextView noDataFoundTextView,
        ProgressBar progressBar, RecyclerView rvOrderHistory, RecyclerView rvProgramme,
        NestedScrollView scrollview, ConstraintLayout sortLay, CustomFontTextView tvAddCart,
        CustomFontTextView tvLinkedProgrammeTitle, CustomFontTextView tvSortFilter,
        CustomFontTextView tvSortFilter2, CustomFontTextView tvUnLinkedProgrammeTitle) {
        // The base class is set up before the views are stored, so the fields are final and
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.dividerTextView = dividerTextView;
        this.filterLayout = filterLayout;
        this.imgSortFilter = imgSortFilter;
        this.imgSortFilter2 = imgSortFilter2;
        this.noDataFoundTextView = noDataFoundTextView;
        this.progressBar = progressBar;
        this.rvOrderHistory = rvOrderHistory;
        this.rvProgramme = rvProgramme;
        this.scrollview = scrollview;
        this.sortLay = sortLay;
        this.tvAddCart = tvAddCart;
        this.tvLinkedProgrammeTitle = tvLinkedProgrammeTitle;
        this.tvSortFilter = tvSortFilter;
        this.tvSortFilter2 = tvSortFilter2;
        this.tvUnLinkedProgrammeTitle = tvUnLinkedProgrammeTitle;
    }

    /**
     * Left abstract so the subclass decides whether a new value flags and schedules a rebind.
     */
    public abstract void setData(@Nullable OfferDetailResponse Data);

    @Nullable
    public OfferDetailResponse getData() {
        // Returns the last value given to setData, or null before any call.
        return mData;
    }

    @NonNull
    public static FragmentLinkedProgrammeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLinkedProgrammeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root (attaching it when attachToRoot is true)
        // and returns the binding created for it.
        return ViewDataBinding.<FragmentLinkedProgrammeBinding>inflateInternal(inflater, R.layout.fragment_linked_programme, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLinkedProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the delegate below inflates with a null root and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLinkedProgrammeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLinkedProgrammeBinding>inflateInternal(inflater, R.layout.fragment_linked_programme, null, false, component);
    }
    public static FragmentLinkedProgrammeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLinkedProgrammeBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // binding type.
        return (FragmentLinkedProgrammeBinding)bind(component, view, R.layout.fragment_linked_programme);
    }
}
