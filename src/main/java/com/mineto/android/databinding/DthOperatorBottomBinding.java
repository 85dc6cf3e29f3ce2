/*
 * Gives typed entry points to the dth_operator_bottom layout. The inflate overloads inflate it and
 * the bind overloads attach to an existing view; each ends in ViewDataBinding with
 * R.layout.dth_operator_bottom and a component, which is the default one unless the caller passes
 * one.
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
 * Binding for the dth_operator_bottom layout; it declares no variables and no view the code reads
 * through the binding.
 */
public abstract class DthOperatorBottomBinding extends ViewDataBinding {
  /**
   * The implementation passes a local field count of zero, since nothing is observed.
   */
  protected DthOperatorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DthOperatorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthOperatorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, as with LayoutInflater.
    return (DthOperatorBottomBinding)ViewDataBinding.<DthOperatorBottomBinding>inflateInternal(inflater, R.layout.dth_operator_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DthOperatorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes have no parent to resolve
    // against until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthOperatorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DthOperatorBottomBinding)ViewDataBinding.<DthOperatorBottomBinding>inflateInternal(inflater, R.layout.dth_operator_bottom, null, false, component);
  }

  public static DthOperatorBottomBinding bind(@NonNull View view) {
    // For a view already inflated from dth_operator_bottom; the layout id tells the mapper which
    // binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthOperatorBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DthOperatorBottomBinding)bind(component, view, R.layout.dth_operator_bottom);
  }
}
