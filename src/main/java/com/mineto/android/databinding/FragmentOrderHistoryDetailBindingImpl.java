/*
 * Concrete binding for the order-history-detail layout. A static table maps view resource ids to
 * slots in an array that mapBindings fills by walking the root view. The private constructor then
 * hands those slots to the superclass fields in its parameter order. Slot 0 is the root
 * ConstraintLayout. A long of dirty flags, guarded by synchronized(this), records pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings reads and clears it.
 * setVariable routes variable id 1 to setData, which stores the GiftCardData in mData for getData.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public class FragmentOrderHistoryDetailBindingImpl extends FragmentOrderHistoryDetailBinding {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to the index where mapBindings stores that view in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes run from 1 to 45. Index 0 is left for the root view, so with 46 slots there is
        // exactly one per id plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrl_top, 1);
        sViewsWithIds.put(R.id.rel_order, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.tv_order_id, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.rvOrderList, 6);
        sViewsWithIds.put(R.id.crd_promo_code, 7);
        sViewsWithIds.put(R.id.relDropDwn, 8);
        sViewsWithIds.put(R.id.tv_redemption, 9);
        sViewsWithIds.put(R.id.imgPromoDrop, 10);
        sViewsWithIds.put(R.id.rel_promo, 11);
        sViewsWithIds.put(R.id.edit_promo, 12);
        sViewsWithIds.put(R.id.tv_apply, 13);
        sViewsWithIds.put(R.id.img_tick, 14);
        sViewsWithIds.put(R.id.img_cross, 15);
        sViewsWithIds.put(R.id.tv_description, 16);
        // This entry is keyed by a numeric id rather than an R.id constant. Slot 17 is the one the
        // constructor passes as crdviewAdd.
        sViewsWithIds.put(2131362061, 17);
        sViewsWithIds.put(R.id.tv_username, 18);
        sViewsWithIds.put(R.id.tv_address1, 19);
        sViewsWithIds.put(R.id.tv_address2, 20);
        sViewsWithIds.put(R.id.tv_mobile_no, 21);
        sViewsWithIds.put(R.id.tv_payment_status, 22);
        sViewsWithIds.put(R.id.tv_payment_mode, 23);
        sViewsWithIds.put(R.id.tv_sub_total, 24);
        sViewsWithIds.put(R.id.tv_delevery_fee, 25);
        sViewsWithIds.put(R.id.points, 26);
        sViewsWithIds.put(R.id.tv_rpoint, 27);
        sViewsWithIds.put(R.id.tv_tot_pts, 28);
        sViewsWithIds.put(R.id.tv_point_to_reedem, 29);
        sViewsWithIds.put(R.id.tv_total_point_after_deduct, 30);
        sViewsWithIds.put(R.id.noDataFoundTextView, 31);
        // This key comes from another package's R class rather than com.mineto.android.R. Slot 32
        // becomes the bottom field.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 32);
        sViewsWithIds.put(R.id.rel_bottom2, 33);
        sViewsWithIds.put(R.id.cons_mid, 34);
        sViewsWithIds.put(R.id.tv_total, 35);
        sViewsWithIds.put(R.id.tvTotalAmnt, 36);
        sViewsWithIds.put(R.id.tv_point, 37);
        sViewsWithIds.put(R.id.tvDeniPoints, 38);
        sViewsWithIds.put(R.id.bottomSort, 39);
        sViewsWithIds.put(R.id.sort_lay, 40);
        sViewsWithIds.put(R.id.tv_add_cart, 41);
        sViewsWithIds.put(R.id.divider_text_view, 42);
        sViewsWithIds.put(R.id.consPlaceOrder, 43);
        sViewsWithIds.put(R.id.tv_placeorder, 44);
        sViewsWithIds.put(R.id.progressBar, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 46 is the array size, one more than the highest index 45, so that every mapped view and the
     * root fit.
     */
    public FragmentOrderHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is chosen to match the superclass parameter order, not the index order.
     * For example, bindings[32] comes first and becomes bottom, and bindings[17] is sixth and
     * becomes crdviewAdd.
     */
    private FragmentOrderHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[42]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[41]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[19]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[20]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[13]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[25]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[38]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[16]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[21]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[3]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[23]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[22]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[44]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[37]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[29]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[9]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[27]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[24]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[28]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[35]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[36]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[30]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[18]
            );
        // Slot 0 is the root ConstraintLayout that mapBindings placed at index 0. It is kept in
        // its own field because it is not one of the public views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag on the next line then links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later lookups of the binding for that
        // view find this instance.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Sets only bit 1, which the flag mapping at the end of the class calls null, replacing any
     * bits already set, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a rebind requested by invalidateAll has
     * not yet been run by executeBindings.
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
     * Only variable id 1 is accepted and cast to GiftCardData. A value of another type throws
     * ClassCastException. Any other id returns false, so callers can tell this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.mineto.android.giftcards.model.GiftCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns mData. No dirty flag is set and no rebind is requested here.
     */
    @Override
    public void setData(@Nullable com.mineto.android.giftcards.model.GiftCardData Data) {
        this.mData = Data;
    }

    /**
     * Always returns false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside one synchronized block, so an invalidateAll that runs
     * afterwards leaves its bit set for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
