/*
 * Binds one gift card row. A GiftCardData given through setData or setVariable becomes the title
 * text. setData stores the model, sets bit 0x1 in mDirtyFlags, notifies listeners of property 1
 * and requests a rebind. invalidateAll instead sets 0x2. executeBindings takes and clears the bits
 * under synchronized(this). When either bit was set, it writes the title or "N/A" into
 * itemTitleTextView.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.giftcards.model.GiftCardData;

public class ItemLayoutGiftCardBindingImpl extends ItemLayoutGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 is itemTitleTextView, which is not listed here; slots 2 to
        // 4 come from these ids, so mapBindings is given 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_parent_layout, 2);
        sViewsWithIds.put(R.id.item_img_view, 3);
        sViewsWithIds.put(R.id.child_image_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLayoutGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        // The title and root tags are cleared once the views have been placed in the bindings
        // array.
        this.itemTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so an unset model shows "N/A" as the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone still passes the 0x3 test, so a pending setData
            // is not skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and stores nothing.
        if (1 == variableId) {
            setData((GiftCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GiftCardData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the title text changes only when
        // executeBindings runs.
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
        synchronized (this) {
            // Clearing under the lock lets a setData that races with this pass set a fresh bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineto.android.giftcards.model.GiftCardData data = mData;
        java.lang.String titleSuperString = null;
        // This starting value is read only inside the 0x3 branches, where it is always reassigned
        // first.
        boolean titleDataHintIosBoolean = true;
        java.lang.String titleDataHintIosCopy = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.title
                titleSuperString = data.getTitle();
            }


            // read data.title == null
            titleDataHintIosBoolean = titleSuperString == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleDataHintIosBoolean) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // show "N/A" when the title is missing
            titleDataHintIosCopy = titleDataHintIosBoolean ? "N/A" : titleSuperString;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleTextView, titleDataHintIosCopy);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.title != null ? data.title : "N/A"
        flag 3 (0x8L): data.title != null ? data.title : "N/A"
      flag mapping end*/
}
