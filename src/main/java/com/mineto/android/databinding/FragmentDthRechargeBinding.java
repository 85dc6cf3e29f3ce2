/*
 * Exposes typed references to the twenty-two id-carrying views of the fragment_dth_recharge
 * layout. These include a NestedScrollView, a banner pager, an AppCompatEditText inside a
 * TextInputLayout-typed field, eight CustomFontTextViews, images, a checkbox, a progress bar, a
 * CardView and several container layouts. Static inflate and bind factories pass the layout id and
 * the default DataBindingComponent to ViewDataBinding. The concrete subclass then finds every view
 * and hands all of them to one constructor, which stores them in final fields for callers to read
 * directly.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

import me.nth.autoscrollviewpager.AutoScrollViewPager;

public abstract class FragmentDthRechargeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSort;

    @NonNull
    public final CheckBox checkForword;

    @NonNull
    public final LinearLayout consMid;

    /**
     * Typed as CustomFontTextView, so callers reach it through the TextView API, not an EditText
     * one.
     */
    @NonNull
    public final CustomFontTextView editAmnt;

    /**
     * The only EditText-typed field in this binding.
     */
    @NonNull
    public final AppCompatEditText editDthId;

    @NonNull
    public final ImageView imgBlur1;

    @NonNull
    public final ImageView imgCross;

    @NonNull
    public final LinearLayout linearRechargeScreen;

    @NonNull
    public final LinearLayout linearRechargeScreen1;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView relBottom2;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final ConstraintLayout sortLay;

    @NonNull
    public final CustomFontTextView tvBrowswPlan;

    @NonNull
    public final CustomFontTextView tvChangeOperator;

    @NonNull
    public final CustomFontTextView tvChangeRegion;

    @NonNull
    public final CustomFontTextView tvConvainceFess;

    @NonNull
    public final CustomFontTextView tvOperator;

    @NonNull
    public final CustomFontTextView tvProceedRecharge;

    @NonNull
    public final CustomFontTextView tvRegion;

    /**
     * A TextInputLayout despite its tv prefix, so text calls must go through its child EditText
     * rather than this field.
     */
    @NonNull
    public final TextInputLayout tvTextInputLayout;

    /**
     * Comes from the me.nth.autoscrollviewpager package, not from androidx.
     */
    @NonNull
    public final AutoScrollViewPager vpBanner;

    /**
     * Parameters come in alphabetical order of field name, not slot order, so the subclass must
     * pass its slots in exactly this sequence. Swapping two views of the same type, such as two of
     * the eight CustomFontTextView parameters, would still compile but would put the wrong view in
     * a field.
     */
    protected FragmentDthRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomSort, CheckBox checkForword, LinearLayout consMid, CustomFontTextView editAmnt, AppCompatEditText editDthId, ImageView imgBlur1, ImageView imgCross, LinearLayout linearRechargeScreen, LinearLayout linearRechargeScreen1, ProgressBar progressBar, CardView relBottom2, NestedScrollView scrollview, ConstraintLayout sortLay, CustomFontTextView tvBrowswPlan, CustomFontTextView tvChangeOperator, CustomFontTextView tvChangeRegion, CustomFontTextView tvConvainceFess, CustomFontTextView tvOperator, CustomFontTextView tvProceedRecharge, CustomFontTextView tvRegion, TextInputLayout tvTextInputLayout, AutoScrollViewPager vpBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSort = bottomSort;
        this.checkForword = checkForword;
        this.consMid = consMid;
        this.editAmnt = editAmnt;
        this.editDthId = editDthId;
        this.imgBlur1 = imgBlur1;
        this.imgCross = imgCross;
        this.linearRechargeScreen = linearRechargeScreen;
        this.linearRechargeScreen1 = linearRechargeScreen1;
        this.progressBar = progressBar;
        this.relBottom2 = relBottom2;
        this.scrollview = scrollview;
        this.sortLay = sortLay;
        this.tvBrowswPlan = tvBrowswPlan;
        this.tvChangeOperator = tvChangeOperator;
        this.tvChangeRegion = tvChangeRegion;
        this.tvConvainceFess = tvConvainceFess;
        this.tvOperator = tvOperator;
        this.tvProceedRecharge = tvProceedRecharge;
        this.tvRegion = tvRegion;
        this.tvTextInputLayout = tvTextInputLayout;
        this.vpBanner = vpBanner;
    }

    /**
     * Uses root only for layout params unless attachToRoot is true, in which case the inflated
     * tree is also added to root. The binding is returned either way.
     */
    @NonNull
    public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes straight to inflateInternal with R.layout.fragment_dth_recharge. The three-argument
     * overload reaches this method with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDthRechargeBinding>inflateInternal(inflater, R.layout.fragment_dth_recharge, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDthRechargeBinding>inflateInternal(inflater, R.layout.fragment_dth_recharge, null, false, component);
    }

    /**
     * Wraps an existing view of this layout without inflating. The cast in the overload below
     * assumes that view really came from fragment_dth_recharge.
     */
    public static FragmentDthRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDthRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDthRechargeBinding) bind(component, view, R.layout.fragment_dth_recharge);
    }
}
