/*
 * Wires sixteen id-tagged views plus the root ConstraintLayout of an inflated layout into the
 * FragmentOverviewBinding constructor, and keeps one dirty-flag word for pending rebinds. The
 * static table gives each view id a slot in the array that mapBindings fills from the view tree.
 * The private constructor casts those slots into the superclass parameters. invalidateAll sets the
 * flags and schedules a pass, hasPendingBindings reads them, and executeBindings clears them, all
 * under this object's lock. An OfferDetailResponse passed in through setVariable or setData is
 * only stored, and no view is written from it.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOverviewBindingImpl extends FragmentOverviewBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 16 and the array needs 17
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mineto.android.R.id.scrollview, 1);
        sViewsWithIds.put(com.mineto.android.R.id.title_parent_layout, 2);
        sViewsWithIds.put(com.mineto.android.R.id.tv_points, 3);
        sViewsWithIds.put(com.mineto.android.R.id.tv_cashback, 4);
        sViewsWithIds.put(com.mineto.android.R.id.tv_program_name, 5);
        sViewsWithIds.put(com.mineto.android.R.id.rv_offers, 6);
        sViewsWithIds.put(com.mineto.android.R.id.progress_bar, 7);
        sViewsWithIds.put(com.mineto.android.R.id.no_data_found_textView, 8);
        // This id is read from another package's R class, so the view must carry that same id
        // value to land in slot 9.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 9);
        sViewsWithIds.put(com.mineto.android.R.id.sort_lay, 10);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter, 11);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter, 12);
        sViewsWithIds.put(com.mineto.android.R.id.divider_text_view, 13);
        sViewsWithIds.put(com.mineto.android.R.id.filter_layout, 14);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter2, 15);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter2, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 17 slots. If the tree has no view with one of
        // the ids, that slot stays null and the casts below pass the null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is tracked. The arguments follow the
        // superclass parameter order, not slot order, so slot 9 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[12]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[16]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it. setRootTag then links the
        // root to this binding so DataBindingUtil.getBinding can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true right after construction until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards writes, so a 64-bit value cleared by another
            // thread is never half-seen.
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
            // Any other id leaves mData unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.offers.model.response.OfferDetailResponse Data) {
        // This is a plain store for getData: no dirty bit is set and requestRebind is not called.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so an invalidateAll after this point
        // starts a fresh pending state. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
