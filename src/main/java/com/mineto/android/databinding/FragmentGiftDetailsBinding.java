/*
 * Gives typed access to the views of the fragment_gift_details layout and holds one nullable
 * GiftCardData as its bound data. Instances come from the static inflate and bind methods, which
 * pass R.layout.fragment_gift_details to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The concrete subclass then supplies all 42 views through the protected constructor, which stores
 * each in its final field. setData is left abstract for that subclass, and getData reads back the
 * shared mData field.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.giftcards.model.GiftCardData;

public abstract class FragmentGiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout bottomSort;

  @NonNull
  public final LinearLayout consMid;

  @NonNull
  public final ConstraintLayout consPlaceOrder;

  @NonNull
  public final CardView crdRedemption;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerTextView;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgRedemptionDrop;

  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final LinearLayout lnrQuantity;

  @NonNull
  public final LinearLayout lnrReedem;

  @NonNull
  public final CustomFontTextView noDataFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbBuyYourself;

  @NonNull
  public final RadioButton rbSendGift;

  @NonNull
  public final CardView relBottom2;

  @NonNull
  public final RelativeLayout relDropDwn;

  @NonNull
  public final RelativeLayout relTermCondition;

  @NonNull
  public final RadioGroup rgGiftSend;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final ScrollView scrlTop;

  @NonNull
  public final ConstraintLayout sortLay;

  @NonNull
  public final LinearLayout titleParentLayout;

  @NonNull
  public final CustomFontTextView tvAddCart;

  @NonNull
  public final CustomFontTextView tvAmnt;

  @NonNull
  public final CustomFontTextView tvDeniPoints;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvDiscount;

  @NonNull
  public final CustomFontTextView tvGiftDesc;

  @NonNull
  public final CustomFontTextView tvPlaceorder;

  @NonNull
  public final CustomFontTextView tvPoint;

  @NonNull
  public final CustomFontTextView tvPointEarned;

  @NonNull
  public final CustomFontTextView tvQuantity;

  /**
   * tvRecieverEmail, tvRecieverMessage, tvRecieverMobile, tvRecieverName and tvSenderName are
   * AutoCompleteTextView, an editable text field that can show suggestions. All other tv fields
   * are CustomFontTextView.
   */
  @NonNull
  public final AutoCompleteTextView tvRecieverEmail;

  @NonNull
  public final AutoCompleteTextView tvRecieverMessage;

  @NonNull
  public final AutoCompleteTextView tvRecieverMobile;

  @NonNull
  public final AutoCompleteTextView tvRecieverName;

  @NonNull
  public final CustomFontTextView tvRedemption;

  @NonNull
  public final AutoCompleteTextView tvSenderName;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvTotalAmnt;

  /**
   * Written only by the subclass's setData; getData hands it back unchanged, and it is null until
   * setData receives a non-null value.
   */
  @Bindable
  protected GiftCardData mData;

  /**
   * The 42 view parameters follow alphabetical order of their field names, not the order of views
   * in the layout. Long runs share one type, such as the CustomFontTextView parameters from
   * tvAddCart to tvQuantity and the four AutoCompleteTextView receiver fields, so passing two in
   * the wrong order compiles but binds the wrong view to the field. Each field is assigned exactly
   * once here, since all are final.
   */
  protected FragmentGiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, ConstraintLayout bottomSort, LinearLayout consMid,
      ConstraintLayout consPlaceOrder, CardView crdRedemption, View dividerTextView,
      ImageView imgMinus, ImageView imgPlus, ImageView imgRedemptionDrop, ImageView itemImgView,
      LinearLayout lnrQuantity, LinearLayout lnrReedem, CustomFontTextView noDataFoundTextView,
      ProgressBar progressBar, RadioButton rbBuyYourself, RadioButton rbSendGift,
      CardView relBottom2, RelativeLayout relDropDwn, RelativeLayout relTermCondition,
      RadioGroup rgGiftSend, RecyclerView rvParent, ScrollView scrlTop, ConstraintLayout sortLay,
      LinearLayout titleParentLayout, CustomFontTextView tvAddCart, CustomFontTextView tvAmnt,
      CustomFontTextView tvDeniPoints, CustomFontTextView tvDescription,
      CustomFontTextView tvDiscount, CustomFontTextView tvGiftDesc,
      CustomFontTextView tvPlaceorder, CustomFontTextView tvPoint,
      CustomFontTextView tvPointEarned, CustomFontTextView tvQuantity,
      AutoCompleteTextView tvRecieverEmail, AutoCompleteTextView tvRecieverMessage,
      AutoCompleteTextView tvRecieverMobile, AutoCompleteTextView tvRecieverName,
      CustomFontTextView tvRedemption, AutoCompleteTextView tvSenderName,
      CustomFontTextView tvTotal, CustomFontTextView tvTotalAmnt) {
    // Component, root and local field count go to ViewDataBinding unchanged; only the view
    // references are stored by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomSort = bottomSort;
    this.consMid = consMid;
    this.consPlaceOrder = consPlaceOrder;
    this.crdRedemption = crdRedemption;
    this.dividerTextView = dividerTextView;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgRedemptionDrop = imgRedemptionDrop;
    this.itemImgView = itemImgView;
    this.lnrQuantity = lnrQuantity;
    this.lnrReedem = lnrReedem;
    this.noDataFoundTextView = noDataFoundTextView;
    this.progressBar = progressBar;
    this.rbBuyYourself = rbBuyYourself;
    this.rbSendGift = rbSendGift;
    this.relBottom2 = relBottom2;
    this.relDropDwn = relDropDwn;
    this.relTermCondition = relTermCondition;
    this.rgGiftSend = rgGiftSend;
    this.rvParent = rvParent;
    this.scrlTop = scrlTop;
    this.sortLay = sortLay;
    this.titleParentLayout = titleParentLayout;
    this.tvAddCart = tvAddCart;
    this.tvAmnt = tvAmnt;
    this.tvDeniPoints = tvDeniPoints;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvGiftDesc = tvGiftDesc;
    this.tvPlaceorder = tvPlaceorder;
    this.tvPoint = tvPoint;
    this.tvPointEarned = tvPointEarned;
    this.tvQuantity = tvQuantity;
    this.tvRecieverEmail = tvRecieverEmail;
    this.tvRecieverMessage = tvRecieverMessage;
    this.tvRecieverMobile = tvRecieverMobile;
    this.tvRecieverName = tvRecieverName;
    this.tvRedemption = tvRedemption;
    this.tvSenderName = tvSenderName;
    this.tvTotal = tvTotal;
    this.tvTotalAmnt = tvTotalAmnt;
  }

  /**
   * Abstract here; the concrete binding decides how the new GiftCardData is stored and whether any
   * view is refreshed.
   */
  public abstract void setData(@Nullable GiftCardData data);

  /**
   * Returns the last value stored by setData, or null if none was stored.
   */
  @Nullable
  public GiftCardData getData() {
    return mData;
  }

  /**
   * Resolves the component from DataBindingUtil and delegates to the four-argument form. With
   * attachToRoot false, root only lends layout parameters and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_gift_details through inflateInternal with the given component and returns
   * the binding created for that inflation.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parented form called with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_details, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated rather than creating one, using the default
   * component.
   */
  public static FragmentGiftDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets ViewDataBinding.bind choose which binding to build for the view.
   * The result is then cast to this type, so the view must come from fragment_gift_details.
   */
  @Deprecated
  public static FragmentGiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftDetailsBinding)bind(component, view, R.layout.fragment_gift_details);
  }
}
