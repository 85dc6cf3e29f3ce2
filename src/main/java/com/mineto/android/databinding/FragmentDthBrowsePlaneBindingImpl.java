/*
 * Concrete binding for fragment_dth_browse_plane. A static table maps each view id to a slot
 * number. mapBindings fills an array from the inflated tree using those slots, and the private
 * constructor casts the slots into the superclass fields. No variables or observable fields are
 * bound here, so the dirty-flag cycle touches no views. In that cycle, invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

public class FragmentDthBrowsePlaneBindingImpl extends FragmentDthBrowsePlaneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root ConstraintLayout. For example,
        // R.id.progressBar maps to 4, so bindings[4] becomes the progressBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_operator_details, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.rv_dth_brows_Plans, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDthBrowsePlaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers root slot 0 plus the four mapped slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDthBrowsePlaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[2]
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings used to find it. setRootTag then records
        // this binding on the root so that DataBindingUtil.getBinding can return it, and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. The field starts as all ones, and only
        // executeBindings resets it to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since this binding has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reports no change for any id, which matches the zero local field count
        // passed to the superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. An invalidation
        // that races with this pass is either seen now or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
