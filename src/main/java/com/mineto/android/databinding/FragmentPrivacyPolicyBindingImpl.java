/*
 * Finds the WebView and ProgressBar by id in an inflated view tree and passes them to
 * FragmentPrivacyPolicyBinding. It keeps one dirty-flag word under this object's lock. No
 * variables or observables are bound, so a rebind pass only clears the flags.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root FrameLayout takes slot 0, so the two ids use slots 1 and 2, and mapBindings is
        // asked for 3 entries.
        sViewsWithIds.put(com.mineto.android.R.id.webwiew_policy, 1);
        sViewsWithIds.put(com.mineto.android.R.id.progress_bar, 2);
    }
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view missing from the tree leaves its slot null, and that null reaches the superclass
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (progress bar) is passed before slot 1 (web view) to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then attaches this binding
        // to the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so no invalidateAll is lost between them.
        // No view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
