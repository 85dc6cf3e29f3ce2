/*
 * Shows a ParticipantWallet's point value in tvPoints as "Pts : " followed by the number, or an
 * empty string when the wallet or its point is null. The public constructor maps the inflated view
 * tree into a five-slot array. The private constructor hands those slots to the superclass, clears
 * binding tags and calls invalidateAll to schedule the first pass. setOrderData and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object lock, and writes the text only when bit 0x1 or 0x2 was set.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mineto.android.R;

public class ItemLayoutLinkedBindingImpl extends ItemLayoutLinkedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are views found by id. Slot 0 is the root and slot 1 is tvPoints, whose tag
        // the constructor clears, so the id list starts at 2.
        sViewsWithIds.put(R.id.title_parent_layout, 2);
        sViewsWithIds.put(R.id.chk_programme, 3);
        sViewsWithIds.put(R.id.item_img_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ItemLayoutLinkedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 through 4; slot 1 is tvPoints and is not in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLayoutLinkedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
        );

        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvPoints.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so the first
        // pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the all-ones starting value with only the
            // flag-1 bit, which still falls inside the 0x3 mask that executeBindings tests.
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
        // Only the orderData id is accepted and any other id returns false. A value of another
        // type throws ClassCastException from the cast.
        if (com.mineto.android.BR.orderData == variableId) {
            setOrderData((com.mineto.android.myaccount.model.ParticipantWallet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderData(@Nullable com.mineto.android.myaccount.model.ParticipantWallet OrderData) {
        // The field is stored before the flag is raised, so a pass triggered by requestRebind
        // reads the new wallet.
        this.mOrderData = OrderData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mineto.android.BR.orderData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so every field notification is reported
        // as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setOrderData call during this
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineto.android.myaccount.model.ParticipantWallet orderData = mOrderData;
        java.lang.Double orderDataPoint = null;
        boolean orderDataPointNotNull = false;
        java.lang.String pointsText = null;
        java.lang.String pointsTextOrEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (orderData != null) {
                // read orderData.point
                orderDataPoint = orderData.getPoint();
            }

            if (orderDataPoint != null) {
                // read orderData.point != null
                orderDataPointNotNull = true;
            }
            // The 0x4 and 0x8 bits are set only in the local copy, to choose the text branch
            // below; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderDataPointNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a point of 12.5 gives "Pts : 12.5". The Double is concatenated with its
            // toString form, so 3.0 shows as "Pts : 3.0".
            pointsText = "Pts : " + orderDataPoint;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read orderData.point != null ? "Pts : " + orderData.point : ""
            pointsTextOrEmpty = ((orderDataPointNotNull) ? (pointsText) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, pointsTextOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderData
        flag 1 (0x2L): null
        flag 2 (0x4L): orderData.point == null
        flag 3 (0x8L): orderData.point != null
    flag mapping end*/
}
