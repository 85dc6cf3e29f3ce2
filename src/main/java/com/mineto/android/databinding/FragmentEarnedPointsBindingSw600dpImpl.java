/*
 * Binds the wide-screen fragment_earned_points layout. mapBindings fills fifteen slots: the root
 * ConstraintLayout in slot 0 and fourteen views with ids in slots 1 to 14, which the constructor
 * casts to their widget types and passes to FragmentEarnedPointsBinding. One variable, data, is
 * accepted through setVariable or setData and kept in mData. In the dirty flags, bit 0x1 stands
 * for data and bit 0x2 for a full rebind.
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

import com.mineto.android.BR;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;
import com.santalu.autoviewpager.AutoViewPager;

/**
 * Binding for the sw600dp variant of fragment_earned_points; its slot map matches
 * FragmentEarnedPointsBindingImpl, so both layout variants keep the same ids.
 */
public class FragmentEarnedPointsBindingSw600dpImpl extends FragmentEarnedPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. For example, bottom is slot 7, and bindings[7] is
        // the first view argument of the super call.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.vp_home_banner, 2);
        sViewsWithIds.put(R.id.tv_trending_gift, 3);
        sViewsWithIds.put(R.id.rv_earn_points, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.no_data_found_text_view, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.sort_lay, 8);
        sViewsWithIds.put(R.id.img_sort_filter, 9);
        sViewsWithIds.put(R.id.tv_sort_filter, 10);
        sViewsWithIds.put(R.id.divider_text_view, 11);
        sViewsWithIds.put(R.id.filter_layout, 12);
        sViewsWithIds.put(R.id.img_sort_filter2, 13);
        sViewsWithIds.put(R.id.tv_sort_filter2, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEarnedPointsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen mapped ids; the slot count must exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEarnedPointsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. Each cast fixes a
        // slot's type: divider_text_view in slot 11 is passed as a plain View, and a layout view
        // of another type than its cast throws ClassCastException here.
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
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, so invalidateAll schedules a rebind without setting
                // the data bit.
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
        // Only BR.data is accepted; any other id returns false, which tells the caller the
        // variable was not applied. A value that is not an OfferDetailResponse throws
        // ClassCastException on the cast.
        if (BR.data == variableId) {
            setData((OfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OfferDetailResponse Data) {
        // Stores the reference only; executeBindings reads nothing from it, so no view changes
        // when data is set.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock that invalidateAll also takes keeps a concurrent
            // invalidation from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
