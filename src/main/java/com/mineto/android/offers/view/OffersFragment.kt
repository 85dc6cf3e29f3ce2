/*
 * Runs an offers screen made of a banner slider, two horizontal offer strips and a vertical offer
 * list that category and area filters can narrow. After the view is created, init starts the
 * banners and then a chained load: deals of the day, then latest offers, then filter details. Each
 * step is requested only from the previous step's success branch, and the last step fills
 * filterDetailsData, which feeds the filter bottom sheet. Selections live in categoryFilterList,
 * areaFilterList and the chip list filterDataList; reloaddata and the sheet's Apply button join
 * them into one query string for the view model. A BADECCEPTION status triggers
 * callCreateTokenWebServices, which stores a new token, reloads offers and replays any requests
 * queued in tokenRetries.
 */
package com.mineto.android.offers.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.catalogue.CategoryFilter
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.home.model.HomeBannerData
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.adapter.HomeBannerViewPagerAdapter
import com.mineto.android.offers.model.FilterDataModel
import com.mineto.android.offers.model.FilterDetailData
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel
import com.mineto.android.offers.view.adapter.FilterListAdapter
import com.mineto.android.offers.view.adapter.GreatOfferDealsAdapter
import com.mineto.android.offers.view.adapter.OfferAdapter
import com.mineto.android.offers.view.adapter.OfferFilterAdapter
import com.mineto.android.offers.view.adapter.TrendingOffersRecyclerview
import com.mineto.android.offers.viewmodel.OffersViewModel
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.utils.Constants
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref
import com.mineto.android.utils.State
import com.mineto.android.utils.Utils
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable
import java.util.Timer
import me.nth.autoscrollviewpager.AutoScrollViewPager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Row activation in TrendingOffersRecyclerview arrives through activateOffer, and removing a chip
 * in FilterListAdapter arrives through getItem.
 */
class OffersFragment : Fragment(), View.OnClickListener, TrendingOffersRecyclerview.OfferListInterfaceListener, FilterListAdapter.FilterListioner {
    /**
     * Scoped to the host activity in onCreateView, so its LiveData and paging state outlive this
     * fragment's view and are shared with anything else using the same activity scope.
     */
    private lateinit var viewModel: OffersViewModel
    private var listener: OnFragmentListener? = null
    /**
     * Grows by every successful offer list delivered to setUpData and is emptied in onPause.
     */
    private var offersRegiste = ArrayList<OfferListRegisteredUserModel>()
    private var sliderTimer: Timer? = null
    /**
     * Kept across view recreation so onCreateView returns the same inflated layout instead of
     * inflating a new one.
     */
    private var rootView: View? =null
    private var currentPage = 0

    private val bannerImagesArray: Array<Int> = arrayOf(
            R.drawable.img_banner,
            R.drawable.img_banner2,
            R.drawable.img_banner,
            R.drawable.img_banner2
    )
    private val bannerImagesArray2: Array<Int> = arrayOf(
            R.drawable.img_offer_banner1,
            R.drawable.img_offer_banner2,
            R.drawable.img_offer_banner3
    )
    private val chileBannerImagesArray: Array<Int> = arrayOf(
            R.drawable.img_offer_chil_banner1,
            R.drawable.img_offer_chil_banner2,
            R.drawable.img_offer_chil_banner3
    )
    /**
     * Set to true only after an offer activation succeeds; every other success or start branch
     * resets it to false.
     */
    private var showSingleProgress: Boolean= false
    /**
     * Requests that failed with BADECCEPTION, waiting for a new token; callCreateTokenWebServices
     * runs each one once and then empties the list.
     */
    private val tokenRetries = ArrayList<() -> Unit>()
    private lateinit var offerAdapter: OfferAdapter
    /**
     * Set to the latest-offers tag in setUpDealsData just before getLatestOffers is called with
     * it.
     */
    private var filterTag: String = ""
    private var trendingOffersAdapter: TrendingOffersRecyclerview?=null
    /**
     * Codes of the checked category entries, each shaped like "tags in <value>" as built by
     * getCategoryList; areaFilterList holds area codes of the same shape.
     */
    var categoryFilterList=ArrayList<String>()
    var areaFilterList=ArrayList<String>()
    /**
     * Assigned in onViewCreated before init runs, so setupTopBanners and the show/hide helpers can
     * rely on it.
     */
    lateinit var vp_home_banner: AutoScrollViewPager

    /**
     * Built in setFilterItem around the same filterDataList instance, so mutating that list
     * followed by notifyDataSetChanged redraws the chips.
     */
    var filterListAdapter : FilterListAdapter? = null
    var greatDealsData: ArrayList<OfferListRegisteredUserModel>? = ArrayList()
    /**
     * Replaced wholesale when the filter-details request succeeds; until then it is empty and the
     * bottom sheet shows no filter entries.
     */
    var filterDetailsData: ArrayList<FilterDetailData>? = ArrayList()
    var latestOffersData: ArrayList<OfferListRegisteredUserModel>? = ArrayList()
    /**
     * One entry per selected filter, pairing its code with its display name; removals build a new
     * FilterDataModel and depend on its equals to match the stored entry.
     */
    var filterDataList: ArrayList<FilterDataModel>? = ArrayList()

    /**
     * The host must implement OnFragmentListener; any other context fails fast here instead of at
     * the later listener!! call.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context !is OnFragmentListener)throw RuntimeException("$context must implement OnFragmentInteractionListener")
        listener = context
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // activity!! throws if the fragment is detached; the view model is the activity-scoped
        // instance described on the field.
        viewModel=ViewModelProviders.of(activity!!).get(OffersViewModel::class.java)
        // Only the first call inflates; later calls hand back the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_offers, container, false)
        }
        return rootView

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listener was set in onAttach, which runs before this callback.
        listener!!.setTootlBarTitle(getString(R.string.title_offers))
        // The bottom bar opens the filter sheet through onClick and sortLayBottom.
        requireView().findViewById<ConstraintLayout>(R.id.bottom).setOnClickListener(this)
        // Gives the activation progress bar a rounded multi-colour drawable; it is shown and
        // hidden by the activation observer.
        requireView().findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable = CircularProgressDrawable.Builder(context)
                .colors(resources.getIntArray(R.array.colors))
                .sweepSpeed(1f)
                .strokeWidth(15f)
                .style(CircularProgressDrawable.Style.ROUNDED)
                .build()

        vp_home_banner=view.findViewById<View>(R.id.vp_home_banner) as AutoScrollViewPager
        // init needs both the view and vp_home_banner, so it must run after the lookups above.
        init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bottom -> {
                sortLayBottom()
            }
        }
    }

    /**
     * Order matters: the chips adapter must exist before its row visibility is decided, and the
     * paging adapter and state observers are bound after any flag-driven reload.
     */
    private fun init() {
        getHomeBanners()
        detectNetworkChanges()

        // The chip row stays hidden while no filter is selected and shows when at least one chip
        // exists.
        setFilterItem()
        if(filterDataList!!.size==0){
            requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.GONE
        }else{
            requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.VISIBLE
        }
        // Starts the deals, latest offers, filter details chain; later steps run only if each
        // earlier one succeeds.
        getDealsOfDay(view?.context,"offers:discount")

        // Flag 2 resets the global flag and reloads with no fallback tag, so only the current
        // selections shape the query.
        if(Constants.filter==2){
            Constants.filter=0
            reloaddata("")
        }

        // Flag 3 reloads with the "code" argument as the tag, hides the fixed sections and leaves
        // the flag at 1; arguments!! throws when no arguments were supplied.
        if(Constants.filter==3){
            var offer_tag=arguments!!.get("code")
            Constants.filter=1;
            hideLatestGreatOffer()
            reloaddata("${offer_tag}")
        }
        // Reads viewModel.offersData afresh, so the list binds to whatever LiveData the view model
        // holds at this point.
        initAdapter()
        initState()
        // Both observers use the fragment itself as owner and clear earlier observers first, so
        // calling init again does not stack duplicate handlers.
        ObserveOfferListResponse()
        ObserveOfferActivationResponse()
    }


    /**
     * Builds a new OfferAdapter whose retry callback asks the view model to retry, binds it to the
     * vertical list and observes the paged data; offersData!! throws if the view model has not
     * created it yet.
     */
    private fun initAdapter() {
        offerAdapter = OfferAdapter {
            viewModel.retry()

        }
        requireView().findViewById<RecyclerView>(R.id.trending_offers_recyclerview).setNestedScrollingEnabled(true)
        requireView().findViewById<RecyclerView>(R.id.trending_offers_recyclerview).layoutManager = LinearLayoutManager(view?.context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.trending_offers_recyclerview).adapter = offerAdapter
        viewModel.offersData!!.observe(viewLifecycleOwner, Observer {
            offerAdapter.submitList(it)
            setUpData2(it)

            // An empty page list shows the no-data view; any item hides it.
            if (it.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.VISIBLE

            }
        })

    }

    /**
     * Shimmers start visible and are turned off here only once the view model reports a non-empty
     * list; an empty list is handled by the offersData observer instead.
     */
    private fun initState() {
        setShimmersVisbilityVisible()
        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            if (!viewModel.listIsEmpty()) {
                // A null state is treated as DONE.
                offerAdapter.setState(state ?: State.DONE)
                setShimmersVisbilityGone()
                requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.GONE
            }

        })
    }

    /**
     * Each call registers a new observer on the LiveData returned for this filter and handles its
     * status codes.
     */
    private fun getLatestOffers(offerFilter:String) {
        viewModel.getLatestOffers(offerFilter).observe(viewLifecycleOwner, Observer { offersRegisteredUserResponseModel ->
            offersRegisteredUserResponseModel?.let { it ->
                when (it.statusCode) {
                    StatusCode.START -> {

                        if (showSingleProgress) {
                        }

                        // activity!! throws if the fragment has already been detached when a
                        // status arrives.
                        Utils.hideKeyPad(activity!!)

                        showSingleProgress = false
                    }

                    // The cast assumes the host is HomeActivity; any other host throws
                    // ClassCastException here.
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")

                    }
                    StatusCode.ERROR -> {
                        // The latest-offers heading is hidden on failure so an empty strip has no
                        // title.
                        requireView().findViewById<TextView>(R.id.tv_latest_offers).visibility = View.GONE

                        // Only the first error's first detail message is shown. An empty error or
                        // detail list is only logged.
                        if (!offersRegisteredUserResponseModel.errors.isNullOrEmpty() && !offersRegisteredUserResponseModel.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(requireContext(), offersRegisteredUserResponseModel.errors!![0].detailModel?.get(0)!!.message)
                        } else {
                            Log.d("SomeException", "throwable")
                        }

                        showSingleProgress = false
                    }

                    // The queued lambda repeats the same view-model request with the same filter
                    // once a new token is stored.
                    StatusCode.BADECCEPTION -> {
                        requireView().findViewById<TextView>(R.id.tv_latest_offers).visibility = View.GONE

                        tokenRetries.add { viewModel.getLatestOffers(offerFilter) }
                        callCreateTokenWebServices()
                    }

                    // Success draws the strip and continues the chain by requesting filter
                    // details.
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        setUpLatestData(it.data)
                        showSingleProgress = false
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * context is only used for the error toast; context!! throws if it is null when an error
     * arrives.
     */
    private fun getDealsOfDay(context: Context?, offerFilter:String) {
        viewModel.getDealsOfTheDay(offerFilter).observe(viewLifecycleOwner, Observer { offersRegisteredUserResponseModel ->
            offersRegisteredUserResponseModel?.let { it ->
                when (it.statusCode) {
                    StatusCode.START -> {

                        if (showSingleProgress) {
                        }

                        Utils.hideKeyPad(activity!!)

                        showSingleProgress = false
                    }

                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")

                    }
                    // Only the first detail of the first error reaches the user; an empty error or
                    // detail list is only logged.
                    StatusCode.ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_latest_deals).visibility = View.GONE

                        if (!offersRegisteredUserResponseModel.errors.isNullOrEmpty() && !offersRegisteredUserResponseModel.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(context!!, offersRegisteredUserResponseModel.errors!![0].detailModel?.get(0)!!.message)
                        } else {
                            Log.d("SomeException", "throwable")
                        }

                        showSingleProgress = false
                    }

                    // Unlike the latest-offers branch, the deals heading stays visible here while
                    // the token is refreshed.
                    StatusCode.BADECCEPTION -> {
                        tokenRetries.add { viewModel.getDealsOfTheDay(offerFilter) }
                        callCreateTokenWebServices()
                    }

                    // Success draws the deals strip and then requests latest offers with the
                    // DealOfTheDay tag.
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        setUpDealsData(it.data)
                        showSingleProgress = false
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Last step of the load chain; its success fills filterDetailsData, which getCategoryList and
     * getCategoryPriceList read when the sheet opens.
     */
    private fun getFilterDetails() {
        viewModel.getFilterDetails().observe(viewLifecycleOwner, Observer { filterResponseModel->
            filterResponseModel?.let { it ->
                when (it.statusCode) {
                    StatusCode.START -> {

                        if (showSingleProgress) {
                        }

                        Utils.hideKeyPad(activity!!)

                        showSingleProgress = false
                    }

                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")

                    }
                    StatusCode.ERROR -> {
                        // A dialog appears only when no error detail is available; an error that
                        // carries details produces no message here.
                        if (it.errors == null || it.errors!![0].detailModel == null) {
                            // Skips the dialog when one is already on screen, so repeated failures
                            // do not stack dialogs.
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            }
                            Log.d("SomeException", "throwable")
                        }

                        showSingleProgress = false
                    }
                    // No retry is queued in this branch; only the flag is reset.
                    StatusCode.BADECCEPTION -> {
                        showSingleProgress = false
                    }

                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        filterDetailsData = it.data
                        showSingleProgress = false
                    }
                    else -> {
                    }
                }
            }
        })
    }



    /**
     * Handles the unfiltered offer list response; the fragment, not its view, owns the observer,
     * so it survives view recreation until the fragment is destroyed.
     */
    fun ObserveOfferListResponse() {

        viewModel.offersRegisteredUserResponseLiveData.removeObservers(this)
        viewModel.offersRegisteredUserResponseLiveData.observe(this, Observer { offersRegisteredUserResponseModel ->
            offersRegisteredUserResponseModel?.let { it ->
                when (it.statusCode) {
                    StatusCode.START -> {

                        if (showSingleProgress) {
                        }

                        Utils.hideKeyPad(activity!!)

                        showSingleProgress = false
                    }

                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")

                    }
                    StatusCode.ERROR -> {
                        setShimmersVisbilityGone()
                        // A failure with a message but no errors is shown as an empty result:
                        // headings go away and the no-data view appears; anything else gets the
                        // generic error dialog.
                        if (offersRegisteredUserResponseModel.errors == null && offersRegisteredUserResponseModel.message!=null && offersRegisteredUserResponseModel.message!!.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_latest_offers).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_latest_deals).visibility = View.GONE
                            requireView().findViewById<CustomFontTextView>(R.id.trending_text_view).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.VISIBLE
                        }else{
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            }
                            Log.d("SomeException", "throwable")
                        }

                        showSingleProgress = false
                    }

                    // No request is queued here because callCreateTokenWebServices itself calls
                    // viewModel.getOffers after storing the token.
                    StatusCode.BADECCEPTION -> {
                        callCreateTokenWebServices()
                    }

                    StatusCode.SUCCESS -> {

                        Utils.hideKeyPad(activity!!)
                        // setUpData force-unwraps data, so a SUCCESS with null data throws.
                        setUpData(offersRegisteredUserResponseModel.data)

                        showSingleProgress = false
                      setShimmersVisbilityGone()

                    }

                    else -> {
                    }
                }
            }
            // Clearing the value after handling stops the same response from being handled again
            // when an observer re-subscribes; the null this emits is skipped by the ?.let above.
            if (viewModel.offersRegisteredUserResponseLiveData.value != null) {
                viewModel.offersRegisteredUserResponseLiveData.value = null
            }
        })
    }

    /**
     * Asks the view model for a filtered list, then rebinds the adapter and state observers so the
     * list shows the new data with shimmers running.
     */
    private fun getFilterOffers(categoryData : String) {
        viewModel.getFilterOffers2(categoryData)
        initAdapter()
        initState()

    }


    /**
     * Tracks an activation started by activateOffer: START shows the progress bar, SUCCESS hides
     * it, reloads offers and toasts the server message.
     */
    fun ObserveOfferActivationResponse() {
        viewModel.offerActivationResponseLiveData.removeObservers(this)
        viewModel.offerActivationResponseLiveData.observe(this, Observer { offersRegisteredUserResponseModel ->
            offersRegisteredUserResponseModel?.let { it ->
                when (it.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    StatusCode.ERROR -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

                        // A server detail message is toasted when present; otherwise the generic
                        // dialog is shown unless one is already open.
                        if (!offersRegisteredUserResponseModel.errors.isNullOrEmpty() && !offersRegisteredUserResponseModel.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(requireContext(), offersRegisteredUserResponseModel.errors!![0].detailModel?.get(0)!!.message)
                        } else {
                            if (DialogHelper.getDialog()?.isShowing != true)
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            Log.d("SomeException", "throwable")
                        }
                    }
                    StatusCode.SUCCESS -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        showSingleProgress = true
                        viewModel.getOffers(view?.context)
                        Utils.hideKeyPad(activity!!)
                        Utils.showShortToast(requireContext(),offersRegisteredUserResponseModel.message)
                    }
                    else -> {
                    }
                }
            }
        })
    }


    /**
     * Shows and animates all five placeholder shimmers; scroll flags 0 pin the collapsing toolbar
     * so the header cannot scroll while placeholders are up.
     */
    private fun setShimmersVisbilityVisible() {
        val param = requireView().findViewById<CollapsingToolbarLayout>(R.id.collpstool).layoutParams as AppBarLayout.LayoutParams
        param.scrollFlags = 0
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE

        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container3).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container3).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container4).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container4).visibility = View.VISIBLE

    }

    /**
     * Hides and stops all five shimmers and sets the toolbar's flags to SCROLL_FLAG_SCROLL alone,
     * replacing any other flags it had.
     */
    private fun setShimmersVisbilityGone() {
        val param1 = requireView().findViewById<CollapsingToolbarLayout>(R.id.collpstool).layoutParams as AppBarLayout.LayoutParams
        param1.scrollFlags =AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container3).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container3).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container4).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container4).visibility = View.GONE
    }



    /**
     * The activation result arrives through offerActivationResponseLiveData, handled in
     * ObserveOfferActivationResponse.
     */
    override fun activateOffer(code: String) {
        viewModel.activateOffer(code)
    }


    /**
     * Builds the filter query: selected categories joined by " or ", areas joined the same way,
     * and the two parts joined by " and ". Example: categories ["tags in a","tags in b"] and areas
     * ["tags in x"] give "tags in a or tags in b and tags in x".
     */
    fun reloaddata(value:String){
        var multireload= ""
        var categoryReload = ""
        requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility=View.GONE
        if(categoryFilterList.size>0){
            hideLatestGreatOffer()
            multireload = ""
            // counter and value refer to the same element, so each step appends the next category
            // after " or ".
            for ((counter, value) in categoryFilterList.withIndex()) {
                if (multireload.isEmpty()){
                    multireload = value
                }else{
                    multireload = multireload+" or "+categoryFilterList[counter]
                }
            }
        }else{
            // value is used only when no category is selected; with categories present it is
            // ignored.
            multireload=value
        }

        if (areaFilterList.size>0){
            hideLatestGreatOffer()
            categoryReload = ""
            for (area in areaFilterList){
                if (categoryReload.isEmpty()){
                    categoryReload = area
                }else{
                    categoryReload = categoryReload+" or "+area
                }
            }
        }
        // Turns encoded ampersands back into "&" in the category part or the fallback value; area
        // codes are not touched.
        if (multireload.contains("%26")){
            multireload = multireload.replace("%26" , "&")
        }

        // If either part is empty the concatenation yields just the other part, or an empty string
        // when both are empty; the " and " joiner is used only when both exist.
        if (multireload.isEmpty() || categoryReload.isEmpty()){
            getFilterOffers("$multireload$categoryReload")
        }else{
            getFilterOffers("$multireload and $categoryReload")
        }


        // Keeps the chip row in step with the current selections.
        if(filterDataList!!.size==0){
            requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.GONE
        }else{
            requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.VISIBLE
        }
    }


    //    Open Sort By Dialog
    @SuppressLint("WrongConstant")
    private fun sortLayBottom() {
        // Builds the filter sheet each time it opens; its adapters receive this fragment so check
        // changes can reach it.
        val sortView = layoutInflater.inflate(R.layout.catalogue_sort_bottom, null)
        val bottomDialog = BottomSheetDialog(activity!!)

        bottomDialog.setContentView(sortView)


        // Peek height equals the full screen height so the sheet opens fully expanded; the !!
        // throws if the dialog has no design_bottom_sheet container.
        BottomSheetBehavior.from<View>(bottomDialog.findViewById<View>(R.id.design_bottom_sheet)!!).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)

        // Both lists come from filterDetailsData, so they are empty until the filter-details
        // request has succeeded.
        val allCategoriesList = getCategoryList()
        val filterPriceList = getCategoryPriceList()
        sortView.findViewById<CustomFontTextView>(R.id.tv_title_header).text = sortView.context.getString(R.string.area)

        sortView.findViewById<RecyclerView>(R.id.rv_category_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        sortView.findViewById<RecyclerView>(R.id.rv_price_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // An empty list gets no adapter, leaving that RecyclerView blank.
        if (allCategoriesList.isNotEmpty()) {
            sortView.findViewById<RecyclerView>(R.id.rv_category_list).adapter = OfferFilterAdapter(allCategoriesList, this)
        }

        if (filterPriceList.isNotEmpty()) {
            sortView.findViewById<RecyclerView>(R.id.rv_price_list).adapter = OfferFilterAdapter(filterPriceList, this)
        }

        sortView.findViewById<ImageView>(R.id.img_cross).setOnClickListener {
            bottomDialog.dismiss()
        }
        // Clear resets both selection lists and the global flag, restores the fixed sections and
        // rebuilds both lists unchecked; filterDataList is left as is here and Apply empties it
        // when nothing is selected.
        sortView.findViewById<CustomFontTextView>(R.id.tv_clear_filter).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                areaFilterList.clear()
                Constants.filter=0
                categoryFilterList.clear()
                visibleLatestGreatOffer()
                val allCategoriesList = getCategoryList()
                val filterPriceList = getCategoryPriceList()

                sortView.findViewById<RecyclerView>(R.id.rv_category_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                sortView.findViewById<RecyclerView>(R.id.rv_price_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                if (allCategoriesList.isNotEmpty()) {
                    sortView.findViewById<RecyclerView>(R.id.rv_category_list).adapter = OfferFilterAdapter(allCategoriesList, this@OffersFragment)
                }
                if (filterPriceList.isNotEmpty()) {
                    sortView.findViewById<RecyclerView>(R.id.rv_price_list).adapter = OfferFilterAdapter(filterPriceList, this@OffersFragment)
                }

            }
        })
        // Apply sets flag 1, refreshes chips and requests offers with the same query rules as
        // reloaddata but with no fallback tag; with nothing selected the query is an empty string.
        sortView.findViewById<CustomFontTextView>(R.id.tv_apply_filter).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Constants.filter=1
                requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility=View.GONE

                // Only when both selection lists are empty are all chips dropped; otherwise the
                // chips added by updateCategory remain.
                if(categoryFilterList.size<=0 && areaFilterList.size<=0) {
                    filterDataList!!.clear()
                }
                setFilter()
                var categoryReload = ""
                var multireload = ""
                if(categoryFilterList.size>0){
                    hideLatestGreatOffer()
                    multireload = ""
                    for ((counter, value) in categoryFilterList.withIndex()) {
                        if (multireload.isEmpty()){
                            multireload = value
                        }else{
                            multireload = multireload+" or "+categoryFilterList[counter]
                        }
                    }
                }

                if (areaFilterList.size>0){
                    hideLatestGreatOffer()
                    categoryReload = ""
                    for (area in areaFilterList){
                        if (categoryReload.isEmpty()){
                            categoryReload = area
                        }else{
                            categoryReload = categoryReload+" or "+area
                        }
                    }
                }

                if (multireload.contains("%26")){
                    multireload = multireload.replace("%26" , "&")
                }
                if (multireload.isEmpty() || categoryReload.isEmpty()){
                    getFilterOffers("$multireload$categoryReload")
                }else{
                    getFilterOffers("$multireload and $categoryReload")
                }



                // Dismisses the sheet before updating the chip row's visibility below.
                bottomDialog.dismiss()
                if(filterDataList!!.size==0){
                    requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.GONE
                }else{
                    requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.VISIBLE
                }
            }
        })

        bottomDialog.show()
    }



    /**
     * The horizontal chip list is bound to filterDataList itself, so later add and remove calls on
     * that list only need a notify.
     */
    private fun setFilterItem() {
        requireView().findViewById<RecyclerView>(R.id.rv_filter_item).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
         filterListAdapter = FilterListAdapter(this,filterDataList!!)
        requireView().findViewById<RecyclerView>(R.id.rv_filter_item).adapter = filterListAdapter
    }
    /**
     * filterListAdapter!! requires setFilterItem to have run first, which init does.
     */
    private fun setFilter() {
         filterListAdapter!!.notifyDataSetChanged()
    }


    //category List for bottom sheet dialog
    private fun getCategoryList(): ArrayList<CategoryFilter> {
        // Each "category" entry in filterDetailsData becomes an item with empty categoryPrice and
        // code "tags in <value>"; e.g. value "food" gives "tags in food". Codes already in
        // categoryFilterList come back checked. categoryType!! throws on an entry with no type.
        val categoryList = ArrayList<CategoryFilter>()


        for (filterD in filterDetailsData!!){
            if (filterD.categoryType!! == "category"){
                categoryList.add(CategoryFilter(filterD.name , "" , "tags in ${filterD.value}" , false) )
            }
        }
        if(categoryFilterList.size>0){
            for (category in categoryList) {
                for (filterCategory in categoryFilterList) {
                    if (filterCategory == category.categoryCode) {
                        category.isChecked = true
                    }
                }
            }
        }

        return categoryList
    }

    /**
     * Same as getCategoryList for "area" entries, but categoryPrice is "area"; that non-empty
     * value is what sends updateCategory to the area branch.
     */
    private fun getCategoryPriceList(): ArrayList<CategoryFilter> {
        val categoryPriceList = ArrayList<CategoryFilter>()

        for (filterD in filterDetailsData!!){
            if (filterD.categoryType!! == "area"){
                categoryPriceList.add(CategoryFilter(filterD.name , "area" , "tags in ${filterD.value}" , false)  )
            }
        }
        if(areaFilterList.size>0){
            for (category in categoryPriceList) {
                for (filterCategory in areaFilterList) {
                    if (filterCategory == category.categoryCode) {
                        category.isChecked = true
                    }
                }
            }
        }
        return categoryPriceList
    }

    /**
     * Returns four fixed entries named from string resources; the first has an empty code, and
     * entries whose code is in areaFilterList are marked checked.
     */
    private fun getOffersList(): Array<CategoryFilter> {
        val categoryName = requireView().context.getString(R.string.category_offer_1)
        val categoryName2 =requireView(). context.getString(R.string.category_offer_2)
        val categoryName3 = requireView().context.getString(R.string.category_offer_3)
        val categoryName4 = requireView().context.getString(R.string.category_offer_4)

        val categoryArray = arrayOf(
                CategoryFilter(categoryName, categoryPrice = "", categoryCode = "", isChecked = false),
                CategoryFilter(categoryName2, categoryPrice = "", categoryCode = "tags in offers:points", isChecked = false),
                CategoryFilter(categoryName3, categoryPrice = "", categoryCode = "tags in offers:discount", isChecked = false),
                CategoryFilter(categoryName4, categoryPrice = "", categoryCode = "tags in offers:cashback", isChecked = false)
        )

        if(areaFilterList.size>0){
            for (category in categoryArray) {
                for (filterCategory in areaFilterList) {
                    if (filterCategory == category.categoryCode) {
                        category.isChecked = true
                    }
                }
            }
        }
        return categoryArray
    }

    // Fetches a fresh token, stores it and reloads the offers
    @Synchronized
    fun callCreateTokenWebServices() {
        // @Synchronized locks only while the request is enqueued; the callback runs later. Without
        // a network it only logs, and queued retries stay in tokenRetries for a later successful
        // call.
        if (!Utils.isNetworkAvailable(MyApplication.mInstance!!)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        } else {
            ApiServiceClient.createToken().getTokenWithoutObserver().enqueue(object :
                Callback<TokenResponseModel> {
                override fun onResponse(call: Call<TokenResponseModel>,
                                        response: Response<TokenResponseModel>) {
                    if (response.isSuccessful && response.body() != null) {
                        // The same "<type> <token>" string is stored under two keys.
                        Pref.setString(MyApplication.mInstance!!, "token", response.body()?.tokenType + " " + response.body()?.token)
                        Pref.setString(MyApplication.mInstance!!, "token3", response.body()?.tokenType + " " + response.body()?.token)
                        Pref.setString(MyApplication.mInstance!!, "token_expires_in", response.body()?.tokenExpirationTime.toString())
                        Utils.addTokenExpirationTimeToCurrentTime(MyApplication.mInstance!!, response.body()!!.tokenExpirationTime.toInt())
                        // Reloads the main offer list first, then replays every queued request
                        // with the new token.
                        viewModel.getOffers(view?.context)
                        // Copying before clearing means each queued request runs once, and any
                        // retry added during the replay lands in the emptied list rather than the
                        // one being iterated.
                        val retries = ArrayList(tokenRetries)
                        tokenRetries.clear()
                        retries.forEach { it() }

                        // Reads the stored expiry time only to log it.
                        val generatedTime = Pref.getString(MyApplication.mInstance!!, "token_expiry_time", "")!!

                        Log.d("DEBUG", "Token Expiry Time $generatedTime")
                    } else {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                    }
                }

                // Failures surface only as a toast; queued retries stay untouched.
                override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                    Utils.showShortToast(MyApplication.mInstance!!, t.message.toString())
                }
            })
        }
    }


    /**
     * Sets a horizontal layout and attaches an adapter only for a non-empty list, so an empty
     * result leaves any earlier adapter in place; then continues the chain.
     */
    private fun setUpDealsData(data: ArrayList<OfferListRegisteredUserModel>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_great_deals).setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))

        data?.let {
            if(it.isNotEmpty()){
                requireView().findViewById<RecyclerView>(R.id.rv_great_deals).setAdapter(GreatOfferDealsAdapter(it))
            }
        }

    // The tag also stays in filterTag after this call.
    filterTag="offers:DealOfTheDay"
        getLatestOffers(filterTag)
    }



    /**
     * Same handling as setUpDealsData for the latest strip, then requests filter details as the
     * chain's last step.
     */
    private fun setUpLatestData(data: ArrayList<OfferListRegisteredUserModel>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_parent).setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))

        data?.let {
            if(it.isNotEmpty()){
                requireView().findViewById<RecyclerView>(R.id.rv_parent).setAdapter(GreatOfferDealsAdapter(it))
            }
        }
        getFilterDetails()
    }

    /**
     * data is not read; any paged-list emission only hides the shimmers.
     */
    private fun setUpData2(data: PagedList<OfferListRegisteredUserModel>?) {

        setShimmersVisbilityGone()
    }

    /**
     * Shows the filter button and sorts offers by tag name into two lists; an offer with several
     * matching tag values is added once per match. data!!, tags!! and values!! throw on nulls.
     */
    @SuppressLint("WrongConstant")
    private fun setUpData(data: ArrayList<OfferListRegisteredUserModel>?) {
        requireView().findViewById<ConstraintLayout>(R.id.bottom).visibility = View.VISIBLE

        val offerLsit1=ArrayList<OfferListRegisteredUserModel>()
        val offerLsit2=ArrayList<OfferListRegisteredUserModel>()

        data!!.forEach{ offerList ->
            offerList.offerDetailResponse.tags!!.forEach{carray->
                carray.values!!.forEach{ tagValues->
                    if(tagValues.name=="DealOfTheDay"){
                        offerLsit1.add(offerList)
                    }else if(tagValues.name=="Discount"){
                        offerLsit2.add(offerList)
                    }
                }
            }
        }


        // Adds the whole response even when it is empty.
        offersRegiste.addAll(data)

        requireView().findViewById<RecyclerView>(R.id.trending_offers_recyclerview).setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

        // A non-empty list replaces the OfferAdapter from initAdapter with a
        // TrendingOffersRecyclerview that reports activations back to this fragment.
        if(data.isNotEmpty()){
            requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.trending_offers_recyclerview).setAdapter(TrendingOffersRecyclerview(this,data))

        }else{
            requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.VISIBLE

        }


        val offerListRecycler=requireView().findViewById<RecyclerView>(R.id.rv_great_deals)
        offerListRecycler.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))

        if(offerLsit1.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.tv_latest_deals).visibility = View.VISIBLE

            offerListRecycler.setAdapter(GreatOfferDealsAdapter(offerLsit2))
        }else{
            requireView().findViewById<TextView>(R.id.tv_latest_deals).visibility = View.GONE

        }

        val offerListRecycler2=requireView().findViewById<RecyclerView>(R.id.rv_parent)
        offerListRecycler2.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
        if(offerLsit2.isNotEmpty()){
            requireView().findViewById<RecyclerView>(R.id.rv_parent).visibility = View.VISIBLE

            offerListRecycler2.setAdapter(GreatOfferDealsAdapter(offerLsit1))
        }else{
            requireView().findViewById<TextView>(R.id.tv_latest_deals).visibility = View.GONE

        }





    }

    /**
     * Requests banners with two fixed arguments; success passes them to setupTopBanners.
     */
    private fun getHomeBanners() {

        viewModel.getHomeBanners("nthreward", "offer").observe(viewLifecycleOwner, Observer { homeBannerModel ->
            homeBannerModel?.let {
                when (it.statusCode) {

                    StatusCode.START -> {

                        if (showSingleProgress) {
                        }

                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }

                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }

                    StatusCode.ERROR -> {

                        if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(requireContext(), it.errors!![0].detailModel?.get(0)!!.message)

                        } else {
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))

                            }
                            Log.d("SomeException", "throwable")

                        }
                    }

                    StatusCode.SUCCESS -> {

                        Utils.hideKeyPad(activity!!)
                        setupTopBanners(it.data)
                        showSingleProgress = false
                    }

                    else -> {
                    }
                }
            }
        })
    }


    // Setup top Image slider using View Pager
    private fun setupTopBanners(data: List<HomeBannerData>?) {

        // A non-empty list gets an adapter and auto-scroll; null or empty gets an empty adapter,
        // which clears old banners and starts no scrolling.
        if (data != null && data.isNotEmpty()) {
            val homeBannerViewPagerAdapter = HomeBannerViewPagerAdapter(data, "")
            vp_home_banner.setAdapter(homeBannerViewPagerAdapter)
            vp_home_banner.startAutoScroll(3000)
        } else {
            val homeBannerViewPagerAdapter = HomeBannerViewPagerAdapter(listOf(), "")
            vp_home_banner.setAdapter(homeBannerViewPagerAdapter)
        }

    }


    /**
     * Registers a network listener: on reconnect, if a dialog is open, offers reload and the
     * dialog closes; on loss, the network dialog appears unless one is already showing.
     */
    private fun detectNetworkChanges() {

        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(isNetworkAvailable: Boolean) {
                if (isNetworkAvailable) {
                    // The reconnect branch acts only while the fragment still has a context.
                    if(context != null){
                        if(DialogHelper.getDialogInstance(context!!)?.isShowing!!){
                            viewModel.getOffers(view?.context)
                            DialogHelper.getDialog()?.dismiss()
                        }
                    }
                } else {
                    if(!DialogHelper.getDialogInstance(context!!)?.isShowing!!) {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                }
            }

        })

    }

    /**
     * Restarts all five shimmer animations, including ones hidden by setShimmersVisbilityGone.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container3).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container4).startShimmerAnimation()
    }


    /**
     * Stops shimmers before super.onPause, then drops accumulated offers, cancels the timer and
     * closes any dialog; context!! throws if the fragment has lost its context.
     */
    override fun onPause() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container3).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container4).stopShimmerAnimation()
        super.onPause()
        offersRegiste.clear()
        sliderTimer?.cancel()
        DialogHelper.getDialogInstance(context!!)?.dismiss()

    }


    /**
     * Toggles one filter. A non-empty categoryPrice marks an area entry; otherwise it is a
     * category. Checking adds the code and a chip, unchecking removes the first equal code and
     * chip; checking the same code twice stores it twice.
     */
    fun updateCategory(categoryName: String?, categoryPrice: String?, categoryCode: String?, checked: Boolean) {
        if (!categoryPrice.isNullOrEmpty()){
            if (checked) {
                areaFilterList.add(categoryCode.toString())
            filterDataList!!.add(FilterDataModel(categoryCode,categoryName ))
            } else {
                areaFilterList.remove(categoryCode.toString())
                filterDataList!!.remove(FilterDataModel(categoryCode,categoryName ))
            }
        }else{
            if (checked) {
               filterDataList!!.add(FilterDataModel(categoryCode,categoryName ))
                categoryFilterList.add(categoryCode.toString())
            } else {
                categoryFilterList.remove(categoryCode.toString())
                filterDataList!!.remove(FilterDataModel(categoryCode,categoryName ))
            }
        }
        // With no selection left, the fixed sections come back.
        if(categoryFilterList.size<=0 && areaFilterList.size<=0) {
            visibleLatestGreatOffer()
        }
    }


    /**
     * Reverses hideLatestGreatOffer, including the banner slider.
     */
    fun visibleLatestGreatOffer(){
        requireView().findViewById<TextView>(R.id.tv_latest_offers).visibility=View.VISIBLE
        requireView().findViewById<CustomFontTextView>(R.id.trending_text_view).visibility=View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_parent).visibility=View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_latest_deals).visibility=View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_great_deals).visibility=View.VISIBLE
        vp_home_banner.visibility=View.VISIBLE
    }

    /**
     * Hides both strips, their headings and the banner so a filtered list has the screen to
     * itself.
     */
    fun hideLatestGreatOffer(){
        requireView().findViewById<TextView>(R.id.tv_latest_offers).visibility=View.GONE
        requireView().findViewById<CustomFontTextView>(R.id.trending_text_view).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_parent).visibility=View.GONE
        requireView().findViewById<TextView>(R.id.tv_latest_deals).visibility=View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_great_deals).visibility=View.GONE
        vp_home_banner.visibility=View.GONE
    }
    /**
     * Called when a chip is removed: categories are checked before areas, so a code present in
     * both is removed from categories only.
     */
    override fun getItem(filterName: String, filterCode: String) {
        if(categoryFilterList.contains(filterCode)){
            categoryFilterList.remove(filterCode)
        }else if(areaFilterList.contains(filterCode)){
            areaFilterList.remove(filterCode)
        }
        // Chip removal depends on FilterDataModel equality; the argument order matches the (code,
        // name) order used in updateCategory.
        filterDataList!!.remove(FilterDataModel(filterCode, filterName))
        filterListAdapter!!.notifyDataSetChanged()
        // An empty fallback means the query is rebuilt only from the remaining selections.
        reloaddata("")
        // Removing the last chip hides the chip row and restores the fixed sections.
        if(filterDataList!!.size==0){
            requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.GONE
            visibleLatestGreatOffer()
        }else{
            requireView().findViewById<RelativeLayout>(R.id.rl_filtertag).visibility=View.VISIBLE
        }
    }
}
