/*
 * Binds one shopping cart row: it maps fourteen views of the cart item layout and takes a
 * CartProductsList as its only variable. setData and invalidateAll set dirty bits under the object
 * lock and request a rebind. executeBindings then takes and clears those bits, writes the product
 * name into a text view with no public field and the quantity into tvQuantity, and substitutes
 * fallbacks for null values. The remaining views are exposed for other code to fill and wire;
 * nothing here sets their content.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutShopingCartBindingImpl extends ItemLayoutShopingCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven views are found by id into slots 3 to 13. Slots 0 to 2 (root, name text and
        // tvQuantity) are not in this map; the private constructor casts them from the array.
        sViewsWithIds.put(com.mineto.android.R.id.crd_top_layout, 3);
        sViewsWithIds.put(com.mineto.android.R.id.title_parent_layout, 4);
        sViewsWithIds.put(com.mineto.android.R.id.itemImgView, 5);
        sViewsWithIds.put(com.mineto.android.R.id.img_delete, 6);
        sViewsWithIds.put(com.mineto.android.R.id.prod_amnt, 7);
        sViewsWithIds.put(com.mineto.android.R.id.rel_discount, 8);
        sViewsWithIds.put(com.mineto.android.R.id.tv_total_amnt, 9);
        sViewsWithIds.put(com.mineto.android.R.id.lnr_quantity, 10);
        sViewsWithIds.put(com.mineto.android.R.id.imgMinus, 11);
        sViewsWithIds.put(com.mineto.android.R.id.imgPlus, 12);
        sViewsWithIds.put(com.mineto.android.R.id.tv_deni_points, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mineto.android.customViews.CustomFontTextView mboundView1;

    public ItemLayoutShopingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slot indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLayoutShopingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order, which is
        // alphabetical by field name rather than by slot index. For example, slot 2 goes to
        // tvQuantity in eleventh place.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[13]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 holds the product name text. Because it is private, only this class can
        // write to it.
        this.mboundView1 = (com.mineto.android.customViews.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces the all-ones starting value. Bit 0x1,
                // set by setData, marks a new cart item.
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
        // Only variable id 1 maps to setData; any other id returns false.
        if (1 == variableId) {
            setData((com.mineto.android.shopingCart.model.CartProductsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.shopingCart.model.CartProductsList Data) {
        this.mData = Data;
        synchronized(this) {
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
        com.mineto.android.shopingCart.model.CartProductsList data = mData;
        java.lang.String dataQuantityString = null;
        java.lang.String dataQuantity = null;
        java.lang.String dataName = null;
        java.lang.String dataNameString = null;
        boolean dataQuantityNotNull = false;
        boolean dataNameNotNull = false;

        // Bit 0x1 or 0x2 triggers a recompute. With a null data item, both read strings stay null
        // and fall back below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.name
                    dataName = data.getName();
                }


                // read data.quantity != null
                dataQuantityNotNull = (dataQuantity) != (null);
                // read data.name != null
                dataNameNotNull = (dataName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQuantityNotNull) {
                        // Bits 0x4 to 0x20 record which branch each null check took. They are set
                        // only in the local copy and never stored back into mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read data.quantity != null ? data.quantity : "1"
                    dataQuantityString = dataQuantityNotNull ? dataQuantity : "1";

                    // read data.name != null ? data.name : "N/A"
                    dataNameString = dataNameNotNull ? dataName : "N/A";
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in the same pass, so every rebind refreshes name and quantity
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
