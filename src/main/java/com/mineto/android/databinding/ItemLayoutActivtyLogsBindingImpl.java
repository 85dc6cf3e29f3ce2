/*
 * Concrete binding for item_layout_activty_logs. The constructor maps the inflated hierarchy into
 * a five-slot array, passes four views to the parent class, keeps the root LinearLayout and then
 * calls invalidateAll. Variable id 2 routes to setOrderData, which stores the wallet reference
 * only. executeBindings reads and clears the dirty flags under synchronized(this) and writes to no
 * view.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.myaccount.model.ParticipantWallet;

public class ItemLayoutActivtyLogsBindingImpl extends ItemLayoutActivtyLogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout and slots 1 to 4 follow these ids, matching the count of
        // 5 given to mapBindings and the casts in the private constructor.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.title_parent_layout, 2);
        sViewsWithIds.put(R.id.tvDateTime, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLayoutActivtyLogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutActivtyLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (CardView) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is needed only for mapping, so it is cleared before setRootTag
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and narrows them to 0x2 before
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, so hasPendingBindings is true until the next
                // executeBindings zeroes the flags.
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
        if (2 == variableId) {
            setOrderData((ParticipantWallet) variable);
        }
        else {
            // This layout handles only variable id 2, and any other id returns false so the caller
            // can tell nothing was assigned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderData(@Nullable ParticipantWallet OrderData) {
        this.mOrderData = OrderData;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
