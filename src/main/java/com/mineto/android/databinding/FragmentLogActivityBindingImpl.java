/*
 * Binds the views of an inflated layout for its superclass and tracks whether a rebind is pending.
 * A static table maps 13 layout view ids to array slots 1 to 13. The constructor has mapBindings
 * fill a 14-slot array, passes those views up in a fixed order, then marks itself dirty. It
 * accepts one variable, an OfferDetailResponse under id 1. executeBindings only clears the dirty
 * flags, so no view is written from that variable here.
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

import com.hbb20.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public class FragmentLogActivityBindingImpl extends FragmentLogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is kept for the root view, so the ids here fill slots 1 to 13; that is why the
        // constructor asks mapBindings for 14 slots.
        sViewsWithIds.put(2131362635, 1);
        sViewsWithIds.put(2131362854, 2);
        sViewsWithIds.put(2131362593, 3);
        sViewsWithIds.put(2131362507, 4);
        sViewsWithIds.put(2131362424, 5);
        // This id comes from the com.hbb20 R class imported above, while the entries below name
        // com.mineto.android.R explicitly.
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(2131362703, 7);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter, 8);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter, 9);
        sViewsWithIds.put(com.mineto.android.R.id.divider_text_view, 10);
        sViewsWithIds.put(com.mineto.android.R.id.filter_layout, 11);
        sViewsWithIds.put(com.mineto.android.R.id.img_sort_filter2, 12);
        sViewsWithIds.put(com.mineto.android.R.id.tv_sort_filter2, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set (-1), but the constructor's invalidateAll replaces it with 0x2 at
     * once; it is read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentLogActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 14 views, with slot 0
        // holding the root and slots 1 to 13 placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor. A view whose type
        // differs from its cast throws ClassCastException here. For example, R.id.bottom maps to
        // 6, so bindings[6] becomes the first ConstraintLayout argument.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (View) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (CustomFontTextView) bindings[5]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[3]
                , (NestedScrollView) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (CustomFontTextView) bindings[2]
                , (CustomFontTextView) bindings[9]
                , (CustomFontTextView) bindings[13]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then ties the root view to this binding, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, so hasPendingBindings returns true until executeBindings zeroes
            // the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means executeBindings has not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value of another type throws ClassCastException, and null is
        // passed through to setData. Any other id returns false.
        if (1 == variableId) {
            setData((OfferDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OfferDetailResponse Data) {
        // Stores the value in the inherited mData field; no dirty bit is set and no rebind is
        // requested here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, which makes hasPendingBindings
        // false; nothing after that uses them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
