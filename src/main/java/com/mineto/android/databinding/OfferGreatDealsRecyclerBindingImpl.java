/*
 * Binds a list-item layout made of two ImageViews and one CustomFontTextView, with an
 * OfferDetailResponse as its only data variable. The public constructor has mapBindings walk the
 * inflated tree into a four-slot array guided by sViewsWithIds. The private constructor passes
 * slots 1 to 3 to the base class and keeps slot 0 as the root. mDirtyFlags, guarded by the
 * instance lock, records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public class OfferGreatDealsRecyclerBindingImpl extends OfferGreatDealsRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root,
        // so these indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_for, 1);
        sViewsWithIds.put(R.id.img_great_deal, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so a new binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public OfferGreatDealsRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OfferGreatDealsRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (CustomFontTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that inflation left on the root before setRootTag attaches this binding
        // to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // variable id of "data"
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not an OfferDetailResponse; any
            // other id returns false.
            setData((OfferDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OfferDetailResponse Data) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, hasPendingBindings returns false after
            // this until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are tracked; the constructor passed a
        // local field count of 0.
        return false;
    }
}
