/*
 * Builds the concrete binding for item_brows. mapBindings fills a seven-slot array: the root
 * LinearLayout in slot 0 and six id-mapped views in slots 1 to 6. The private constructor hands
 * those views to the parent in field order and tags the root with this binding. With no variables,
 * invalidateAll only sets bit 0x1 and executeBindings only clears it. hasPendingBindings therefore
 * reports whether a pass is still queued.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

public class ItemBrowsBindingImpl extends ItemBrowsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the order of these put calls, and the root takes slot 0, which gives
        // the array size of 7 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.validity, 2);
        sViewsWithIds.put(R.id.tv_data_info, 3);
        sViewsWithIds.put(R.id.img_expands, 4);
        sViewsWithIds.put(R.id.img_minimise, 5);
        sViewsWithIds.put(R.id.tv_select, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBrowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBrowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: img_expands is mapped to slot 4, so bindings[4] becomes the first view
        // argument. Swapping two slots of the same view type would bind the wrong view without any
        // error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag stores this binding there, so a later bind
        // call on the root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole flag word is replaced with 0x1, the single bit in the flag mapping,
                // and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // Every id yields true even though the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear share the lock with invalidateAll, so a request made during
            // the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
