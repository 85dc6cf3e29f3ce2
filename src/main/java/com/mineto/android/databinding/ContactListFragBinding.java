/*
 * Typed view references for the contact_list_frag layout, plus static helpers that inflate that
 * layout or wrap a view already inflated from it. Both paths go through ViewDataBinding, which
 * creates the concrete binding and fills these final fields once through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;

public abstract class ContactListFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSerch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relTopLayout;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final TextView toolbarHeader;

  protected ContactListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSerch, ImageView imgBack, ImageView imgClear, ProgressBar progressBar,
      RelativeLayout relTopLayout, RecyclerView rvContactList, TextView toolbarHeader) {
    // Each view argument is stored in parameter order; _localFieldCount goes to ViewDataBinding as
    // the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSerch = editSerch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.progressBar = progressBar;
    this.relTopLayout = relTopLayout;
    this.rvContactList = rvContactList;
    this.toolbarHeader = toolbarHeader;
  }

  @NonNull
  public static ContactListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates contact_list_frag, adding it to root only when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ContactListFragBinding>inflateInternal(inflater, R.layout.contact_list_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root view is inflated detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ContactListFragBinding>inflateInternal(inflater, R.layout.contact_list_frag, null, false, component);
  }

  public static ContactListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result because the library returns a general ViewDataBinding chosen by the layout
    // id.
    return (ContactListFragBinding)bind(component, view, R.layout.contact_list_frag);
  }
}
