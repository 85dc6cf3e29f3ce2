/*
 * Concrete binding for the payment_activity layout: it locates 48 views in an inflated tree and
 * hands them, cast to their declared types, to the PaymentActivityBinding constructor.
 * sViewsWithIds tells mapBindings which slot each view id fills, with slot 0 being the root
 * FrameLayout. The private constructor reads those slots in the order the parent constructor's
 * parameters demand. setData stores the GiftCardData value. executeBindings only clears the
 * pending-flags word that the constructor and invalidateAll set, so hasPendingBindings turns false
 * once a binding pass has run.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.giftcards.model.GiftCardData;

public class PaymentActivityBindingImpl extends PaymentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 47 are filled by view id; each slot appears once, and the highest must stay
        // below the 48 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Some entries use plain integer ids instead of R.id constants; mapBindings matches them
        // against view ids exactly as it matches the named ones.
        sViewsWithIds.put(2131361945, 1);
        sViewsWithIds.put(2131362772, 2);
        sViewsWithIds.put(2131362206, 3);
        sViewsWithIds.put(2131362773, 4);
        sViewsWithIds.put(2131362782, 5);
        sViewsWithIds.put(R.id.scrl_top, 6);
        sViewsWithIds.put(R.id.rv_address_list, 7);
        sViewsWithIds.put(R.id.tv_debit_name, 8);
        sViewsWithIds.put(R.id.txt_input_card, 9);
        sViewsWithIds.put(R.id.tv_card_number, 10);
        sViewsWithIds.put(R.id.edit_month, 11);
        sViewsWithIds.put(R.id.edit_year, 12);
        sViewsWithIds.put(R.id.edit_cvv, 13);
        sViewsWithIds.put(R.id.tv_username, 14);
        sViewsWithIds.put(R.id.edit_username, 15);
        sViewsWithIds.put(2131362192, 16);
        sViewsWithIds.put(R.id.tv_card_pay, 17);
        sViewsWithIds.put(R.id.tv_select_wallet, 18);
        sViewsWithIds.put(R.id.tv_select_netbanking, 19);
        sViewsWithIds.put(R.id.tv_select_upi, 20);
        sViewsWithIds.put(R.id.lnr_upi, 21);
        sViewsWithIds.put(R.id.tv_upi, 22);
        sViewsWithIds.put(R.id.edit_upi, 23);
        sViewsWithIds.put(R.id.tv_upi_pay, 24);
        sViewsWithIds.put(R.id.rel_bottom2, 25);
        sViewsWithIds.put(R.id.cons_mid, 26);
        sViewsWithIds.put(R.id.tv_total, 27);
        sViewsWithIds.put(R.id.tv_total_amnt, 28);
        sViewsWithIds.put(R.id.tv_point, 29);
        sViewsWithIds.put(2131362851, 30);
        sViewsWithIds.put(2131362849, 31);
        sViewsWithIds.put(2131362060, 32);
        sViewsWithIds.put(R.id.tv_address_detail, 33);
        // This id comes from another package's R class; it still has to equal the id set on the
        // view in this layout for slot 34 to be filled.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 34);
        sViewsWithIds.put(R.id.bottomSort, 35);
        sViewsWithIds.put(2131362703, 36);
        sViewsWithIds.put(R.id.tv_add_cart, 37);
        sViewsWithIds.put(R.id.divider_text_view, 38);
        sViewsWithIds.put(2131362042, 39);
        sViewsWithIds.put(R.id.tv_placeorder, 40);
        sViewsWithIds.put(2131362507, 41);
        sViewsWithIds.put(R.id.payment_webview, 42);
        sViewsWithIds.put(R.id.no_data_found_text_view, 43);
        sViewsWithIds.put(R.id.crd_bottom, 44);
        sViewsWithIds.put(R.id.timerProgressBar, 45);
        sViewsWithIds.put(R.id.tv_cancel_payment, 46);
        sViewsWithIds.put(R.id.img_blur, 47);
    }

    /**
     * All bits are set at creation, so the binding stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PaymentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array length: slot 0 for the root plus the 47 slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private PaymentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction throws ClassCastException.
        // For example, slot 34, filled through the other package's id, becomes the field bottom as
        // a ConstraintLayout, and slot 0, the root, becomes rootContainer.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[35]
                , (LinearLayout) bindings[26]
                , (ConstraintLayout) bindings[39]
                , (LinearLayout) bindings[44]
                , (CardView) bindings[32]
                , (View) bindings[38]
                , (EditText) bindings[13]
                , (EditText) bindings[11]
                , (EditText) bindings[23]
                , (AppCompatEditText) bindings[15]
                , (EditText) bindings[12]
                , (CheckBox) bindings[16]
                , (ImageView) bindings[3]
                , (ImageView) bindings[47]
                , (LinearLayout) bindings[21]
                , (CustomFontTextView) bindings[43]
                , (WebView) bindings[42]
                , (ProgressBar) bindings[41]
                , (CardView) bindings[25]
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (ScrollView) bindings[6]
                , (ConstraintLayout) bindings[36]
                , (DonutProgress) bindings[45]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (CustomFontTextView) bindings[37]
                , (CustomFontTextView) bindings[33]
                , (CustomFontTextView) bindings[46]
                , (AutoCompleteTextView) bindings[10]
                , (CustomFontTextView) bindings[17]
                , (AutoCompleteTextView) bindings[8]
                , (CustomFontTextView) bindings[31]
                , (CustomFontTextView) bindings[30]
                , (CustomFontTextView) bindings[40]
                , (CustomFontTextView) bindings[29]
                , (CustomFontTextView) bindings[19]
                , (CustomFontTextView) bindings[20]
                , (CustomFontTextView) bindings[18]
                , (CustomFontTextView) bindings[27]
                , (CustomFontTextView) bindings[28]
                , (CustomFontTextView) bindings[22]
                , (CustomFontTextView) bindings[24]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[9]
        );
        // rootContainer is assigned only inside the super call, so this line must follow it;
        // clearing the tag left by inflation comes before setRootTag stores this binding on the
        // root.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with one nonzero value, so a single rebind pass covers
            // everything.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so this read sees
        // the latest value those methods stored.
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
        // variable id of "data"
        if (1 == variableId) {
            // Id 1 casts to GiftCardData and returns true; setVariable(2, x) returns false and
            // leaves mData unchanged.
            setData((GiftCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GiftCardData Data) {
        // Stores the reference only; no dirty bit is set and requestRebind is not called.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed a local field count of
        // 0, so there is never a change to react to.
        return false;
    }
}
