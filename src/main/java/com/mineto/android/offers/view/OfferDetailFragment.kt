/*
 * Shows one offer's details and lets the user activate it, open its redemption link, share it, or
 * read its longer text sections in bottom sheets. The offer comes either as an
 * OfferListRegisteredUserModel in the "offerlist" argument or is fetched by the "code" argument,
 * and both paths end in setUpData. setUpData fills the binding, switches the activation, redeem
 * and section views on or off, and stores the code, links, title and section texts in fields. The
 * click handler and the bottom sheets read those fields later. Activation goes through
 * OffersViewModel.activateOffer, whose LiveData is observed from onViewCreated, and a success
 * navigates back. Every observer maps status codes the same way: START shows the progress bar,
 * SUCCESS and ERROR hide it, and ERROR shows the first detail message as a toast or else a generic
 * dialog through HomeActivity.
 */
package com.mineto.android.offers.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentOfferDetailBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.offers.model.response.OfferActivationResponseModel
import com.mineto.android.offers.model.response.OfferDetailResponseModel
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel
import com.mineto.android.offers.viewmodel.OffersViewModel
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import kotlinx.android.synthetic.main.bottom_term_condition.view.*
import kotlinx.android.synthetic.main.fragment_offer_detail.*
import kotlinx.android.synthetic.main.fragment_offer_detail.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host must implement OnFragmentListener, and the error branches cast the activity to
 * HomeActivity, so this fragment only works inside that activity.
 */
class OfferDetailFragment : Fragment(), View.OnClickListener {
    private val isExpanded = false
    private val iOfferDetailExpanded = false
    private lateinit var binding: FragmentOfferDetailBinding
    private var listener: OnFragmentListener? = null
    /**
     * When true, the next START status in the detail observers keeps the progress bar hidden. The
     * activation success branch sets it to true, and each START, SUCCESS or ERROR in the detail
     * observers sets it back to false.
     */
    var showSingleProgress: Boolean = false

    private var isEscalationExpanded = false
    private lateinit var viewModel: OffersViewModel
    /**
     * Holds the offer code taken from setUpData. The activation click only calls the ViewModel
     * when this is non-empty.
     */
    private var code: String? = ""

    /**
     * These three texts are filled by setUpData and rendered as HTML by the matching bottom sheet.
     * Until setUpData runs they stay empty.
     */
    private var offerDetails = ""
    private var redemptionProces = ""
    private var escalationMatr = ""

    /**
     * Appended to the share link. It gets the same value as code, not the offerCode shown in the
     * "Use Code" label.
     */
    private var offerCode: String? = ""

    private var offerTitle: String? = ""

    /**
     * The external link wins over the internal one both for showing the redeem button and for
     * handling its click.
     */
    private var reedemOfferExternalLink: String? = ""

    private var reedemOfferInternalLink: String? = ""

    /**
     * A null context also fails the type check, so it throws as well, with "null" in the message.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
        // The ViewModel is scoped to this fragment and created here, so it exists before
        // onViewCreated registers the activation observer.
        viewModel = ViewModelProviders.of(this).get(OffersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding root is returned as the fragment's view, so the binding fields and the
        // synthetic accessors such as unactivated_card refer to the same views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_detail, container, false)
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is non-null here because onAttach either assigned listener or threw.
        listener!!.setTootlBarTitle(getString(R.string.title_offer_detail))
        init()
        // The observer method first removes any existing observers, so a recreated view does not
        // leave two observers reacting to one activation result.
        ObserveOfferActivationResponse()
    }

    @SuppressLint("ResourceType")
    private fun init() {
        unactivated_card.setOnClickListener(this)
        tv_reedem_offer.setOnClickListener(this)
        lnr_share.setOnClickListener(this)

        rel_drop_dwn.setOnClickListener(this)
        rel_drop_dwn2.setOnClickListener(this)
        rel_drop_dwn3.setOnClickListener(this)

        // A model in "offerlist" shows at once with no network call. Without it, the offer is
        // fetched by "code". If both are missing or empty, nothing loads. arguments!! throws when
        // the fragment was created without a Bundle.
        if (arguments!!.get("offerlist") != null && arguments!!.get("offerlist") is OfferListRegisteredUserModel) {
            binding.relTopLayout.visibility = View.VISIBLE

            setUpData(arguments!!.get("offerlist") as OfferListRegisteredUserModel)

        } else {
            if (!arguments!!.getString("code").isNullOrEmpty()) {
                getOfferDetails(arguments!!.getString("code"))
            }

        }
    }

    /**
     * Fetches offer details straight through Retrofit rather than through the ViewModel. The
     * callbacks do nothing if the response arrives after the view has been destroyed.
     */
    private fun getOfferDetails(code: String?) {
        // Each progress-bar toggle checks findViewById first, so a layout without progress_bar is
        // simply skipped.
        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
            requireView().progress_bar.visibility = View.VISIBLE
        }
        val api = ApiServiceClient.create()

        // Both values default to an empty string when missing from preferences, and they are sent
        // unchanged.
        val customerCode = Pref.getString(requireView().context, "customerCode", "")!!
        val token: String = Pref.getString(requireView().context, "token", "")!!

        // code!! relies on init passing only a non-empty code.
        api.offerDetail2(customerCode, code!!, token).enqueue(object : Callback<OfferDetailResponseModel> {
            override fun onFailure(call: Call<OfferDetailResponseModel>, t: Throwable) {
                if (view == null) return
                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                    requireView().progress_bar.visibility = View.GONE
                }
            }

            override fun onResponse(
                call: Call<OfferDetailResponseModel>,
                response: Response<OfferDetailResponseModel>
            ) {
                if (view == null) return
                // An unsuccessful response or an empty body only hides the progress bar, and no
                // message is shown.
                if (response.isSuccessful && response.body() != null) {
                    if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                        requireView().progress_bar.visibility = View.GONE
                    }
                    binding.relTopLayout.visibility = View.VISIBLE
                    setUpData(response.body()!!.data)
                    showSingleProgress = false

                } else {
                    if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                        requireView().progress_bar.visibility = View.GONE
                    }
                }

            }

        })
    }

    /**
     * Observes the LiveData returned for this code with viewLifecycleOwner, so the observer is
     * dropped together with the view. A null response matches no branch and is ignored.
     */
    private fun offerDetail(code: String) {
        viewModel.offerDetail(code).observe(viewLifecycleOwner, object : Observer<OfferDetailResponseModel> {
            override fun onChanged(apiResponse: OfferDetailResponseModel?) {
                when (apiResponse?.statusCode) {
                    StatusCode.START -> {
                        // After a successful activation, showSingleProgress is true, so a detail
                        // reload does not flash the progress bar a second time.
                        if (showSingleProgress) {
                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.GONE
                            }
                        } else {
                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.VISIBLE
                            }
                        }

                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                            requireView().progress_bar.visibility = View.GONE
                        }
                        Utils.hideKeyPad(activity!!)
                        binding.relTopLayout.visibility = View.VISIBLE
                        setUpData(apiResponse!!.data)
                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {
                        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                            requireView().progress_bar.visibility = View.GONE
                        }
                        // A toast appears only when the errors list is non-empty and its first
                        // entry has a non-empty detailModel. Only the first detail's message is
                        // shown. Any other error shape falls through to the generic dialog.
                        if (!apiResponse!!.errors.isNullOrEmpty() && !apiResponse.errors!!.get(0).detailModel.isNullOrEmpty()) {
                            val errorResponseModel: ErrorResponseModelList = apiResponse.errors!!.get(0)
                            Utils.showShortToast(context!!, errorResponseModel.detailModel!!.get(0).message)

                        } else {
                            // The dialog is not stacked if one is already open. A null getDialog()
                            // counts as not showing.
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )

                            }
                            Log.d("SomeException", "throwable")
                        }

                        showSingleProgress = false
                    }

                    // Shows the network-error dialog through HomeActivity. This branch does not
                    // reset showSingleProgress.
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )

                    }

                    // Shows an error dialog with a fixed expiry text, then asks the application
                    // instance to run callCreateTokenTransaction.
                    StatusCode.BADECCEPTION -> {
                        if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                            requireView().progress_bar.visibility = View.GONE
                        }
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.ERROR,
                            "Offer Code Expired"
                        )

                        MyApplication.mInstance.callCreateTokenTransaction()

                    }
                }

            }
        })

    }

    /**
     * Maps statuses like offerDetail, but on the ViewModel's shared offerDetailResponseLiveData
     * and with the fragment, not its view, as the lifecycle owner. Removing the observers first
     * means repeated calls keep only one observer.
     */
    fun ObserveOfferDetailResponse() {
        viewModel.offerDetailResponseLiveData.removeObservers(this)
        viewModel.offerDetailResponseLiveData.observe(
            this,
            object : Observer<OfferDetailResponseModel> {
                override fun onChanged(apiResponse: OfferDetailResponseModel?) {
                    when (apiResponse?.statusCode) {
                        StatusCode.START -> {
                            if (showSingleProgress) {
                                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                    requireView().progress_bar.visibility = View.GONE
                                }
                            } else {
                                if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                    requireView().progress_bar.visibility = View.VISIBLE
                                }
                            }

                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.SUCCESS -> {
                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.GONE
                            }
                            Utils.hideKeyPad(activity!!)
                            binding.relTopLayout.visibility = View.VISIBLE
                            setUpData(apiResponse!!.data)
                            showSingleProgress = false
                        }
                        StatusCode.ERROR -> {
                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.GONE
                            }
                            if (!apiResponse!!.errors.isNullOrEmpty() && !apiResponse.errors!!.get(0).detailModel.isNullOrEmpty()) {
                                val errorResponseModel: ErrorResponseModelList = apiResponse.errors!!.get(0)
                                Utils.showShortToast(context!!, errorResponseModel.detailModel!!.get(0).message)

                            } else {
                                if (DialogHelper.getDialog()?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.ERROR,
                                        getString(R.string.text_something_went_wrong)
                                    )

                                }
                                Log.d("SomeException", "throwable")
                            }

                            showSingleProgress = false
                        }

                        StatusCode.NETWORK_ERROR -> {
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )

                        }

                        StatusCode.BADECCEPTION -> {
                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.GONE
                            }
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR,
                                "Offer Code Expired"
                            )

                            MyApplication.mInstance.callCreateTokenTransaction()

                        }
                    }

                }
            })

    }

    /**
     * Handles START, SUCCESS, ERROR and NETWORK_ERROR. Any other status, and a null response,
     * falls through with no effect.
     */
    fun ObserveOfferActivationResponse() {
        viewModel.offerActivationResponseLiveData.removeObservers(this)
        viewModel.offerActivationResponseLiveData.observe(
            this,
            object : Observer<OfferActivationResponseModel> {
                override fun onChanged(apiResponse: OfferActivationResponseModel?) {
                    when (apiResponse?.statusCode) {
                        StatusCode.START -> {
                            Utils.hideKeyPad(activity!!)
                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.VISIBLE
                            }
                        }
                        StatusCode.SUCCESS -> {

                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.GONE
                            }
                            // Set before navigating up, so any detail observer that sees a later
                            // START keeps the progress bar hidden.
                            showSingleProgress = true

                            // Uses the card's NavController to leave this screen once the offer is
                            // activated.
                            unactivated_card.findNavController().navigateUp()

                            Utils.hideKeyPad(activity!!)

                            // The toast shows the message from the activation response itself.
                            Utils.showShortToast(context!!, apiResponse!!.message)

                        }
                        StatusCode.ERROR -> {
                            if (requireView().findViewById<ProgressBar>(R.id.progress_bar) != null) {
                                requireView().progress_bar.visibility = View.GONE
                            }

                            if (!apiResponse!!.errors.isNullOrEmpty() && !apiResponse.errors!!.get(0).detailModel.isNullOrEmpty()) {
                                val errorResponseModel: ErrorResponseModelList = apiResponse.errors!!.get(0)
                                Utils.showShortToast(context!!, errorResponseModel.detailModel!!.get(0).message)

                            } else {
                                if (DialogHelper.getDialog()?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.ERROR,
                                        getString(R.string.text_something_went_wrong)
                                    )

                                }
                                Log.d("SomeException", "throwable")
                            }

                        }

                        StatusCode.NETWORK_ERROR -> {
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )

                        }


                    }
                }
            })

    }


    /**
     * Routes taps from the views registered in init. A null view or an id not listed here does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.tv_reedem_offer -> {
                // Any exception in the redeem branch is caught and ignored. That covers
                // startActivity finding no app for the link, and a link too short to index. In
                // those cases the tap has no visible effect.
                try {
                    // A non-empty external link is handed to any app that handles ACTION_VIEW, and
                    // the internal link is then not looked at.
                    if (!reedemOfferExternalLink.isNullOrEmpty()){
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(reedemOfferExternalLink))
                        startActivity(browserIntent)
                    }
                    else{
                        if (!reedemOfferInternalLink.isNullOrEmpty()){
                            // Internal links ending in ".../giftcard-details/<code>" open the gift card screen
                            val slices=reedemOfferInternalLink!!.split("/")
                            // Example: "app/giftcard-details/AB12" splits into
                            // ["app","giftcard-details","AB12"], size 3. slices[1] contains the
                            // marker, and "AB12" becomes the code passed to the gift detail
                            // screen.
                            if (slices.get(slices.size-2).contains("giftcard-details")){
                                val offerCode=slices.get(slices.size-1)
                                if (offerCode.isNotEmpty()){
                                    val bundle = Bundle()
                                    bundle.putString("code", slices.get(slices.size-1))
                                    bundle.putString("title", offerTitle)
                                    // These extras are passed as strings, with "isdiscount" set to
                                    // "true" and an empty gift description.
                                    bundle.putString("isdiscount", "true")
                                    bundle.putString("gift_description", "")
                                    view!!.findNavController().navigate(R.id.action_gift_detail, bundle)
                                }
                            }
                        }
                    }


                } catch (e: Exception) {

                }
            }


            // The three dropdown rows each open a bottom sheet for one stored section text.
            R.id.rel_drop_dwn -> {
                offerDetailBottomSheet()
            }
            R.id.rel_drop_dwn2 -> {
                redemptionProcessBottomSheet()
            }
            R.id.rel_drop_dwn3 -> {
                escalationMatrixBottomSheet()
            }
            R.id.lnr_share -> {
                Utils.shareProduct(view!!.context,"https://shop.example/offers/offer-detail/" + offerCode, "")
            }

            R.id.unactivated_card -> {

                // The card is disabled at once and enabled again 100 ms later by a Handler on the
                // current looper. Further taps in that window are not delivered as clicks, so they
                // do not queue more activation calls.
                unactivated_card.isEnabled = false
                Handler().postDelayed({
                    unactivated_card.isEnabled = true;
                    // Activation runs once setUpData has stored the offer's code; before that,
                    // this branch only logs.
                    if (arguments != null && !code.isNullOrEmpty()) {
                        val campaignCode = code!!
                        viewModel.activateOffer(campaignCode)

                    } else {
                        // This logs the "code" argument, which can differ from the code field that
                        // setUpData fills.
                        Log.d("DEBUG", "Campaigncode is Null:-  " + arguments!!.getString("code"))

                    }

                }, 100)
            }
        }
    }

    /**
     * Requires a non-null model and an existing view, because requireView throws otherwise. With
     * an activation record and "hrs" or "min" time left, the activated layout and its countdown
     * donut show. With any other time-left value, or no activation record, the activated layout is
     * hidden. In that case the activate button shows only when the purchaseable flags are both
     * true.
     */
    private fun setUpData(data: OfferListRegisteredUserModel?) {
        code = data!!.offerDetailResponse.code

        if (data.offerActivationResponse != null) {
            if (requireView().findViewById<CardView>(R.id.code_activated_layout) != null) {
                requireView().code_activated_layout.visibility = View.VISIBLE
            }
            if (requireView().findViewById<CustomFontButton>(R.id.unactivated_card) != null) {
                unactivated_card.visibility = View.GONE

            }


            // An empty activation code hides its text view. Otherwise the code is shown as it is.
            if (data!!.offerActivationResponse!!.activationCode.equals("")) {
                binding.offerActivatedTextView.visibility = View.GONE
            } else {
                binding.offerActivatedTextView.text =
                    data!!.offerActivationResponse!!.activationCode
            }

            // Utils.getOffersActivate turns the activation time and validity period into a unit
            // ("hrs" or "min") and a remaining value. The chosen branch below depends on that
            // unit.
            var offers = Utils.getOffersActivate(
                data!!.offerActivationResponse!!.activationDateTime,
                data!!.offerActivationResponse!!.validityPeriod
            )!!

            // In hours mode, the label shows the remaining hours, and the donut shows the share
            // already used up.
            if (offers!!.validateTimeLeft == "hrs") {

                if (binding.offerProgress != null) {
                    binding.offerProgress.setText(offers!!.validateValue + getString(R.string.hrs_left))
                }

                // Percentage of the validity period (in hours) that has already elapsed
                var valueDiff: Long =
                    ((data!!.offerActivationResponse!!.validityPeriod / 60 / 60) - offers!!.validateValue!!.toLong()) * 100 / (data!!.offerActivationResponse!!.validityPeriod / 60 / 60)
                if (binding.offerProgress != null) {
                    binding.offerProgress.setDonut_progress(valueDiff.toString())
                }

            } else if (offers!!.validateTimeLeft == "min") {
                // In minutes mode, the donut is fixed at 99 whatever the minute count.
                binding.offerProgress.setText(offers!!.validateValue + getString(R.string.min_left))
                binding.offerProgress.setDonut_progress("99")
            } else {

                // The time left is in neither hours nor minutes, so the activation counts as
                // lapsed. The screen falls back to the purchase state: the button shows only when
                // isPurchaseable and isActivated are both true.
                if (data.offerDetailResponse.purchaseable!=null) {
                    if (data.offerDetailResponse.purchaseable!!.isPurchaseable!! && data.offerDetailResponse.purchaseable!!.isActivated!!){
                        binding.unactivatedCard.visibility = View.VISIBLE
                    }
                    else {
                       binding.unactivatedCard.visibility = View.GONE
                    }
                }
                else {
                   binding.unactivatedCard.visibility = View.GONE
                }


                if (requireView().findViewById<CardView>(R.id.code_activated_layout) != null) {
                    requireView().code_activated_layout.visibility = View.GONE
                }
            }


        } else {
            // With no activation record, the same purchaseable rule decides whether the activate
            // button shows.
            if (data.offerDetailResponse.purchaseable!= null) {
               if (data.offerDetailResponse.purchaseable!!.isPurchaseable!! && data.offerDetailResponse.purchaseable!!.isActivated!!){
                   binding.unactivatedCard.visibility = View.VISIBLE
               }
                else {
                   binding.unactivatedCard.visibility = View.GONE
               }
            }
            else {
               binding.unactivatedCard.visibility = View.GONE
           }
            if (requireView().findViewById<CardView>(R.id.code_activated_layout) != null) {
                requireView().code_activated_layout.visibility = View.GONE
            }
        }

        // These fields keep the values that onClick and the bottom sheets need after this method
        // returns.
        offerCode = data.offerDetailResponse.code

        // Passes the detail model to the layout's data-binding variable for the fields bound in
        // XML.
        binding.setData(data.offerDetailResponse)

        offerTitle=data.offerDetailResponse.title
        reedemOfferExternalLink=data.offerDetailResponse.externalLink
        reedemOfferInternalLink=data.offerDetailResponse.internalLink


        // The redeem button shows for any external link, or for an internal link containing
        // "giftcard-details". If the internal link is non-empty but lacks that marker, the button
        // keeps its current visibility.
        if (!reedemOfferExternalLink.isNullOrEmpty()){
            binding.tvReedemOffer.visibility=View.VISIBLE
        }
        else{
            if (!reedemOfferInternalLink.isNullOrEmpty()){
                if (reedemOfferInternalLink!!.contains("giftcard-details")){
                    binding.tvReedemOffer.visibility=View.VISIBLE
                }
            }
            else {
                binding.tvReedemOffer.visibility=View.GONE
            }
        }



        // With no long description, the Offer Detail sheet shows only the terms. Otherwise the
        // description and terms are joined with the platform line separator, and the section row
        // is made visible.
        if (data.offerDetailResponse.longDescription.isNullOrEmpty()) {
            offerDetails = data.offerDetailResponse.termAndCondition!!.trim()
        } else {
            binding.lnrOfferDetails.visibility = View.VISIBLE
            offerDetails = data.offerDetailResponse.longDescription!!.trim() + "" + System.lineSeparator() + "" + data.offerDetailResponse.termAndCondition!!.trim()
        }


        // An empty offer code hides the "Use Code" label. Otherwise the label shows the code after
        // that prefix.
        if (data.offerDetailResponse.offerCode.equals("")) {
            binding.tvUserCode.visibility = View.GONE
        } else {
            binding.tvUserCode.text = "Use Code:" + data.offerDetailResponse.offerCode
        }


        // Glide shows default1 while loading and when loading fails. When a link is empty, no
        // request is made, and the image view keeps what it had.
        if (!data.offerDetailResponse.logoImageLink.isNullOrEmpty()) {
            Glide.with(binding.itemImgView).load(data.offerDetailResponse.logoImageLink)
                .placeholder(R.drawable.default1).error(R.drawable.default1).into(binding.itemImgView)
        }

        if (!data.offerDetailResponse.imageLink.isNullOrEmpty()) {
            Glide.with(binding.itemImgParent).load(data.offerDetailResponse.imageLink)
                .placeholder(R.drawable.default1).error(R.drawable.default1).into(binding.itemImgParent)
        }

        // The redemption and escalation rows are shown only when their text is non-empty. Only
        // then is the text stored for the bottom sheet.
        if (!data.offerDetailResponse.redemptionProcess.isNullOrEmpty()) {
            binding.lnrRedemption.visibility = View.VISIBLE
            redemptionProces = data.offerDetailResponse.redemptionProcess!!.trim()
        } else {
            binding.lnrRedemption.visibility = View.GONE
        }

        if (!data.offerDetailResponse.escalationMatrix.isNullOrEmpty()) {
            binding.lnrEscalation.visibility = View.VISIBLE
            escalationMatr = data.offerDetailResponse.escalationMatrix!!.trim()
        } else {
            binding.lnrEscalation.visibility = View.GONE
        }



        if (!data.offerDetailResponse.description.isNullOrEmpty()) {

            // From API 24 the HTML is parsed with FROM_HTML_MODE_LEGACY, and older devices use the
            // single-argument overload. In both cases "\r\n" pairs are removed first, and the
            // result is trimmed of leading and trailing whitespace.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (requireView().findViewById<CustomFontTextView>(R.id.item_description_text_view) != null) {
                    requireView().item_description_text_view.text = Html.fromHtml(
                        data.offerDetailResponse.description!!.trim().replace("\r\n", ""), Html.FROM_HTML_MODE_LEGACY
                    ).trim()
                }
            } else {
                if (requireView().findViewById<CustomFontTextView>(R.id.item_description_text_view) != null) {
                    requireView().item_description_text_view.text =
                        Html.fromHtml(data.offerDetailResponse.description!!.trim().replace("\r\n", "")).trim()
                }
            }
        }


        // The validity line is set last, after all other fields, from the same model.
        setUpViewWhenOffferIsActivated(data)
    }


    @SuppressLint("SetTextI18n")
    private fun setUpViewWhenOffferIsActivated(data: OfferListRegisteredUserModel?) {

        // Utils.getOfferValidityTime formats the start and end times into one string. The safe
        // call on tv_offer_validity skips layouts that do not have that view.
        val offerValidityTime = Utils.getOfferValidityTime(
            data!!.offerDetailResponse!!.startDataTime,
            data.offerDetailResponse.endDateTime
        )
        requireView().tv_offer_validity?.text = offerValidityTime

    }


    /**
     * Each tap builds a new BottomSheetDialog from bottom_term_condition. The layout is inflated
     * with no parent because the dialog provides the container. The close icon dismisses only this
     * dialog.
     */
    private fun offerDetailBottomSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_term_condition, null)
        val dialog = BottomSheetDialog(activity!!)
        dialog.setContentView(view)
        view.tv_title.text = "Offer Detail"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.tv_term_condition.text = Html.fromHtml(offerDetails.trim().replace("\r\n", ""),Html.FROM_HTML_MODE_LEGACY)
        } else {
            view.tv_term_condition.text = Html.fromHtml(offerDetails.trim().replace("\r\n", ""))
        }

        view.img_cross.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Same sheet as the Offer Detail one, with the stored redemption text and its own title.
     */
    private fun redemptionProcessBottomSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_term_condition, null)
        val dialog = BottomSheetDialog(activity!!)
        dialog.setContentView(view)
        view.tv_title.text = "Redemption Process"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.tv_term_condition.text = Html.fromHtml(redemptionProces.trim().replace("\r\n", ""), Html.FROM_HTML_MODE_LEGACY)
        } else {
            view.tv_term_condition.text = Html.fromHtml(redemptionProces.trim().replace("\r\n", ""))
        }

        view.img_cross.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Same sheet again, with the stored escalation text.
     */
    private fun escalationMatrixBottomSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_term_condition, null)
        val dialog = BottomSheetDialog(activity!!)
        dialog.setContentView(view)
        view.tv_title.text = "Escalation Matrix"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.tv_term_condition.text = Html.fromHtml(escalationMatr.trim().replace("\r\n", ""), Html.FROM_HTML_MODE_LEGACY)
        } else {
            view.tv_term_condition.text = Html.fromHtml(escalationMatr.trim().replace("\r\n", ""))
        }

        view.img_cross.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }



    /**
     * Binds a NetworkChangeReceiver listener. When the network returns while a DialogHelper dialog
     * is showing, it calls viewModel.offerDetail with the "code" argument and dismisses the
     * dialog. When the network drops and no dialog is showing, it shows the network-error dialog.
     */
    private fun detectNetworkChanges() {
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(isNetworkAvailable: Boolean) {
                if (isNetworkAvailable) {
                    if (DialogHelper.getDialogInstance(context!!)?.isShowing!!) {

                        val code = arguments?.getString("code")!!
                        viewModel.offerDetail(code)

                        DialogHelper.getDialog()?.dismiss()
                    }
                } else {
                    if (!DialogHelper.getDialogInstance(context!!)?.isShowing!!) {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )

                    }
                }
            }

        })
    }

    /**
     * Dismisses any dialog from DialogHelper whenever the fragment pauses, so a status dialog
     * opened here is not left showing.
     */
    override fun onPause() {
        super.onPause()
        DialogHelper.getDialogInstance(context!!)?.dismiss()
    }


}
