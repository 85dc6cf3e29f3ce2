/*
 * Holds the eleven edit-profile views and the bound ProfileData that a concrete subclass supplies,
 * and offers static factories that build the binding from the layout. The inflate and bind
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The overloads
 * that take a component call ViewDataBinding with R.layout.fragment_edit_profile, and that call
 * picks and constructs the concrete binding. setData is abstract, so whether a new value marks the
 * views dirty and schedules a rebind depends on the subclass.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.shopingCart.model.ProfileData;

/**
 * Binding for the fragment_edit_profile layout, with a ProfileData variable called data.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvChangePass;

  @NonNull
  public final AutoCompleteTextView tvDobl;

  @NonNull
  public final AutoCompleteTextView tvEmail;

  @NonNull
  public final AutoCompleteTextView tvLname;

  @NonNull
  public final AutoCompleteTextView tvMobileNo;

  @NonNull
  public final AutoCompleteTextView tvName;

  @NonNull
  public final AutoCompleteTextView tvPassword;

  @Bindable
  protected ProfileData mData;

  /**
   * Each view argument is stored unchanged in the same-named final field, so the caller's argument
   * order alone decides which view each field refers to; _localFieldCount goes to the base class
   * for observable-field tracking.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGender, ConstraintLayout sortLay,
      CustomFontTextView tvChangePass, AutoCompleteTextView tvDobl, AutoCompleteTextView tvEmail,
      AutoCompleteTextView tvLname, AutoCompleteTextView tvMobileNo, AutoCompleteTextView tvName,
      AutoCompleteTextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.sortLay = sortLay;
    this.tvChangePass = tvChangePass;
    this.tvDobl = tvDobl;
    this.tvEmail = tvEmail;
    this.tvLname = tvLname;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new value also triggers a rebind.
   */
  public abstract void setData(@Nullable ProfileData data);

  @Nullable
  public ProfileData getData() {
    // Returns null until setData has been given a non-null value.
    return mData;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component; root and attachToRoot pass through
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns the binding created for R.layout.fragment_edit_profile, and the
    // cast narrows it to this type.
    return (FragmentEditProfileBinding)ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout as a detached tree, which the
    // caller must add to a parent itself.
    return (FragmentEditProfileBinding)ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the default component is filled in the same way as
   * for inflate.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class build the binding for this layout around the given
    // view.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
