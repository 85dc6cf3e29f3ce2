/*
 * Concrete binding for activity_payment_recharge: it maps the layout's view ids to slots in an
 * object array, casts each slot into the matching field of ActivityPaymentRechargeBinding and
 * registers itself on the root view. The static table sViewsWithIds fixes the slot for each id,
 * mapBindings fills a 50-element array by walking the view tree, and the private constructor hands
 * the slots to the superclass in its parameter order. The dirty-flag methods share mDirtyFlags
 * under the instance lock. The layout binds no expressions, so executeBindings only clears the
 * flags and never touches a view.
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
import android.widget.RelativeLayout;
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

public class ActivityPaymentRechargeBindingImpl extends ActivityPaymentRechargeBinding {

    /**
     * Null because no other bound layouts are included, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array; slot 0 is kept for
        // the root view, which has no entry here, and each index from 1 to 49 appears exactly
        // once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_root2, 1);
        sViewsWithIds.put(2131361945, 2);
        sViewsWithIds.put(2131362772, 3);
        sViewsWithIds.put(2131362206, 4);
        sViewsWithIds.put(2131362773, 5);
        sViewsWithIds.put(2131362782, 6);
        sViewsWithIds.put(R.id.scrl_top, 7);
        sViewsWithIds.put(2131362594, 8);
        sViewsWithIds.put(R.id.tv_totamount, 9);
        sViewsWithIds.put(R.id.tv_debit_name, 10);
        sViewsWithIds.put(R.id.txt_input_card, 11);
        sViewsWithIds.put(R.id.tv_card_number, 12);
        sViewsWithIds.put(R.id.edit_month, 13);
        sViewsWithIds.put(R.id.edit_year, 14);
        sViewsWithIds.put(R.id.edit_cvv, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.edit_username, 17);
        sViewsWithIds.put(2131362192, 18);
        sViewsWithIds.put(R.id.tv_card_pay, 19);
        sViewsWithIds.put(R.id.tv_select_wallet, 20);
        sViewsWithIds.put(R.id.tv_select_netbanking, 21);
        sViewsWithIds.put(R.id.tv_select_upi, 22);
        sViewsWithIds.put(R.id.lnr_upi, 23);
        sViewsWithIds.put(R.id.tv_upi, 24);
        sViewsWithIds.put(2131362113, 25);
        sViewsWithIds.put(R.id.tv_upi_pay, 26);
        sViewsWithIds.put(2131362060, 27);
        sViewsWithIds.put(R.id.tv_address_detail, 28);
        sViewsWithIds.put(R.id.rel_bottom2, 29);
        sViewsWithIds.put(R.id.cons_mid, 30);
        sViewsWithIds.put(R.id.rel_pay_amount, 31);
        sViewsWithIds.put(R.id.tv_total, 32);
        sViewsWithIds.put(2131362954, 33);
        sViewsWithIds.put(R.id.tv_point, 34);
        sViewsWithIds.put(2131362851, 35);
        // This id comes from the com.hbb20 library's R class; the view found with it lands in slot
        // 36 and becomes the bottom field.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 36);
        sViewsWithIds.put(2131361975, 37);
        sViewsWithIds.put(2131362703, 38);
        sViewsWithIds.put(R.id.tv_add_cart, 39);
        sViewsWithIds.put(R.id.divider_text_view, 40);
        sViewsWithIds.put(2131362042, 41);
        sViewsWithIds.put(R.id.tv_placeorder, 42);
        sViewsWithIds.put(2131362507, 43);
        sViewsWithIds.put(R.id.payment_webview, 44);
        sViewsWithIds.put(2131362424, 45);
        sViewsWithIds.put(R.id.crd_bottom, 46);
        sViewsWithIds.put(2131362764, 47);
        sViewsWithIds.put(R.id.tv_cancel_payment, 48);
        sViewsWithIds.put(R.id.img_blur2, 49);
    }

    public ActivityPaymentRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 50 must be the largest index in sViewsWithIds (49) plus one; each
        // view whose id is in the table lands at its index, so the view with R.id.scrl_top goes to
        // bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked; each slot is cast to
        // the type of the matching superclass parameter, so bindings[1] becomes linearRoot2 and
        // bindings[0], the root, becomes rootContainer, and a slot holding a view of another type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (LinearLayout) bindings[30]
            , (ConstraintLayout) bindings[41]
            , (LinearLayout) bindings[46]
            , (CardView) bindings[27]
            , (View) bindings[40]
            , (EditText) bindings[15]
            , (EditText) bindings[13]
            , (EditText) bindings[25]
            , (AppCompatEditText) bindings[17]
            , (EditText) bindings[14]
            , (CheckBox) bindings[18]
            , (ImageView) bindings[4]
            , (ImageView) bindings[49]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[23]
            , (CustomFontTextView) bindings[45]
            , (WebView) bindings[44]
            , (ProgressBar) bindings[43]
            , (CardView) bindings[29]
            , (RelativeLayout) bindings[31]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (ScrollView) bindings[7]
            , (ConstraintLayout) bindings[38]
            , (DonutProgress) bindings[47]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (CustomFontTextView) bindings[39]
            , (CustomFontTextView) bindings[28]
            , (CustomFontTextView) bindings[48]
            , (AutoCompleteTextView) bindings[12]
            , (CustomFontTextView) bindings[19]
            , (AutoCompleteTextView) bindings[10]
            , (CustomFontTextView) bindings[35]
            , (CustomFontTextView) bindings[42]
            , (CustomFontTextView) bindings[34]
            , (CustomFontTextView) bindings[21]
            , (CustomFontTextView) bindings[22]
            , (CustomFontTextView) bindings[20]
            , (CustomFontTextView) bindings[32]
            , (CustomFontTextView) bindings[33]
            , (CustomFontTextView) bindings[9]
            , (CustomFontTextView) bindings[24]
            , (CustomFontTextView) bindings[26]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[11]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be looked up from the view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass as the last construction step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use; setting it replaces the all-ones start value with a
            // single pending flag.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll and hasPendingBindings
        // use; with no binding expressions, no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
