/*
 * Concrete binding for item_home_nanner. The constructor maps the inflated views into an array,
 * keeps the root RelativeLayout and hands the ImageView to the parent class, then marks the
 * binding dirty. A long of dirty flags, guarded by synchronized(this), tracks pending work.
 * setVariable routes variable id 1 to setData, which only stores the reference, and
 * executeBindings clears the flags without writing to any view.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.home.model.HomeBannerData;

public class ItemHomeNannerBindingImpl extends ItemHomeNannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // parentImageView takes index 1 of the mapped array and the root takes index 0, which is
        // why mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.parentImageView, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemHomeNannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeNannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point; invalidateAll
        // narrows them to 0x2 and requests a rebind.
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
            // Any set bit counts as pending, so this stays true until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((HomeBannerData) variable);
        }
        else {
            // Any id other than 1 is not a variable of this layout, and returning false tells the
            // caller that nothing was assigned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeBannerData Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
