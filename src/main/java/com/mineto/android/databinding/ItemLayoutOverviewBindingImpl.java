/*
 * Binds one overview list item: it maps the layout's views once, holds a ParticipantWallet as its
 * only variable, and writes a points label into tvPoints. setOrderData and invalidateAll set a bit
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, and recomputes the label when either bit is set.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutOverviewBindingImpl extends ItemLayoutOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by view id. Slot 0 (the root LinearLayout) and slot 1 (tvPoints)
        // are not in this map; the private constructor casts them from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mineto.android.R.id.title_parent_layout, 2);
        sViewsWithIds.put(com.mineto.android.R.id.itemImgView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slot indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the tags are cleared, invalidateAll queues a first bind, so tvPoints gets its
        // empty label even if setOrderData is never called.
        this.mboundView0.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces the all-ones starting value. After
                // this, only bits 0x1 and 0x2 are ever stored in the field between binds.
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
        // Only variable id 2 maps to setOrderData; any other id returns false.
        if (2 == variableId) {
            setOrderData((com.mineto.android.myaccount.model.ParticipantWallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderData(@Nullable com.mineto.android.myaccount.model.ParticipantWallet OrderData) {
        this.mOrderData = OrderData;
        synchronized(this) {
            // Bit 0x1 marks a new wallet. notifyPropertyChanged(2) informs observers of that
            // property before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        com.mineto.android.myaccount.model.ParticipantWallet orderData = mOrderData;
        java.lang.String stringValuePoints_ = null;
        java.lang.Double tvNumber = null;
        java.lang.String stringValuePoints = null;
        boolean tvPointsNumber = false;

        // Bit 0x1 or 0x2 triggers a recompute from the current wallet. A null wallet leaves
        // tvNumber null, so the label becomes an empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderData != null) {
                    // read orderData.point
                    tvNumber = orderData.getPoint();
                }

                // read orderData.point != null
                tvPointsNumber = (tvNumber) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tvPointsNumber) {
                        // Bit 0x8 (point present) or 0x4 (point absent) is set only in the local
                        // copy, and decides whether the prefixed string is built below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
            if ((dirtyFlags & 0x8L) != 0) {

                    // read ("Points : ") + (orderData.point)
                    stringValuePoints = ("Points : ") + (tvNumber);
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // read orderData.point != null ? ("Points : ") + (orderData.point) : ""
                stringValuePoints_ = tvPointsNumber ? stringValuePoints : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, stringValuePoints_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
