/*
 * Wires up item_layout_trending_offers. mapBindings fills a four-slot array: the root in slot 0
 * and three id-mapped views in slots 1 to 3. The constructor passes slots 2, 3, 1 to the parent,
 * tags the root with this binding and calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. setVariable routes BR.data to setData, and executeBindings only clears the flags.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.BR;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel;

/**
 * Every view is looked up by id; data is stored but no view reads it.
 */
public class ItemLayoutTrendingOffersBindingImpl extends ItemLayoutTrendingOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the put order, and slot 0 is the root, which gives the array size of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.item_img_view, 1);
        sViewsWithIds.put(R.id.child_image_view, 2);
        sViewsWithIds.put(R.id.item_description_text_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLayoutTrendingOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutTrendingOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // childImageView is slot 2, itemDescriptionTextView slot 3 and itemImgView slot 1, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, apart from the 0x1 data bit in the flag mapping.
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
        // Only BR.data is handled; a value that is neither null nor an
        // OfferListRegisteredUserModel throws ClassCastException at the cast below.
        if (BR.data == variableId) {
            setData((OfferListRegisteredUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OfferListRegisteredUserModel Data) {
        // Only stores the model; no flag is set and no rebind is requested, so hasPendingBindings
        // is unaffected by this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear share the lock with invalidateAll, so a request arriving
            // during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
