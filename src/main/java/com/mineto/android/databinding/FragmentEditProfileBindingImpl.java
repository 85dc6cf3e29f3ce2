/*
 * Builds the edit-profile binding: mapBindings collects twelve views into an array, the private
 * constructor hands them to the base fields, and executeBindings copies five ProfileData strings
 * into five text fields. The shared state is mDirtyFlags, which is read and written under
 * synchronized(this). setData sets bit 0x1 and invalidateAll sets bit 0x2, and each then calls
 * requestRebind. executeBindings takes the flags and clears them, then rewrites the texts if
 * either bit was set.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineto.android.BR;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.shopingCart.model.ProfileData;

/**
 * The five tagged text fields show the profile held in data; the other views are looked up by id.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 6 to 11; slots 0 to
        // 5 hold the root and the five bound text fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.rg_gender, 7);
        sViewsWithIds.put(R.id.rb_male, 8);
        sViewsWithIds.put(R.id.rb_female, 9);
        sViewsWithIds.put(R.id.tv_change_pass, 10);
        sViewsWithIds.put(R.id.sort_lay, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the base parameter at the same position, e.g. bindings[9]
        // becomes rbFemale and bindings[5] becomes tvDobl; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (CustomFontTextView) bindings[10]
            , (AutoCompleteTextView) bindings[5]
            , (AutoCompleteTextView) bindings[4]
            , (AutoCompleteTextView) bindings[2]
            , (AutoCompleteTextView) bindings[3]
            , (AutoCompleteTextView) bindings[1]
            , (AutoCompleteTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used on the root and the five bound fields, once their
        // slots are filled.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvLname.setTag(null);
        this.tvMobileNo.setTag(null);
        this.tvEmail.setTag(null);
        this.tvDobl.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is fine here because 0x2 alone passes the 0x3 test
                // in executeBindings, so all five texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProfileData Data) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first, and only then is executeBindings
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor tracks zero local fields, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setData that runs during the
        // binding pass sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        java.lang.String dataEmail = null;
        java.lang.String dataLastName = null;
        java.lang.String dataName = null;
        java.lang.String dataDob = null;
        ProfileData data = mData;

        // 0x3 is data (0x1) plus the invalidate flag (0x2); after only setData, 0x1 & 0x3 = 0x1,
        // so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five strings stay null, and null is what reaches each setText
                // below.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.lastName
                    dataLastName = data.getLastName();
                    // read data.name
                    dataName = data.getName();
                    // read data.dob
                    dataDob = data.getDob();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvDobl, dataDob);
            // tvPassword is not among the views written.
            TextViewBindingAdapter.setText(this.tvEmail, dataEmail);
            TextViewBindingAdapter.setText(this.tvLname, dataLastName);
            TextViewBindingAdapter.setText(this.tvMobileNo, dataMobile);
            TextViewBindingAdapter.setText(this.tvName, dataName);
        }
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
