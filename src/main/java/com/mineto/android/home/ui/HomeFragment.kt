/*
 * Home screen that loads four feeds through an activity-scoped HomeViewModel: discount offers, top
 * banners, gift cards and catalogue products. It fills a horizontal offer list, an auto-scrolling
 * banner pager and two 2-column grids from them. Each feed is a LiveData whose statusCode drives
 * the UI: START hides the keyboard, SUCCESS binds data, and ERROR shows a toast from the first
 * error detail or a generic dialog. NETWORK_ERROR asks the hosting HomeActivity for a status
 * dialog. A BADECCEPTION on the offers feed fetches a new token, stores it in Pref and reloads
 * offers, and a network-return event also reloads offers while a dialog is up.
 */
package com.mineto.android.home.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.catalogue.model.CatalogueDataModel
import com.mineto.android.catalogue.model.CatalogueModel
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.giftcards.model.GiftCardData
import com.mineto.android.giftcards.model.GiftCards
import com.mineto.android.home.adapter.HomeCatalogueAdapter
import com.mineto.android.home.adapter.HomeGiftCardAdapter
import com.mineto.android.home.adapter.HomeOffersRecyclerview
import com.mineto.android.home.model.HomeBannerData
import com.mineto.android.home.model.HomeBannerModel
import com.mineto.android.home.ui.adapter.HomeBannerViewPagerAdapter
import com.mineto.android.home.viewmodel.HomeViewModel
import com.mineto.android.offers.model.response.OfferActivationResponseModel
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel
import com.mineto.android.offers.model.response.OfferRegisteredUserResponseModel
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.utils.Constants
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable
import java.util.Timer
import me.nth.autoscrollviewpager.AutoScrollViewPager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the listener for HomeOffersRecyclerview, so an activation tap in the offer list
 * reaches activateOffer. It is also the click listener for the three "view all" labels and two
 * recharge tiles wired up in init.
 */
class HomeFragment : Fragment(),
    HomeOffersRecyclerview.OfferListInterfaceListener,
    View.OnClickListener {

    /**
     * Assigned in onViewCreated. Because it is lateinit, calling setupTopBanners before then would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var vp_home_banner: AutoScrollViewPager
    private val bannerImagesArray2 = arrayOf(
        R.drawable.img_offer_banner1,
        R.drawable.img_offer_banner2,
        R.drawable.img_offer_banner3
    )
    private val chileBannerImagesArray = arrayOf(
        R.drawable.img_offer_chil_banner1,
        R.drawable.img_offer_chil_banner2,
        R.drawable.img_offer_chil_banner3
    )
    private val greatDealsImagesArray = arrayOf(
        R.drawable.img_deal_1,
        R.drawable.img_deal_2,
        R.drawable.img_offer_banner3
    )
    private val greatDealschileImagesArray = arrayOf(
        R.drawable.yatra,
        R.drawable.pepperfry,
        R.drawable.img_offer_chil_banner3
    )
    private val bannerImagesArray = arrayOf(
        R.drawable.home_bannernew1,
        R.drawable.home_bannernew2,
        R.drawable.home_bannernew3
    )

    /**
     * The four titles are in the same order as the four icons in offersIconArray, so index 0 is
     * mobile recharge in both arrays.
     */
    val dummytransactionTitleArray = arrayOf(
        "Mobile Recharge",
        "DTH Recharge",
        "Bcroadband",
        "Metro Recharge"
    )
    private fun initRecycler() {
    }

    val offersIconArray = arrayOf(
        R.drawable.mobile_recharge,
        R.drawable.dth,
        R.drawable.broadband,
        R.drawable.metro
    )

    /**
     * Holds the layout inflated in onCreateView, which is also the view that requireView returns
     * afterwards.
     */
    private var rootView: View? = null

    /**
     * Emptied on every onPause.
     */
    private val offersRegiste = arrayListOf<OfferListRegisteredUserModel>()
    private var listener: OnFragmentListener? = null

    /**
     * Set to true only when an activation succeeds, and reset to false by the START, SUCCESS and
     * ERROR branches of the offer and banner observers.
     */
    private var showSingleProgress = false

    private var currentPage = 0
    /**
     * Cancelled in onPause when non-null. A cancelled java.util.Timer cannot schedule tasks again,
     * so a new Timer would be needed after a pause.
     */
    private var sliderTimer: Timer? = null



    /**
     * Obtained in onAttach from the activity's ViewModelProvider, so the instance outlives this
     * fragment's view and is shared with other fragments of the same activity that ask for
     * HomeViewModel.
     */
    private lateinit var viewModel: HomeViewModel
    lateinit var recyclerView: RecyclerView

    /**
     * Only hands the code to the view model. The outcome is shown only if
     * ObserveOfferActivationResponse has registered an observer on
     * offerActivationResponseLiveData.
     */
    override fun activateOffer(code: String) {
        viewModel.activateOffer(code)
    }

    /**
     * Rejects any host that does not implement OnFragmentListener with a RuntimeException before
     * anything is stored. Fetching the view model here guarantees it exists before onViewCreated
     * runs init.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context !is OnFragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = context
        viewModel =
            ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_home, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.home))
        listener!!.setTootlBarTitle(getString(R.string.app_name))
        // The cast throws ClassCastException unless viewPagerCountryDetail in fragment_home is an
        // AutoScrollViewPager.
        vp_home_banner = view.findViewById<View>(R.id.viewPagerCountryDetail) as AutoScrollViewPager
        // Replaces the spinner with a rounded, multi-colour circular drawable. This bar is hidden
        // only when the gift card feed reports SUCCESS or ERROR.
        requireView().findViewById<ProgressBar>(R.id.progress_bar) .indeterminateDrawable = CircularProgressDrawable.Builder(context)
            .colors(resources.getIntArray(R.array.colors))
            .sweepSpeed(1f)
            .strokeWidth(15f)
            .style(CircularProgressDrawable.Style.ROUNDED)
            .build()
        // Runs here rather than in onCreateView because init and the loaders it calls use
        // requireView, which throws until the view has been returned.
        init()
    }

    /**
     * The order matters: the network listener is bound before the first offer request so that a
     * network return during loading can retry it, and the click listeners are set last, on the
     * inflated view.
     */
    private fun init() {
        // Constants.filter is shared global state. A value of 1 is moved to 2 on every home load,
        // and any other value is left as it is.
        if (Constants.filter == 1) {
            Constants.filter = 2
        }
        initRecycler()
        detectNetworkChanges()
        // The first load uses the "offers:Discount" filter, and so do the reloads after a token
        // refresh, a network return or an activation.
        getOffers(view?.context,"offers:Discount")
        // Banners, gift cards and products are observed with viewLifecycleOwner, while getOffers
        // uses the fragment itself as owner. The offer observer therefore stays registered across
        // view recreation until the fragment is destroyed.
        getHomeBanners()
        getGiftsCard()
        getProductsCard()
        requireView().findViewById<TextView>(R.id.tv_offers_view_all).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_gifts_view_all).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_products_view_all).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linear_recharge_mobile).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linear_dth).setOnClickListener(this)

    }

    /**
     * The view's context goes to the view model instead of the context parameter; it is null if
     * the view is gone. The returned LiveData gets a new observer on every call, including the
     * reloads after a token refresh or a network return.
     */
    private fun getOffers(context: Context?,offerFilter: String) {
        viewModel.getOffers(view?.context,offerFilter).observe(this,
            Observer<OfferRegisteredUserResponseModel> {
                // A null emission makes the safe call yield null, which matches no branch, so it
                // is ignored.
                when (it?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        setUpData(it.data)

                        showSingleProgress = false
                    }
                    // The token refresh calls getOffers again when it succeeds, so a fresh request
                    // and observer follow each BADECCEPTION.
                    StatusCode.BADECCEPTION -> {
                        callCreateTokenWebServices() }

                    // The heading is hidden before the message is chosen. The guard makes sure
                    // both errors and errors[0].detailModel are non-empty, so both [0] lookups are
                    // in range.
                    StatusCode.ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_latest_offers).visibility =
                            View.GONE
                        if(!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                it.errors!![0].detailModel?.get(0)!!.message
                            )
                        } else {
                            // With no error detail to show, this branch only writes a log entry
                            // and the user sees nothing.
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                }
            })
    }

    /**
     * Removing this fragment's earlier observers first means repeated calls leave a single
     * observer. It handles the same statuses as getOffers, then nulls the value so a later
     * subscriber does not receive the same response again.
     */
    fun ObserveOfferListResponse() {
        viewModel.offersRegisteredUserResponseLiveData.removeObservers(this)
        viewModel.offersRegisteredUserResponseLiveData.observe(this,
            Observer<OfferRegisteredUserResponseModel> {
                when (it?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        setUpData(it.data)
                        showSingleProgress = false
                    }
                    StatusCode.BADECCEPTION -> {
                        callCreateTokenWebServices()
                    }

                    StatusCode.ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_latest_offers).visibility =
                            View.GONE
                        if(!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                it.errors!![0].detailModel?.get(0)!!.message
                            )
                        } else {
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                }
                // Clear the handled response so it is not delivered again
                if (viewModel.offersRegisteredUserResponseLiveData.value != null) {
                    // Setting null inside the observer dispatches null once more. That null
                    // matches no branch and fails the null check here, so it does not loop. This
                    // runs on the main thread, as setValue requires.
                    viewModel.offersRegisteredUserResponseLiveData.value = null
                }
            })
    }

    /**
     * The lock only covers building and enqueueing the request. Retrofit invokes the callbacks
     * later, after the lock has been released.
     */
    @Synchronized
    fun callCreateTokenWebServices() {
        // Without a connection, it only writes a log line: no retry is scheduled and no dialog is
        // shown.
        if (Utils.isNetworkAvailable(MyApplication.mInstance)) {
            ApiServiceClient.createToken().getTokenWithoutObserver().enqueue(
            object : Callback<TokenResponseModel> {
                override fun onResponse(
                    call: Call<TokenResponseModel>,
                    response: Response<TokenResponseModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // The header value is tokenType, a space, then token, stored under both
                        // "token" and "token3". For example, type "Bearer" and token "abc" give
                        // "Bearer abc".
                        Pref.setString(MyApplication.mInstance,"token",(response.body()?.tokenType+ " " + response.body()?.token))
                        Pref.setString(MyApplication.mInstance,"token3",(response.body()?.tokenType+ " " + response.body()?.token))
                        Pref.setString(
                            MyApplication.mInstance,
                            "token_expires_in",
                            response.body()?.tokenExpirationTime.toString()
                        )
                        // The !! throws a NullPointerException inside the callback if the response
                        // has no tokenExpirationTime.
                        Utils.addTokenExpirationTimeToCurrentTime(
                            MyApplication.mInstance,
                            response.body()?.tokenExpirationTime!!.toInt()
                        )
                        // After the new token is stored, offers are requested again using the
                        // "offers:Discount" filter.
                        getOffers(view?.context,"offers:Discount")
                        // Reads the "token_expiry_time" key, defaulting to an empty string; none
                        // of the writes above set this key directly.
                        Log.d(
                            "DEBUG",
                            "Token Expiry Time ${Pref.getString(MyApplication.mInstance, "token_expiry_time", "")!!}"
                        )
                    } else {
                        Log.d(
                            "DEBUG",
                            "MyApplication response.unSuccessful"
                        )
                    }
                }

                // A throwable with no message shows the text "null", because toString on a null
                // String? returns "null".
                override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                    Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                }
            })
        } else {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        }
    }


    /**
     * Removes earlier observers first so each activation result is handled once per call. On
     * success, the offers are reloaded through the view model.
     */
    fun ObserveOfferActivationResponse() {
        viewModel.offerActivationResponseLiveData.removeObservers(this)
        viewModel.offerActivationResponseLiveData.observe(this,
            Observer<OfferActivationResponseModel> {
                when (it?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                    }
                    StatusCode.SUCCESS -> {
                        showSingleProgress = true
                        // The returned LiveData is not observed here, so the refreshed list
                        // appears only through an observer already registered on the LiveData that
                        // viewModel.getOffers updates.
                        viewModel.getOffers(view?.context,"offers:Discount")
                        Utils.hideKeyPad(activity!!)
                        Utils.showShortToast(context!!, it.message)
                    }
                    StatusCode.ERROR -> {
                        if(!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                it.errors!![0].detailModel?.get(0)!!.message
                            )
                        } else {
                            // The generic dialog is shown only when no dialog is currently
                            // showing, so a second error does not stack a dialog on top of the
                            // first.
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                            }
                            Log.d("SomeException", "throwable")
                        }
                    }
                }
            })
    }


    /**
     * Requests banners with the two fixed arguments "nthreward" and "home", and passes the
     * successful list to setupTopBanners.
     */
    private fun getHomeBanners() {
        viewModel.getHomeBanners("nthreward","home").observe(viewLifecycleOwner,
            Observer<HomeBannerModel> {
                when (it?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        setupTopBanners(it.data)
                        showSingleProgress = false
                    }

                    StatusCode.ERROR -> {
                        if(!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                it.errors!![0].detailModel?.get(0)!!.message
                            )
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
                }
            })
    }

    /**
     * Gift card results go through setGiftData. The spinner from onViewCreated is hidden on both
     * SUCCESS and ERROR, but stays visible through START and NETWORK_ERROR.
     */
    private fun getGiftsCard() {
        viewModel.getGiftCard().observe(viewLifecycleOwner,
            Observer<GiftCards> {
                when (it?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                    }
                    StatusCode.SUCCESS -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        Utils.hideKeyPad(activity!!)
                        setGiftData(it.data)
                    }
                    StatusCode.ERROR -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        if(!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                it.errors!![0].detailModel?.get(0)!!.message
                            )
                        } else {
                            // Any exception from the cast or from getString, which throws
                            // IllegalStateException once the fragment is detached, is swallowed.
                            // The log line below still runs.
                            try{
                                if (DialogHelper.getDialog()?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.ERROR,
                                        getString(R.string.text_something_went_wrong)
                                    )
                                }
                            }catch (e:Exception){

                            }
                            Log.d("SomeException", "throwable")
                        }
                    }
                }
            })
    }

    private fun getProductsCard() {
        // The three shimmer placeholders keep running until this observer reports success or error.
        viewModel.getCatalogue().observe(viewLifecycleOwner,
            Observer<CatalogueModel> {
                when (it?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                    }
                    // The data is bound before the placeholders are hidden, so the grid is already
                    // filled when the shimmer disappears.
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        setUpCatalogueData(it.data)
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).visibility = View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).visibility = View.GONE
                    }

                    StatusCode.ERROR -> {
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).visibility = View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).visibility = View.GONE
                        if(!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                it.errors!![0].detailModel?.get(0)!!.message
                            )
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
                }
            })
    }

    /**
     * A non-empty list gets an adapter and auto-scroll started with 3000 as the delay. A null or
     * empty list gets an empty adapter and no auto-scroll. An IndexOutOfBoundsException from
     * either path is swallowed.
     */
    private fun setupTopBanners(data: List<HomeBannerData>?) {
        try {
            if (data != null && data.isNotEmpty()) {
                vp_home_banner.adapter = HomeBannerViewPagerAdapter(data,"home")
                vp_home_banner.startAutoScroll(3000)
            } else {
                vp_home_banner.adapter = HomeBannerViewPagerAdapter(emptyList(),"home")
            }

        } catch (e: IndexOutOfBoundsException) {
        }
    }

    /**
     * The layout manager is replaced on every call. The adapter receives this fragment as its
     * listener, so activation taps come back through activateOffer.
     */
    private fun setUpData(data: ArrayList<OfferListRegisteredUserModel>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_trdending_offers).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        if (data != null && data.isNotEmpty()) {
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_trdending_offers).adapter =
                HomeOffersRecyclerview(this, data)
        } else {
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.GONE
        }
    }

    private fun setHomeBannerData(data: List<HomeBannerData>) {
    }

    /**
     * Throws NullPointerException if d is null. For example, campaignCode "X" with isFeatured
     * "TRUE" is dropped, while campaignCode "None" or null is kept whatever isFeatured holds.
     */
    private fun setGiftData(d: ArrayList<GiftCardData>?) {
        var data = ArrayList<GiftCardData>()
        if(d!!.size > 0) {
            for (obj in d) {
                // Featured cards that belong to a campaign are left out
                    if((obj.campaignCode == null ||
                                obj.campaignCode.equals("None"))!= true && obj.isFeatured.equals("true",true)) {

                    }else{
                        data.add(obj)
                    }
            }
        }
        // Uses two columns; the layout manager is set again on every call.
        requireView().findViewById<RecyclerView>(R.id.rv_trdending_gifts).layoutManager = GridLayoutManager(context, 2)
        if (data != null && data.isNotEmpty()) {
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_trdending_gifts).adapter =
                HomeGiftCardAdapter(data)
        } else {
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.GONE
        }
    }

    private fun setUpCatalogueData(data: ArrayList<CatalogueDataModel>?) {
        // Uses the same two-column grid as the gift cards, and the adapter is created only when
        // the list is non-empty.
        requireView().findViewById<RecyclerView>(R.id.rv_products).layoutManager = GridLayoutManager(context, 2)
        if (data != null && data.isNotEmpty()) {
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_products).adapter =
                HomeCatalogueAdapter(data)
        } else {
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.GONE
        }
    }



    /**
     * When the connection returns, offers are reloaded only while a dialog is showing, and that
     * dialog is then dismissed. When it is lost, a network-error dialog is shown unless one is
     * already up.
     */
    private fun detectNetworkChanges() {
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(isNetworkAvailable: Boolean) {
                if (isNetworkAvailable) {
                    // The context check protects the regain path only. The loss path still uses
                    // context!!, which throws if this fires while the fragment is detached.
                    if (context != null) {
                        if (DialogHelper.getDialogInstance(context!!)!!.isShowing) {
                            getOffers(view?.context,"offers:Discount")
                            DialogHelper.getDialog()?.dismiss()
                        }
                    }
                } else {
                    if (!DialogHelper.getDialogInstance(context!!)!!.isShowing) {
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
     * The three placeholders restart on every resume, including containers that a feed result has
     * already set to GONE.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).startShimmerAnimation()
    }

    /**
     * The shimmers are stopped before super.onPause. The offer list is then cleared, any timer
     * cancelled and the current dialog dismissed, so no dialog outlives the paused screen.
     */
    override fun onPause() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1).stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2).stopShimmerAnimation()
        super.onPause()
        offersRegiste.clear()
        if (sliderTimer != null) {
            sliderTimer!!.cancel()
        }
        DialogHelper.getDialogInstance(context!!)?.dismiss()
    }

    /**
     * Copies the strings in their original order into a new list; an empty array gives an empty
     * list.
     */
    private fun getDummyOffersTitleList(stringArray: Array<String>): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in stringArray) {
            list.add(i)
        }
        return list
    }

    /**
     * Every destination receives this fragment's own arguments Bundle. A null view or an id not
     * listed here falls through without navigating.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_offers_view_all -> {
                v.findNavController().navigate(
                    R.id.action_offerFragment,
                    arguments
                )
            }
            R.id.tv_gifts_view_all -> {
                v.findNavController().navigate(
                    R.id.action_giftFragment,
                    arguments
                )
            }
            R.id.tv_products_view_all -> {
                v.findNavController().navigate(
                    R.id.action_catalogueFragment,
                    arguments
                )
            }
            R.id.linear_recharge_mobile -> {
                v.findNavController().navigate(
                    R.id.action_mobileRechargeFragment,
                    arguments
                )
            }
            R.id.linear_dth -> {
                v.findNavController().navigate(
                    R.id.action_homeFragment_to_DTHRechargeFragment2,
                    arguments
                )
            }
        }
    }
}
