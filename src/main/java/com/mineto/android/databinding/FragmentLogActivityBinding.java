/*
 * Base data-binding class for the fragment_log_activity layout: it exposes that layout's
 * id-bearing views as public final fields, holds an OfferDetailResponse variable, and provides
 * static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call inflateInternal with this layout. The bind
 * overloads wrap a view that is already inflated. A subclass must pass the views in constructor
 * order and implement setData.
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

public abstract class FragmentLogActivityBinding extends ViewDataBinding {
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
    public final RecyclerView rvActivtyLogs;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final ConstraintLayout sortLay;
    @NonNull
    public final CustomFontTextView tvDescription;
    @NonNull
    public final CustomFontTextView tvSortFilter;
    @NonNull
    public final CustomFontTextView tvSortFilter2;
    @Bindable
    protected OfferDetailResponse mData;

    /**
     * The views are positional parameters; each must arrive at its matching place, and
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    protected FragmentLogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottom, View dividerTextView, ConstraintLayout filterLayout,
        ImageView imgSortFilter, ImageView imgSortFilter2, CustomFontTextView noDataFoundTextView,
        ProgressBar progressBar, RecyclerView rvActivtyLogs, NestedScrollView scrollview,
        ConstraintLayout sortLay, CustomFontTextView tvDescription, CustomFontTextView tvSortFilter,
        CustomFontTextView tvSortFilter2) {
        // The base class is set up first; each view field is final and assigned exactly once
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.dividerTextView = dividerTextView;
        this.filterLayout = filterLayout;
        this.imgSortFilter = imgSortFilter;
        this.imgSortFilter2 = imgSortFilter2;
        this.noDataFoundTextView = noDataFoundTextView;
        this.progressBar = progressBar;
        this.rvActivtyLogs = rvActivtyLogs;
        this.scrollview = scrollview;
        this.sortLay = sortLay;
        this.tvDescription = tvDescription;
        this.tvSortFilter = tvSortFilter;
        this.tvSortFilter2 = tvSortFilter2;
    }

    /**
     * Abstract, so the subclass decides whether a new value schedules a rebind.
     */
    public abstract void setData(@Nullable OfferDetailResponse Data);

    @Nullable
    public OfferDetailResponse getData() {
        // Returns the last value given to setData, or null if it was never called.
        return mData;
    }

    @NonNull
    public static FragmentLogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_log_activity into root (attaching it when attachToRoot is true) and
        // returns its binding.
        return ViewDataBinding.<FragmentLogActivityBinding>inflateInternal(inflater, R.layout.fragment_log_activity, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the delegate below inflates with a null root and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation as the three-argument form with a null parent and no attachment.
        return ViewDataBinding.<FragmentLogActivityBinding>inflateInternal(inflater, R.layout.fragment_log_activity, null, false, component);
    }
    public static FragmentLogActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // binding type.
        return (FragmentLogActivityBinding)bind(component, view, R.layout.fragment_log_activity);
    }
}
