/*
 * Shows a catalogue screen. Once the view exists, it asks the view model for the catalogue, and
 * each status the returned LiveData emits drives the shimmer placeholders, error toasts or
 * dialogs. On success it fills a two-column grid and a horizontal strip with the entries whose
 * status is 1, and filling those lists then starts a banner request whose success feeds an
 * auto-scrolling pager. A bottom sheet shows category and price filters whose ticks come from two
 * filter lists held on the fragment, and updateCategory edits those lists. Applying the sheet
 * joins the lists into comma-separated strings for a filtered catalogue request that goes through
 * the same status handling. The host activity must implement OnFragmentListener, and the error
 * paths also cast it to HomeActivity.
 */
package com.mineto.android.catalogue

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

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.catalogue.adapter.CatalogueAdapter
import com.mineto.android.catalogue.adapter.CatalogueSimilarAdapter
import com.mineto.android.catalogue.adapter.CategoryFilterAdapter
import com.mineto.android.catalogue.model.CatalogueDataModel
import com.mineto.android.catalogue.viewmodel.CatalogueViewModel
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentCatalogueBinding
import com.mineto.android.home.model.HomeBannerData
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.adapter.HomeBannerViewPagerAdapter
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Utils.hideKeyPad
import com.mineto.android.utils.Utils.showShortToast

import me.nth.autoscrollviewpager.AutoScrollViewPager

/**
 * Acts as its own click listener for the sort button and is handed to every CategoryFilterAdapter
 * it builds, so the filter state it keeps is shared with those adapters.
 */
class CatalogueFragment : Fragment(), View.OnClickListener {

    //region Private Declaration
    private lateinit var viewModel: CatalogueViewModel
    private var recyclerView: RecyclerView? = null
    /**
     * Set to false by the START and SUCCESS branches of all three observers and by the ERROR
     * branches of the catalogue and filter observers. No shown code sets it to true.
     */
    var showSingleProgress = false
    /**
     * Assigned in onAttach, which throws when the host does not implement OnFragmentListener, so
     * it is non-null by the time onViewCreated dereferences it.
     */
    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentCatalogueBinding
    private val bannerImagesArray = arrayOf(
        R.drawable.prduct_banner1,
        R.drawable.prduct_banner2,
        R.drawable.prduct_banner3
    )

    /**
     * Assigned in onViewCreated before the catalogue request starts. Banner data only arrives
     * after that request succeeds, so setHomeBannerData always finds it initialised.
     */
    lateinit var vp_home_banner: AutoScrollViewPager
    /**
     * Codes of the ticked price ranges, such as "0-500". The list lives on the fragment rather
     * than the sheet, so reopening the sheet restores earlier ticks.
     */
    var priceFilterList = arrayListOf<String>()
    /**
     * Codes of the ticked categories, matched against CategoryFilter.categoryCode when the sheet
     * is rebuilt.
     */
    var categoryFilterList = arrayListOf<String>()
    //endregion

    //region onAttach Function
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host is also cast to HomeActivity later for status dialogs, so a host that only
        // implements the listener would fail there instead of here.
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }
    //endregion

    //region onCreateView Function
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_catalogue, container, false)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is retained
        // across configuration changes rather than shared with the activity.
        viewModel = ViewModelProviders.of(this).get(CatalogueViewModel::class.java)
        return binding.root
    }
    //endregion

    //region onViewCreated function
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onAttach having run first, which the fragment lifecycle guarantees.
        listener!!.setTootlBarTitle(getString(R.string.text_catalogue))
        binding.bottom.setOnClickListener(this)
        // Must come before getGiftsCard, because a successful catalogue load leads to
        // setHomeBannerData, which uses this pager.
        vp_home_banner = view.findViewById(R.id.vp_home_banner)
        initRecycler()
        // Starts the chain catalogue, then setUpData, then getHomeBanners, then setHomeBannerData.
        getGiftsCard()
    }
    //endregion

    //region onClick function
    override fun onClick(v: View?) {
        when (v?.getId()) {
            com.hbb20.R.id.bottom -> sortLayBottom()
        }
    }
    //endregion

    private fun initRecycler() {
    }

    //region getFilterData function
    private fun getFilterData(categoryData: String?, priceData: String?) {
        // Each press of apply calls this again and registers another observer on whatever LiveData
        // the view model returns. The observer is tied to the fragment's own lifecycle (this), not
        // to viewLifecycleOwner as in the other two requests.
        viewModel.getFilterData(categoryData, priceData)
            .observe(this, Observer { catalogModel ->
                if (catalogModel != null) {
                    // A null model is ignored, and a status outside these four cases also changes
                    // nothing.
                    when (catalogModel.statusCode) {
                        // Only shows a dialog; the shimmers keep whatever state they had.
                        StatusCode.NETWORK_ERROR ->
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )
                        // Unlike getGiftsCard, START here restarts and shows both placeholders,
                        // because they were hidden by the earlier successful load and the grid
                        // must be masked while the filtered request runs.
                        StatusCode.START -> {

                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .startShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .startShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .setVisibility(View.VISIBLE)
                            hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        // Placeholders are stopped and hidden before setUpData so the rebuilt
                        // lists are visible.
                        StatusCode.SUCCESS -> {

                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .setVisibility(View.GONE)
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .setVisibility(View.GONE)
                            hideKeyPad(activity!!)
                            // setUpData replaces both adapters and requests banners again, so
                            // every filter application also reloads the banner pager.
                            setUpData(catalogModel.data)
                            showSingleProgress = false
                        }
                        StatusCode.ERROR -> {

                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .setVisibility(View.GONE)
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .setVisibility(View.GONE)
                            // Only the first detail of the first error is shown. An empty errors
                            // or detailModel list falls through to the generic error dialog.
                            if (!catalogModel.errors.isNullOrEmpty() && !catalogModel.errors!![0].detailModel.isNullOrEmpty())
                                catalogModel.errors!![0].detailModel!![0].let {
                                    showShortToast(
                                        requireContext(),
                                        it.message
                                    )
                                }
                            else {
                                // The generic dialog is only shown when DialogHelper holds no
                                // dialog or its dialog is not showing, so repeated errors do not
                                // stack dialogs. When getDialog returns non-null, isShowing is
                                // non-null too, so the !! holds.
                                if (DialogHelper.getDialog() == null || !(DialogHelper.getDialog()?.isShowing)!!)
                                    (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.ERROR,
                                        getString(R.string.text_something_went_wrong)
                                    )
                                Log.d("SomeException", "throwable")
                            }
                            showSingleProgress = false
                        }
                    }
                }
            })
    }
    //endregion getFilterData

    //region getGiftCard function
    private fun getGiftsCard() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // cannot touch a dead view through requireView.
        viewModel.getCatalogue().observe(viewLifecycleOwner, Observer { catalogModel ->
            if (catalogModel != null) {
                when (catalogModel.statusCode) {
                    StatusCode.NETWORK_ERROR ->
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    // START leaves the shimmers alone, because onResume has already started them
                    // and the layout shows them until a result arrives.
                    StatusCode.START -> {
                        hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    // Hides both placeholders before setUpData fills the lists.
                    StatusCode.SUCCESS -> {

                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                            .stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                            .stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                            .setVisibility(View.GONE)
                        hideKeyPad(activity!!)
                        setUpData(catalogModel.data)
                        showSingleProgress = false
                    }
                    // Hides the placeholders even on failure, so the screen falls back to whatever
                    // the lists and the no-data layout already show.
                    StatusCode.ERROR -> {

                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                            .stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                            .setVisibility(View.GONE)
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                            .stopShimmerAnimation()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                            .setVisibility(View.GONE)
                        // Same extraction as in getFilterData. For example, errors = [e] where
                        // e.detailModel = [d1, d2] toasts only d1.message, and errors = [] goes to
                        // the dialog branch.
                        if (!catalogModel.errors.isNullOrEmpty() && !catalogModel.errors!![0].detailModel.isNullOrEmpty())
                            catalogModel.errors!![0].detailModel!![0].let {
                                showShortToast(
                                    requireContext(),
                                    it.message
                                )
                            }
                        else {
                            if (DialogHelper.getDialog() == null || !(DialogHelper.getDialog()?.isShowing)!!)
                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                }
            }
        })
    }
    //endregion getGiftCard function

    //region setUpData
    private fun setUpData(data: ArrayList<CatalogueDataModel>?) {

        // Layout managers are recreated on every call, because this runs once for the first load
        // and again for each filtered load.
        requireView().findViewById<RecyclerView>(R.id.rv_catalogue).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_catalogue).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_similar_catelog).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // For null or empty data, the grid is hidden and the no-data layout shown. The horizontal
        // strip keeps whatever adapter it had from an earlier call.
        if (!data.isNullOrEmpty()) {
            val dataList = ArrayList<CatalogueDataModel>()
            // Keeps only entries whose status equals 1. For example, statuses [1, 0, 1, 2] give a
            // dataList of the first and third entries. If none match, dataList is empty, yet this
            // branch still hides the no-data layout.
            for (i in 0 until data.size) {
                if (data.get(i).status == 1) {
                    dataList.add(data.get(i))
                }
            }
            requireView().findViewById<CustomFontTextView>(R.id.tv_best_products).visibility =
                View.VISIBLE
            requireView().findViewById<CustomFontTextView>(R.id.tv_best_selling).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.GONE

            // Both adapters receive the same dataList instance.
            requireView().findViewById<RecyclerView>(R.id.rv_similar_catelog).adapter =
                CatalogueSimilarAdapter(this, dataList)
            requireView().findViewById<RecyclerView>(R.id.rv_catalogue).adapter =
                CatalogueAdapter(dataList)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_catalogue).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linear_no_data).visibility = View.VISIBLE
        }
        // Runs after both branches, so banners are requested even when the catalogue came back
        // empty.
        getHomeBanners()
    }
    //endregion setUpData

    //region gethomeBanners
    private fun getHomeBanners() {
        // Passes fixed arguments to the view model. Each call registers a new observer on the
        // returned LiveData, bound to the view lifecycle.
        viewModel.getHomeBanners("nthreward", "product")
            .observe(viewLifecycleOwner, Observer { homeBanner ->
                if (homeBanner != null) {
                    // Same status handling as the catalogue observer, except that success feeds
                    // the pager and this ERROR branch leaves showSingleProgress unchanged.
                    when (homeBanner.statusCode) {
                        StatusCode.NETWORK_ERROR ->
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )
                        StatusCode.START -> {
                            hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.SUCCESS -> {

                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .setVisibility(View.GONE)
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .setVisibility(View.GONE)
                            hideKeyPad(activity!!)
                            // Null or empty banner data still reaches setHomeBannerData, which
                            // then installs an empty adapter.
                            setHomeBannerData(homeBanner.data)
                            showSingleProgress = false
                        }
                        StatusCode.ERROR -> {

                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                                .setVisibility(View.GONE)
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .stopShimmerAnimation()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
                                .setVisibility(View.GONE)
                            // Only the first detail of the first error becomes a toast. Otherwise
                            // the generic dialog is shown under the same not-already-showing
                            // guard.
                            if (!homeBanner.errors.isNullOrEmpty() && !homeBanner.errors!![0].detailModel.isNullOrEmpty())
                                homeBanner.errors!![0].detailModel!![0].let {
                                    showShortToast(
                                        requireContext(),
                                        it.message
                                    )
                                }
                            else {
                                if (DialogHelper.getDialog() == null || !(DialogHelper.getDialog()?.isShowing)!!)
                                    (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.ERROR,
                                        getString(R.string.text_something_went_wrong)
                                    )
                                Log.d("SomeException", "throwable")
                            }
                        }
                    }
                }
            })
    }
    //endregion gethomeBanners

    //region sortLayBottom function
    @SuppressLint("WrongConstant")
    private fun sortLayBottom() {
        // Inflated with a null parent because setContentView places the view inside the dialog's
        // own container.
        val view = layoutInflater.inflate(R.layout.catalogue_sort_bottom, null)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(view)
        // Built fresh from the shared filter lists, so entries chosen before the sheet was last
        // closed appear ticked again.
        val categoryList = getCategoryList()
        val categoryPriceList = getCategoryPriceList()
        view.findViewById<RecyclerView>(R.id.rv_category_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.rv_price_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Both builder methods return fixed arrays of four and five entries, so these checks
        // always pass with the shown lists.
        if (categoryList.isNotEmpty()) {
            view.findViewById<RecyclerView>(R.id.rv_category_list).adapter =
                CategoryFilterAdapter(categoryList, this)
        }
        if (categoryPriceList.isNotEmpty()) {
            view.findViewById<RecyclerView>(R.id.rv_price_list).adapter =
                CategoryFilterAdapter(categoryPriceList, this)
        }
        // Closing with the cross keeps the filter lists unchanged and issues no request, so the
        // ticks reappear next time the sheet opens.
        view.findViewById<ImageView>(R.id.img_cross).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        // Empties both filter lists, then rebuilds the arrays, which now all have isChecked false,
        // and swaps in new adapters so every tick disappears. No request is made, so the catalogue
        // stays as it was until apply is pressed.
        view.findViewById<CustomFontTextView>(R.id.tv_clear_filter).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                priceFilterList.clear()
                categoryFilterList.clear()
                val categoryList = getCategoryList()
                val categoryPriceList = getCategoryPriceList()
                view.findViewById<RecyclerView>(R.id.rv_category_list).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                view.findViewById<RecyclerView>(R.id.rv_price_list).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                if (categoryList.isNotEmpty()) {
                    // this@CatalogueFragment is needed because a plain this here would be the
                    // anonymous click listener.
                    view.findViewById<RecyclerView>(R.id.rv_category_list).adapter =
                        CategoryFilterAdapter(categoryList, this@CatalogueFragment)
                }
                if (categoryPriceList.isNotEmpty()) {
                    view.findViewById<RecyclerView>(R.id.rv_price_list).adapter =
                        CategoryFilterAdapter(categoryPriceList, this@CatalogueFragment)
                }
            }
        })
        // Joins the ticked codes in the order they were added. For example, priceFilterList
        // ["0-500", "1000-3000"] gives "0-500,1000-3000", and an empty categoryFilterList gives
        // "". Both strings are always passed, so an apply with nothing ticked still requests
        // filtered data with two empty strings.
        view.findViewById<CustomFontTextView>(R.id.tv_apply_filter).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                var category = ""
                var categoryPrice = ""

                category = if (categoryFilterList.size > 0)
                    // trim only strips the ends of the joined string. Each code was already
                    // trimmed when updateCategory added it.
                    categoryFilterList.joinToString(",").trim()
                else ""
                categoryPrice = if (priceFilterList.size > 0)
                    priceFilterList.joinToString(",")
                else ""

                getFilterData(category, categoryPrice)
                dialog.dismiss()
            }
        })

        // open the sheet at full screen height
        val dialogView = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // The sheet container only exists after setContentView, and !! throws if the layout does
        // not provide that id.
        val bottomSheetBehavior = BottomSheetBehavior.from(dialogView!!)
        // Uses the whole display height from system resources, not the window height, as the peek
        // height, so the collapsed sheet shows its full content.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        // The callback has empty methods and reacts to no state change or slide.
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Shown only after all listeners and the peek height are set, so the first layout already
        // uses the full height.
        dialog.show()
    }

    /**
     * Returns new CategoryFilter objects on every call, so isChecked flags set here never carry
     * over from an earlier call. The name comes first, the price label is empty, and the third
     * argument is the code stored in categoryFilterList.
     */
    private fun getCategoryList(): Array<CategoryFilter> {
        var filterArray: Array<CategoryFilter> = arrayOf(
            CategoryFilter(
                requireView().context.getString(R.string.category_filter_1),
                "",
                "CATMAPF0CE7F",
                false
            ),
            CategoryFilter(
                requireView().context.getString(R.string.category_filter_2),
                "",
                "CATMAPED4GAA",
                false
            ),
            CategoryFilter(
                requireView().context.getString(R.string.category_filter_3),
                "",
                "CATMAP9MT8UJ",
                false
            ),
            CategoryFilter(
                requireView().context.getString(R.string.category_filter_4),
                "",
                "CATMAPO7VCDK",
                false
            )
        )

        // Marks an entry as ticked when any stored code equals its categoryCode. Codes that match
        // no entry are ignored and stay in the list.
        if (categoryFilterList.size > 0) {
            for (categoryFilter in filterArray) {
                for (category in categoryFilterList) {
                    if (category.equals(categoryFilter.categoryCode)) {
                        categoryFilter.isChecked = true
                    }
                }
            }
        }

        return filterArray
    }

    /**
     * Price entries have an empty name, the shown label second, and the range code such as
     * "500-1000" third. The empty name is what makes updateCategory file an entry's code under
     * priceFilterList.
     */
    private fun getCategoryPriceList(): Array<CategoryFilter> {
        var filterArray: Array<CategoryFilter> = arrayOf(
            CategoryFilter(
                "",
                requireView().context.getString(R.string.category_filter_price_1),
                "0-500",
                false
            ),
            CategoryFilter(
                "",
                requireView().context.getString(R.string.category_filter_price_2),
                "500-1000",
                false
            ),
            CategoryFilter(
                "",
                requireView().context.getString(R.string.category_filter_price_3),
                "1000-3000",
                false
            ),
            CategoryFilter(
                "",
                requireView().context.getString(R.string.category_filter_price_4),
                "3000-5000",
                false
            ),
            CategoryFilter(
                "",
                requireView().context.getString(R.string.category_filter_price_5),
                "5000-10000",
                false
            )
        )

        // Same matching as getCategoryList but against priceFilterList. For example, a stored
        // "1000-3000" ticks only the third entry.
        if (priceFilterList.size > 0) {
            for (categoryFilter in filterArray) {
                for (price in priceFilterList) {
                    if (price.equals(categoryFilter.categoryCode)) {
                        categoryFilter.isChecked = true
                    }
                }
            }
        }

        return filterArray
    }
    //endregion sortLayBottom function

    //region setHomeBannerData
    private fun setHomeBannerData(data: List<HomeBannerData>?) {
        // Only declared here; each branch below assigns it.
        var homeBannerViewPagerAdapter: HomeBannerViewPagerAdapter
        if (!data.isNullOrEmpty()) {
            // The second constructor argument is an empty string in both branches.
            homeBannerViewPagerAdapter = HomeBannerViewPagerAdapter(data, "")
            vp_home_banner.setAdapter(homeBannerViewPagerAdapter)
            // Auto-scroll is only started when there is at least one banner.
            vp_home_banner.startAutoScroll(3000)
        } else {
            // An empty adapter still replaces the previous one, so stale banners from an earlier
            // load are cleared.
            homeBannerViewPagerAdapter = HomeBannerViewPagerAdapter(emptyList(), "")
            vp_home_banner.setAdapter(homeBannerViewPagerAdapter)
        }
    }
    //endregion setHomeBannerData

    override fun onResume() {
        // requireView is valid here because onResume runs while the view exists. The placeholders
        // animate from the first resume until a SUCCESS or ERROR branch stops them.
        super.onResume()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            .startShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
            .startShimmerAnimation()
    }

    override fun onPause() {
        // Stops the placeholder animations before the superclass call, while the view is still
        // attached.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            .stopShimmerAnimation()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
            .stopShimmerAnimation()
        super.onPause()
    }

    /**
     * Public, and apart from the clear button it is the only code shown that changes the two
     * filter lists. An empty or null categoryName sends the code to priceFilterList, and any other
     * name sends it to categoryFilterList. For example, ("", label, "0-500", true) adds "0-500" to
     * priceFilterList.
     */
    fun updateCategory(
        categoryName: String?,
        categoryPrice: String?,
        categoryCode: String?,
        checked: Boolean
    ) {
        // entries without a category name are price filters
        if (categoryName.isNullOrEmpty()) {
            // A checked entry needs a non-null code, because the !! throws otherwise. The code is
            // trimmed before storing, to match how getCategoryList and getCategoryPriceList
            // compare codes.
            if (checked) {
                priceFilterList.add(categoryCode!!.trim())
            } else {
                // add never checks for an existing entry, and remove drops only the first equal
                // string, so a code added twice needs two removals. The removal uses the untrimmed
                // code, so it only matches a stored code that had no surrounding spaces.
                priceFilterList.remove(categoryCode.toString())
            }
        } else {
            if (checked) {
                categoryFilterList.add(categoryCode!!.trim())
            } else {
                // A null code turns into the string "null" through toString, so an unchecked entry
                // without a code removes nothing unless that exact string was stored.
                categoryFilterList.remove(categoryCode.toString())
            }
        }
    }

}
