/*
 * Binds a settings layout whose root is a FrameLayout. The constructor has the base class map
 * sixteen id-carrying views into an array and hands them to the parent binding, then marks the
 * binding dirty. Nothing observable is tracked, so a single long of dirty flags is the only state.
 * The flags are read and written under a lock on the binding: invalidateAll sets them,
 * executeBindings clears them, and hasPendingBindings reports whether they are nonzero.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so every view below is found by its id alone.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and slots run 1 to 16 because slot
        // 0 holds the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.tv_edit_profile, 2);
        sViewsWithIds.put(R.id.img_card, 3);
        sViewsWithIds.put(R.id.tv_saved_card, 4);
        sViewsWithIds.put(R.id.img_saved_add, 5);
        sViewsWithIds.put(R.id.tv_saved_address, 6);
        sViewsWithIds.put(R.id.img_notifi, 7);
        sViewsWithIds.put(R.id.tv_notification, 8);
        sViewsWithIds.put(R.id.img_terms_cond, 9);
        sViewsWithIds.put(R.id.tv_terms_condtion, 10);
        sViewsWithIds.put(R.id.img_privacy, 11);
        sViewsWithIds.put(R.id.tv_edit_privacy_policy, 12);
        sViewsWithIds.put(R.id.img_faq, 13);
        sViewsWithIds.put(R.id.tv_faq, 14);
        sViewsWithIds.put(R.id.img_logout, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and any
     * nonzero value counts as a pending bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots, the root in slot 0 plus the 16 mapped views, which the private
        // constructor then casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order, so slot 3
        // (img_card) goes first and slot 1 goes sixth; a local field count of 0 means no
        // observable objects are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[12]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[14]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[16]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, the root is then tagged with this
        // binding, and invalidateAll runs last so a bind is pending from the start.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves the timing of executeBindings to the base class instead of running it here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is ever registered, so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen in one locked step, so a concurrent invalidateAll either lands
        // before and is cleared here, or lands after and leaves the flags nonzero; e.g. 0x1
        // becomes 0 and hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
