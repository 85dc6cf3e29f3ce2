/*
 * Fills a FragmentMobileRechargeBinding from an inflated tree and tracks whether a rebind is
 * pending. A static table maps 27 view ids to slots 1 to 27. The constructor has mapBindings build
 * a 28-slot array and hands each slot to the superclass constructor under its own cast. It then
 * schedules a rebind. Variables are not stored, and executeBindings only clears the dirty flags.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

import me.nth.autoscrollviewpager.AutoScrollViewPager;

public class FragmentMobileRechargeBindingImpl extends FragmentMobileRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Slot 0 is left for the root, so these 27 entries occupy slots 1 to 27, and the
        // constructor asks for 27 + 1 = 28.
        sViewsWithIds.put(2131362635, 1);
        sViewsWithIds.put(2131362307, 2);
        // Worked path: R.id.vp_banner goes to slot 3, and the constructor casts bindings[3] to
        // AutoScrollViewPager and passes it as its last argument, vpBanner.
        sViewsWithIds.put(R.id.vp_banner, 3);
        sViewsWithIds.put(R.id.linear_recharge_screen1, 4);
        sViewsWithIds.put(2131362328, 5);
        sViewsWithIds.put(R.id.rg_change_plan, 6);
        sViewsWithIds.put(R.id.rb_prepaid, 7);
        sViewsWithIds.put(R.id.rb_postpaid, 8);
        sViewsWithIds.put(R.id.tv_text_input_layout, 9);
        sViewsWithIds.put(2131362108, 10);
        sViewsWithIds.put(2131362216, 11);
        sViewsWithIds.put(R.id.img_contact, 12);
        sViewsWithIds.put(2131362893, 13);
        sViewsWithIds.put(R.id.tv_change_operator, 14);
        sViewsWithIds.put(2131362208, 15);
        sViewsWithIds.put(2131362929, 16);
        sViewsWithIds.put(R.id.tv_change_region, 17);
        sViewsWithIds.put(2131362105, 18);
        sViewsWithIds.put(R.id.tv_browsw_plan, 19);
        sViewsWithIds.put(R.id.tv_convaince_fess, 20);
        sViewsWithIds.put(2131362507, 21);
        sViewsWithIds.put(2131361975, 22);
        sViewsWithIds.put(R.id.rel_bottom2, 23);
        sViewsWithIds.put(R.id.cons_mid, 24);
        sViewsWithIds.put(R.id.check_forword, 25);
        sViewsWithIds.put(2131362703, 26);
        sViewsWithIds.put(R.id.tv_proceed_Recharge, 27);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, and is overwritten with 0x1 when the constructor calls
     * invalidateAll; it is guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentMobileRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root in slot 0 and each view listed in sViewsWithIds at its
        // mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentMobileRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with sViewsWithIds. For example, R.id.rb_prepaid maps to 7
        // and R.id.rb_postpaid to 8, so bindings[7] fills rbPrepaid and bindings[8] fills
        // rbPostpaid. A view whose type does not match its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[22]
                , (CheckBox) bindings[25]
                , (LinearLayout) bindings[24]
                , (CustomFontTextView) bindings[18]
                , (AppCompatEditText) bindings[10]
                , (ImageView) bindings[15]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[21]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (CardView) bindings[23]
                , (RadioGroup) bindings[6]
                , (NestedScrollView) bindings[1]
                , (ConstraintLayout) bindings[26]
                , (CustomFontTextView) bindings[19]
                , (CustomFontTextView) bindings[14]
                , (CustomFontTextView) bindings[17]
                , (CustomFontTextView) bindings[20]
                , (CustomFontTextView) bindings[13]
                , (CustomFontTextView) bindings[27]
                , (CustomFontTextView) bindings[16]
                , (TextInputLayout) bindings[9]
                , (AutoScrollViewPager) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every final field is assigned, so the scheduled executeBindings runs
        // on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, so any rebind request looks the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing; FragmentMobileRechargeBinding has
        // no bindable field to hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this always returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock so that a concurrent invalidateAll is not
        // lost; no view is updated afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
