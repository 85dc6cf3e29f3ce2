/*
 * Concrete binding for the mobile_operator_bottom layout: it maps nine id-bearing views under a
 * LinearLayout root into fixed array slots and hands them to the base constructor. With no model
 * and no expressions, its dirty-flag word only shows whether a rebind is pending. invalidateAll
 * sets it to 0x1, and executeBindings clears it without touching any view.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class MobileOperatorBottomBindingImpl extends MobileOperatorBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow field order: tv_jio takes slot 3 yet is the fifth constructor
        // argument, and slot 0 is the root, so mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.imgCross, 1);
        sViewsWithIds.put(R.id.tv_airtel, 2);
        sViewsWithIds.put(R.id.tv_jio, 3);
        sViewsWithIds.put(R.id.tv_bsnl, 4);
        sViewsWithIds.put(R.id.tv_idea, 5);
        sViewsWithIds.put(R.id.tv_vodaphone, 6);
        sViewsWithIds.put(R.id.tv_tata, 7);
        sViewsWithIds.put(R.id.tv_mtnl_delhi, 8);
        sViewsWithIds.put(R.id.tv_mtnl_mumbai, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MobileOperatorBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MobileOperatorBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must land on its matching parameter; eight arguments share one type, so a
        // wrong index would compile and put the wrong operator view behind a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[9]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[7]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit in use and means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; with nothing bound, the snapshot
            // goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set and becomes 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
