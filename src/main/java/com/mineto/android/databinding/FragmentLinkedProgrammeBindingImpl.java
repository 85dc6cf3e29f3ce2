/*
 * Concrete binding for the fragment_linked_programme layout, which has no binding expressions. The
 * public constructor fills a 17-slot view array from the static id table, passes 16 of those views
 * to the superclass and keeps the root. setData only stores the value: it sets no flag and
 * requests no rebind, and executeBindings only clears the flags without writing any view.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public class FragmentLinkedProgrammeBindingImpl extends FragmentLinkedProgrammeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, covering slots 1 to 16; slot 0 is the root, which the
        // constructor takes from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362635, 1);
        sViewsWithIds.put(2131362881, 2);
        sViewsWithIds.put(2131362606, 3);
        sViewsWithIds.put(R.id.tv_add_cart, 4);
        sViewsWithIds.put(2131362966, 5);
        sViewsWithIds.put(2131362611, 6);
        sViewsWithIds.put(2131362507, 7);
        sViewsWithIds.put(2131362424, 8);
        // Keyed by an id from the com.hbb20 R class; slot 9 must equal the bindings[9] index
        // passed as bottom below.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 9);
        sViewsWithIds.put(2131362703, 10);
        sViewsWithIds.put(R.id.img_sort_filter, 11);
        sViewsWithIds.put(R.id.tv_sort_filter, 12);
        sViewsWithIds.put(R.id.divider_text_view, 13);
        sViewsWithIds.put(R.id.filter_layout, 14);
        sViewsWithIds.put(R.id.img_sort_filter2, 15);
        sViewsWithIds.put(R.id.tv_sort_filter2, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLinkedProgrammeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one more than the highest slot in the table (16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLinkedProgrammeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order exactly; a local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9] /* bottom */
            , (View) bindings[13] /* divider_text_view */
            , (ConstraintLayout) bindings[14] /* filter_layout */
            , (ImageView) bindings[11] /* img_sort_filter */
            , (ImageView) bindings[15] /* img_sort_filter2 */
            , (CustomFontTextView) bindings[8] /* noDataFoundTextView */
            , (ProgressBar) bindings[7] /* progressBar */
            , (RecyclerView) bindings[3] /* rvOrderHistory */
            , (RecyclerView) bindings[6] /* rvProgramme */
            , (NestedScrollView) bindings[1] /* scrollview */
            , (ConstraintLayout) bindings[10] /* sortLay */
            , (CustomFontTextView) bindings[4] /* tvAddCart */
            , (CustomFontTextView) bindings[2] /* tvLinkedProgrammeTitle */
            , (CustomFontTextView) bindings[12] /* tv_sort_filter */
            , (CustomFontTextView) bindings[16] /* tv_sort_filter2 */
            , (CustomFontTextView) bindings[5] /* tvUnLinkedProgrammeTitle */
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings tests no bits here, the value
                // matters only for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings, because setData
            // never sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((OfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OfferDetailResponse Data) {
        // The stored value is returned by getData, but no view is updated from it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock makes hasPendingBindings report false afterwards; no
        // view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
