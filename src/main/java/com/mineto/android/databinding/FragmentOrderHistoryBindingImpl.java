/*
 * Concrete FragmentOrderHistoryBinding that resolves a 16-view hierarchy into the base class's
 * fields by resource id. No view receives data: setData only stores the OfferDetailResponse, and
 * executeBindings just takes and clears mDirtyFlags under the object lock. The constructor and
 * invalidateAll still set a flag and request a rebind, so hasPendingBindings reports true until
 * that empty pass runs.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id gets a slot from 1 to 15, with slot 0 for the root ConstraintLayout;
        // indexes must stay below the 16 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mineto.android.R.id.lnr_blank_order, 1);
        sViewsWithIds.put(com.mineto.android.R.id.activate_card, 2);
        sViewsWithIds.put(com.mineto.android.R.id.tv_back_home, 3);
        sViewsWithIds.put(com.mineto.android.R.id.scrollview, 4);
        sViewsWithIds.put(com.mineto.android.R.id.rv_order_history, 5);
        sViewsWithIds.put(com.mineto.android.R.id.progressBar, 6);
        sViewsWithIds.put(com.mineto.android.R.id.noDataFoundTextView, 7);
        // The bottom id comes from com.hbb20.R rather than the app's R class, so mapping relies on
        // that id matching the view in the layout.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 8);
        sViewsWithIds.put(com.mineto.android.R.id.sort_lay, 9);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter, 10);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter, 11);
        sViewsWithIds.put(com.mineto.android.R.id.divider_text_view, 12);
        sViewsWithIds.put(com.mineto.android.R.id.filter_layout, 13);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter2, 14);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter2, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the base constructor's parameter order; a slot holding another
        // view type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[11]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 1 routes to setData; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.mineto.android.offers.model.response.OfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns mData, with no dirty bit, property notification or rebind afterwards. getData
     * sees the value at once, but nothing on screen reacts.
     */
    @Override
    public void setData(@Nullable com.mineto.android.offers.model.response.OfferDetailResponse Data) {
        this.mData = Data;
    }

    /**
     * No observed fields exist, as the 0 passed to the base constructor shows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
