/*
 * Exposes the eight ImageViews and eight CustomFontTextViews of the fragment_setting layout as
 * final fields. It provides static methods to inflate that layout or bind a view already inflated
 * from it. The class declares no bindable property, so it works as a typed holder of views. The
 * constructor receives views a subclass has already found and cast. Each inflate or bind overload
 * ends in ViewDataBinding with R.layout.fragment_setting and fills in DataBindingUtil's default
 * component when none is passed.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgNotifi;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSavedAdd;

  @NonNull
  public final ImageView imgTermsCond;

  @NonNull
  public final CustomFontTextView tvEditPrivacyPolicy;

  @NonNull
  public final CustomFontTextView tvEditProfile;

  @NonNull
  public final CustomFontTextView tvFaq;

  @NonNull
  public final CustomFontTextView tvLogout;

  @NonNull
  public final CustomFontTextView tvNotification;

  @NonNull
  public final CustomFontTextView tvSavedAddress;

  @NonNull
  public final CustomFontTextView tvSavedCard;

  @NonNull
  public final CustomFontTextView tvTermCondition;

  /**
   * Parameters run in alphabetical order of field name: all images first, then all text views.
   * Many share a type, so a swapped argument still compiles; callers must keep this order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCard, ImageView imgFaq, ImageView imgLogout, ImageView imgNotifi,
      ImageView imgPrivacy, ImageView imgProfile, ImageView imgSavedAdd, ImageView imgTermsCond,
      CustomFontTextView tvEditPrivacyPolicy, CustomFontTextView tvEditProfile,
      CustomFontTextView tvFaq, CustomFontTextView tvLogout, CustomFontTextView tvNotification,
      CustomFontTextView tvSavedAddress, CustomFontTextView tvSavedCard,
      CustomFontTextView tvTermCondition) {
    // The superclass keeps the root view and the observable field count, and this class stores
    // only the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.imgFaq = imgFaq;
    this.imgLogout = imgLogout;
    this.imgNotifi = imgNotifi;
    this.imgPrivacy = imgPrivacy;
    this.imgProfile = imgProfile;
    this.imgSavedAdd = imgSavedAdd;
    this.imgTermsCond = imgTermsCond;
    this.tvEditPrivacyPolicy = tvEditPrivacyPolicy;
    this.tvEditProfile = tvEditProfile;
    this.tvFaq = tvFaq;
    this.tvLogout = tvLogout;
    this.tvNotification = tvNotification;
    this.tvSavedAddress = tvSavedAddress;
    this.tvSavedCard = tvSavedCard;
    this.tvTermCondition = tvTermCondition;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on for binding adapters that need one, and null is allowed.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without container layout params and is not
    // attached.
    return (FragmentSettingBinding)ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // The binding is resolved by the fragment_setting layout id, so view should come from that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component instead of the default one and casts the result to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
