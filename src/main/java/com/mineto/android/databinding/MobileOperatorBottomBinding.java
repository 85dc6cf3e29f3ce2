/*
 * Declares the view holder for the mobile_operator_bottom layout: a close image and one text view
 * per mobile operator, all final and non-null. It has no bindable model and no setData, so callers
 * reach the views only through these fields after getting an instance from inflate or bind.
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

public abstract class MobileOperatorBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final CustomFontTextView tvAirtel;

  @NonNull
  public final CustomFontTextView tvBsnl;

  @NonNull
  public final CustomFontTextView tvIdea;

  @NonNull
  public final CustomFontTextView tvJio;

  @NonNull
  public final CustomFontTextView tvMtnlDelhi;

  @NonNull
  public final CustomFontTextView tvMtnlMumbai;

  @NonNull
  public final CustomFontTextView tvTata;

  @NonNull
  public final CustomFontTextView tvVodaphone;

  /**
   * Takes the close image first, then the eight operator views in the order listed; the subclass
   * must match this order, because all eight share one type and a swapped argument would still
   * compile.
   */
  protected MobileOperatorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCross, CustomFontTextView tvAirtel, CustomFontTextView tvBsnl,
      CustomFontTextView tvIdea, CustomFontTextView tvJio, CustomFontTextView tvMtnlDelhi,
      CustomFontTextView tvMtnlMumbai, CustomFontTextView tvTata, CustomFontTextView tvVodaphone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.tvAirtel = tvAirtel;
    this.tvBsnl = tvBsnl;
    this.tvIdea = tvIdea;
    this.tvJio = tvJio;
    this.tvMtnlDelhi = tvMtnlDelhi;
    this.tvMtnlMumbai = tvMtnlMumbai;
    this.tvTata = tvTata;
    this.tvVodaphone = tvVodaphone;
  }

  @NonNull
  public static MobileOperatorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileOperatorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<MobileOperatorBottomBinding>inflateInternal(inflater, R.layout.mobile_operator_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MobileOperatorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileOperatorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the new root.
    return ViewDataBinding.<MobileOperatorBottomBinding>inflateInternal(inflater, R.layout.mobile_operator_bottom, null, false, component);
  }

  public static MobileOperatorBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileOperatorBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from mobile_operator_bottom instead of inflating a new one.
    return (MobileOperatorBottomBinding)bind(component, view, R.layout.mobile_operator_bottom);
  }
}
