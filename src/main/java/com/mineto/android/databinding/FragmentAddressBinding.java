/*
 * An abstract binding for fragment_address that exposes four child views as final fields, filled
 * once by the subclass constructor. The static inflate and bind overloads build an instance
 * through ViewDataBinding for R.layout.fragment_address, using the default component when none is
 * given.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

/**
 * Binding for the fragment_address layout; it declares no variables and gives typed access to four
 * views.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers read it instead of calling findViewById.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout consPlaceOrder;

  @NonNull
  public final LinearLayout lnrRedemption;

  @NonNull
  public final ConstraintLayout sortLay;

  /**
   * FragmentAddressBindingImpl passes its mapped views by position, so reordering these parameters
   * needs the same change there.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, ConstraintLayout consPlaceOrder, LinearLayout lnrRedemption,
      ConstraintLayout sortLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.consPlaceOrder = consPlaceOrder;
    this.lnrRedemption = lnrRedemption;
    this.sortLay = sortLay;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, as with LayoutInflater.
    return (FragmentAddressBinding)ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes stay
    // unresolved until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAddressBinding)ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_address; the layout id tells the mapper which
    // binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
