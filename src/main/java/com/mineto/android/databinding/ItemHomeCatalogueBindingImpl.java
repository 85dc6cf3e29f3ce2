/*
 * Writes a CatalogueDataModel's title into tvTitle and shows "N/A" when there is no title. The
 * other five views are only located. setData stores the model, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2. executeBindings reads and clears mDirtyFlags under the
 * instance lock, and when either bit is set it computes the title text and writes it.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class ItemHomeCatalogueBindingImpl extends ItemHomeCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids go to slots 2 to 6. tvTitle is not listed, yet the constructor reads it from
        // slot 1, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_parent_layout, 2);
        sViewsWithIds.put(R.id.itemImgView, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_point_earned, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, match every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order: itemImgView 3, titleParentLayout 2, tvAmount 6,
        // tvDescription 4, tvPointEarned 5, tvTitle 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle has its tag cleared, like the root, because it is the one view that receives
        // data.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1, which is harmless because both bits
                // fall under the 0x3 mask in executeBindings.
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
        // variable id 1 is "data"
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
        // The field is written before the lock; only the dirty bit update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a pass, in which executeBindings reads the new model and updates tvTitle.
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
        java.lang.String dataTitle = null;
        java.lang.String dataTitleTvTitleAndroidStringNA = null;
        boolean dataTitleNotNull = false;
        com.mineto.android.catalogue.model.CatalogueDataModel data = mData;

        // Bit 0 (data replaced) or bit 1 (full invalidate) triggers the recomputation. For
        // example, dirtyFlags 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves dataTitle null, which leads to the "N/A" branch below.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                }


                // read (data.getTitle()) != (null)
                dataTitleNotNull = (dataTitle) != (null);
            // Bit 0x8 (title present) or bit 0x4 (title null) is recorded on the local copy only;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example, a title of "Gold" is shown as "Gold"; a null title, or a null
                // model, shows "N/A".
                if (dataTitleNotNull) {
                    dataTitleTvTitleAndroidStringNA = dataTitle;
                }
                else {
                    dataTitleTvTitleAndroidStringNA = "N/A";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only on passes where the text was recomputed, so tvTitle is not rewritten when
            // no bit in 0x3 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleTvTitleAndroidStringNA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getTitle() != null ? data.getTitle() : "N/A"
        flag 3 (0x8L): data.getTitle() != null ? data.getTitle() : "N/A"
    flag mapping end*/
}
