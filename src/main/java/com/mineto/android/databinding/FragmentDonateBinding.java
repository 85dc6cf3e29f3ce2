/*
 * Holds typed references to the views of the fragment_donate layout and has no bound variable, so
 * it only gives code access to those views. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the one that
 * takes a component.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;

/**
 * Abstract so that a subclass can supply the binding pass. The constructor is protected, so other
 * code gets an instance through inflate or bind.
 */
public abstract class FragmentDonateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSort;

  @NonNull
  public final ConstraintLayout consPlaceOrder;

  @NonNull
  public final CardView crdTopLayout;

  @NonNull
  public final View dividerTextView;

  @NonNull
  public final RecyclerView rvDonateBrand;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final CustomFontTextView tvAddCart;

  @NonNull
  public final CustomFontTextView tvBestSelling;

  @NonNull
  public final AutoCompleteTextView tvCauseDonation;

  @NonNull
  public final AutoCompleteTextView tvFirstName;

  @NonNull
  public final AutoCompleteTextView tvLastName;

  @NonNull
  public final CustomFontTextView tvPlaceorder;

  @NonNull
  public final AutoCompleteTextView tvRecieverEmail;

  @NonNull
  public final AutoCompleteTextView tvRecieverMessage;

  @NonNull
  public final AutoCompleteTextView tvRecieverMobile;

  @NonNull
  public final ImageView vpHomeBanner;

  /**
   * Arguments must arrive in this order, since many share a type and a swapped pair would still
   * compile. _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSort, ConstraintLayout consPlaceOrder, CardView crdTopLayout,
      View dividerTextView, RecyclerView rvDonateBrand, NestedScrollView scrollview,
      ConstraintLayout sortLay, CustomFontTextView tvAddCart, CustomFontTextView tvBestSelling,
      AutoCompleteTextView tvCauseDonation, AutoCompleteTextView tvFirstName,
      AutoCompleteTextView tvLastName, CustomFontTextView tvPlaceorder,
      AutoCompleteTextView tvRecieverEmail, AutoCompleteTextView tvRecieverMessage,
      AutoCompleteTextView tvRecieverMobile, ImageView vpHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSort = bottomSort;
    this.consPlaceOrder = consPlaceOrder;
    this.crdTopLayout = crdTopLayout;
    this.dividerTextView = dividerTextView;
    this.rvDonateBrand = rvDonateBrand;
    this.scrollview = scrollview;
    this.sortLay = sortLay;
    this.tvAddCart = tvAddCart;
    this.tvBestSelling = tvBestSelling;
    this.tvCauseDonation = tvCauseDonation;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPlaceorder = tvPlaceorder;
    this.tvRecieverEmail = tvRecieverEmail;
    this.tvRecieverMessage = tvRecieverMessage;
    this.tvRecieverMobile = tvRecieverMobile;
    this.vpHomeBanner = vpHomeBanner;
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent.
    return ViewDataBinding.<FragmentDonateBinding>inflateInternal(inflater, R.layout.fragment_donate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters from the XML are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentDonateBinding>inflateInternal(inflater, R.layout.fragment_donate, null, false, component);
  }

  public static FragmentDonateBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_donate, for example one inflated by a
    // fragment's own inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for this view, and the result is cast to
    // this type.
    return (FragmentDonateBinding)bind(component, view, R.layout.fragment_donate);
  }
}
