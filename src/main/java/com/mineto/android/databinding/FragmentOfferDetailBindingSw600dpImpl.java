/*
 * Ties a 41-view hierarchy to the fields of FragmentOfferDetailBinding and keeps both the title
 * and the description text views in step with an OfferDetailResponse. The constructor resolves
 * views into a bindings array by resource id and tag, passes them to the base class and calls
 * invalidateAll. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object lock and, if either bit is set,
 * writes the current title and description. No other view receives data.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfferDetailBindingSw600dpImpl extends FragmentOfferDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a resource id to its slot in the mapBindings array. The table starts at 3 because
        // slot 0 is the root, and slots 1 and 2, the title and description views, have no id entry
        // and are reached through their layout tags. Slot numbers differ from
        // FragmentOfferDetailBindingImpl (item_img is 9 here and 6 there), so indexes cannot be
        // copied between the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mineto.android.R.id.rel_top_layout, 3);
        sViewsWithIds.put(com.mineto.android.R.id.scrl_top, 4);
        sViewsWithIds.put(com.mineto.android.R.id.ll_imgs, 5);
        sViewsWithIds.put(com.mineto.android.R.id.item_img_parent, 6);
        sViewsWithIds.put(com.mineto.android.R.id.item_category, 7);
        sViewsWithIds.put(com.mineto.android.R.id.tv_share, 8);
        sViewsWithIds.put(com.mineto.android.R.id.item_img, 9);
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

    public FragmentOfferDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 41-entry array; every index in sViewsWithIds, and the tagged slots 1 and 2,
        // must stay below that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDetailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to the base constructor by position: the description view comes from
        // slot 2 and item_img from slot 9, so a layout change that moves these views must be
        // mirrored here. A wrong view type at any slot throws ClassCastException. The 0 means no
        // local fields are observed.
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
            , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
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
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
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
        // Clears the tags read during mapping from both bound text views and the root, then
        // records this binding on the root view.
        this.itemDescriptionTextView.setTag(null);
        this.itemTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the title and description even when no data is
        // ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than adding to them. A pending 0x1 is not needed, because
     * both bits trigger the same full rewrite from mData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports work queued by setData or invalidateAll that executeBindings has not yet consumed.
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
     * Only variable id 1, the data variable, is accepted. Any other id returns false without side
     * effects, and a value of the wrong type fails the cast.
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
     * Stores first, then marks bit 0x1, notifies listeners of property 1 and asks for a rebind, so
     * the scheduled pass reads this value. Passing null touches neither view directly; it makes
     * the next pass bind null to both.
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

    /**
     * Returns false because the 0 passed to the base constructor means no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so updates made during the pass raise new
     * bits. Each getter is guarded by its own null check on the local copy, and with null data
     * both strings stay null. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2,
     * so both getters run on the current mData and both views are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        com.mineto.android.offers.model.response.OfferDetailResponse data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            if(data != null) {
                dataTitle = data.getTitle();
            }
            if(data != null) {
                dataDescription = data.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescriptionTextView, dataDescription);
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
