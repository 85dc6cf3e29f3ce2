/*
 * Concrete binding for fragment_donate that only locates views. The constructor maps 17 id-tagged
 * views plus the root into an 18-slot array and hands them to the superclass, and executeBindings
 * has no values to write. A single dirty bit, 0x1, records that a pass was requested.
 * invalidateAll sets it, and executeBindings clears it under the object's lock.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class FragmentDonateBindingImpl extends FragmentDonateBinding {

    /**
     * No other layout is included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 17, and slot 0 is the root. For example, R.id.rv_donate_brand
     * goes to slot 5 and reaches the superclass as rvDonateBrand.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.vp_home_banner, 2);
        sViewsWithIds.put(R.id.tv_best_selling, 3);
        sViewsWithIds.put(R.id.crd_top_layout, 4);
        sViewsWithIds.put(R.id.rv_donate_brand, 5);
        sViewsWithIds.put(R.id.tv_cause_donation, 6);
        sViewsWithIds.put(R.id.tv_first_name, 7);
        sViewsWithIds.put(R.id.tv_last_name, 8);
        sViewsWithIds.put(R.id.tv_reciever_email, 9);
        sViewsWithIds.put(R.id.tv_reciever_mobile, 10);
        sViewsWithIds.put(R.id.tv_reciever_message, 11);
        sViewsWithIds.put(R.id.bottom_sort, 12);
        sViewsWithIds.put(R.id.sort_lay, 13);
        sViewsWithIds.put(R.id.tv_add_cart, 14);
        sViewsWithIds.put(R.id.divider_text_view, 15);
        sViewsWithIds.put(R.id.cons_place_order, 16);
        sViewsWithIds.put(R.id.tv_placeorder, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDonateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 through 17, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDonateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: bindings[12] becomes
        // bottomSort and bindings[2] becomes vpHomeBanner.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[14]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which here only clears the dirty bit.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables to store: the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * No observable fields are tracked, since the constructor passes 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass, so hasPendingBindings reports false afterward.
        synchronized(this) {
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
