/*
 * Declares typed, final references to the views of the offer detail layout, plus one bindable
 * property holding an offer detail response. setData is abstract and getData reads the property
 * back. Views arrive through the protected constructor in alphabetical field order and are never
 * reassigned. The static inflate and bind methods are the entry points. Overloads without a
 * component argument substitute DataBindingUtil's default component and forward to deprecated
 * overloads, which pass fragment_offer_detail to ViewDataBinding.
 */
package com.mineto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mineto.android.R;
import com.mineto.android.customViews.CustomFontButton;
import com.mineto.android.customViews.CustomFontTextView;
import com.mineto.android.offers.model.response.OfferDetailResponse;

public abstract class FragmentOfferDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor; no view is looked up again
   * afterwards.
   */
  @NonNull
  public final CardView activateCard;

  @NonNull
  public final CustomFontTextView activatedCodeTextView;

  @NonNull
  public final CardView codeActivatedLayout;

  @NonNull
  public final CustomFontTextView codePasteTextView;

  @NonNull
  public final CustomFontTextView codeSucceessfullyTextView;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageView imgDrop2;

  @NonNull
  public final ImageView imgDrop3;

  @NonNull
  public final ImageView imgEscalation;

  @NonNull
  public final ImageView imgOfferDetail;

  @NonNull
  public final ImageView imgRedemption;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final CustomFontTextView itemDescriptionTextView;

  @NonNull
  public final ImageView itemImgParent;

  @NonNull
  public final ImageView itemImgView;

  @NonNull
  public final CustomFontTextView itemTitleTextView;

  @NonNull
  public final LinearLayout lnrEscalation;

  @NonNull
  public final LinearLayout lnrOfferDetails;

  @NonNull
  public final LinearLayout lnrRedemption;

  @NonNull
  public final LinearLayout lnrShare;

  @NonNull
  public final CustomFontTextView offerActivatedTextView;

  /**
   * This progress view's type comes from an external circle-progress library rather than the
   * Android framework.
   */
  @NonNull
  public final DonutProgress offerProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relDropDwn;

  @NonNull
  public final RelativeLayout relDropDwn2;

  @NonNull
  public final RelativeLayout relDropDwn3;

  @NonNull
  public final RelativeLayout relTopLayout;

  @NonNull
  public final ScrollView scrlTop;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvEscalation;

  @NonNull
  public final CustomFontTextView tvEscalationDescription;

  @NonNull
  public final CustomFontTextView tvOfferDetail;

  @NonNull
  public final CustomFontTextView tvOfferValidity;

  @NonNull
  public final CustomFontTextView tvRedemption;

  @NonNull
  public final CustomFontTextView tvReedemOffer;

  @NonNull
  public final CustomFontTextView tvShare;

  @NonNull
  public final CustomFontTextView tvUserCode;

  @NonNull
  public final CustomFontButton unactivatedCard;

  @Bindable
  protected OfferDetailResponse mData;

  /**
   * Parameters follow the alphabetical order of the fields. Many ImageView, RelativeLayout and
   * CustomFontTextView parameters sit next to each other, so a misordered call still compiles but
   * binds the wrong view. _localFieldCount is the number of observable fields the implementing
   * class tracks.
   */
  protected FragmentOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView activateCard, CustomFontTextView activatedCodeTextView, CardView codeActivatedLayout,
      CustomFontTextView codePasteTextView, CustomFontTextView codeSucceessfullyTextView,
      ImageView imgDrop, ImageView imgDrop2, ImageView imgDrop3, ImageView imgEscalation,
      ImageView imgOfferDetail, ImageView imgRedemption, ImageView imgTick,
      CustomFontTextView itemDescriptionTextView, ImageView itemImgParent, ImageView itemImgView,
      CustomFontTextView itemTitleTextView, LinearLayout lnrEscalation,
      LinearLayout lnrOfferDetails, LinearLayout lnrRedemption, LinearLayout lnrShare,
      CustomFontTextView offerActivatedTextView, DonutProgress offerProgress,
      ProgressBar progressBar, RelativeLayout relBottom, RelativeLayout relDropDwn,
      RelativeLayout relDropDwn2, RelativeLayout relDropDwn3, RelativeLayout relTopLayout,
      ScrollView scrlTop, LinearLayout topLayout, CustomFontTextView tvDescription,
      CustomFontTextView tvEscalation, CustomFontTextView tvEscalationDescription,
      CustomFontTextView tvOfferDetail, CustomFontTextView tvOfferValidity,
      CustomFontTextView tvRedemption, CustomFontTextView tvReedemOffer,
      CustomFontTextView tvShare, CustomFontTextView tvUserCode, CustomFontButton unactivatedCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCard = activateCard;
    this.activatedCodeTextView = activatedCodeTextView;
    this.codeActivatedLayout = codeActivatedLayout;
    this.codePasteTextView = codePasteTextView;
    this.codeSucceessfullyTextView = codeSucceessfullyTextView;
    this.imgDrop = imgDrop;
    this.imgDrop2 = imgDrop2;
    this.imgDrop3 = imgDrop3;
    this.imgEscalation = imgEscalation;
    this.imgOfferDetail = imgOfferDetail;
    this.imgRedemption = imgRedemption;
    this.imgTick = imgTick;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemImgParent = itemImgParent;
    this.itemImgView = itemImgView;
    this.itemTitleTextView = itemTitleTextView;
    this.lnrEscalation = lnrEscalation;
    this.lnrOfferDetails = lnrOfferDetails;
    this.lnrRedemption = lnrRedemption;
    this.lnrShare = lnrShare;
    this.offerActivatedTextView = offerActivatedTextView;
    this.offerProgress = offerProgress;
    this.progressBar = progressBar;
    this.relBottom = relBottom;
    this.relDropDwn = relDropDwn;
    this.relDropDwn2 = relDropDwn2;
    this.relDropDwn3 = relDropDwn3;
    this.relTopLayout = relTopLayout;
    this.scrlTop = scrlTop;
    this.topLayout = topLayout;
    this.tvDescription = tvDescription;
    this.tvEscalation = tvEscalation;
    this.tvEscalationDescription = tvEscalationDescription;
    this.tvOfferDetail = tvOfferDetail;
    this.tvOfferValidity = tvOfferValidity;
    this.tvRedemption = tvRedemption;
    this.tvReedemOffer = tvReedemOffer;
    this.tvShare = tvShare;
    this.tvUserCode = tvUserCode;
    this.unactivatedCard = unactivatedCard;
  }

  /**
   * Declared abstract here; getData sees a value only once an implementation stores it in mData,
   * and null is an accepted argument.
   */
  public abstract void setData(@Nullable OfferDetailResponse data);

  /**
   * Returns the field directly, so it reflects the last stored value and is null before any is
   * stored.
   */
  @Nullable
  public OfferDetailResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view tree is returned on its own and the XML root's
    // layout_ attributes are dropped, because LayoutInflater needs a parent to build layout
    // params. Use the overload that takes a parent when those attributes matter.
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, null, false, component);
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true it also receives the inflated tree as
    // a child.
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, root, attachToRoot, component);
  }

  public static FragmentOfferDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_offer_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (FragmentOfferDetailBinding)bind(component, view, R.layout.fragment_offer_detail);
  }
}
