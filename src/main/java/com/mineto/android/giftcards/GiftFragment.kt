/*
 * Shows a gift-card screen made of a top banner pager, a two-column grid of gift cards and a
 * trending row whose cards are enriched with points-offer details. Once the view exists, a custom
 * progress drawable is installed and two view-model requests are observed: one for banners and one
 * for gift cards. Each observer switches on the model's status code. START and SUCCESS hide the
 * keyboard, and errors show either the first detail message as a toast or a generic dialog. The
 * gift cards are split into trending and other cards, and only when trending cards exist does a
 * third request fetch points entries whose matching codes supply the trending cards' title, logo
 * and description. Shimmer placeholders animate between resume and pause and are hidden once the
 * trending row has settled.
 */
package com.mineto.android.giftcards

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentGiftCardsBinding
import com.mineto.android.earnpoints.model.EarnedListRegisteredUserModel
import com.mineto.android.earnpoints.model.EarnedRegisteredUserResponseModel
import com.mineto.android.giftcards.adapter.GiftCardAdapter
import com.mineto.android.giftcards.adapter.TrendingGiftCardAdapter
import com.mineto.android.giftcards.model.GiftCardData
import com.mineto.android.giftcards.model.GiftCards
import com.mineto.android.giftcards.viewmodel.GiftsViewModel
import com.mineto.android.home.model.HomeBannerData
import com.mineto.android.home.model.HomeBannerModel
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.adapter.HomeBannerViewPagerAdapter
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Utils
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_gift_cards.view.*
import me.nth.autoscrollviewpager.AutoScrollViewPager
import java.util.ArrayList

/**
 * Depends on onAttach having run first, because it sets listener and viewModel, which later
 * methods dereference without checks.
 */
class GiftFragment : Fragment(){
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: FragmentGiftCardsBinding
    /**
     * Set in onAttach only when the host context implements OnFragmentListener; otherwise
     * attaching throws, so it is non-null for the rest of the fragment's life.
     */
    private var listener: OnFragmentListener? = null
    /**
     * Reset to false in the START and SUCCESS branches of every observer and in the ERROR branches
     * of the gift-card and points observers.
     */
    var showSingleProgress = false
    /**
     * Scoped to the host activity in onAttach, so the same instance is shared by fragments of that
     * activity and outlives this fragment's view.
     */
    private lateinit var viewModel : GiftsViewModel
    /**
     * Bound in onViewCreated before getHomeBanners is called, so setupTopBanners always finds it
     * initialised.
     */
    lateinit var vp_home_banner: AutoScrollViewPager
    val compositeDisposable = CompositeDisposable()
    /**
     * Accumulates every gift card delivered; addAll never clears it, so each SUCCESS appends to
     * the cards from earlier deliveries.
     */
    private var offersRegiste : ArrayList<GiftCardData> = arrayListOf()
    private val bannerImagesArray = arrayOf(
        R.drawable.gift_banner1,
        R.drawable.gift_banner2,
        R.drawable.gift_banner1,
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_cards, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onAttach throws rather than leave listener unset.
        listener!!.setTootlBarTitle(getString(R.string.text_cards))

        // Builds an indeterminate circular drawable that cycles through the colors array resource,
        // with sweep speed 1, stroke width 15 and rounded ends.
        val cpDrawable  = CircularProgressDrawable.Builder(context)
                .colors(resources.getIntArray(R.array.colors))
                .sweepSpeed(1f)
                .strokeWidth(15f)
                .style(CircularProgressDrawable.Style.ROUNDED)
                .build()
        view.findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable = cpDrawable
        vp_home_banner = view.findViewById(R.id.vp_home_banner)
        // The two requests are independent; neither observer waits for the other's result.
        getGiftsCard()
        getHomeBanners()
    }

    private fun getHomeBanners() {
        // Uses the same status-code dispatch as getGiftsCard, except that ERROR here leaves
        // showSingleProgress unchanged.
        viewModel.getHomeBanners("nthreward",
            "giftcard").observe(viewLifecycleOwner,
            Observer<HomeBannerModel> {
                // A null model, or a status code not listed, matches no branch and is ignored.
                when(it?.statusCode) {
                    StatusCode.START -> {
                        showSingleProgress
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        val data = it.data
                        setupTopBanners(data)
                        showSingleProgress = false
                    }
                    // The cast requires the host to be a HomeActivity; any other activity makes it
                    // throw.
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    StatusCode.ERROR -> {
                        // Only the first error's first detail message is shown. An errors list or
                        // detail list that is present but empty falls through to the generic dialog.
                        if (!it.errors.isNullOrEmpty() && !it.errors!!.get(0).detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(context!!, it.errors!!.get(0).detailModel?.get(0)!!.message)
                        } else {
                            // The generic dialog is shown only when DialogHelper.dialog is not
                            // already showing, which a null dialog counts as. This avoids stacking
                            // dialogs.
                            if (DialogHelper.dialog?.isShowing != true) (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                            Log.d("SomeException", "throwable")
                        }
                    }
                }
            })
    }

    private fun getGiftsCard() {
        // Observing with the view as lifecycle owner stops updates once the view is
        // destroyed. Each call adds another observer to whatever LiveData the view model returns.
        viewModel.getGiftCard().observe(viewLifecycleOwner,
            Observer<GiftCards> {
                when(it?.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        val data = it.data
                        // Runs on every SUCCESS, rebuilding the grid and, when trending cards
                        // exist, starting a fresh earned-points request.
                        setUpData(data)

                        showSingleProgress = false
                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    StatusCode.ERROR -> {
                        if (!it.errors.isNullOrEmpty() && !it.errors!!.get(0).detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(context!!, it.errors!!.get(0).detailModel?.get(0)!!.message)
                        } else {
                            if (DialogHelper.dialog?.isShowing != true) (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                            Log.d("SomeException", "throwable")
                        }

                        showSingleProgress = false
                    }
                }
            })
    }

    private fun setupTopBanners(data: List<HomeBannerData>?) {
        // Auto-scroll with a delay argument of 3000 starts only when banners exist; the empty
        // branch still installs an adapter, so every delivery replaces the pager's adapter.
        if (data != null && data.isNotEmpty()){

            vp_home_banner.adapter = HomeBannerViewPagerAdapter(data,"gift")
            vp_home_banner.startAutoScroll(3000)
        } else{
            vp_home_banner.adapter = HomeBannerViewPagerAdapter(emptyList(),"gift")
        }
    }

    private fun initRecycler() {

    }

    private fun setHomeBannerData(data: List<HomeBannerData>) {

    }

    /**
     * Partitions the delivered cards into trending and other cards, fills the grid, and either
     * hands trending cards to the points lookup or, with none, hides all three shimmers at once.
     */
    private fun setUpData(data: ArrayList<GiftCardData>?) {
        val trendingGiftCards: ArrayList<GiftCardData> = arrayListOf()
        val allOtherGiftCards: ArrayList<GiftCardData> = arrayListOf()
        // A null data list is treated as empty, both here and when added to offersRegiste below.
        if (data != null && data.size > 0){
            data!!.forEach {
                // A card is trending only when campaignCode is non-null, is not the literal
                // "None", and isFeatured equals "true" in any case. For example, cards (code "A1",
                // "TRUE"), (code "None", "true") and (null, "true") give one trending card and two
                // grid cards.
                if (it.campaignCode != null && it.campaignCode != "None" && it.isFeatured.equals("true", ignoreCase = true) ){
                    trendingGiftCards.add(it)
                }else{
                    allOtherGiftCards.add(it)
                }
            }
        }
        offersRegiste.addAll(data.orEmpty())
        // The grid always gets a two-column layout manager, but its adapter is replaced only when
        // there are non-trending cards; with none, any adapter from an earlier delivery stays.
        val gridLayoutManager = GridLayoutManager(context, 2)
        view!!.rv_gift_card.layoutManager = gridLayoutManager
        if (allOtherGiftCards.isNotEmpty()){
            view!!.rv_gift_card.adapter = GiftCardAdapter(allOtherGiftCards)
        }

        // With trending cards, the shimmers keep running until the points request settles; without
        // them, no further loading follows, so they are hidden here.
        if (trendingGiftCards.size > 0){
            view!!.rv_trending_gift_card
            //Get My Points
            getEarnedPoints(trendingGiftCards)
        }else{
            view!!.shimmer_view_container.stopShimmerAnimation()
            view!!.shimmer_view_container.visibility = View.GONE
            view!!.shimmer_view_container1.stopShimmerAnimation()
            view!!.shimmer_view_container1.visibility = View.GONE
            view!!.shimmer_view_container2.stopShimmerAnimation()
            view!!.shimmer_view_container2.visibility = View.GONE
        }
    }



    /**
     * The trending list is captured by the observer, so each delivery is matched against the cards
     * from the setUpData call that started this request.
     */
    private fun getEarnedPoints(trendingGiftCards: ArrayList<GiftCardData>) {
        viewModel.getEarnedPoints("offers:points").observe(viewLifecycleOwner,
            Observer<EarnedRegisteredUserResponseModel> {
                // NETWORK_ERROR leaves the shimmers running, while ERROR and BADECCEPTION both
                // hide them.
                when(it?.statusCode) {
                    StatusCode.START -> {
                        showSingleProgress
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        val data = it.data
                        setTrendingGiftCards(data,trendingGiftCards)

                        showSingleProgress = false
                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    // The shimmers are hidden before any message, so the trending row stops
                    // animating whichever error feedback follows.
                    StatusCode.ERROR -> {
                        //Hide Shimmer
                        view!!.shimmer_view_container.stopShimmerAnimation()
                        view!!.shimmer_view_container.visibility = View.GONE
                        view!!.shimmer_view_container1.stopShimmerAnimation()
                        view!!.shimmer_view_container1.visibility = View.GONE
                        view!!.shimmer_view_container2.stopShimmerAnimation()
                        view!!.shimmer_view_container2.visibility = View.GONE

                        if (!it.errors.isNullOrEmpty() && !it.errors!!.get(0).detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(context!!, it.errors!!.get(0).detailModel?.get(0)!!.message)
                        } else {
                            if (DialogHelper.dialog?.isShowing != true) (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                            Log.d("SomeException", "throwable")
                        }

                        showSingleProgress = false
                    }
                    // Only hides the shimmers; no message is shown and the trending adapter is
                    // left as it was.
                    StatusCode.BADECCEPTION -> {
                        //Hide Shimmer
                        view!!.shimmer_view_container.stopShimmerAnimation()
                        view!!.shimmer_view_container.visibility = View.GONE
                        view!!.shimmer_view_container1.stopShimmerAnimation()
                        view!!.shimmer_view_container1.visibility = View.GONE
                        view!!.shimmer_view_container2.stopShimmerAnimation()
                        view!!.shimmer_view_container2.visibility = View.GONE
                    }
                }
            })
    }

     /**
      * Matches each trending card against every points entry by code and copies the entry's title,
      * logo link and description onto the card object itself, mutating the caller's list. For
      * example, trending codes A and B with entries coded B and C yield a one-card list holding B,
      * updated from the entry; A is dropped. If two entries share a code, the card is updated and
      * added once per entry.
      */
     private fun setTrendingGiftCards(
        offerGiftCard: ArrayList<EarnedListRegisteredUserModel>?,
        trendingGiftCards: ArrayList<GiftCardData>
    ) {
        //Hide Shimmer
        view!!.shimmer_view_container.stopShimmerAnimation()
        view!!.shimmer_view_container.visibility = View.GONE
        view!!.shimmer_view_container1.stopShimmerAnimation()
        view!!.shimmer_view_container1.visibility = View.GONE
        view!!.shimmer_view_container2.stopShimmerAnimation()
        view!!.shimmer_view_container2.visibility = View.GONE


        val trendingGiftCardData: ArrayList<GiftCardData> = arrayListOf()
        if (trendingGiftCards.size > 0){
            // A null points list matches no trending cards.
            if (offerGiftCard != null && offerGiftCard.size > 0){
                for (trendingGiftCard in trendingGiftCards) {
                    for (offerCard in offerGiftCard){
                        // campaignCode is non-null for every trending card, so a null offer code
                        // never matches.
                        if (offerCard.offerDetailResponse.code.equals(trendingGiftCard.campaignCode)){
                            trendingGiftCard.giftTitle = offerCard.offerDetailResponse.title
                            trendingGiftCard.giftImageLogo = offerCard.offerDetailResponse.logoImageLink
                            trendingGiftCard.giftDescription = offerCard.offerDetailResponse.description
                            trendingGiftCardData.add(trendingGiftCard)
                        }
                    }
                }
            }
        }
        // Set even when nothing matched, which gives an empty trending row.
        view!!.rv_trending_gift_card.adapter = TrendingGiftCardAdapter(trendingGiftCardData)
    }

    /**
     * Runs before onCreateView, so listener and viewModel are ready by the time onViewCreated uses
     * them.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        // activity is non-null while attached; getting the view model from the activity's provider
        // returns the existing instance when one is already stored.
        viewModel = ViewModelProviders.of(activity!!).get(GiftsViewModel::class.java)

    }

    /**
     * Runs after onViewCreated, so view is present. Animations restart on each resume even when
     * loaded data has already hidden the containers, since visibility is not touched here.
     */
    override fun onResume() {
        super.onResume()
        view!!.shimmer_view_container.startShimmerAnimation()
        view!!.shimmer_view_container1.startShimmerAnimation()
        view!!.shimmer_view_container2.startShimmerAnimation()
    }

    /**
     * Stops the animations before super.onPause, while the view is still present.
     */
    override fun onPause() {
        view!!.shimmer_view_container.stopShimmerAnimation()
        view!!.shimmer_view_container1.stopShimmerAnimation()
        view!!.shimmer_view_container2.stopShimmerAnimation()
        super.onPause()
    }
}
