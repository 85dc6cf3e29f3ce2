/*
 * Concrete binding for the dashboard layout. A static table gives each tracked view id a slot,
 * mapBindings collects the views into 19 slots, and the constructor casts them into the parent's
 * fields. No variables are declared, so the dirty flag carries only the one bit set by
 * invalidateAll and cleared by executeBindings, and no view is written from data.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class FragmentMyAccountDashboardBindingImpl extends FragmentMyAccountDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 index the bindings array, with slot 0 taken by the root, and several keys
        // are literals rather than R.id constants. For example, R.id.spinner_bank_list fills slot
        // 4, which the constructor casts to Spinner.
        sViewsWithIds.put(2131362635, 1);
        sViewsWithIds.put(R.id.linear_recharge, 2);
        sViewsWithIds.put(2131362306, 3);
        sViewsWithIds.put(R.id.spinner_bank_list, 4);
        sViewsWithIds.put(2131362924, 5);
        sViewsWithIds.put(2131362063, 6);
        sViewsWithIds.put(R.id.rel_linked_program, 7);
        sViewsWithIds.put(R.id.img_linked_program, 8);
        sViewsWithIds.put(R.id.tv_linked_program, 9);
        sViewsWithIds.put(R.id.rel_order, 10);
        sViewsWithIds.put(R.id.img_order, 11);
        sViewsWithIds.put(R.id.tv_order, 12);
        sViewsWithIds.put(R.id.rel_Programs, 13);
        sViewsWithIds.put(R.id.img_Programs, 14);
        sViewsWithIds.put(R.id.tv_Programs, 15);
        sViewsWithIds.put(2131362562, 16);
        sViewsWithIds.put(R.id.img_profile, 17);
        sViewsWithIds.put(2131362916, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMyAccountDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slot 0 plus the highest slot, 18, so it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent constructor, not slot order. So slot 6, a text view,
        // goes first to currentBalancePoint, and slot 5 goes last to tvRedeemRewards. Swapping two
        // same-typed slots here would compile but expose the wrong view.
        super(bindingComponent, root, 0
            , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[9]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[12]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[18]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[15]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
            );
        // Root is slot 0. Clearing its tag and then calling setRootTag ties root to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones; this narrows it to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class defines, and the assignment drops any other
                // bits.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock that invalidateAll uses. No bindings are applied,
            // so a pass only clears pending state and hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
