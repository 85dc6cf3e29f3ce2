/*
 * Binds the contact list layout. At construction, mapBindings walks the root once and fills an
 * eight-slot array: slot 0 is the root ConstraintLayout and slots 1 to 7 are the views listed in
 * sViewsWithIds, which the constructor casts and hands to the base class. With no variables or
 * expressions, the dirty-flag methods only track whether a rebind is pending.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;

public class ContactListFragBindingImpl extends ContactListFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. For example, edit_serch maps to 4, so bindings[4]
        // becomes the EditText argument.
        sViewsWithIds.put(R.id.rel_top_layout, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.toolbar_header, 3);
        sViewsWithIds.put(R.id.edit_serch, 4);
        sViewsWithIds.put(R.id.img_clear, 5);
        sViewsWithIds.put(R.id.rv_contact_list, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContactListFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped ids. It must exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactListFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is this layout's only flag bit, so a rebind is scheduled even though
                // nothing will change.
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored and the result is true for every id.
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
            // Reading and clearing under the same lock as invalidateAll keeps a flag set
            // concurrently from being lost.
            dirtyFlags = mDirtyFlags;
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
