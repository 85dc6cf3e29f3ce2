/*
 * Binds one catalogue list row. The constructor finds the row's views, and a CatalogueDataModel
 * given through setData or setVariable becomes the title text when executeBindings runs. The long
 * mDirtyFlags, guarded by synchronized(this), records why a rebind is pending: bit 0x1 after
 * setData and bit 0x2 after invalidateAll. executeBindings takes and clears those bits. Only when
 * one of them is present does it read the model and rewrite tvTitle, putting "N/A" in place of a
 * missing title.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class ItemLayoutCatalogueBindingImpl extends ItemLayoutCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array. Slot 0 is the root LinearLayout and slot
        // 1 is tvTitle, which is not listed here, so mapBindings is given 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_parent_layout, 2);
        sViewsWithIds.put(R.id.item_img_view, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_point_earned, 5);
        sViewsWithIds.put(R.id.tv_feature, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot numbers above; changing an id's slot without changing
        // its cast puts the wrong view in a public field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and title tags are cleared once the views have been placed in the bindings
        // array.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the title is set even if setData is never called; with no data
        // the row reads "N/A".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is lost,
                // because 0x2 still passes the 0x3 test in executeBindings and the model is read
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; a value of another type throws
        // ClassCastException, and any other id stores nothing and returns false.
        if (1 == variableId) {
            setData((com.mineto.android.catalogue.model.CatalogueDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.catalogue.model.CatalogueDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 are told before the rebind is requested; the text itself
        // changes only when executeBindings later runs.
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
        // Snapshotting and clearing under the lock means a setData arriving during a pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineto.android.catalogue.model.CatalogueDataModel data = mData;
        java.lang.String titleDataHintIosString = null;
        java.lang.String titleSuperString = null;
        boolean titleSuperStringNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    titleSuperString = data.getTitle();
                }


                // read data.title != null
                titleSuperStringNotNull = titleSuperString != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleSuperStringNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // show "N/A" when the title is missing
            titleDataHintIosString = titleSuperStringNotNull ? titleSuperString : "N/A";

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleDataHintIosString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.title != null ? data.title : "N/A"
        flag 3 (0x8L): data.title != null ? data.title : "N/A"
      flag mapping end*/
}
