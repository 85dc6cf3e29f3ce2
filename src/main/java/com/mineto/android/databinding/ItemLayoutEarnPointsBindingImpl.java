/*
 * The concrete earn-points row binding. The constructor finds four views and requests a first
 * bind. setVariable accepts variable id 1 as an EarnedDetailResponse and passes it to setData,
 * which stores it in mData. executeBindings takes and clears the pending bits under the lock and
 * writes to no view, so the image and title fields keep whatever values are set on them directly.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.earnpoints.model.EarnedDetailResponse;

public class ItemLayoutEarnPointsBindingImpl extends ItemLayoutEarnPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root LinearLayout, so mapBindings is
        // given 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_parent_layout, 1);
        sViewsWithIds.put(R.id.item_img_view, 2);
        sViewsWithIds.put(R.id.item_title_text_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutEarnPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLayoutEarnPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices must match the slots assigned above.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; the flag mapping below lists 0x1 for Data.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setData((EarnedDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable EarnedDetailResponse Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock with hasPendingBindings and invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
      flag mapping end*/
}
