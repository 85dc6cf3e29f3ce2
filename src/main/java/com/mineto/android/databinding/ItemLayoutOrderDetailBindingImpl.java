/*
 * Writes a TransactionItemList's name into the one text view that has an expression, or "N/A" when
 * the item or its name is null. The public constructor maps the view tree into eight slots. The
 * private constructor passes six of those slots to the superclass, keeps the root and that text
 * view, clears their tags and calls invalidateAll. setData and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * and updates the text only when bit 0x1 or 0x2 is set.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mineto.android.R;

public class ItemLayoutOrderDetailBindingImpl extends ItemLayoutOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from view ids. Slot 0 is the root and slot 1 is boundText, so the id
        // list starts at 2.
        sViewsWithIds.put(R.id.crd_top_layout, 2);
        sViewsWithIds.put(R.id.title_parent_layout, 3);
        sViewsWithIds.put(R.id.item_img_view, 4);
        sViewsWithIds.put(R.id.prod_amnt, 5);
        sViewsWithIds.put(R.id.tv_quantity, 6);
        sViewsWithIds.put(R.id.tv_deni_points, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;
    @NonNull
    private final com.mineto.android.customViews.CustomFontTextView boundText;

    public ItemLayoutOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLayoutOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: tv_deni_points is slot 7 but
        // comes before tv_quantity, which is slot 6.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[7]
                , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
        );

        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.boundText = (com.mineto.android.customViews.CustomFontTextView) bindings[1];
        this.boundText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass finds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 alone is enough to force a full refresh, because executeBindings tests the
            // mask 0x3.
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
        // Any other id returns false. A value that is not a TransactionItemList throws
        // ClassCastException.
        if (com.mineto.android.BR.data == variableId) {
            setData((com.mineto.android.shopingCart.model.transaction.TransactionItemList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.shopingCart.model.transaction.TransactionItemList Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of the new item before the rebind is requested.
        notifyPropertyChanged(com.mineto.android.BR.data);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a concurrent setData raises its bit for
            // the next pass instead of being cleared here.
            mDirtyFlags = 0;
        }
        com.mineto.android.shopingCart.model.transaction.TransactionItemList data = mData;
        java.lang.String stringDataIf1NA = null;
        java.lang.String dataName = null;
        boolean dataName1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



            if (data != null) {
                // read data.name
                dataName = data.getName();
            }


            if (dataName != null) {
                // read data.name != null
                dataName1 = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataName1) {
                        // The 0x4 and 0x8 bits live only in the local copy and record which side
                        // of the null check applied.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.name != null ? data.name : "N/A"
                stringDataIf1NA = ((dataName1) ? (dataName) : ("N/A"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When neither bit 0x1 nor 0x2 was set, nothing is written and the view keeps its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundText, stringDataIf1NA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.name == null
        flag 3 (0x8L): data.name != null
    flag mapping end*/
}
