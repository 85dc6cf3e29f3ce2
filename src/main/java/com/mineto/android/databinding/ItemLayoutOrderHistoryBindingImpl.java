/*
 * Wraps the views of the item_layout_order_history layout together with an OrderHistoryData
 * variable. No view content is set from that variable: setOrderData only stores the reference, and
 * executeBindings only clears the dirty bits. The public constructor maps the view tree into ten
 * slots. The private constructor passes slots 1 to 9 to the superclass, clears the root's tag and
 * calls invalidateAll.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mineto.android.R;

public class ItemLayoutOrderHistoryBindingImpl extends ItemLayoutOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the nine id-mapped views take slots 1 to 9.
        sViewsWithIds.put(R.id.title_parent_layout, 1);
        sViewsWithIds.put(R.id.tv_order_on, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.tv_order_id, 4);
        sViewsWithIds.put(R.id.tv_total_amount, 5);
        sViewsWithIds.put(R.id.tv_status_failed, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_product_status, 8);
        sViewsWithIds.put(R.id.tv_view_details, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ItemLayoutOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemLayoutOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field-name order, so slot numbers appear out of sequence.
        // For example, tv_order_on is slot 2 but is the fourth view argument.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[7]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[9]
        );

        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty; the pass this triggers changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 is set; hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of another type throws ClassCastException.
        if (com.mineto.android.BR.orderData == variableId) {
            setOrderData((com.mineto.android.myaccount.model.OrderHistoryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderData(@Nullable com.mineto.android.myaccount.model.OrderHistoryData OrderData) {
        // No dirty bit, property notification or rebind follows, so this call does not affect
        // hasPendingBindings.
        this.mOrderData = OrderData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the pending bits are reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderData
        flag 1 (0x2L): null
    flag mapping end*/
}
