/*
 * Exposes typed references to the fourteen id-carrying views of the fragment_earned_points layout.
 * It also holds one bindable variable, an OfferDetailResponse. Static inflate and bind factories
 * pass the layout id and the default DataBindingComponent to ViewDataBinding, whose concrete
 * subclass finds the views and passes them to the constructor. The variable is written through the
 * abstract setData and read back through getData, so the stored value lives in the protected field
 * here while the subclass controls assignment.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.santalu.autoviewpager.AutoViewPager;

public abstract class FragmentEarnedPointsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottom;

    /**
     * Typed as plain View, so only View methods are available on it.
     */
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
    public final RecyclerView rvEarnPoints;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final ConstraintLayout sortLay;

    @NonNull
    public final CustomFontTextView tvSortFilter;

    @NonNull
    public final CustomFontTextView tvSortFilter2;

    @NonNull
    public final TextView tvTrendingGift;

    /**
     * Comes from the com.santalu.autoviewpager package, not from androidx.
     */
    @NonNull
    public final AutoViewPager vpHomeBanner;

    @Bindable
    protected OfferDetailResponse mData;

    /**
     * Views arrive in alphabetical order of field name, so the subclass must pass its array slots
     * in that order. Two same-typed views passed in swapped positions would compile but land in
     * the wrong fields.
     */
    protected FragmentEarnedPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottom, View dividerTextView, ConstraintLayout filterLayout, ImageView imgSortFilter, ImageView imgSortFilter2, CustomFontTextView noDataFoundTextView, ProgressBar progressBar, RecyclerView rvEarnPoints, NestedScrollView scrollview, ConstraintLayout sortLay, CustomFontTextView tvSortFilter, CustomFontTextView tvSortFilter2, TextView tvTrendingGift, AutoViewPager vpHomeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.dividerTextView = dividerTextView;
        this.filterLayout = filterLayout;
        this.imgSortFilter = imgSortFilter;
        this.imgSortFilter2 = imgSortFilter2;
        this.noDataFoundTextView = noDataFoundTextView;
        this.progressBar = progressBar;
        this.rvEarnPoints = rvEarnPoints;
        this.scrollview = scrollview;
        this.sortLay = sortLay;
        this.tvSortFilter = tvSortFilter;
        this.tvSortFilter2 = tvSortFilter2;
        this.tvTrendingGift = tvTrendingGift;
        this.vpHomeBanner = vpHomeBanner;
    }

    /**
     * Implemented by the concrete binding. The subclass's setVariable also forwards variable id 1
     * here.
     */
    public abstract void setData(@Nullable OfferDetailResponse data);

    @Nullable
    public OfferDetailResponse getData() {
        return mData;
    }

    /**
     * Uses root only for layout params unless attachToRoot is true, in which case the inflated
     * tree is also added to root.
     */
    @NonNull
    public static FragmentEarnedPointsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEarnedPointsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEarnedPointsBinding>inflateInternal(inflater, R.layout.fragment_earned_points, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static FragmentEarnedPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEarnedPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEarnedPointsBinding>inflateInternal(inflater, R.layout.fragment_earned_points, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component, without
     * inflating again.
     */
    public static FragmentEarnedPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEarnedPointsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEarnedPointsBinding) bind(component, view, R.layout.fragment_earned_points);
    }
}
