/*
 * Concrete binding for fragment_create_address that finds the layout's views, keeps a bit set of
 * pending changes and copies the address model's text into nine input fields. The constructor maps
 * every view into a 32-slot array and hands the slots to the superclass in its parameter order. It
 * ends with invalidateAll, so a first pass always runs. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then writes the model's strings, or null for each field when there is no model.
 * Bit 0x1 marks a new model and bit 0x2 a full refresh.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class FragmentCreateAddressBindingImpl extends FragmentCreateAddressBinding {

    /**
     * No other layout is included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 31 of the bindings array. Slot 0 is the root, and slots 1 to 9
     * are the nine text fields written by executeBindings, which this table does not list. For
     * example, R.id.scrl_top goes to slot 10 and reaches the superclass as scrlTop.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrl_top, 10);
        sViewsWithIds.put(R.id.txt_input_name, 11);
        sViewsWithIds.put(R.id.txt_input_lname, 12);
        sViewsWithIds.put(R.id.txt_input_mobile, 13);
        sViewsWithIds.put(R.id.txt_input_email, 14);
        sViewsWithIds.put(R.id.txt_input_address, 15);
        sViewsWithIds.put(R.id.txt_input_pincode, 16);
        sViewsWithIds.put(R.id.txt_input_town, 17);
        sViewsWithIds.put(R.id.txt_input_city, 18);
        sViewsWithIds.put(R.id.txt_input_state, 19);
        sViewsWithIds.put(R.id.rg_address_type, 20);
        sViewsWithIds.put(R.id.rb_home, 21);
        sViewsWithIds.put(R.id.rb_office, 22);
        sViewsWithIds.put(R.id.bottom, 23);
        sViewsWithIds.put(R.id.bottom_sort, 24);
        sViewsWithIds.put(R.id.sort_lay, 25);
        sViewsWithIds.put(R.id.tv_add_cart, 26);
        sViewsWithIds.put(R.id.divider_text_view, 27);
        sViewsWithIds.put(R.id.cons_place_order, 28);
        sViewsWithIds.put(R.id.tv_placeorder, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
        sViewsWithIds.put(R.id.no_data_found_text_view, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 32 is one more than the highest slot used, 31, so the array covers every index that the
     * table and the private constructor read.
     */
    public FragmentCreateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observable fields are tracked, which matches onFieldChange always returning
     * false. The casts must follow the superclass parameter order, not slot order: bindings[5]
     * becomes tvAddressDetail and bindings[1] becomes tvName.
     */
    private FragmentCreateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[27]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[31]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the nine written fields once mapBindings has located
        // them, so no mapping tag stays on these views.
        this.mboundView0.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvCity.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLname.setTag(null);
        this.tvMobileNo.setTag(null);
        this.tvName.setTag(null);
        this.tvPinCode.setTag(null);
        this.tvState.setTag(null);
        this.tvTown.setTag(null);
        // Stores this binding on the root view, so the library can look it up later from that
        // view.
        setRootTag(root);
        // Without this first request, the fields would keep their XML text until something else
        // requested a rebind.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2 rather than adding to them. Because 0x2 lies inside the 0x3 mask
     * in executeBindings, the next pass rewrites all nine fields from the current model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass while any dirty bit is set; the read is under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the data variable, is accepted; any other id leaves the binding
     * unchanged and returns false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.mineto.android.shopingCart.model.CreateAddressDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the bit is set, and OR-ing keeps a pending 0x2 bit.
     * notifyPropertyChanged(1) tells listeners of the data property, and requestRebind schedules
     * executeBindings rather than running it here.
     */
    public void setData(@Nullable com.mineto.android.shopingCart.model.CreateAddressDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because no observable field was registered, so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means that a setData arriving during this
        // pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        // Reads mData once, so all nine values in this pass come from the same model even if
        // setData runs meanwhile.
        com.mineto.android.shopingCart.model.CreateAddressDataModel data = mData;
        java.lang.String dataZip = null;
        java.lang.String dataEmail = null;
        java.lang.String dataState = null;
        java.lang.String dataCity = null;
        java.lang.String dataAddressLine2 = null;
        java.lang.String dataAddressLine1 = null;
        java.lang.String dataLname = null;
        java.lang.String dataName = null;

        // Runs when either bit is set. For example, after only setData the flags are 0x1, and 0x1
        // & 0x3 = 0x1, so the model is read; with flags of 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so each field is set to null text.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.zip
                    dataZip = data.getZip();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.state
                    dataState = data.getState();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.addressLine2
                    dataAddressLine2 = data.getAddressLine2();
                    // read data.addressLine1
                    dataAddressLine1 = data.getAddressLine1();
                    // read data.lname
                    dataLname = data.getLname();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Same test as above, so the fields are written exactly when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The first address line fills tvAddressDetail, and below it the second line fills
            // tvTown. Email goes to tvEmail and zip goes to tvPinCode.
            // TextViewBindingAdapter.setText leaves a field alone when its text would not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, dataAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLname, dataLname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNo, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinCode, dataZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, dataState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTown, dataAddressLine2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
