/*
 * Turns a layout resource id and an inflated view into the matching data binding object. It also
 * answers two reverse questions: which layout resource a view tag string belongs to, and which
 * binding variable name a numeric id stands for. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 63, then picks one of two switch
 * methods by blocks of 50 ids. That method checks the root view's tag string to choose the binding
 * class, including a wide-screen sw600dp class for three layouts. All tables are static and are
 * filled once by static initializers, so an instance carries no state of its own; the two nested
 * holder tables are filled only when getLayoutId or convertBrIdToString first touches them.
 */
package com.mineto.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineto.android.databinding.ActivityPaymentRechargeBindingImpl;
import com.mineto.android.databinding.ContactListFragBindingImpl;
import com.mineto.android.databinding.DthOperatorBottomBindingImpl;
import com.mineto.android.databinding.FragmentAddressBindingImpl;
import com.mineto.android.databinding.FragmentBrowsePlansBindingImpl;
import com.mineto.android.databinding.FragmentCatalogueBindingImpl;
import com.mineto.android.databinding.FragmentCatalogueBindingSw600dpImpl;
import com.mineto.android.databinding.FragmentCatalogueDetailBindingImpl;
import com.mineto.android.databinding.FragmentCheckoutBindingImpl;
import com.mineto.android.databinding.FragmentCreateAddressBindingImpl;
import com.mineto.android.databinding.FragmentDonateBindingImpl;
import com.mineto.android.databinding.FragmentDthBrowsePlaneBindingImpl;
import com.mineto.android.databinding.FragmentDthRechargeBindingImpl;
import com.mineto.android.databinding.FragmentEarnedPointsBindingImpl;
import com.mineto.android.databinding.FragmentEarnedPointsBindingSw600dpImpl;
import com.mineto.android.databinding.FragmentEditProfileBindingImpl;
import com.mineto.android.databinding.FragmentFaqBindingImpl;
import com.mineto.android.databinding.FragmentGiftCardsBindingImpl;
import com.mineto.android.databinding.FragmentGiftDetailsBindingImpl;
import com.mineto.android.databinding.FragmentLinkedProgrammeBindingImpl;
import com.mineto.android.databinding.FragmentLogActivityBindingImpl;
import com.mineto.android.databinding.FragmentMobileRechargeBindingImpl;
import com.mineto.android.databinding.FragmentMyAccountBindingImpl;
import com.mineto.android.databinding.FragmentMyAccountDashboardBindingImpl;
import com.mineto.android.databinding.FragmentOfferDetailBindingImpl;
import com.mineto.android.databinding.FragmentOfferDetailBindingSw600dpImpl;
import com.mineto.android.databinding.FragmentOrderHistoryBindingImpl;
import com.mineto.android.databinding.FragmentOrderHistoryDetailBindingImpl;
import com.mineto.android.databinding.FragmentOverviewBindingImpl;
import com.mineto.android.databinding.FragmentPrivacyPolicyBindingImpl;
import com.mineto.android.databinding.FragmentProgrammeBindingImpl;
import com.mineto.android.databinding.FragmentSettingBindingImpl;
import com.mineto.android.databinding.FragmentShopingCartBindingImpl;
import com.mineto.android.databinding.FragmentTermsConditionBindingImpl;
import com.mineto.android.databinding.HomeBannerRecyclerBindingImpl;
import com.mineto.android.databinding.ItemAddressBindingImpl;
import com.mineto.android.databinding.ItemBankWalletListBindingImpl;
import com.mineto.android.databinding.ItemBrowsBindingImpl;
import com.mineto.android.databinding.ItemCategoryFilterBindingImpl;
import com.mineto.android.databinding.ItemContectBindingImpl;
import com.mineto.android.databinding.ItemHomeCatalogueBindingImpl;
import com.mineto.android.databinding.ItemHomeGiftCardBindingImpl;
import com.mineto.android.databinding.ItemHomeNannerBindingImpl;
import com.mineto.android.databinding.ItemHomeTrendingOffersBindingImpl;
import com.mineto.android.databinding.ItemLayoutActivtyLogsBindingImpl;
import com.mineto.android.databinding.ItemLayoutCatalogueBindingImpl;
import com.mineto.android.databinding.ItemLayoutDonateBindingImpl;
import com.mineto.android.databinding.ItemLayoutEarnPointsBindingImpl;
import com.mineto.android.databinding.ItemLayoutGiftCardBindingImpl;
import com.mineto.android.databinding.ItemLayoutLinkedBindingImpl;
import com.mineto.android.databinding.ItemLayoutOrderDetailBindingImpl;
import com.mineto.android.databinding.ItemLayoutOrderHistoryBindingImpl;
import com.mineto.android.databinding.ItemLayoutOverviewBindingImpl;
import com.mineto.android.databinding.ItemLayoutPrograameBindingImpl;
import com.mineto.android.databinding.ItemLayoutShopingCartBindingImpl;
import com.mineto.android.databinding.ItemLayoutSimilarCatalogueBindingImpl;
import com.mineto.android.databinding.ItemLayoutTrendingCardBindingImpl;
import com.mineto.android.databinding.ItemLayoutTrendingOffersBindingImpl;
import com.mineto.android.databinding.ItemListFilterBindingImpl;
import com.mineto.android.databinding.ItemRegionListBindingImpl;
import com.mineto.android.databinding.ItemShopWalletListBindingImpl;
import com.mineto.android.databinding.ItemUpiAppListBindingImpl;
import com.mineto.android.databinding.MobileOperatorBottomBindingImpl;
import com.mineto.android.databinding.OfferGreatDealsRecyclerBindingImpl;
import com.mineto.android.databinding.PaymentActivityBindingImpl;
import com.mineto.android.databinding.TestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout. The ids run consecutively in the
   * alphabetical order of the layout names. Each id selects exactly one case in the two switch
   * methods below.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTRECHARGE = 1;

  private static final int LAYOUT_CONTACTLISTFRAG = 2;

  private static final int LAYOUT_DTHOPERATORBOTTOM = 3;

  private static final int LAYOUT_FRAGMENTADDRESS = 4;

  private static final int LAYOUT_FRAGMENTBROWSEPLANS = 5;

  private static final int LAYOUT_FRAGMENTCATALOGUE = 6;

  private static final int LAYOUT_FRAGMENTCATALOGUEDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 8;

  private static final int LAYOUT_FRAGMENTCREATEADDRESS = 9;

  private static final int LAYOUT_FRAGMENTDONATE = 10;

  private static final int LAYOUT_FRAGMENTDTHBROWSEPLANE = 11;

  private static final int LAYOUT_FRAGMENTDTHRECHARGE = 12;

  private static final int LAYOUT_FRAGMENTEARNEDPOINTS = 13;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 14;

  private static final int LAYOUT_FRAGMENTFAQ = 15;

  private static final int LAYOUT_FRAGMENTGIFTCARDS = 16;

  private static final int LAYOUT_FRAGMENTGIFTDETAILS = 17;

  private static final int LAYOUT_FRAGMENTLINKEDPROGRAMME = 18;

  private static final int LAYOUT_FRAGMENTLOGACTIVITY = 19;

  private static final int LAYOUT_FRAGMENTMOBILERECHARGE = 20;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTMYACCOUNTDASHBOARD = 22;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 23;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 24;

  private static final int LAYOUT_FRAGMENTORDERHISTORYDETAIL = 25;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 26;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 27;

  private static final int LAYOUT_FRAGMENTPROGRAMME = 28;

  private static final int LAYOUT_FRAGMENTSETTING = 29;

  private static final int LAYOUT_FRAGMENTSHOPINGCART = 30;

  private static final int LAYOUT_FRAGMENTTERMSCONDITION = 31;

  private static final int LAYOUT_HOMEBANNERRECYCLER = 32;

  private static final int LAYOUT_ITEMADDRESS = 33;

  private static final int LAYOUT_ITEMBANKWALLETLIST = 34;

  private static final int LAYOUT_ITEMBROWS = 35;

  private static final int LAYOUT_ITEMCATEGORYFILTER = 36;

  private static final int LAYOUT_ITEMCONTECT = 37;

  private static final int LAYOUT_ITEMHOMECATALOGUE = 38;

  private static final int LAYOUT_ITEMHOMEGIFTCARD = 39;

  private static final int LAYOUT_ITEMHOMENANNER = 40;

  private static final int LAYOUT_ITEMHOMETRENDINGOFFERS = 41;

  private static final int LAYOUT_ITEMLAYOUTACTIVTYLOGS = 42;

  private static final int LAYOUT_ITEMLAYOUTCATALOGUE = 43;

  private static final int LAYOUT_ITEMLAYOUTDONATE = 44;

  private static final int LAYOUT_ITEMLAYOUTEARNPOINTS = 45;

  private static final int LAYOUT_ITEMLAYOUTGIFTCARD = 46;

  private static final int LAYOUT_ITEMLAYOUTLINKED = 47;

  private static final int LAYOUT_ITEMLAYOUTORDERDETAIL = 48;

  private static final int LAYOUT_ITEMLAYOUTORDERHISTORY = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in integer
   * division. If ids are renumbered across this boundary, the matching case has to move to the
   * other switch method with it.
   */
  private static final int LAYOUT_ITEMLAYOUTOVERVIEW = 50;

  /**
   * Id 51 is the first id served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMLAYOUTPROGRAAME = 51;

  private static final int LAYOUT_ITEMLAYOUTSHOPINGCART = 52;

  private static final int LAYOUT_ITEMLAYOUTSIMILARCATALOGUE = 53;

  private static final int LAYOUT_ITEMLAYOUTTRENDINGCARD = 54;

  private static final int LAYOUT_ITEMLAYOUTTRENDINGOFFERS = 55;

  private static final int LAYOUT_ITEMLISTFILTER = 56;

  private static final int LAYOUT_ITEMREGIONLIST = 57;

  private static final int LAYOUT_ITEMSHOPWALLETLIST = 58;

  private static final int LAYOUT_ITEMUPIAPPLIST = 59;

  private static final int LAYOUT_MOBILEOPERATORBOTTOM = 60;

  private static final int LAYOUT_OFFERGREATDEALSRECYCLER = 61;

  private static final int LAYOUT_PAYMENTACTIVITY = 62;

  /**
   * The highest internal id, equal to the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below.
   */
  private static final int LAYOUT_TEST = 63;

  /**
   * Maps the app's R.layout resource ids, whose values are spread over a wide range, to the dense
   * internal ids 1 to 63 above. A key absent from the map reads back as 0, which is how
   * getDataBinder tells that a layout has no binding here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each layout is entered once even when it also has an sw600dp variant, because every
    // configuration variant of a layout shares one R.layout id. The variant is told apart later by
    // the view tag, not by this id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_recharge, LAYOUT_ACTIVITYPAYMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_frag, LAYOUT_CONTACTLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_operator_bottom, LAYOUT_DTHOPERATORBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_plans, LAYOUT_FRAGMENTBROWSEPLANS);
    // fragment_catalogue maps to the single internal id 6, yet two binding classes serve it; the
    // LAYOUT_FRAGMENTCATALOGUE case chooses between them by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogue, LAYOUT_FRAGMENTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogue_detail, LAYOUT_FRAGMENTCATALOGUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_address, LAYOUT_FRAGMENTCREATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donate, LAYOUT_FRAGMENTDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth_browse_plane, LAYOUT_FRAGMENTDTHBROWSEPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth_recharge, LAYOUT_FRAGMENTDTHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earned_points, LAYOUT_FRAGMENTEARNEDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_cards, LAYOUT_FRAGMENTGIFTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_details, LAYOUT_FRAGMENTGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_programme, LAYOUT_FRAGMENTLINKEDPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_activity, LAYOUT_FRAGMENTLOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_recharge, LAYOUT_FRAGMENTMOBILERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account_dashboard, LAYOUT_FRAGMENTMYACCOUNTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_detail, LAYOUT_FRAGMENTOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_detail, LAYOUT_FRAGMENTORDERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programme, LAYOUT_FRAGMENTPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoping_cart, LAYOUT_FRAGMENTSHOPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_condition, LAYOUT_FRAGMENTTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_recycler, LAYOUT_HOMEBANNERRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_wallet_list, LAYOUT_ITEMBANKWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brows, LAYOUT_ITEMBROWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_filter, LAYOUT_ITEMCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contect, LAYOUT_ITEMCONTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_catalogue, LAYOUT_ITEMHOMECATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_gift_card, LAYOUT_ITEMHOMEGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_nanner, LAYOUT_ITEMHOMENANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_trending_offers, LAYOUT_ITEMHOMETRENDINGOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_activty_logs, LAYOUT_ITEMLAYOUTACTIVTYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_catalogue, LAYOUT_ITEMLAYOUTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_donate, LAYOUT_ITEMLAYOUTDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_earn_points, LAYOUT_ITEMLAYOUTEARNPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_gift_card, LAYOUT_ITEMLAYOUTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_linked, LAYOUT_ITEMLAYOUTLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_order_detail, LAYOUT_ITEMLAYOUTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_order_history, LAYOUT_ITEMLAYOUTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_overview, LAYOUT_ITEMLAYOUTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_prograame, LAYOUT_ITEMLAYOUTPROGRAAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_shoping_cart, LAYOUT_ITEMLAYOUTSHOPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_similar_catalogue, LAYOUT_ITEMLAYOUTSIMILARCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_trending_card, LAYOUT_ITEMLAYOUTTRENDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_trending_offers, LAYOUT_ITEMLAYOUTTRENDINGOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_filter, LAYOUT_ITEMLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_list, LAYOUT_ITEMREGIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_wallet_list, LAYOUT_ITEMSHOPWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upi_app_list, LAYOUT_ITEMUPIAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_operator_bottom, LAYOUT_MOBILEOPERATORBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_great_deals_recycler, LAYOUT_OFFERGREATDEALSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_activity, LAYOUT_PAYMENTACTIVITY);
    // Last entry; the map now holds 63 keys, one per LAYOUT_ constant above, and no two constants
    // share a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
  }

  /**
   * Handles internal ids 1 to 50, and every one of them has a case here. Each case compares the
   * tag with the exact tag expected for that layout and, on a match, returns a new binding built
   * from component and view. Any other tag, including the tag of a different layout, throws
   * IllegalArgumentException naming the layout and the tag received. When called from
   * getDataBinder, tag is never null, because getDataBinder checks that first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, so the case
    // labels are the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPAYMENTRECHARGE: {
        // A tag has the form resource folder, slash, layout name, then the suffix _0. The
        // comparison calls equals on the string literal, so a tag that is not a String simply
        // fails to match instead of causing a cast error.
        if ("layout/activity_payment_recharge_0".equals(tag)) {
          return new ActivityPaymentRechargeBindingImpl(component, view);
        }
        // Reached when the view is tagged for some other layout or folder; the message includes
        // the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_payment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTLISTFRAG: {
        if ("layout/contact_list_frag_0".equals(tag)) {
          return new ContactListFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_DTHOPERATORBOTTOM: {
        if ("layout/dth_operator_bottom_0".equals(tag)) {
          return new DthOperatorBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dth_operator_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSEPLANS: {
        if ("layout/fragment_browse_plans_0".equals(tag)) {
          return new FragmentBrowsePlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_plans is invalid. Received: " + tag);
      }
      // One of three layouts with two binding classes, one for the default layout folder and one
      // for layout-sw600dp. Both classes share internal id 6 and are told apart only by the tag.
      case  LAYOUT_FRAGMENTCATALOGUE: {
        // The sw600dp tag is tested first here, while the other two dual layouts test the default
        // tag first. Each test is an exact string match and the two tags differ, so the order
        // never changes the class returned. Tag "layout-sw600dp/fragment_catalogue_0" returns
        // FragmentCatalogueBindingSw600dpImpl, and "layout/fragment_catalogue_0" falls through to
        // FragmentCatalogueBindingImpl.
        if ("layout-sw600dp/fragment_catalogue_0".equals(tag)) {
          return new FragmentCatalogueBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_catalogue_0".equals(tag)) {
          return new FragmentCatalogueBindingImpl(component, view);
        }
        // Reached only when neither variant's tag matches, for example a tag naming a different
        // folder or a different layout.
        throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGUEDETAIL: {
        if ("layout/fragment_catalogue_detail_0".equals(tag)) {
          return new FragmentCatalogueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalogue_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEADDRESS: {
        if ("layout/fragment_create_address_0".equals(tag)) {
          return new FragmentCreateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATE: {
        if ("layout/fragment_donate_0".equals(tag)) {
          return new FragmentDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDTHBROWSEPLANE: {
        if ("layout/fragment_dth_browse_plane_0".equals(tag)) {
          return new FragmentDthBrowsePlaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dth_browse_plane is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDTHRECHARGE: {
        if ("layout/fragment_dth_recharge_0".equals(tag)) {
          return new FragmentDthRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dth_recharge is invalid. Received: " + tag);
      }
      // fragment_earned_points also has an sw600dp variant; here the default-folder tag is tested
      // first.
      case  LAYOUT_FRAGMENTEARNEDPOINTS: {
        if ("layout/fragment_earned_points_0".equals(tag)) {
          return new FragmentEarnedPointsBindingImpl(component, view);
        }
        // Returns the wide-screen binding class when the root view carries the sw600dp tag for
        // this layout.
        if ("layout-sw600dp/fragment_earned_points_0".equals(tag)) {
          return new FragmentEarnedPointsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earned_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDS: {
        if ("layout/fragment_gift_cards_0".equals(tag)) {
          return new FragmentGiftCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTDETAILS: {
        if ("layout/fragment_gift_details_0".equals(tag)) {
          return new FragmentGiftDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKEDPROGRAMME: {
        if ("layout/fragment_linked_programme_0".equals(tag)) {
          return new FragmentLinkedProgrammeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_programme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGACTIVITY: {
        if ("layout/fragment_log_activity_0".equals(tag)) {
          return new FragmentLogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILERECHARGE: {
        if ("layout/fragment_mobile_recharge_0".equals(tag)) {
          return new FragmentMobileRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNTDASHBOARD: {
        if ("layout/fragment_my_account_dashboard_0".equals(tag)) {
          return new FragmentMyAccountDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account_dashboard is invalid. Received: " + tag);
      }
      // fragment_offer_detail is the third layout with an sw600dp variant and is handled the same
      // way as fragment_earned_points.
      case  LAYOUT_FRAGMENTOFFERDETAIL: {
        if ("layout/fragment_offer_detail_0".equals(tag)) {
          return new FragmentOfferDetailBindingImpl(component, view);
        }
        // Its tag differs from the default one only in the folder part before the slash.
        if ("layout-sw600dp/fragment_offer_detail_0".equals(tag)) {
          return new FragmentOfferDetailBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORYDETAIL: {
        if ("layout/fragment_order_history_detail_0".equals(tag)) {
          return new FragmentOrderHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERVIEW: {
        if ("layout/fragment_overview_0".equals(tag)) {
          return new FragmentOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMME: {
        if ("layout/fragment_programme_0".equals(tag)) {
          return new FragmentProgrammeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPINGCART: {
        if ("layout/fragment_shoping_cart_0".equals(tag)) {
          return new FragmentShopingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSCONDITION: {
        if ("layout/fragment_terms_condition_0".equals(tag)) {
          return new FragmentTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERRECYCLER: {
        if ("layout/home_banner_recycler_0".equals(tag)) {
          return new HomeBannerRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKWALLETLIST: {
        if ("layout/item_bank_wallet_list_0".equals(tag)) {
          return new ItemBankWalletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_wallet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWS: {
        if ("layout/item_brows_0".equals(tag)) {
          return new ItemBrowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brows is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYFILTER: {
        if ("layout/item_category_filter_0".equals(tag)) {
          return new ItemCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTECT: {
        if ("layout/item_contect_0".equals(tag)) {
          return new ItemContectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATALOGUE: {
        if ("layout/item_home_catalogue_0".equals(tag)) {
          return new ItemHomeCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGIFTCARD: {
        if ("layout/item_home_gift_card_0".equals(tag)) {
          return new ItemHomeGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENANNER: {
        if ("layout/item_home_nanner_0".equals(tag)) {
          return new ItemHomeNannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETRENDINGOFFERS: {
        if ("layout/item_home_trending_offers_0".equals(tag)) {
          return new ItemHomeTrendingOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trending_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTACTIVTYLOGS: {
        if ("layout/item_layout_activty_logs_0".equals(tag)) {
          return new ItemLayoutActivtyLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_activty_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCATALOGUE: {
        if ("layout/item_layout_catalogue_0".equals(tag)) {
          return new ItemLayoutCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTDONATE: {
        if ("layout/item_layout_donate_0".equals(tag)) {
          return new ItemLayoutDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTEARNPOINTS: {
        if ("layout/item_layout_earn_points_0".equals(tag)) {
          return new ItemLayoutEarnPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_earn_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTGIFTCARD: {
        if ("layout/item_layout_gift_card_0".equals(tag)) {
          return new ItemLayoutGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTLINKED: {
        if ("layout/item_layout_linked_0".equals(tag)) {
          return new ItemLayoutLinkedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_linked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTORDERDETAIL: {
        if ("layout/item_layout_order_detail_0".equals(tag)) {
          return new ItemLayoutOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTORDERHISTORY: {
        if ("layout/item_layout_order_history_0".equals(tag)) {
          return new ItemLayoutOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_order_history is invalid. Received: " + tag);
      }
      // LAYOUT_ITEMLAYOUTOVERVIEW is 50, the last id in this method's block.
      case  LAYOUT_ITEMLAYOUTOVERVIEW: {
        if ("layout/item_layout_overview_0".equals(tag)) {
          return new ItemLayoutOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_overview is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder: every id it routes here, 1 to 50, matches a case that either
    // returns or throws.
    return null;
  }

  /**
   * Handles internal ids 51 to 63 the same way internalGetViewDataBinding0 handles the lower
   * block. Each layout in this block has only a default-folder variant, so every case tests a
   * single tag before throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this method only when (id - 1) / 50 is 1, so only the labels 51 to 63
    // can arrive here.
    switch(internalId) {
      // Id 51, the first case of this block.
      case  LAYOUT_ITEMLAYOUTPROGRAAME: {
        if ("layout/item_layout_prograame_0".equals(tag)) {
          return new ItemLayoutPrograameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_prograame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTSHOPINGCART: {
        if ("layout/item_layout_shoping_cart_0".equals(tag)) {
          return new ItemLayoutShopingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_shoping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTSIMILARCATALOGUE: {
        if ("layout/item_layout_similar_catalogue_0".equals(tag)) {
          return new ItemLayoutSimilarCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_similar_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTTRENDINGCARD: {
        if ("layout/item_layout_trending_card_0".equals(tag)) {
          return new ItemLayoutTrendingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_trending_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTTRENDINGOFFERS: {
        if ("layout/item_layout_trending_offers_0".equals(tag)) {
          return new ItemLayoutTrendingOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_trending_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTFILTER: {
        if ("layout/item_list_filter_0".equals(tag)) {
          return new ItemListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGIONLIST: {
        if ("layout/item_region_list_0".equals(tag)) {
          return new ItemRegionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPWALLETLIST: {
        if ("layout/item_shop_wallet_list_0".equals(tag)) {
          return new ItemShopWalletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_wallet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPIAPPLIST: {
        if ("layout/item_upi_app_list_0".equals(tag)) {
          return new ItemUpiAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upi_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEOPERATORBOTTOM: {
        if ("layout/mobile_operator_bottom_0".equals(tag)) {
          return new MobileOperatorBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_operator_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERGREATDEALSRECYCLER: {
        if ("layout/offer_great_deals_recycler_0".equals(tag)) {
          return new OfferGreatDealsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_great_deals_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTACTIVITY: {
        if ("layout/payment_activity_0".equals(tag)) {
          return new PaymentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
      }
      // LAYOUT_TEST, id 63, is the highest id any switch handles.
      case  LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
    }
    // As in internalGetViewDataBinding0, not reached from getDataBinder, because ids 51 to 63 each
    // have a case above that returns or throws.
    return null;
  }

  /**
   * Single-root lookup: translates layoutId, checks the root view's tag and delegates to the
   * switch method for that id's block. Returns null when layoutId is not one of the 63 layouts
   * registered here. Throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, such as a layout without a binding, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids start at 1, so a positive value means the layout is known; 0 skips straight to the null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unregistered layouts need no
      // tag.
      final Object tag = view.getTag();
      // A registered layout whose root view lacks a tag cannot be matched to a variant, so the
      // method fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50, each handled by one method: ids 1 to 50 give 0 and ids
      // 51 to 63 give 1. For example, LAYOUT_FRAGMENTCATALOGUE = 6 gives (6 - 1) / 50 = 0, and
      // LAYOUT_MOBILEOPERATORBOTTOM = 60 gives 59 / 50 = 1. With at most 63 ids, no other block
      // number can occur.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Ids 1 to 50; the tag is passed along so the switch method can pick the variant.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 63.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive id lands in one of the two cases
    // above, which return or throw.
    return null;
  }

  /**
   * Multi-root lookup for an array of root views. A null or empty array gives null without reading
   * the lookup table. For a registered layout only the first view's tag is checked. The switch
   * that follows has no cases, so after that check the method returns null for every layout, and
   * no layout here is resolved through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id translation as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of later views are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is computed as in the single-view overload, but no case follows, so
      // control always drops to the return below.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned for a null or empty array, for an unknown layout and, through the empty switch, for
    // a known one too.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. Both variants of a dual layout give
   * the same id: "layout/fragment_offer_detail_0" and "layout-sw600dp/fragment_offer_detail_0"
   * both return R.layout.fragment_offer_detail. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here never touches InnerLayoutIdLookup, whose static block would otherwise run
    // on this first access. HashMap.get(null) would also yield null for this map, so the result is
    // the same either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so all
    // 66 entries are present before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when one was found; an unknown tag gives null and maps to 0, the
    // same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give
   * "_all", "data" and "orderData". Any other id gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper from the androidx data binding base
   * adapters library, reported as the one mapper this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable name table. As a nested static class it is initialized on the first
   * use of sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0, "_all", is the data binding library's id for all properties at once; keys 1 and 2
      // are the variables named data and orderData.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "orderData");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId and is filled lazily like InnerBrLookup.
   * It holds 66 entries: 63 default-folder tags, one per layout, plus 3 sw600dp tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be the exact tag strings tested in the switch methods. A tag spelled differently
     * there and here would resolve in one direction only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      sKeys.put("layout/activity_payment_recharge_0", R.layout.activity_payment_recharge);
      sKeys.put("layout/contact_list_frag_0", R.layout.contact_list_frag);
      sKeys.put("layout/dth_operator_bottom_0", R.layout.dth_operator_bottom);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_browse_plans_0", R.layout.fragment_browse_plans);
      // Two tags map to the one fragment_catalogue id, so the result of getLayoutId does not show
      // which variant a tag came from.
      sKeys.put("layout-sw600dp/fragment_catalogue_0", R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_catalogue_0", R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_catalogue_detail_0", R.layout.fragment_catalogue_detail);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_create_address_0", R.layout.fragment_create_address);
      sKeys.put("layout/fragment_donate_0", R.layout.fragment_donate);
      sKeys.put("layout/fragment_dth_browse_plane_0", R.layout.fragment_dth_browse_plane);
      sKeys.put("layout/fragment_dth_recharge_0", R.layout.fragment_dth_recharge);
      sKeys.put("layout/fragment_earned_points_0", R.layout.fragment_earned_points);
      // The sw600dp tag for fragment_earned_points maps to the same resource id as the default tag
      // on the entry before it.
      sKeys.put("layout-sw600dp/fragment_earned_points_0", R.layout.fragment_earned_points);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_gift_cards_0", R.layout.fragment_gift_cards);
      sKeys.put("layout/fragment_gift_details_0", R.layout.fragment_gift_details);
      sKeys.put("layout/fragment_linked_programme_0", R.layout.fragment_linked_programme);
      sKeys.put("layout/fragment_log_activity_0", R.layout.fragment_log_activity);
      sKeys.put("layout/fragment_mobile_recharge_0", R.layout.fragment_mobile_recharge);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_account_dashboard_0", R.layout.fragment_my_account_dashboard);
      sKeys.put("layout/fragment_offer_detail_0", R.layout.fragment_offer_detail);
      // Likewise, both fragment_offer_detail tags map to one resource id.
      sKeys.put("layout-sw600dp/fragment_offer_detail_0", R.layout.fragment_offer_detail);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_history_detail_0", R.layout.fragment_order_history_detail);
      sKeys.put("layout/fragment_overview_0", R.layout.fragment_overview);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_programme_0", R.layout.fragment_programme);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_shoping_cart_0", R.layout.fragment_shoping_cart);
      sKeys.put("layout/fragment_terms_condition_0", R.layout.fragment_terms_condition);
      sKeys.put("layout/home_banner_recycler_0", R.layout.home_banner_recycler);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_bank_wallet_list_0", R.layout.item_bank_wallet_list);
      sKeys.put("layout/item_brows_0", R.layout.item_brows);
      sKeys.put("layout/item_category_filter_0", R.layout.item_category_filter);
      sKeys.put("layout/item_contect_0", R.layout.item_contect);
      sKeys.put("layout/item_home_catalogue_0", R.layout.item_home_catalogue);
      sKeys.put("layout/item_home_gift_card_0", R.layout.item_home_gift_card);
      sKeys.put("layout/item_home_nanner_0", R.layout.item_home_nanner);
      sKeys.put("layout/item_home_trending_offers_0", R.layout.item_home_trending_offers);
      sKeys.put("layout/item_layout_activty_logs_0", R.layout.item_layout_activty_logs);
      sKeys.put("layout/item_layout_catalogue_0", R.layout.item_layout_catalogue);
      sKeys.put("layout/item_layout_donate_0", R.layout.item_layout_donate);
      sKeys.put("layout/item_layout_earn_points_0", R.layout.item_layout_earn_points);
      sKeys.put("layout/item_layout_gift_card_0", R.layout.item_layout_gift_card);
      sKeys.put("layout/item_layout_linked_0", R.layout.item_layout_linked);
      sKeys.put("layout/item_layout_order_detail_0", R.layout.item_layout_order_detail);
      sKeys.put("layout/item_layout_order_history_0", R.layout.item_layout_order_history);
      sKeys.put("layout/item_layout_overview_0", R.layout.item_layout_overview);
      sKeys.put("layout/item_layout_prograame_0", R.layout.item_layout_prograame);
      sKeys.put("layout/item_layout_shoping_cart_0", R.layout.item_layout_shoping_cart);
      sKeys.put("layout/item_layout_similar_catalogue_0", R.layout.item_layout_similar_catalogue);
      sKeys.put("layout/item_layout_trending_card_0", R.layout.item_layout_trending_card);
      sKeys.put("layout/item_layout_trending_offers_0", R.layout.item_layout_trending_offers);
      sKeys.put("layout/item_list_filter_0", R.layout.item_list_filter);
      sKeys.put("layout/item_region_list_0", R.layout.item_region_list);
      sKeys.put("layout/item_shop_wallet_list_0", R.layout.item_shop_wallet_list);
      sKeys.put("layout/item_upi_app_list_0", R.layout.item_upi_app_list);
      sKeys.put("layout/mobile_operator_bottom_0", R.layout.mobile_operator_bottom);
      sKeys.put("layout/offer_great_deals_recycler_0", R.layout.offer_great_deals_recycler);
      sKeys.put("layout/payment_activity_0", R.layout.payment_activity);
      // Last of the 66 entries; the tags from the prograame entry onward mirror the cases in
      // internalGetViewDataBinding1, ending at LAYOUT_TEST.
      sKeys.put("layout/test_0", R.layout.test);
    }
  }
}
