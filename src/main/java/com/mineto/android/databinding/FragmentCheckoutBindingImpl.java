/*
 * Implements the checkout binding by locating the layout's 44 identified views by id, passing them
 * into the parent's fields, and keeping a dirty-flag long for the binding lifecycle. No view is
 * written from data: setData stores the GiftCardData reference only, and executeBindings just
 * clears the flags. The flags are shared between invalidateAll, hasPendingBindings and the binding
 * pass, and each of them synchronizes on this object.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mineto.android.R;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot, 1 through 44, in the bindings array. Slot 0 is the root,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrl_top, 1);
        sViewsWithIds.put(R.id.lnr_redemption, 2);
        sViewsWithIds.put(R.id.rel_drop_dwn, 3);
        sViewsWithIds.put(R.id.rb_saved_card, 4);
        sViewsWithIds.put(R.id.img_saved_cards, 5);
        sViewsWithIds.put(R.id.rel_drop_dwn1, 6);
        sViewsWithIds.put(R.id.rb_saved_card1, 7);
        sViewsWithIds.put(R.id.img_saved_cards1, 8);
        sViewsWithIds.put(R.id.rv_address_list, 9);
        sViewsWithIds.put(R.id.tv_debit_name, 10);
        sViewsWithIds.put(R.id.txt_input_card, 11);
        sViewsWithIds.put(R.id.tv_card_number, 12);
        sViewsWithIds.put(R.id.edit_month, 13);
        sViewsWithIds.put(R.id.edit_year, 14);
        sViewsWithIds.put(R.id.edit_cvv, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.edit_username, 17);
        sViewsWithIds.put(R.id.i_agree_check_box, 18);
        sViewsWithIds.put(R.id.tv_card_pay, 19);
        sViewsWithIds.put(R.id.tv_select_wallet, 20);
        sViewsWithIds.put(R.id.tv_select_netbanking, 21);
        sViewsWithIds.put(R.id.tv_select_upi, 22);
        sViewsWithIds.put(R.id.lnr_upi, 23);
        sViewsWithIds.put(R.id.tv_upi, 24);
        sViewsWithIds.put(R.id.edit_upi, 25);
        sViewsWithIds.put(R.id.tv_upi_pay, 26);
        sViewsWithIds.put(R.id.rel_bottom2, 27);
        sViewsWithIds.put(R.id.cons_mid, 28);
        sViewsWithIds.put(R.id.tv_total, 29);
        sViewsWithIds.put(R.id.tv_total_amnt, 30);
        sViewsWithIds.put(R.id.tv_point, 31);
        sViewsWithIds.put(R.id.tv_deni_points, 32);
        sViewsWithIds.put(R.id.crd_top_layout, 33);
        sViewsWithIds.put(R.id.tv_address_detail, 34);
        // This view's id comes from another library's R class instead of this app's, so it matches
        // only a view in the layout that carries that same id value.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 35);
        sViewsWithIds.put(R.id.bottom_sort, 36);
        sViewsWithIds.put(R.id.sort_lay, 37);
        sViewsWithIds.put(R.id.tv_add_cart, 38);
        sViewsWithIds.put(R.id.divider_text_view, 39);
        sViewsWithIds.put(R.id.cons_place_order, 40);
        sViewsWithIds.put(R.id.tv_placeorder, 41);
        sViewsWithIds.put(R.id.progress_bar, 42);
        sViewsWithIds.put(R.id.payment_webview, 43);
        sViewsWithIds.put(R.id.no_data_found_text_view, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 45 slots, covering indices 0 through 44; the count must exceed the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, which is the field names in
        // alphabetical order, not slot order. For example, bottom comes first but sits in slot 35,
        // and scrlTop sits in slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.view.View) bindings[39]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[44]
            , (android.webkit.WebView) bindings[43]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[38]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[34]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[32]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[41]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[31]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[21]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[22]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[20]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[29]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[30]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[24]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Only the root's tag is cleared here; every other view is reached solely through its id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, although that pass writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so hasPendingBindings returns true until
                // executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After construction this returns true until the first pass resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setData with a cast to GiftCardData, and a value of the wrong type throws
        // ClassCastException. Any other id returns false and leaves state untouched.
        if (1 == variableId) {
            setData((com.mineto.android.giftcards.model.GiftCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.giftcards.model.GiftCardData Data) {
        // Only stores the reference: it sets no dirty bit, sends no property notification and
        // requests no rebind. getData returns the new value immediately, and hasPendingBindings is
        // unaffected.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no field-change callbacks need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. The method's only effect is resetting
            // them to 0, which makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
