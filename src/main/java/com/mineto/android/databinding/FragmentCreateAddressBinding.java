/*
 * Holds typed references to the views of the fragment_create_address layout and one bindable
 * CreateAddressDataModel. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and calls the
 * overload that takes one. The view fields are set once in the constructor, while the model is
 * read through getData and written through setData, which a subclass supplies.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.shopingCart.model.CreateAddressDataModel;

/**
 * Abstract because setData and the binding pass are left to a subclass. The constructor is
 * protected, so code outside this package and its subclasses gets an instance through inflate or
 * bind.
 */
public abstract class FragmentCreateAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout bottomSort;

  @NonNull
  public final ConstraintLayout consPlaceOrder;

  @NonNull
  public final View dividerTextView;

  @NonNull
  public final CustomFontTextView noDataFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbOffice;

  @NonNull
  public final RadioGroup rgAddressType;

  @NonNull
  public final ScrollView scrlTop;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvAddCart;

  /**
   * Shows the model's first address line, not a separate detail value; tvTown below shows the
   * second address line, as the subclass's executeBindings writes them.
   */
  @NonNull
  public final AutoCompleteTextView tvAddressDetail;

  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final AutoCompleteTextView tvEmail;

  @NonNull
  public final AutoCompleteTextView tvLname;

  @NonNull
  public final AutoCompleteTextView tvMobileNo;

  @NonNull
  public final AutoCompleteTextView tvName;

  @NonNull
  public final AutoCompleteTextView tvPinCode;

  @NonNull
  public final CustomFontTextView tvPlaceorder;

  @NonNull
  public final AutoCompleteTextView tvState;

  @NonNull
  public final AutoCompleteTextView tvTown;

  @NonNull
  public final TextInputLayout txtInputAddress;

  @NonNull
  public final TextInputLayout txtInputCity;

  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextInputLayout txtInputLname;

  @NonNull
  public final TextInputLayout txtInputMobile;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputPincode;

  @NonNull
  public final TextInputLayout txtInputState;

  @NonNull
  public final TextInputLayout txtInputTown;

  @Bindable
  protected CreateAddressDataModel mData;

  /**
   * Stores each view argument in the field of the same name. The arguments must be passed in
   * exactly this order, since many share a type and a swapped pair would still compile.
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes to the
   * superclass unchanged.
   */
  protected FragmentCreateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, ConstraintLayout bottomSort, ConstraintLayout consPlaceOrder,
      View dividerTextView, CustomFontTextView noDataFoundTextView, ProgressBar progressBar,
      RadioButton rbHome, RadioButton rbOffice, RadioGroup rgAddressType, ScrollView scrlTop,
      ConstraintLayout sortLay, CustomFontTextView tvAddCart,
      AutoCompleteTextView tvAddressDetail, AutoCompleteTextView tvCity,
      AutoCompleteTextView tvEmail, AutoCompleteTextView tvLname, AutoCompleteTextView tvMobileNo,
      AutoCompleteTextView tvName, AutoCompleteTextView tvPinCode, CustomFontTextView tvPlaceorder,
      AutoCompleteTextView tvState, AutoCompleteTextView tvTown, TextInputLayout txtInputAddress,
      TextInputLayout txtInputCity, TextInputLayout txtInputEmail, TextInputLayout txtInputLname,
      TextInputLayout txtInputMobile, TextInputLayout txtInputName, TextInputLayout txtInputPincode,
      TextInputLayout txtInputState, TextInputLayout txtInputTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomSort = bottomSort;
    this.consPlaceOrder = consPlaceOrder;
    this.dividerTextView = dividerTextView;
    this.noDataFoundTextView = noDataFoundTextView;
    this.progressBar = progressBar;
    this.rbHome = rbHome;
    this.rbOffice = rbOffice;
    this.rgAddressType = rgAddressType;
    this.scrlTop = scrlTop;
    this.sortLay = sortLay;
    this.tvAddCart = tvAddCart;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvLname = tvLname;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvPinCode = tvPinCode;
    this.tvPlaceorder = tvPlaceorder;
    this.tvState = tvState;
    this.tvTown = tvTown;
    this.txtInputAddress = txtInputAddress;
    this.txtInputCity = txtInputCity;
    this.txtInputEmail = txtInputEmail;
    this.txtInputLname = txtInputLname;
    this.txtInputMobile = txtInputMobile;
    this.txtInputName = txtInputName;
    this.txtInputPincode = txtInputPincode;
    this.txtInputState = txtInputState;
    this.txtInputTown = txtInputTown;
  }

  /**
   * Returns whatever setData last stored, or null if it was never called; reading it does not
   * trigger a rebind.
   */
  @Nullable
  public CreateAddressDataModel getData() {
    return mData;
  }

  /**
   * The subclass stores the model, marks it changed and requests a rebind, so the text fields are
   * refreshed on the next binding pass.
   */
  public abstract void setData(@Nullable CreateAddressDataModel data);

  @NonNull
  public static FragmentCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentCreateAddressBinding>inflateInternal(inflater, R.layout.fragment_create_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters from the XML are ignored, because
    // there is no parent to build them from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentCreateAddressBinding>inflateInternal(inflater, R.layout.fragment_create_address, null, false, component);
  }

  public static FragmentCreateAddressBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_create_address, for example one inflated
    // by a fragment's own inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for this view, and the result is cast to
    // this type.
    return (FragmentCreateAddressBinding)bind(component, view, R.layout.fragment_create_address);
  }
}
