/*
 * Concrete binding for fragment_dth_recharge. A static table gives each of the twenty-two view ids
 * a slot from 1 to 22, and slot 0 is kept for the root. mapBindings fills a 23-element array from
 * the inflated tree, and the private constructor casts each slot into the matching superclass
 * field. With no variables and no observable fields, the dirty-flag cycle only raises and clears a
 * bit. In that cycle, invalidateAll sets the bit, requestRebind schedules executeBindings, and
 * executeBindings resets the bit to zero.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

public class FragmentDthRechargeBindingImpl extends FragmentDthRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put links a resource id to an array index. For example, R.id.tv_proceed_Recharge
        // maps to 22, so bindings[22] becomes tvProceedRecharge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.linear_recharge_screen, 2);
        sViewsWithIds.put(R.id.vp_banner, 3);
        sViewsWithIds.put(R.id.linear_recharge_screen1, 4);
        sViewsWithIds.put(R.id.tv_text_input_layout, 5);
        sViewsWithIds.put(R.id.edit_dth_id, 6);
        sViewsWithIds.put(R.id.img_cross, 7);
        sViewsWithIds.put(R.id.tv_operator, 8);
        sViewsWithIds.put(R.id.tv_change_operator, 9);
        sViewsWithIds.put(R.id.tv_region, 10);
        sViewsWithIds.put(R.id.tv_change_region, 11);
        sViewsWithIds.put(R.id.edit_amnt, 12);
        sViewsWithIds.put(R.id.tv_browsw_plan, 13);
        sViewsWithIds.put(R.id.tv_convaince_fess, 14);
        sViewsWithIds.put(R.id.img_blur1, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.bottom_sort, 17);
        sViewsWithIds.put(R.id.rel_bottom2, 18);
        sViewsWithIds.put(R.id.cons_mid, 19);
        sViewsWithIds.put(R.id.check_forword, 20);
        sViewsWithIds.put(R.id.sort_lay, 21);
        sViewsWithIds.put(R.id.tv_proceed_Recharge, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDthRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 23 is the root slot 0 plus the twenty-two mapped slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDthRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the superclass's alphabetical parameter order, so the indices jump
        // around. bottomSort comes from slot 17, checkForword from slot 20, and vpBanner from slot
        // 3. If a mapped id is absent from the inflated layout, mapBindings leaves its slot null
        // and that null ends up in the field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[17]
            , (CheckBox) bindings[20]
            , (LinearLayout) bindings[19]
            , (CustomFontTextView) bindings[12]
            , (AppCompatEditText) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[16]
            , (CardView) bindings[18]
            , (NestedScrollView) bindings[1]
            , (ConstraintLayout) bindings[21]
            , (CustomFontTextView) bindings[13]
            , (CustomFontTextView) bindings[9]
            , (CustomFontTextView) bindings[11]
            , (CustomFontTextView) bindings[14]
            , (CustomFontTextView) bindings[8]
            , (CustomFontTextView) bindings[22]
            , (CustomFontTextView) bindings[10]
            , (TextInputLayout) bindings[5]
            , (AutoScrollViewPager) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root. setRootTag then ties
        // this binding to the root view so DataBindingUtil.getBinding can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs. Bit 0x1 is the only bit this class sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, because this binding holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reports no change for every id, which is consistent with the zero local
        // field count given to the superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock that invalidateAll also holds. A
        // concurrent invalidation is then either consumed now or left for the next scheduled pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
