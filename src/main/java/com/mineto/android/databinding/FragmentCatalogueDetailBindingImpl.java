/*
 * Binds the catalogue detail layout to a CatalogueDataModel and writes only its title and
 * description into two text views. The constructor maps the inflated view tree into an indexed
 * array, passes the views to the parent, then marks everything dirty. setData stores the model and
 * sets a dirty bit. executeBindings later takes a snapshot of the bits under the object lock and
 * copies the two strings. The dirty-flag long is the only shared mutable state, and every access
 * to it synchronizes on this binding.
 */
package com.mineto.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mineto.android.R;

public class FragmentCatalogueDetailBindingImpl extends FragmentCatalogueDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, covering slots 3 to 33.
        // Slot 0 is the root, and slots 1 and 2 (the title and description views) have no entry
        // here; they are found through the tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrl_top, 3);
        sViewsWithIds.put(R.id.pager_layout, 4);
        // These entries use literal integers where the others use R.id constants, so each one
        // matches only a view whose id equals that exact literal.
        sViewsWithIds.put(2131362495, 5);
        sViewsWithIds.put(2131362494, 6);
        sViewsWithIds.put(R.id.title_parent_layout, 7);
        sViewsWithIds.put(2131362854, 8);
        sViewsWithIds.put(R.id.star_rating_layout, 9);
        sViewsWithIds.put(R.id.star_img_view, 10);
        sViewsWithIds.put(R.id.rating_text_view, 11);
        sViewsWithIds.put(R.id.rating_review_text_view, 12);
        sViewsWithIds.put(R.id.lnr_quantity, 13);
        sViewsWithIds.put(2131362232, 14);
        sViewsWithIds.put(2131362917, 15);
        sViewsWithIds.put(2131362240, 16);
        sViewsWithIds.put(R.id.tv_point_earned, 17);
        sViewsWithIds.put(2131362820, 18);
        sViewsWithIds.put(R.id.product_size_text_view, 19);
        sViewsWithIds.put(R.id.size_chart_text_view, 20);
        sViewsWithIds.put(R.id.size_one_text_view, 21);
        sViewsWithIds.put(2131362083, 22);
        sViewsWithIds.put(R.id.description_static_text_view, 23);
        sViewsWithIds.put(2131361949, 24);
        sViewsWithIds.put(R.id.terms_n_cond_text_view, 25);
        sViewsWithIds.put(R.id.ratings_n_review, 26);
        sViewsWithIds.put(R.id.bottom_sort, 27);
        sViewsWithIds.put(R.id.sort_lay, 28);
        sViewsWithIds.put(R.id.tv_add_cart, 29);
        sViewsWithIds.put(R.id.divider_text_view, 30);
        sViewsWithIds.put(R.id.cons_place_order, 31);
        sViewsWithIds.put(R.id.tv_placeorder, 32);
        sViewsWithIds.put(R.id.progress_bar, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalogueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 34 slots, one for each
        // index 0 through 33. The count must exceed the highest index in sViewsWithIds, or a
        // lookup would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position in the parent constructor's parameter order, so each
        // bindings index must line up with its parameter. Many parameters share a type, so
        // swapping two of them still compiles but binds the wrong view. The 0 means no observable
        // fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[23]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[2]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[33]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[12]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[11]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[26]
            , (android.widget.ScrollView) bindings[3]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[20]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[29]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[18]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[8]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[32]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[17]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[15]
            , (com.mineto.android.customViews.CustomFontTextView) bindings[1]
            );
        // Clears the tags that marked these views for mapping, which leaves their tags free once
        // the views are bound. setRootTag then attaches this binding to the root.
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass, so both text views are
        // written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing it in. Because executeBindings
                // tests the mask 0x3, this bit alone forces both text views to be rewritten from
                // the current mData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; executeBindings resets the flags to 0
            // inside the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. A value of another type under that id
        // throws ClassCastException at the cast, and any other id returns false without changing
        // state.
        if (1 == variableId) {
            setData((com.mineto.android.catalogue.model.CatalogueDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mineto.android.catalogue.model.CatalogueDataModel Data) {
        // The field is written before the dirty bit, so the next pass that sees bit 0x1 reads the
        // new model. For example, with flags at 0, setData(m) makes them 0x1; executeBindings then
        // computes 0x1 & 0x3 = 1 and copies m's title and description.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1 that the data reference changed, then a rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A setData that arrives during
            // this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        String title = null;
        com.mineto.android.catalogue.model.CatalogueDataModel data = mData;



        // If data is null, both strings stay null and are still passed to the text views below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getTitle()
                    title = data.getTitle();
                    // read data.getDescription()
                    description = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
