/*
 * Wires the views of an inflated account screen to typed references. A static table gives each
 * tracked view id a slot, mapBindings fills a 28-slot array from the view tree, and the private
 * constructor hands those slots, cast to their view types, to the parent class. One variable, an
 * offer detail response, can be set by id through setVariable or directly through setData.
 * Rebinding runs through a dirty-flag long guarded by the instance lock: invalidateAll sets a bit
 * and asks for a rebind, executeBindings takes and clears the bits, and hasPendingBindings reports
 * whether any bit remains.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the slot it fills in the bindings array. Slot 0
        // is kept for the root, so entries run from 1 to 27. Some keys are written as literals,
        // and one comes from another package's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362635, 1);
        sViewsWithIds.put(2131362971, 2);
        sViewsWithIds.put(2131362972, 3);
        sViewsWithIds.put(2131362978, 4);
        sViewsWithIds.put(R.id.lnr_overview, 5);
        sViewsWithIds.put(R.id.rel_overview, 6);
        sViewsWithIds.put(R.id.img_overview, 7);
        sViewsWithIds.put(R.id.tv_overview, 8);
        sViewsWithIds.put(R.id.rel_linked_program, 9);
        sViewsWithIds.put(R.id.img_linked_program, 10);
        sViewsWithIds.put(R.id.tv_linked_program, 11);
        sViewsWithIds.put(R.id.rel_Programs, 12);
        sViewsWithIds.put(R.id.img_Programs, 13);
        sViewsWithIds.put(R.id.tv_Programs, 14);
        sViewsWithIds.put(R.id.rel_order, 15);
        sViewsWithIds.put(R.id.img_order, 16);
        sViewsWithIds.put(R.id.tv_order, 17);
        sViewsWithIds.put(2131362562, 18);
        sViewsWithIds.put(R.id.img_profile, 19);
        sViewsWithIds.put(2131362916, 20);
        sViewsWithIds.put(R.id.rel_activity_log, 21);
        sViewsWithIds.put(R.id.img_activity_log, 22);
        sViewsWithIds.put(R.id.tv_activity_log, 23);
        sViewsWithIds.put(2131362507, 24);
        sViewsWithIds.put(2131362424, 25);
        sViewsWithIds.put(com.hbb20.R.id.bottom, 26);
        sViewsWithIds.put(2131362854, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot in sViewsWithIds, so slot 0 is covered. Raising a
        // slot above 27 without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // R.id.img_activity_log is put at slot 22 above, and bindings[22] is the second view
        // passed here. A view whose real type differs from its cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[25]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[23]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[27]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[11]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[17]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[20]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[14]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            );
        // Slot 0 is the root view. Its tag is cleared, and setRootTag then ties root to this
        // binding so later lookups from the view return it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. This call
        // narrows it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and resets.
        synchronized(this) {
                // Sets only bit 1, marked null in the flag mapping below. It replaces any bits
                // already set rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted. Any other id returns false so the caller can tell
        // the variable was not applied.
        if (1 == variableId) {
            // A non-null object of another type throws ClassCastException here; null passes
            // through.
            setData((com.mineto.android.offers.model.response.OfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.offers.model.response.OfferDetailResponse Data) {
        // Only stores the value in the inherited mData. No flag is set and no rebind is requested
        // here, and executeBindings writes nothing from it to the views.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a flag set by another thread after this
            // point is kept for the next pass. No views are written, so a pass only clears pending
            // state.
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
