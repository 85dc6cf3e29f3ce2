/*
 * Holds the two views of the fragment_terms_condition layout, a ProgressBar and a WebView, and
 * offers static inflate and bind factories that build a binding for that layout through
 * ViewDataBinding's helpers. Both references are final and set once in the constructor, and there
 * is no data variable.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.R;

public abstract class FragmentTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webwiewTermConditon;

  /**
   * Views arrive in field order; _localFieldCount tells the base class how many observable fields
   * a subclass tracks.
   */
  protected FragmentTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webwiewTermConditon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webwiewTermConditon = webwiewTermConditon;
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (if not null) only supplies layout parameters.
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, null, false, component);
  }

  public static FragmentTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id; a different binding type would throw
    // ClassCastException.
    return (FragmentTermsConditionBinding)bind(component, view, R.layout.fragment_terms_condition);
  }
}
