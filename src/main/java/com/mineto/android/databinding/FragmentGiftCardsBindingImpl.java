/*
 * Concrete binding for fragment_gift_cards. Its constructor collects the inflated view tree into a
 * 23-slot array and passes the views that have ids up to FragmentGiftCardsBinding. It keeps the
 * root and three LinearLayouts that have no ids as private fields. invalidateAll,
 * hasPendingBindings and executeBindings share the mDirtyFlags bookkeeping, guarded by
 * synchronizing on this, but executeBindings only clears the flags and writes nothing to any view.
 * setData stores the OfferDetailResponse without marking anything dirty.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mineto.android.R;

public class FragmentGiftCardsBindingImpl extends FragmentGiftCardsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.bottom to 15.
        // Slots 4 to 22 are filled from here, while slots 0 to 3 have no entry and are found by
        // mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 4);
        sViewsWithIds.put(R.id.shimmer_view_container1, 5);
        sViewsWithIds.put(R.id.shimmer_view_container2, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.vp_home_banner, 8);
        sViewsWithIds.put(R.id.tv_trending_gift, 9);
        sViewsWithIds.put(R.id.rv_trending_gift_card, 10);
        sViewsWithIds.put(R.id.tv_e_gift, 11);
        sViewsWithIds.put(R.id.rv_gift_card, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.noDataFoundTextView, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.sort_lay, 16);
        sViewsWithIds.put(R.id.img_sort_filter, 17);
        sViewsWithIds.put(R.id.tv_sort_filter, 18);
        sViewsWithIds.put(R.id.divider_text_view, 19);
        sViewsWithIds.put(R.id.filter_layout, 20);
        sViewsWithIds.put(R.id.img_sort_filter2, 21);
        sViewsWithIds.put(R.id.tv_sort_filter2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 3 of the bindings array; apart from clearing their tags in the constructor,
     * nothing here reads them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentGiftCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 through 22, and 22 is the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. Each cast must match the
        // view class at that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[18]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (me.nth.autoscrollviewpager.AutoScrollViewPager) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view can
        // find it.
        setRootTag(root);
        // Sets the first dirty bit and schedules the initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value drops to the single bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; with no included layouts there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false, so the caller knows
        // the value was not applied here.
        if (1 == variableId) {
            setData((com.mineto.android.offers.model.response.OfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.offers.model.response.OfferDetailResponse Data) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags inside one lock keeps an invalidateAll on another thread
        // from landing between the read and the reset. The copied dirtyFlags is not used after
        // this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
