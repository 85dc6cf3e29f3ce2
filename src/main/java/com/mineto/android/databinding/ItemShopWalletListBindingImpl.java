/*
 * Concrete binding for the shop wallet row: it finds the row's views in the inflated hierarchy and
 * keeps a dirty-flag word guarded by its own lock. setData and invalidateAll raise flags and
 * schedule a rebind. executeBindings later takes and clears the flags, and when bit 0x1 (model
 * changed) or 0x2 (refresh everything) is set it copies the model's program name into the address
 * text view.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class ItemShopWalletListBindingImpl extends ItemShopWalletListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 1,
        // absent here, is the address text view, which is found by its tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_img_view, 2);
        sViewsWithIds.put(R.id.rel_middle, 3);
        sViewsWithIds.put(R.id.tv_points, 4);
        sViewsWithIds.put(R.id.tv_input_text, 5);
        sViewsWithIds.put(R.id.tv_reedem_points, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemShopWalletListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the tagged address view and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopWalletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order; slot 1, for
        // example, becomes tvAddressDetail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags used during mapping on the two views that carried them.
        this.rootLayout.setTag(null);
        this.tvAddressDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the address text even while the model
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-refresh
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setData until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one this row accepts; any other id returns false so the caller
        // knows nothing was set, and a value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.mineto.android.shopingCart.model.BankPointDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mineto.android.shopingCart.model.BankPointDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Raised under the same lock executeBindings uses to take and clear the flags, so a
            // change made during a rebind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so later setData calls start from
            // zero.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTextProgramName = null;
        com.mineto.android.shopingCart.model.BankPointDataModel data = mData;
        boolean dataProgramNameNotNull = false;
        java.lang.String programName = null;

        // 0x3 covers both the model-changed and full-refresh bits; with neither set, the text view
        // is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data
                if (data != null) {
                    // read data.programName
                    programName = data.getProgramName();
                }


                // read data.programName != null
                dataProgramNameNotNull = programName != null;
            // Bits 0x8 and 0x4 record which side of the null check was taken; they live only in
            // the local copy and are never stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataProgramNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read data.programName != null ? data.programName : ""
                javaLangStringTextProgramName = dataProgramNameNotNull ? programName : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, javaLangStringTextProgramName);
        }
    }
    /**
     * Starts with every bit set; the constructor then replaces it with 0x2 by calling
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
