/*
 * Binds a CatalogueDataModel to the similar-catalogue item. setData stores the model, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later writes the model's title into tvTitle, or
 * "N/A" when the model or its title is null. Bit 0x2 is the full-invalidation bit set by
 * invalidateAll, and either bit (mask 0x3) triggers the title update. Five views are found by id
 * in slots 2 to 6, next to the root in slot 0 and the title in slot 1.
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

import com.mineto.android.BR;
import com.mineto.android.R;
import com.mineto.android.catalogue.model.CatalogueDataModel;
import com.mineto.android.customViews.CustomFontTextView;

/**
 * Only tvTitle is driven by data, as in ItemLayoutCatalogueBindingImpl; the other views are looked
 * up by id.
 */
public class ItemLayoutSimilarCatalogueBindingImpl extends ItemLayoutSimilarCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here; it is the data-driven title view, whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.title_parent_layout, 2);
        sViewsWithIds.put(R.id.item_img_view, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_point_earned, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLayoutSimilarCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutSimilarCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects at that position. A wrong slot index
        // here would either throw ClassCastException or hand the parent the wrong view of the same
        // type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on tvTitle, the only view whose content comes from data.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the 0x1 data bit, so a fresh
                // binding given a model holds 0x3 until the first executeBindings.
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
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((CatalogueDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CatalogueDataModel Data) {
        // mData is written before the flag is set, so an executeBindings that sees the flag also
        // reads the new model.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property; requestRebind then schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // The model is read once, after the flags are cleared; a later setData sets 0x1 again and
        // gets its own pass.
        CatalogueDataModel data = mData;
        java.lang.String dataTitle = null;
        boolean dataTitleJavaLangObjectNull = false;
        java.lang.String dataTitleJavaLangObjectNullDataTitleJavaLangStringNA = null;

        // 0x3 covers both a data change (0x1) and a full invalidation (0x2); either one means the
        // title must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves dataTitle null, which leads to the "N/A" branch below.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }


                // read data.title != null
                dataTitleJavaLangObjectNull = (dataTitle) != (null);
            // Records the chosen branch in the local snapshot only, 0x8 when the title is present
            // and 0x4 when it is null; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read data.title != null ? data.title : "N/A"
                dataTitleJavaLangObjectNullDataTitleJavaLangStringNA = ((dataTitleJavaLangObjectNull) ? (dataTitle) : ("N/A"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTitle, dataTitleJavaLangObjectNullDataTitleJavaLangStringNA);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.title != null ? data.title : "N/A"
        flag 3 (0x8L): data.title != null ? data.title : "N/A"
    flag mapping end*/
    //end
}
