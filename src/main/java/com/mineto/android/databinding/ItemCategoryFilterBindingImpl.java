/*
 * Copies a CategoryFilter's name and price into the two text views. The CheckBox is located but
 * never written. setData stores the object, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads and clears mDirtyFlags under the instance lock. When bit 0x1 or 0x2
 * is set, it writes getCategoryName() to categoryName and getCategoryPrice() to categoryPrice.
 * invalidateAll sets bit 0x2, so the next pass rewrites both texts even when no new data has
 * arrived.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class ItemCategoryFilterBindingImpl extends ItemCategoryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // chk_home goes to slot 3 of the bindings array; the constructor reads slots 0 to 2 for
        // the root RelativeLayout and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chk_home, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCategoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are asked for, matching indices 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        // Only the views that receive data, plus the root, have their tags cleared; chk_home is
        // left as it is.
        this.categoryName.setTag(null);
        this.categoryPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; mData is still null then, so both text views receive null text
        // until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and so drops a pending 0x1. Nothing is lost,
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // variable id 1 is "data"
        if (1 == variableId) {
            setData((com.mineto.android.catalogue.CategoryFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.catalogue.CategoryFilter Data) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the data variable, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // Reading and clearing in one locked step means that a setData arriving during this
            // pass sets 0x1 again and causes another pass, rather than being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String dataCategoryPriceDataGetCategoryName = null;
        com.mineto.android.catalogue.CategoryFilter data = mData;
        java.lang.String dataCategoryPriceDataGetCategoryPrice = null;

        // The 0x3 mask covers bit 0 (data replaced) and bit 1 (full invalidate). For example,
        // after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so both strings are read. If
        // data is null they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getCategoryPrice()
                    dataCategoryPriceDataGetCategoryPrice = data.getCategoryPrice();
                    // read data.getCategoryName()
                    dataCategoryPriceDataGetCategoryName = data.getCategoryName();
                }
        }
        // The same mask guards the writes, so the views are touched only on passes where the
        // strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, dataCategoryPriceDataGetCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryPrice, dataCategoryPriceDataGetCategoryPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
