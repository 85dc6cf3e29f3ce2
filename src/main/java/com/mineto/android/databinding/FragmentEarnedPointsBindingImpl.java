/*
 * Concrete binding for fragment_earned_points. A static table assigns the fourteen view ids to
 * slots 1 to 14 around root slot 0, and mapBindings fills a 15-element array from the inflated
 * tree. The private constructor then casts the slots into the superclass fields. setVariable
 * routes variable id 1 to setData, which keeps the value in mData. The dirty-flag cycle, in which
 * invalidateAll sets a bit and executeBindings clears it, updates no views.
 */
package com.mineto.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;
import com.santalu.autoviewpager.AutoViewPager;

public class FragmentEarnedPointsBindingImpl extends FragmentEarnedPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.vp_home_banner, 2);
        sViewsWithIds.put(R.id.tv_trending_gift, 3);
        sViewsWithIds.put(R.id.rv_earn_points, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.no_data_found_text_view, 6);
        // The bottom view is looked up by the id constant from com.hbb20.R, not this app's R;
        // mapBindings matches the inflated view's integer id against it.
        sViewsWithIds.put(com.hbb20.R.id.bottom, 7);
        sViewsWithIds.put(R.id.sort_lay, 8);
        sViewsWithIds.put(R.id.img_sort_filter, 9);
        sViewsWithIds.put(R.id.tv_sort_filter, 10);
        sViewsWithIds.put(R.id.divider_text_view, 11);
        sViewsWithIds.put(R.id.filter_layout, 12);
        sViewsWithIds.put(R.id.img_sort_filter2, 13);
        sViewsWithIds.put(R.id.tv_sort_filter2, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEarnedPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 is the root slot 0 plus the fourteen mapped slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEarnedPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order. For example, bottom
        // comes from slot 7 and vpHomeBanner from slot 2, and slot 11 is cast to plain View for
        // dividerTextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (CustomFontTextView) bindings[6]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (CustomFontTextView) bindings[10]
            , (CustomFontTextView) bindings[14]
            , (TextView) bindings[3]
            , (AutoViewPager) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to identify the root. setRootTag then stores
        // this binding on the root so DataBindingUtil.getBinding returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, not 0x1. Any non-zero value keeps hasPendingBindings true until
                // executeBindings zeroes the field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. The unchecked cast means a value of another type throws
        // ClassCastException, and any other id returns false, so a caller can tell the variable
        // was not taken.
        if (1 == variableId) {
            setData((OfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OfferDetailResponse Data) {
        // Stores the reference only. It sets no dirty bit and does not call requestRebind, so a
        // new value by itself schedules no binding pass.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reports no change for any id, in line with the zero local field count
        // given to the superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock as invalidateAll. The copy is not read
        // afterwards, and neither mData nor any view is touched here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
