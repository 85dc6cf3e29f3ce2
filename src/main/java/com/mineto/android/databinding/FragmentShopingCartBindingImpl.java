/*
 * Concrete binding for the shopping cart layout. Its constructor has the base class map 47 views
 * into a 48-slot array, casts each slot to its widget type and passes them to the parent in field
 * order. The single variable, a GiftCardData, is accepted by setVariable under id 1 and stored by
 * setData. A long of dirty flags, guarded by synchronizing on the binding, records whether a bind
 * is pending. invalidateAll sets it to 0x2, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.giftcards.model.GiftCardData;

public class FragmentShopingCartBindingImpl extends FragmentShopingCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so views are located by id only.
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 47, with slot 0 left for the root
        // ConstraintLayout; the keys written as plain integers are used exactly like the named
        // ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scr_top, 1);
        sViewsWithIds.put(R.id.scrl_top, 2);
        sViewsWithIds.put(2131362613, 3);
        sViewsWithIds.put(R.id.crd_promo_code, 4);
        sViewsWithIds.put(2131362553, 5);
        sViewsWithIds.put(2131362925, 6);
        sViewsWithIds.put(2131362243, 7);
        sViewsWithIds.put(2131362563, 8);
        sViewsWithIds.put(R.id.edit_promo, 9);
        sViewsWithIds.put(R.id.tv_apply, 10);
        sViewsWithIds.put(R.id.img_tick, 11);
        sViewsWithIds.put(2131362216, 12);
        sViewsWithIds.put(2131362854, 13);
        sViewsWithIds.put(R.id.crd_reedem, 14);
        sViewsWithIds.put(2131362564, 15);
        sViewsWithIds.put(2131362246, 16);
        sViewsWithIds.put(2131362328, 17);
        sViewsWithIds.put(2131362578, 18);
        sViewsWithIds.put(R.id.rb_fast_forward, 19);
        sViewsWithIds.put(R.id.rb_select_bank, 20);
        sViewsWithIds.put(2131362928, 21);
        sViewsWithIds.put(R.id.tv_reedem_amnt, 22);
        sViewsWithIds.put(2131362223, 23);
        sViewsWithIds.put(2131362192, 24);
        sViewsWithIds.put(R.id.tv_sub_total, 25);
        sViewsWithIds.put(R.id.rel_delivery_charges, 26);
        sViewsWithIds.put(R.id.tv_delivery_fees, 27);
        sViewsWithIds.put(R.id.txt_redeem, 28);
        sViewsWithIds.put(R.id.tv_use_points, 29);
        sViewsWithIds.put(R.id.tv_point_to_reedem, 30);
        sViewsWithIds.put(R.id.tv_total_point_after_deduct, 31);
        sViewsWithIds.put(2131362424, 32);
        sViewsWithIds.put(2131362207, 33);
        sViewsWithIds.put(R.id.bottom, 34);
        sViewsWithIds.put(R.id.rel_bottom2, 35);
        sViewsWithIds.put(R.id.cons_mid, 36);
        sViewsWithIds.put(R.id.tv_total, 37);
        sViewsWithIds.put(2131362954, 38);
        sViewsWithIds.put(R.id.tv_point, 39);
        sViewsWithIds.put(2131362851, 40);
        sViewsWithIds.put(2131361975, 41);
        sViewsWithIds.put(2131362703, 42);
        sViewsWithIds.put(R.id.tv_add_cart, 43);
        sViewsWithIds.put(R.id.divider_text_view, 44);
        sViewsWithIds.put(2131362042, 45);
        sViewsWithIds.put(R.id.tv_placeorder, 46);
        sViewsWithIds.put(2131362507, 47);
    }
    /**
     * Root of the layout, taken from slot 0; it is held here rather than exposed as a field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots covers the root plus the 47 mapped views; the count must be at least 48 for
        // slot 47 to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentShopingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are taken out of sequence: bottom
        // comes from slot 34 and bottomSort from slot 41. A local field count of 0 means no
        // observable objects are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.view.View) bindings[44]
            , (android.widget.EditText) bindings[9]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[43]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[10]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[27]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[40]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[13]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[46]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[39]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[30]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[6]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[22]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[21]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[25]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[37]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[38]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[31]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[29]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, the root is then tagged with this
        // binding, and invalidateAll runs last so the first pass is pending.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which is still nonzero, so
                // hasPendingBindings returns true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only id accepted: setVariable(1, card) stores card and returns true, while
        // any other id returns false and leaves mData unchanged. A value under id 1 that is not a
        // GiftCardData fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((GiftCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GiftCardData Data) {
        // Only stores the reference for getData; the dirty flags are not touched here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen in one locked step, so an invalidateAll from another thread is
        // either cleared here or leaves the flags nonzero for the next pass; e.g. 0x2 becomes 0
        // and hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, this initializer runs before the constructor body, so the
     * constructor's invalidateAll still replaces the all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
