/*
 * Declares typed, final references to the views of the dashboard layout, plus static entry points
 * that inflate that layout or attach to an already inflated view. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload hands the layout id to ViewDataBinding. A concrete subclass
 * passes the found views through the protected constructor. There are no bindable variables, so
 * the binding only exposes views.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

public abstract class FragmentMyAccountDashboardBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; none is looked up again later.
   */
  @NonNull
  public final CustomFontTextView currentBalancePoint;

  @NonNull
  public final ImageView imgLinkedProgram;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgPrograms;

  @NonNull
  public final LinearLayout linearRecharge;

  @NonNull
  public final LinearLayout linearRechargeMobile;

  @NonNull
  public final RelativeLayout relLinkedProgram;

  @NonNull
  public final RelativeLayout relOrder;

  @NonNull
  public final RelativeLayout relProfile;

  @NonNull
  public final RelativeLayout relPrograms;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Spinner spinnerBankList;

  @NonNull
  public final CustomFontTextView tvLinkedProgram;

  @NonNull
  public final CustomFontTextView tvOrder;

  @NonNull
  public final CustomFontTextView tvProfile;

  @NonNull
  public final CustomFontTextView tvPrograms;

  @NonNull
  public final CustomFontTextView tvRedeemRewards;

  /**
   * Views arrive in alphabetical field order. A subclass must pass them in exactly this order,
   * because adjacent parameters of the same type, such as the ImageView or CustomFontTextView
   * ones, would swap without a compile error. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected FragmentMyAccountDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView currentBalancePoint, ImageView imgLinkedProgram,
      ImageView imgOrder, ImageView imgProfile, ImageView imgPrograms, LinearLayout linearRecharge,
      LinearLayout linearRechargeMobile, RelativeLayout relLinkedProgram, RelativeLayout relOrder,
      RelativeLayout relProfile, RelativeLayout relPrograms, NestedScrollView scrollview,
      Spinner spinnerBankList, CustomFontTextView tvLinkedProgram, CustomFontTextView tvOrder,
      CustomFontTextView tvProfile, CustomFontTextView tvPrograms,
      CustomFontTextView tvRedeemRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentBalancePoint = currentBalancePoint;
    this.imgLinkedProgram = imgLinkedProgram;
    this.imgOrder = imgOrder;
    this.imgProfile = imgProfile;
    this.imgPrograms = imgPrograms;
    this.linearRecharge = linearRecharge;
    this.linearRechargeMobile = linearRechargeMobile;
    this.relLinkedProgram = relLinkedProgram;
    this.relOrder = relOrder;
    this.relProfile = relProfile;
    this.relPrograms = relPrograms;
    this.scrollview = scrollview;
    this.spinnerBankList = spinnerBankList;
    this.tvLinkedProgram = tvLinkedProgram;
    this.tvOrder = tvOrder;
    this.tvProfile = tvProfile;
    this.tvPrograms = tvPrograms;
    this.tvRedeemRewards = tvRedeemRewards;
  }

  @NonNull
  public static FragmentMyAccountDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view tree is returned unattached. The XML
    // root's layout_ attributes are not applied, since LayoutInflater needs a parent to build
    // layout params.
    return ViewDataBinding.<FragmentMyAccountDashboardBinding>inflateInternal(inflater, R.layout.fragment_my_account_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentMyAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true it also receives the inflated tree as
    // a child.
    return ViewDataBinding.<FragmentMyAccountDashboardBinding>inflateInternal(inflater, R.layout.fragment_my_account_dashboard, root, attachToRoot, component);
  }

  public static FragmentMyAccountDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the result is
    // cast to this type.
    return (FragmentMyAccountDashboardBinding)bind(component, view, R.layout.fragment_my_account_dashboard);
  }
}
