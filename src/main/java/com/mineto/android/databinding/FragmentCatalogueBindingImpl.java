/*
 * Concrete binding for the catalogue layout. It finds each view once, stores it in the inherited
 * fields, and keeps a dirty-flag word that the data binding library reads to decide whether a
 * rebind is pending. The static table maps view IDs to slots in a 24-entry array; mapBindings
 * fills that array by walking the inflated tree, and the private constructor casts each slot into
 * place. Setting the data variable only stores the reference, and executeBindings writes to no
 * view, so the flags only report pending work and clear it.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class FragmentCatalogueBindingImpl extends FragmentCatalogueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are missing from this table because those three views are located by their
        // tags, not their IDs. Each entry gives the slot where a view with that ID lands. For
        // example, R.id.bottom goes to slot 16, and the constructor casts slot 16 to
        // ConstraintLayout and passes it as the bottom argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 3);
        sViewsWithIds.put(R.id.shimmer_view_container1, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.vp_home_banner, 6);
        sViewsWithIds.put(R.id.tv_best_selling, 7);
        sViewsWithIds.put(R.id.rv_catalogue, 8);
        sViewsWithIds.put(R.id.tv_best_products, 9);
        sViewsWithIds.put(R.id.rvSimilarCatelog, 10);
        sViewsWithIds.put(R.id.linear_no_data, 11);
        sViewsWithIds.put(R.id.img_no_offer, 12);
        sViewsWithIds.put(R.id.nodata_trending_text_view, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.no_data_found_text_view, 15);
        sViewsWithIds.put(R.id.bottom, 16);
        sViewsWithIds.put(R.id.sort_lay, 17);
        sViewsWithIds.put(R.id.img_sort_filter, 18);
        sViewsWithIds.put(R.id.tv_sort_filter, 19);
        sViewsWithIds.put(R.id.divider_text_view, 20);
        sViewsWithIds.put(R.id.filter_layout, 21);
        sViewsWithIds.put(R.id.img_sort_filter2, 22);
        sViewsWithIds.put(R.id.tv_sort_filter2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one more than the highest slot used (23). mapBindings returns
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which matches the empty onFieldChange. The
        // arguments follow the base constructor's parameter order, not slot order, so reordering
        // one list requires the same change in the other.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[15]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[9]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[7]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[19]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[23]
            , (me.nth.autoscrollviewpager.AutoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, so later setTag callers
        // get the view without a stale marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same root find
        // this binding.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, while the field starts with all bits set. Either value
                // is non-zero, and non-zero is all that hasPendingBindings and executeBindings
                // check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            // A value of any other type throws ClassCastException here. Null passes the cast and
            // clears the stored data.
            setData((com.mineto.android.offers.model.response.OfferDetailResponse) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.offers.model.response.OfferDetailResponse Data) {
        // Sets no dirty flag and requests no rebind, so the new value reaches no view through this
        // call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is nothing to route here and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock that invalidateAll uses. A
            // concurrent invalidate is therefore either taken by this pass or left set for the
            // next one. No view is updated from the copied value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
