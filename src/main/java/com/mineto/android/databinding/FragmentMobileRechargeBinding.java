/*
 * Declares the typed view handle for the mobile recharge layout. Each public final field holds one
 * view of that layout, set once by the protected constructor from the array a subclass builds. The
 * static inflate methods inflate R.layout.fragment_mobile_recharge, and the bind methods attach to
 * a view that is already inflated. In both cases the result is cast to this type. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

/**
 * Subclasses supply the views through the constructor. The class declares no bindable variables,
 * so the binding carries views only.
 */
public abstract class FragmentMobileRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSort;

  @NonNull
  public final CheckBox checkForword;

  @NonNull
  public final LinearLayout consMid;

  /**
   * Typed as a CustomFontTextView, not an edit text, despite its name; editMobile below is the
   * only AppCompatEditText.
   */
  @NonNull
  public final CustomFontTextView editAmnt;

  @NonNull
  public final AppCompatEditText editMobile;

  @NonNull
  public final ImageView imgBlur1;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LinearLayout linearRechargeScreen;

  @NonNull
  public final LinearLayout linearRechargeScreen1;

  @NonNull
  public final LinearLayout lnrReedem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbPostpaid;

  @NonNull
  public final RadioButton rbPrepaid;

  @NonNull
  public final CardView relBottom2;

  @NonNull
  public final RadioGroup rgChangePlan;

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
   * A material TextInputLayout wrapper view; in the matching subclass this slot is the one mapped
   * from R.id.tv_text_input_layout.
   */
  @NonNull
  public final TextInputLayout tvTextInputLayout;

  @NonNull
  public final AutoScrollViewPager vpBanner;

  /**
   * The parameter order is a contract with the subclass's super call, which passes one array slot
   * per parameter. Swapping two parameters of the same type, such as rbPostpaid and rbPrepaid,
   * would compile and silently bind the wrong radio button.
   */
  protected FragmentMobileRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSort, CheckBox checkForword, LinearLayout consMid,
      CustomFontTextView editAmnt, AppCompatEditText editMobile, ImageView imgBlur1,
      ImageView imgContact, ImageView imgCross, LinearLayout linearRechargeScreen,
      LinearLayout linearRechargeScreen1, LinearLayout lnrReedem, ProgressBar progressBar,
      RadioButton rbPostpaid, RadioButton rbPrepaid, CardView relBottom2, RadioGroup rgChangePlan,
      NestedScrollView scrollview, ConstraintLayout sortLay, CustomFontTextView tvBrowswPlan,
      CustomFontTextView tvChangeOperator, CustomFontTextView tvChangeRegion,
      CustomFontTextView tvConvainceFess, CustomFontTextView tvOperator,
      CustomFontTextView tvProceedRecharge, CustomFontTextView tvRegion,
      TextInputLayout tvTextInputLayout, AutoScrollViewPager vpBanner) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores a reference; the fields are final, so these views are fixed for
    // the life of the binding.
    this.bottomSort = bottomSort;
    this.checkForword = checkForword;
    this.consMid = consMid;
    this.editAmnt = editAmnt;
    this.editMobile = editMobile;
    this.imgBlur1 = imgBlur1;
    this.imgContact = imgContact;
    this.imgCross = imgCross;
    this.linearRechargeScreen = linearRechargeScreen;
    this.linearRechargeScreen1 = linearRechargeScreen1;
    this.lnrReedem = lnrReedem;
    this.progressBar = progressBar;
    this.rbPostpaid = rbPostpaid;
    this.rbPrepaid = rbPrepaid;
    this.relBottom2 = relBottom2;
    this.rgChangePlan = rgChangePlan;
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

  @NonNull
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the choice of parent and attaching to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The cast holds only if the
    // mapper for this layout id returns a FragmentMobileRechargeBinding.
    return (FragmentMobileRechargeBinding)ViewDataBinding.<FragmentMobileRechargeBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // For a layout with no parent yet, such as content that is attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a parent and is never
    // attached.
    return (FragmentMobileRechargeBinding)ViewDataBinding.<FragmentMobileRechargeBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge, null, false, component);
  }

  public static FragmentMobileRechargeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper check the view against this layout before the cast.
    return (FragmentMobileRechargeBinding)bind(component, view, R.layout.fragment_mobile_recharge);
  }
}
