/*
 * Exposes typed references to the four id-carrying views of the fragment_dth_browse_plane layout:
 * a ProgressBar, a RecyclerView, a FrameLayout and a CustomFontTextView. Callers get an instance
 * only through the static inflate or bind factories. These pass the layout id and a
 * DataBindingComponent to ViewDataBinding, whose concrete subclass finds each view in the inflated
 * tree and hands it to the constructor below.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

public abstract class FragmentDthBrowsePlaneBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvDthBrowsPlans;

    @NonNull
    public final FrameLayout tab;


    @NonNull
    public final CustomFontTextView tvOperatorDetails;

    /**
     * Each view is stored once in a final field, so a binding always points at the views of the
     * single hierarchy it was created for. _localFieldCount is the number of observable fields the
     * subclass watches for changes.
     */
    protected FragmentDthBrowsePlaneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, RecyclerView rvDthBrowsPlans, FrameLayout tab, CustomFontTextView tvOperatorDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvDthBrowsPlans = rvDthBrowsPlans;
        this.tab = tab;

        this.tvOperatorDetails = tvOperatorDetails;
    }

    /**
     * Uses root only for layout params unless attachToRoot is true, in which case the new
     * hierarchy is also added to root. The binding is returned in both cases, and its getRoot() is
     * the layout's own root view.
     */
    @NonNull
    public static FragmentDthBrowsePlaneBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes straight to ViewDataBinding.inflateInternal with this layout's id; the public overload
     * above lands here with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentDthBrowsePlaneBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDthBrowsePlaneBinding>inflateInternal(inflater, R.layout.fragment_dth_browse_plane, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static FragmentDthBrowsePlaneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDthBrowsePlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDthBrowsePlaneBinding>inflateInternal(inflater, R.layout.fragment_dth_browse_plane, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one, using
     * the default component.
     */
    public static FragmentDthBrowsePlaneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDthBrowsePlaneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDthBrowsePlaneBinding) bind(component, view, R.layout.fragment_dth_browse_plane);
    }
}
