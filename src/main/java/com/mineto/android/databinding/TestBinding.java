/*
 * Declares the binding type for the test layout: public references to two CustomFontTextViews, an
 * ImageView and a ConstraintLayout, plus one bindable OfferDetailResponse. Static inflate and bind
 * factories create or attach a binding for R.layout.test through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. The protected constructor receives the
 * views from a concrete subclass, which must also implement setData.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public abstract class TestBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView ratingReviewTextView;
    @NonNull
    public final CustomFontTextView ratingTextView;
    @NonNull
    public final ImageView starImgView;
    @NonNull
    public final ConstraintLayout starRatingLayout;
    /**
     * Set by subclasses through setData and returned by getData; it is null until set.
     */
    @Bindable
    protected OfferDetailResponse mData;

    /**
     * Views arrive in parameter order; the first two share a type, so swapping them compiles but
     * crosses the fields.
     */
    protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomFontTextView ratingReviewTextView
            , CustomFontTextView ratingTextView
            , ImageView starImgView
            , ConstraintLayout starRatingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingReviewTextView = ratingReviewTextView;
        this.ratingTextView = ratingTextView;
        this.starImgView = starImgView;
        this.starRatingLayout = starRatingLayout;
    }

    /**
     * The concrete subclass decides whether storing the value triggers a rebind.
     */
    public abstract void setData(@Nullable OfferDetailResponse Data);

    @Nullable
    public OfferDetailResponse getData() {
        return mData;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (TestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.test, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated test layout; nothing is inflated here.
     */
    public static TestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the data-binding mapper choose the generated class; the result is
        // cast to TestBinding.
        return (TestBinding) bind(bindingComponent, view, R.layout.test);
    }
}
