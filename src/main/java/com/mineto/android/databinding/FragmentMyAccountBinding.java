/*
 * Declares the typed view handle for the my-account layout, plus one bindable OfferDetailResponse
 * variable. The protected constructor stores the views that a subclass passes from its mapped
 * array in a fixed parameter order. The static inflate and bind methods load or attach
 * R.layout.fragment_my_account and cast the result to this type. getData reads the protected mData
 * field, while the abstract setData leaves storing and rebinding to the subclass.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

/**
 * Abstract because setData has no body here; a concrete subclass must supply it and fill mData.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView imgActivityLog;

  @NonNull
  public final ImageView imgLinkedProgram;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgOverview;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgPrograms;

  @NonNull
  public final LinearLayout lnrOverview;

  /**
   * A text view for the no-data state, next to progressBar and the scrollview; their visibility is
   * not set anywhere in this class.
   */
  @NonNull
  public final CustomFontTextView noDataFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relActivityLog;

  @NonNull
  public final RelativeLayout relLinkedProgram;

  @NonNull
  public final RelativeLayout relOrder;

  @NonNull
  public final RelativeLayout relOverview;

  @NonNull
  public final RelativeLayout relProfile;

  @NonNull
  public final RelativeLayout relPrograms;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CustomFontTextView tvActivityLog;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvLinkedProgram;

  @NonNull
  public final CustomFontTextView tvOrder;

  @NonNull
  public final CustomFontTextView tvOverview;

  @NonNull
  public final CustomFontTextView tvProfile;

  @NonNull
  public final CustomFontTextView tvPrograms;

  @NonNull
  public final CustomFontTextView tvUserIcn;

  @NonNull
  public final CustomFontTextView tvUserName;

  @NonNull
  public final CustomFontTextView tvWalletPoint;

  @Bindable
  protected OfferDetailResponse mData;

  /**
   * Subclasses must pass the views in exactly this order; several neighbours share a type, such as
   * the six ImageView parameters, so a swap compiles but binds the wrong view.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, ImageView imgActivityLog, ImageView imgLinkedProgram,
      ImageView imgOrder, ImageView imgOverview, ImageView imgProfile, ImageView imgPrograms,
      LinearLayout lnrOverview, CustomFontTextView noDataFoundTextView, ProgressBar progressBar,
      RelativeLayout relActivityLog, RelativeLayout relLinkedProgram, RelativeLayout relOrder,
      RelativeLayout relOverview, RelativeLayout relProfile, RelativeLayout relPrograms,
      NestedScrollView scrollview, CustomFontTextView tvActivityLog,
      CustomFontTextView tvDescription, CustomFontTextView tvLinkedProgram,
      CustomFontTextView tvOrder, CustomFontTextView tvOverview, CustomFontTextView tvProfile,
      CustomFontTextView tvPrograms, CustomFontTextView tvUserIcn, CustomFontTextView tvUserName,
      CustomFontTextView tvWalletPoint) {
    // Hands the component, the root and the count of observed fields to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference stores into final fields, so each view is fixed once the binding exists.
    this.bottom = bottom;
    this.imgActivityLog = imgActivityLog;
    this.imgLinkedProgram = imgLinkedProgram;
    this.imgOrder = imgOrder;
    this.imgOverview = imgOverview;
    this.imgProfile = imgProfile;
    this.imgPrograms = imgPrograms;
    this.lnrOverview = lnrOverview;
    this.noDataFoundTextView = noDataFoundTextView;
    this.progressBar = progressBar;
    this.relActivityLog = relActivityLog;
    this.relLinkedProgram = relLinkedProgram;
    this.relOrder = relOrder;
    this.relOverview = relOverview;
    this.relProfile = relProfile;
    this.relPrograms = relPrograms;
    this.scrollview = scrollview;
    this.tvActivityLog = tvActivityLog;
    this.tvDescription = tvDescription;
    this.tvLinkedProgram = tvLinkedProgram;
    this.tvOrder = tvOrder;
    this.tvOverview = tvOverview;
    this.tvProfile = tvProfile;
    this.tvPrograms = tvPrograms;
    this.tvUserIcn = tvUserIcn;
    this.tvUserName = tvUserName;
    this.tvWalletPoint = tvWalletPoint;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, keeping the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaching it only when attachToRoot is
    // true, and the cast expects the mapper to return a FragmentMyAccountBinding.
    return (FragmentMyAccountBinding)ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, as the null and false arguments show.
    return (FragmentMyAccountBinding)ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup matches this layout before the result is cast.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }

  @Nullable
  public OfferDetailResponse getData() {
    // Returns whatever setData last stored, or null before any call.
    return mData;
  }

  /**
   * The implementation decides whether storing a value also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setData(@Nullable OfferDetailResponse Data);
}
