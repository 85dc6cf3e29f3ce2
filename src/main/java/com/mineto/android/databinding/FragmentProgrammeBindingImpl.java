/*
 * Builds a FragmentProgrammeBinding from an inflated view tree. A static table maps twelve view
 * ids to slots, mapBindings fills a 13-entry array from the tree, and the private constructor
 * casts each slot into its superclass parameter. One long of dirty flags, guarded by this object's
 * lock, records whether a rebind is pending. invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. The OfferDetailResponse given to setVariable or setData is kept
 * for getData but written to no view.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProgrammeBindingImpl extends FragmentProgrammeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mineto.android.R.id.scrollview, 1);
        // The view with id rv_offers lands in slot 2, which the constructor passes as the
        // rvOrderHistory argument.
        sViewsWithIds.put(com.mineto.android.R.id.rv_offers, 2);
        sViewsWithIds.put(com.mineto.android.R.id.progress_bar, 3);
        sViewsWithIds.put(com.mineto.android.R.id.no_data_found_textView, 4);
        // This id is read from another package's R class, so the view must carry that same id
        // value to land in slot 5.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 5);
        sViewsWithIds.put(com.mineto.android.R.id.sort_lay, 6);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter, 7);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter, 8);
        sViewsWithIds.put(com.mineto.android.R.id.divider_text_view, 9);
        sViewsWithIds.put(com.mineto.android.R.id.filter_layout, 10);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter2, 11);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter2, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentProgrammeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root in slot 0 plus the twelve ids above. A view missing from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProgrammeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is tracked. The arguments follow the
        // superclass parameter order, so slots appear out of sequence: 5, 9, 10, 7, and so on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[12]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then links the root to this
        // binding for DataBindingUtil.getBinding.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. Any nonzero value means
                // pending.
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
        // id of the data variable
        if (1 == variableId) {
            // The cast throws ClassCastException for any other type. A null is accepted and clears
            // mData.
            setData((com.mineto.android.offers.model.response.OfferDetailResponse) variable);
        }
        else {
            // Any other id leaves mData as it was and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.offers.model.response.OfferDetailResponse Data) {
        // This is a plain store: no flag is set and requestRebind is not called.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step, so an invalidateAll afterwards
            // starts a fresh pending state. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
