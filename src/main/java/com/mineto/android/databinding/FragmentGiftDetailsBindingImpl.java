/*
 * Binds the gift-details fragment layout to its views and shows a GiftCardData title in one text
 * view. The public constructor uses the static id-to-slot table to fill a 44-slot view array,
 * passes most slots to the superclass as typed fields, and keeps the root and the title view
 * itself. setData, or setVariable with id 1, stores the card, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and clears the flags under the
 * lock, then writes the title, or "N/A" when it is missing, whenever either bit was set.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.giftcards.model.GiftCardData;

public class FragmentGiftDetailsBindingImpl extends FragmentGiftDetailsBinding {

    /**
     * No included layouts, so mapBindings gets null here and only the id table below drives slot
     * assignment.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 are absent
        // because the constructor reads the root and the title view from bindings[0] and
        // bindings[1] directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrl_top, 2);
        sViewsWithIds.put(R.id.title_parent_layout, 3);
        sViewsWithIds.put(2131362278, 4);
        sViewsWithIds.put(R.id.tv_gift_desc, 5);
        sViewsWithIds.put(2131362608, 6);
        sViewsWithIds.put(R.id.lnr_quantity, 7);
        sViewsWithIds.put(2131362232, 8);
        sViewsWithIds.put(2131362917, 9);
        sViewsWithIds.put(2131362240, 10);
        sViewsWithIds.put(2131362851, 11);
        sViewsWithIds.put(2131362328, 12);
        sViewsWithIds.put(2131362577, 13);
        sViewsWithIds.put(R.id.rb_send_gift, 14);
        sViewsWithIds.put(R.id.rb_buy_yourself, 15);
        sViewsWithIds.put(R.id.tv_sender_name, 16);
        sViewsWithIds.put(R.id.tv_reciever_name, 17);
        sViewsWithIds.put(2131362920, 18);
        sViewsWithIds.put(2131362922, 19);
        sViewsWithIds.put(R.id.tv_reciever_message, 20);
        sViewsWithIds.put(2131362058, 21);
        sViewsWithIds.put(2131362553, 22);
        sViewsWithIds.put(2131362925, 23);
        sViewsWithIds.put(2131362246, 24);
        sViewsWithIds.put(2131362854, 25);
        sViewsWithIds.put(R.id.rel_term_condition, 26);
        // The bottom slot is keyed by an id from the com.hbb20 R class rather than the app's own
        // R; its slot 27 must stay equal to the bindings[27] index passed as bottom below.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 27);
        sViewsWithIds.put(R.id.rel_bottom2, 28);
        sViewsWithIds.put(R.id.cons_mid, 29);
        sViewsWithIds.put(R.id.tv_total, 30);
        sViewsWithIds.put(2131362819, 31);
        sViewsWithIds.put(2131362855, 32);
        sViewsWithIds.put(2131362954, 33);
        sViewsWithIds.put(R.id.tv_point, 34);
        sViewsWithIds.put(R.id.tv_point_earned, 35);
        sViewsWithIds.put(2131361975, 36);
        sViewsWithIds.put(2131362703, 37);
        sViewsWithIds.put(R.id.tv_add_cart, 38);
        sViewsWithIds.put(R.id.divider_text_view, 39);
        sViewsWithIds.put(2131362042, 40);
        sViewsWithIds.put(R.id.tv_placeorder, 41);
        sViewsWithIds.put(2131362507, 42);
        sViewsWithIds.put(2131362424, 43);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CustomFontTextView mboundView1;

    /**
     * mapBindings walks the root view and fills an Object[44]; 44 is the highest slot in the table
     * (43) plus one, so adding a view means raising this count too.
     */
    public FragmentGiftDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type and position of the matching superclass constructor parameter;
     * a local field count of 0 means no observable fields are watched, which fits onFieldChange
     * always returning false.
     */
    private FragmentGiftDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[27] /* bottom */
            , (ConstraintLayout) bindings[36]
            , (LinearLayout) bindings[29] /* cons_mid */
            , (ConstraintLayout) bindings[40]
            , (CardView) bindings[21]
            , (View) bindings[39] /* divider_text_view */
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[24]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7] /* lnr_quantity */
            , (LinearLayout) bindings[12]
            , (CustomFontTextView) bindings[43]
            , (ProgressBar) bindings[42]
            , (RadioButton) bindings[15] /* rb_buy_yourself */
            , (RadioButton) bindings[14] /* rb_send_gift */
            , (CardView) bindings[28] /* rel_bottom2 */
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[26] /* rel_term_condition */
            , (RadioGroup) bindings[13]
            , (RecyclerView) bindings[6]
            , (ScrollView) bindings[2] /* scrl_top */
            , (ConstraintLayout) bindings[37]
            , (LinearLayout) bindings[3] /* title_parent_layout */
            , (CustomFontTextView) bindings[38] /* tv_add_cart */
            , (CustomFontTextView) bindings[31]
            , (CustomFontTextView) bindings[11]
            , (CustomFontTextView) bindings[25]
            , (CustomFontTextView) bindings[32]
            , (CustomFontTextView) bindings[5] /* tv_gift_desc */
            , (CustomFontTextView) bindings[41] /* tv_placeorder */
            , (CustomFontTextView) bindings[34] /* tv_point */
            , (CustomFontTextView) bindings[35] /* tv_point_earned */
            , (CustomFontTextView) bindings[9]
            , (AutoCompleteTextView) bindings[18]
            , (AutoCompleteTextView) bindings[20] /* tv_reciever_message */
            , (AutoCompleteTextView) bindings[19]
            , (AutoCompleteTextView) bindings[17] /* tv_reciever_name */
            , (CustomFontTextView) bindings[23]
            , (AutoCompleteTextView) bindings[16] /* tv_sender_name */
            , (CustomFontTextView) bindings[30] /* tv_total */
            , (CustomFontTextView) bindings[33]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tags of the two views this class binds itself, once mapBindings has
        // found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Runs last so the first executeBindings sees bit 0x2; with no card set yet, data is null
        // and the title view shows "N/A".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1, but 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the title is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setData until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id leaves the binding unchanged and returns false
        // so the caller can tell.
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
        // The field is written outside the lock; only the flag update is synchronized, and the
        // rebind request follows so the new card is read on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts for the data
        // variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setData arriving during binding sets fresh flags
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        GiftCardData data = mData;
        boolean dataTitleJavaLangObjectNull = false;
        String dataTitleJavaLangObjectNullDataTitle = null;

        // Mask 0x3 covers a changed data variable (0x1) and a full invalidate (0x2); with neither
        // set, the title view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card is treated the same as a card with a null title.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                }


                // read data.getTitle() != null
                dataTitleJavaLangObjectNull = (dataTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.getTitle() != null ? data.getTitle() : "N/A"
                dataTitleJavaLangObjectNullDataTitle = ((dataTitleJavaLangObjectNull) ? (dataTitle) : ("N/A"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text view is written through the binding adapter, which skips the update when
            // the new text equals what is already shown.
            TextViewBindingAdapter.setText(this.mboundView1, dataTitleJavaLangObjectNullDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getTitle() == null
        flag 3 (0x8L): data.getTitle() != null
    flag mapping end*/
}
