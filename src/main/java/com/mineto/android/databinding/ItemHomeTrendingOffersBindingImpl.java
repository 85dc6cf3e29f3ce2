/*
 * Fills the trending-offer item's title from the bound model and leaves the other views to callers
 * through the public fields. setData stores the model, sets dirty bit 0x1, notifies property 1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock. It then
 * walks from data to offerDetailResponse to title, checking for null at each step, and writes the
 * title, or "N/A" when any link is null, into itemTitleTextView. invalidateAll sets bit 0x2 so the
 * same path runs without a data change.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel;

public class ItemHomeTrendingOffersBindingImpl extends ItemHomeTrendingOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 of the mapped array is the root and index 1 is the title view, which has no id
        // entry here and is located by its binding tag. The views with ids fill indexes 2 to 5,
        // which gives 6 slots.
        sViewsWithIds.put(R.id.title_parent_layout, 2);
        sViewsWithIds.put(R.id.itemImgView, 3);
        sViewsWithIds.put(R.id.itemDescriptionTextView, 4);
        sViewsWithIds.put(R.id.tv_know_more, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeTrendingOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendingOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[4]
            , (ImageView) bindings[3]
            , (CustomFontTextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (CustomFontTextView) bindings[5]
            );
        // Clears the tag the title view carried for mapping; it is the only child view that
        // executeBindings writes to.
        this.itemTitleTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags from the field initializer with 0x2, so the first
        // executeBindings fills the title even if setData is never called, which yields "N/A".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setData((OfferListRegisteredUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OfferListRegisteredUserModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting bit 0x1 before requestRebind makes the pending executeBindings recompute the
            // title, and notifyPropertyChanged(1) informs observers of the data property.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        OfferListRegisteredUserModel data = mData;
        String dataOfferDetailResponseTitle = null;
        OfferDetailResponse dataOfferDetailResponse = null;
        String dataOfferDetailResponseTitleOrNa = null;

        // Mask 0x3 covers both the data bit and the full-rebind bit, so either cause recomputes
        // the title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.offerDetailResponse
                    dataOfferDetailResponse = data.getOfferDetailResponse();
                }

                if (dataOfferDetailResponse != null) {
                    // read data.offerDetailResponse.title
                    dataOfferDetailResponseTitle = dataOfferDetailResponse.getTitle();
                }

                // read data.offerDetailResponse.title != null
                boolean dataOfferDetailResponseTitleJavaLangObjectNull = (dataOfferDetailResponseTitle) != (null);
                // The 0x4 and 0x8 bits record which branch the title took, but only in the local
                // copy, which is discarded when the method returns.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataOfferDetailResponseTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // show "N/A" when the offer has no title
                    dataOfferDetailResponseTitleOrNa = ((dataOfferDetailResponseTitleJavaLangObjectNull) ? (dataOfferDetailResponseTitle) : ("N/A"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a title of "Weekend Deal" sets local flag 0x8 and shows that text, while a
            // null data, offerDetailResponse or title sets 0x4 and shows "N/A".
            TextViewBindingAdapter.setText(this.itemTitleTextView, dataOfferDetailResponseTitleOrNa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.offerDetailResponse.title == null
        flag 3 (0x8L): data.offerDetailResponse.title != null
    flag mapping end*/
}
