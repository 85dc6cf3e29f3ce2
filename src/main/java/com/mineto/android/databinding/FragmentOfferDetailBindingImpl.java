/*
 * Ties a 41-view hierarchy to the fields of FragmentOfferDetailBinding and keeps the title text
 * view in step with an OfferDetailResponse. The constructor resolves views into a bindings array
 * by resource id and tag, passes them to the base class and calls invalidateAll. setData and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and, when either bit is set, writes the current
 * data's title. The title is the only bound value; the other views are just exposed as fields.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfferDetailBindingImpl extends FragmentOfferDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a resource id to its slot in the array built by mapBindings. Slots run from 2 to
        // 40, and slot 0 is the root. Slot 1, the title view, has no entry here, so it is reached
        // through its layout tag. A new entry needs an unused index below the 41 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mineto.android.R.id.rel_top_layout, 2);
        sViewsWithIds.put(com.mineto.android.R.id.scrl_top, 3);
        sViewsWithIds.put(com.mineto.android.R.id.ll_imgs, 4);
        sViewsWithIds.put(com.mineto.android.R.id.item_img_parent, 5);
        sViewsWithIds.put(com.mineto.android.R.id.item_img, 6);
        sViewsWithIds.put(com.mineto.android.R.id.item_category, 7);
        sViewsWithIds.put(com.mineto.android.R.id.tv_share, 8);
        sViewsWithIds.put(com.mineto.android.R.id.item_description_text_view, 9);
        sViewsWithIds.put(com.mineto.android.R.id.tv_user_code, 10);
        sViewsWithIds.put(com.mineto.android.R.id.dotted_progress, 11);
        sViewsWithIds.put(com.mineto.android.R.id.activate_card, 12);
        sViewsWithIds.put(com.mineto.android.R.id.tv_reedem_offer, 13);
        sViewsWithIds.put(com.mineto.android.R.id.code_succeessfully_text_view, 14);
        sViewsWithIds.put(com.mineto.android.R.id.code_paste_text_view, 15);
        sViewsWithIds.put(com.mineto.android.R.id.activated_code_text_view, 16);
        sViewsWithIds.put(com.mineto.android.R.id.lnr_offer_details, 17);
        sViewsWithIds.put(com.mineto.android.R.id.rl_offer, 18);
        sViewsWithIds.put(com.mineto.android.R.id.img_offer_detail, 19);
        sViewsWithIds.put(com.mineto.android.R.id.img_drop3, 20);
        sViewsWithIds.put(com.mineto.android.R.id.tv_offer_detail, 21);
        sViewsWithIds.put(com.mineto.android.R.id.lnr_redemption, 22);
        sViewsWithIds.put(com.mineto.android.R.id.rl_redemption, 23);
        sViewsWithIds.put(com.mineto.android.R.id.img_redemption, 24);
        sViewsWithIds.put(com.mineto.android.R.id.tv_redemption_instructions, 25);
        sViewsWithIds.put(com.mineto.android.R.id.img_drop, 26);
        sViewsWithIds.put(com.mineto.android.R.id.tv_redemption, 27);
        sViewsWithIds.put(com.mineto.android.R.id.lnr_escalation, 28);
        sViewsWithIds.put(com.mineto.android.R.id.rl_escalation, 29);
        sViewsWithIds.put(com.mineto.android.R.id.img_escalation, 30);
        sViewsWithIds.put(com.mineto.android.R.id.tv_escalation, 31);
        sViewsWithIds.put(com.mineto.android.R.id.img_drop2, 32);
        sViewsWithIds.put(com.mineto.android.R.id.tv_escalation_description, 33);
        sViewsWithIds.put(com.mineto.android.R.id.rel_bottom, 34);
        sViewsWithIds.put(com.mineto.android.R.id.unactivated_card, 35);
        sViewsWithIds.put(com.mineto.android.R.id.card_view, 36);
        sViewsWithIds.put(com.mineto.android.R.id.img_tick, 37);
        sViewsWithIds.put(com.mineto.android.R.id.offer_activated_text_view, 38);
        sViewsWithIds.put(com.mineto.android.R.id.offer_progress, 39);
        sViewsWithIds.put(com.mineto.android.R.id.progressBar, 40);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 41 entries indexed as in sViewsWithIds, which
        // the private constructor then casts to widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to the base constructor only by position, so this order must track its
        // parameter list. A slot holding a view of another type fails the cast with
        // ClassCastException. The 0 is the count of observed local fields, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[15]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[38]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[39]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[27]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[31]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[33]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[21]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[11]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[25]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[13]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[10]
            , (com.mineto.android.customViews.CustomFontButton) bindings[35]
            );
        // Clears the tag that the mapping step read from the title view and the root, then records
        // this binding on the root view.
        this.itemTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the title is written even if setData is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops a pending data bit. No update is lost, because
     * executeBindings tests both bits with the same 0x3 mask and reads mData afresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setData or invalidateAll call until executeBindings has taken the flags.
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
     * Id 1 is the data variable, the same id setData reports through notifyPropertyChanged. A
     * value that is not an OfferDetailResponse throws ClassCastException. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.mineto.android.offers.model.response.OfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is written before the flag, so the pass started by requestRebind sees the new value. A
     * null argument is stored as is and later binds a null title.
     */
    @Override
    public void setData(@Nullable com.mineto.android.offers.model.response.OfferDetailResponse Data) {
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

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setData arriving mid-pass sets a fresh
     * bit and schedules another pass instead of being lost. Example: after setData(d) the flags
     * are 0x1, and 0x1 & 0x3 is nonzero, so d.getTitle() goes to the title view. With flags 0,
     * nothing is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.mineto.android.offers.model.response.OfferDetailResponse data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            if(data != null) {
                dataTitle = data.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleTextView, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
