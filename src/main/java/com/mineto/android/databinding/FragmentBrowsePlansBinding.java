/*
 * Gives typed access to the fragment_browse_plans layout. The inflate overloads inflate it and the
 * bind overloads attach to an existing view; all of them reach ViewDataBinding with
 * R.layout.fragment_browse_plans and a component, the default one unless passed.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

/**
 * Binding for the fragment_browse_plans layout; it declares no variables and no view the code
 * reads through the binding.
 */
public abstract class FragmentBrowsePlansBinding extends ViewDataBinding {
  /**
   * The implementation passes a local field count of zero, since nothing is observed.
   */
  protected FragmentBrowsePlansBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBrowsePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowsePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, as with LayoutInflater.
    return (FragmentBrowsePlansBinding)ViewDataBinding.<FragmentBrowsePlansBinding>inflateInternal(inflater, R.layout.fragment_browse_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowsePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes stay
    // unresolved until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowsePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBrowsePlansBinding)ViewDataBinding.<FragmentBrowsePlansBinding>inflateInternal(inflater, R.layout.fragment_browse_plans, null, false, component);
  }

  public static FragmentBrowsePlansBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_browse_plans; the layout id tells the mapper which
    // binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowsePlansBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowsePlansBinding)bind(component, view, R.layout.fragment_browse_plans);
  }
}
