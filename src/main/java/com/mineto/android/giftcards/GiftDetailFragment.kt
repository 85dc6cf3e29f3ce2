/*
 * Shows one gift card's details, lets the user pick a denomination and quantity and fill in sender
 * and recipient fields, then adds the card to the shopping cart or opens the cart screen. Card
 * data arrive either as a GiftCardData argument or are fetched by code through
 * GiftDetailViewModel. setUpData binds them and, for a featured card with a campaign code, asks a
 * Retrofit offer endpoint for a percentage or fixed discount before setGiftData picks the default
 * vendor's starting denomination. Points and amounts are held as integer strings in fields and are
 * recomputed by setThePointAmount whenever quantity or denomination changes. Adding to cart first
 * loads the cart through ShopingCartViewModel to set flag, which updateAddToCart reads to decide
 * whether to post the item, navigate or warn.
 */
package com.mineto.android.giftcards

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentGiftDetailsBinding
import com.mineto.android.giftcards.adapter.DenominationAdapter
import com.mineto.android.giftcards.model.GiftCardData
import com.mineto.android.giftcards.model.GiftCardDenomination
import com.mineto.android.giftcards.model.GiftDetailCard
import com.mineto.android.giftcards.model.GiftOfferResponseModel
import com.mineto.android.giftcards.viewmodel.GiftDetailViewModel
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.shopingCart.model.AddCartRequest
import com.mineto.android.shopingCart.model.AddToCartModel
import com.mineto.android.shopingCart.model.ShopingCartModel
import com.mineto.android.shopingCart.viewmodel.ShopingCartViewModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftDetailFragment : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Loads the card by code and posts add-to-cart requests. Like vModel, it is created in
     * onAttach, so it exists before init runs in onViewCreated.
     */
    private lateinit var viewModel: GiftDetailViewModel
    /**
     * Loads the user's current cart, so getShopingDetails can tell whether this card is already in
     * it.
     */
    private lateinit var vModel: ShopingCartViewModel
    private var listener: OnFragmentListener? = null
    /**
     * 0 means the card was not found in the cart (or the cart lookup failed), so updateAddToCart
     * posts it. 1 means it is already there or has just been added. Both order buttons reset it to
     * 0 before the cart check runs.
     */
    var flag = 0
    private var isExpanded = false
    /**
     * Read only in updateAddToCart's START branch to choose whether the progress bar shows. Every
     * other branch that touches it sets it back to false.
     */
    var showSingleProgress = false
    lateinit var recyclerView: RecyclerView
    /**
     * Upper bound for the quantity counter, taken from the default vendor in setGiftData and
     * enforced by the plus button.
     */
    private var maxQuality = 0
    private var isDiscount = false
    /**
     * Either "percentage" or "fixed", set from the offer response. It picks the branch
     * setThePointAmount uses once giftValues is non-empty.
     */
    private var giftDiscount = ""
    /**
     * Raw offer value from the offer response. An empty string means no discount, which both
     * setThePointAmount and AddToCart test.
     */
    private var giftValues = ""
    /**
     * totalAmount, discountAmount and totalPoints hold whole numbers as strings and are parsed
     * with toInt wherever they are used.
     */
    private var totalAmount = ""
    private var discountAmount = ""
    private var totalPoints = ""
    private var giftTermCondition = ""
    /**
     * Product code of the shown card, used for the detail fetch, for matching cart items and in
     * the cart request.
     */
    private var code = ""
    /**
     * Value of the selected denomination. It stays empty until setGiftData or changeValues sets
     * it, and the plus and minus buttons do nothing while it is empty.
     */
    private var fixValue = ""
    private lateinit var binding: FragmentGiftDetailsBinding

    /**
     * Fails fast with a RuntimeException when the host does not implement OnFragmentListener,
     * because later code calls listener!! for the toolbar title and cart callbacks.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        viewModel = ViewModelProviders.of(this).get(GiftDetailViewModel::class.java)
        vModel = ViewModelProviders.of(this).get(ShopingCartViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_details, container, false)
        // Sets the shared progress instance before any showProgress or hideProgress call in this
        // fragment uses customProgress.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance();
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because it reaches widgets through view!!,
        // which is only set once onCreateView has returned.
        init()
    }

    /**
     * Shows the progress dialog and removes observers left on viewModel.data by an earlier call,
     * then observes the result for the current code. SUCCESS hands the card to setUpData. ERROR
     * shows the first detail message as a toast when there is one, otherwise a generic dialog.
     * NETWORK_ERROR shows the host's network dialog.
     */
    private fun getGiftsDetails() {
        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        viewModel.data.removeObservers(this)
        viewModel.getGiftDetails(code).observe(
                this,
                Observer<GiftDetailCard> { data ->
                    when (data?.statusCode) {
                        StatusCode.START -> {
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.SUCCESS -> {
                            CustumProgressBar.customProgress.hideProgress();
                            Utils.hideKeyPad(activity!!)
                            setUpData(data.data)

                            showSingleProgress = false
                        }
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress.hideProgress();
                            if (!data.errors.isNullOrEmpty() && !data.errors!![0].detailModel.isNullOrEmpty()) {
                                Utils.showShortToast(context!!, data.errors!![0].detailModel!![0].message)
                            } else {
                                // Skips the generic dialog when DialogHelper already has one
                                // showing, so repeated errors do not stack dialogs.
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
                            CustumProgressBar.customProgress.hideProgress()
                            (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.NETWORK_ERROR,
                                    ""
                            )
                        }
                    }
                })
        // Clears any value left in viewModel.data once the new observer is attached.
        if (viewModel.data.value != null) {
            viewModel.data.value = null
        }
    }

    /**
     * With flag 0 it posts the request and observes the result. On SUCCESS, action "1" navigates
     * to the cart and action "2" calls listener.onAddToCart and sets flag to 1. With flag 1
     * nothing is posted: "1" still navigates to the cart and any other action shows an "already in
     * the cart" toast.
     */
    private fun updateAddToCart(addToCartRequest: AddCartRequest, buttonAction: String) {
        viewModel.cartData.removeObservers(this)
        if (flag == 0) {
            CustumProgressBar.customProgress.hideProgress();
            viewModel.updateAddToCart(addToCartRequest).observe(
                    this,
                    Observer<AddToCartModel> { data ->
                        when (data?.statusCode) {
                            StatusCode.START -> {
                                // During START the inline progress bar stays hidden if
                                // showSingleProgress is set, otherwise it is shown.
                                if (showSingleProgress)
                                    view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                                else view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                                Utils.hideKeyPad(activity!!)
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {

                                CustumProgressBar.customProgress.hideProgress();
                                view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                                Utils.hideKeyPad(activity!!)
                                if (buttonAction == "1") {

                                    var bundle = Bundle();
                                    try {
                                        // NavController.navigate throws IllegalArgumentException
                                        // when the action is not reachable from the current
                                        // destination, for example after a repeated tap once the
                                        // cart is already open, so the exception is swallowed.
                                        view!!.findNavController().navigate(R.id.action_shoping_card)

                                    } catch (e: IllegalArgumentException) {
                                    }

                                } else if (buttonAction == "2") {
                                    // Guards listener.onAddToCart so it runs at most once for each
                                    // time flag starts at 0.
                                    if (flag == 0) {

                                        listener!!.onAddToCart()
                                        flag = 1
                                    }
                                }
                                showSingleProgress = false

                            }
                            StatusCode.ERROR -> {
                                view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                                        View.GONE
                                if (!data.errors.isNullOrEmpty() && !data.errors!![0].detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(context!!, data.errors!![0].detailModel!![0].message)

                                } else {
                                    if (DialogHelper.getDialog()?.isShowing != true) {
                                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                                    }
                                    Log.d("SomeException", "throwable")
                                }
                                showSingleProgress = false

                            }
                            StatusCode.NETWORK_ERROR -> {
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }
                        }


                    })
            // Clears the stored cart result after subscribing, as getGiftsDetails does for
            // viewModel.data.
            if (viewModel.cartData.value != null) {
                viewModel.cartData.value = null
            }
        } else if (flag == 1) {
            view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            if (buttonAction == "1") {
                val bundle = Bundle()
                try {
                    view!!.findNavController().navigate(R.id.action_shoping_card)

                } catch (e: IllegalArgumentException) {
                }
            } else {
                Toast.makeText(context, "Item already in the cart", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Binds the card to the layout, sets the toolbar title from it and stores its code for later
     * cart calls. Glide uses the same placeholder drawable while loading and on error. The
     * redemption card is hidden when the description is null, empty or blank. Otherwise the
     * description is rendered as HTML with CR LF pairs removed.
     */
    private fun setUpData(data: GiftCardData?) {
        binding.data = data
        listener!!.setTootlBarTitle(data!!.title)
        code = "${data.code}"
        if (!arguments!!.getString("isdiscount").isNullOrEmpty()) {
            if (arguments!!.getString("isdiscount") == "true") {
                isDiscount = true
            } else isDiscount = false
        }

        Glide.with(binding.itemImgView)
                .load("${data.image}")
                .placeholder(R.drawable.placeholder_products)
                .error(R.drawable.placeholder_products)
                .into(binding.itemImgView)
        // The second test catches a description made only of whitespace, which passes
        // isNullOrEmpty but trims to an empty string.
        if (data.description.isNullOrEmpty() || data.description?.trim().toString() == "") {
            view!!.findViewById<CardView>(R.id.crd_redemption).visibility = View.GONE
        } else {
            // API 24 and above use the two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY;
            // older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view!!.findViewById<CustomFontTextView>(R.id.tv_description)!!.setText(
                        Html.fromHtml(
                                data.description?.trim().toString().replace("\r\n", ""),
                                Html.FROM_HTML_MODE_LEGACY
                        )
                )
            } else
                view!!.findViewById<CustomFontTextView>(R.id.tv_description)!!.setText(
                        Html.fromHtml(
                                data.description?.trim().toString().replace("\r\n", "")
                        )
                )
        }

        // An offer lookup happens only when campaignCode is non-null, is not the literal "None"
        // and isFeatured equals "true" ignoring case. In every other case prices are shown at once
        // with no discount.
        if (data.campaignCode != null && data.campaignCode!! != "None" && data.isFeatured.equals("true", ignoreCase = true)) {
            getGiftDetails(data, data.campaignCode!!)
        } else {
            CustumProgressBar.customProgress.hideProgress();
            setGiftData(data, "")
        }
    }

    /**
     * Walks the vendors and acts on each one whose vendorCode equals defaultVendorCode and that
     * has at least one denomination. From that vendor it sets fixValue, totalAmount and
     * totalPoints, maxQuality, the terms row and the denomination list. The offer callback may
     * call this more than once, and each call recomputes everything from the current quantity.
     */
    private fun setGiftData(data: GiftCardData, disount: String) {
        for (item in data.vendors!!) {
            if (data.defaultVendorCode == item!!.vendorCode) {
                if (item.denominations!!.size > 0) {
                    if (item.denominations?.get(0)?.valueType == "Fixed") {
                        // Points are the denomination value times 4 times the quantity. For
                        // example, value "500" at quantity 1 gives 500 * 4 * 1 = 2000 points and
                        // an amount of "500".
                        val count1 =
                                item.denominations?.get(0)?.fixValue!!.toInt() * "4".toInt()
                        // The quantity comes from the tv_quantity text, so that text must hold a
                        // valid integer or toInt throws.
                        val count: Int = count1 * view!!.findViewById<CustomFontTextView>(
                                R.id.tv_quantity
                        )!!.text.toString().toInt()
                        totalPoints = count.toString()
                        totalAmount = item.denominations?.get(0)!!.fixValue!!
                        fixValue = item.denominations?.get(0)?.fixValue!!
                        setThePointAmount(totalPoints, totalAmount)
                        maxQuality = item.maxQuality!!
                        if (!item.tnc.isNullOrEmpty()) {
                            binding.relTermCondition.visibility = View.VISIBLE
                            giftTermCondition = item.tnc!!
                        } else {
                            binding.relTermCondition.visibility = View.GONE
                        }
                        initRecycler(item.denominations!!)
                    } else {
                        // This local fixValue shadows the field of the same name; the field is
                        // assigned explicitly through this.fixValue.
                        var fixValue = item.denominations?.get(0)?.fixValue
                        if (item.denominations?.get(0)?.fixValue.isNullOrEmpty()) {
                            // When the first denomination has no value, the second one is used, so
                            // this path expects at least two denominations.
                            fixValue = item.denominations?.get(1)?.fixValue

                        }
                        val count1 =
                                fixValue!!.toInt() * "4".toInt()
                        val count: Int = count1 * view!!.findViewById<CustomFontTextView>(
                                R.id.tv_quantity
                        )!!.text.toString().toInt()
                        totalPoints = count.toString()
                        totalAmount = fixValue!!
                        this.fixValue = fixValue!!
                        setThePointAmount(totalPoints, totalAmount)
                        maxQuality = item.maxQuality!!
                        if (!item.tnc.isNullOrEmpty()) {
                            binding.relTermCondition.visibility = View.VISIBLE
                            giftTermCondition = item.tnc!!
                        } else {
                            binding.relTermCondition.visibility = View.GONE
                        }
                        initRecycler(item.denominations!!)

                    }
                }
            }
        }
    }

    /**
     * Calls specialOfferDetail2 with the stored customerCode and token, which default to empty
     * strings, and handles the reply asynchronously. Each nested entry whose redeemType is
     * "Discount-Percentage-Currency" or "Discount-Fix-Currency" stores its value and type, then
     * reruns setGiftData, so the last matching entry decides the discount. If no entry matches, or
     * the call fails or has no body, prices are shown without a discount.
     */
    private fun getGiftDetails(data: GiftCardData, campaignCode: String) {
        val apiService = ApiServiceClient.create()
        val customerCode = Pref.getString(view!!.context, "customerCode", "")!!
        val securityToken = Pref.getString(view!!.context, "token", "")!!
        val resultResponseModelCall = apiService.specialOfferDetail2(
                customerCode,
                campaignCode,
                securityToken
        )
        resultResponseModelCall.enqueue(object :
                Callback<GiftOfferResponseModel> {
            override fun onResponse(
                    call: Call<GiftOfferResponseModel>,
                    response: Response<GiftOfferResponseModel>
            ) {
                // The callback can arrive after the fragment's view is destroyed. Returning here
                // keeps the view!! and binding calls below from running without a view.
                if (view == null) {
                    CustumProgressBar.customProgress.hideProgress()
                    return
                }
                if (response.isSuccessful && response.body() != null) {
                    CustumProgressBar.customProgress.hideProgress()
                    response.body()!!.statusCode = StatusCode.SUCCESS;
                    var applied = false
                    // The offer description is shown only when the response holds at least one
                    // offer group.
                    if (response.body()!!.data!!.offerDetailResponse!!.data!!.size > 0) {
                        binding.tvGiftDesc.visibility = View.VISIBLE
                        binding.tvGiftDesc.text = response.body()!!.data!!.offerDetailResponse!!.description
                        for (item in response.body()!!.data!!.offerDetailResponse!!.data!!) {
                            for (item2 in item) {
                                if (item2!!.redeemType!! == "Discount-Percentage-Currency") {
                                    giftValues = "${item2.value}"
                                    giftDiscount = "percentage"
                                    applied = true
                                    setGiftData(data, giftValues)
                                } else if (item2.redeemType!! == "Discount-Fix-Currency") {
                                    giftValues = "${item2.value}"
                                    giftDiscount = "fixed"
                                    applied = true
                                    discountAmount = "${item2.value}"
                                    setGiftData(data, giftValues)
                                }
                            }

                        }
                    }
                    // Falls back to undiscounted prices when the response had offers but none with
                    // a recognised redeemType.
                    if (!applied) {
                        setGiftData(data, "")
                    }
                    showSingleProgress = false
                } else {
                    setGiftData(data, "")
                    CustumProgressBar.customProgress.hideProgress();
                }

            }

            // On failure the progress bar is hidden, a message is shown and prices are shown
            // with no discount.
            override fun onFailure(call: Call<GiftOfferResponseModel>, t: Throwable) {
                CustumProgressBar.customProgress.hideProgress();
                if (view == null) return
                setGiftData(data, "")
                Utils.showShortToast(context!!, getString(R.string.text_something_went_wrong))


            }
        })

    }

    /**
     * Rebuilds the horizontal denomination list each time setGiftData runs. The adapter receives
     * this fragment along with the denominations.
     */
    private fun initRecycler(value: List<GiftCardDenomination>) {
        recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_parent)
        recyclerView.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = DenominationAdapter(value, this)
    }

    /**
     * A GiftCardData stored under "giftlist" is bound at once. Otherwise a non-empty "code"
     * argument triggers a fetch. After that, click and radio listeners are attached to the
     * quantity buttons, the description toggle, both order buttons and the terms row.
     */
    fun init() {

        if (arguments?.get("giftlist") is GiftCardData) {
            setUpData(arguments?.get("giftlist") as GiftCardData)
        } else if (!arguments!!.getString("code").isNullOrEmpty()) {
            code = arguments!!.getString("code")!!
            getGiftsDetails()
        }

        view!!.findViewById<RadioGroup>(R.id.rg_gift_send)!!.setOnCheckedChangeListener(
                this
        )

        view!!.findViewById<ImageView>(R.id.img_minus)!!.setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.img_plus)!!.setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.rel_drop_dwn)!!.setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.cons_place_order)!!.setOnClickListener(
                this
        )
        view!!.findViewById<ConstraintLayout>(R.id.sort_lay)!!.setOnClickListener(this)
        binding.relTermCondition.setOnClickListener(this)

    }

    /**
     * Used when "buy for yourself" is checked: sender and receiver names become the stored first
     * and last name joined by a space, and email and mobile come from the stored profile.
     */
    fun setUpValue() {
        binding.tvSenderName.setText(
                Pref.getString(context!!, "user_name", "") + " " + Pref.getString(
                        context!!,
                        "last_name",
                        ""
                )
        )
        binding.tvRecieverName.setText(
                Pref.getString(context!!, "user_name", "") + " " + Pref.getString(
                        context!!,
                        "last_name",
                        ""
                )
        )
        binding.tvRecieverEmail.setText(Pref.getString(context!!, "user_email_id", ""))
        binding.tvRecieverMobile.setText(
                Pref.getString(context!!, "user_mobile_num", ""))
    }

    /**
     * Used when "send as gift" is checked; empties all four fields so the user enters the
     * recipient.
     */
    fun setUpValueSendOther() {
        binding.tvSenderName.setText("")
        binding.tvRecieverName.setText("")
        binding.tvRecieverEmail.setText("")
        binding.tvRecieverMobile.setText("")
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            //this is used for the adding the value
            R.id.img_plus -> {
                // Raises the quantity by one up to maxQuality, then recomputes the totals. For
                // example, fixValue "500" going from quantity 2 to 3 gives an amount of 1500 and
                // 500 * 4 * 3 = 6000 points before any discount.
                if (fixValue!!.isNotEmpty()) {
                    if (view!!.findViewById<CustomFontTextView>(R.id.tv_quantity)!!.text.toString().toInt() < maxQuality) {
                        val count =
                                view!!.findViewById<CustomFontTextView>(R.id.tv_quantity)!!.text.toString().toInt() + 1
                        view!!.findViewById<CustomFontTextView>(R.id.tv_quantity)!!.setText((count).toString())
                        val count1 = fixValue!!.toInt() * view!!.findViewById<CustomFontTextView>(R.id.tv_quantity)!!.text.toString().toInt()


                        val count2 =
                                fixValue!!.toInt() * "4".toInt()
                        val totalPoint: Int = count2 * view!!.findViewById<CustomFontTextView>(
                                R.id.tv_quantity
                        )!!.text.toString().toInt()
                        totalAmount = count1.toString()
                        totalPoints = totalPoint.toString()
                        setThePointAmount(totalPoints, totalAmount)
                    }
                }
            }

            //This is used for  for the subtracting the the values
            R.id.img_minus -> {


                if (fixValue!!.isNotEmpty()) {

                    // Lowers the quantity only when it is 2 or more, so it never drops below 1.
                    // For example, 2 becomes 1 and fixValue "500" then gives 500 and 2000 points.
                    if (view!!.findViewById<CustomFontTextView>(R.id.tv_quantity)!!.text.toString()
                                    .toInt() >= 2
                    ) {
                        view!!.findViewById<CustomFontTextView>(R.id.tv_quantity)!!
                                .setText(
                                        (view!!.findViewById<CustomFontTextView>(R.id.tv_quantity)!!.text.toString()
                                                .toInt() - 1).toString()
                                )
                        val count1 =
                                fixValue!!.toInt() * view!!.findViewById<CustomFontTextView>(
                                        R.id.tv_quantity
                                )!!.text.toString().toInt()


                        val count2 = fixValue!!.toInt() * "4".toInt()
                        val totalPoint: Int = count2 * view!!.findViewById<CustomFontTextView>(
                                R.id.tv_quantity
                        )!!.text.toString().toInt()

                        totalAmount = count1.toString()
                        totalPoints = totalPoint.toString()
                        setThePointAmount(totalPoints, totalAmount)
                    }
                }
            }


            R.id.rel_term_condition -> {
                termConditionBottom()
            }

            R.id.rel_drop_dwn -> {
                // The first tap shows a non-empty description and swaps in down_arrow. Any other
                // tap, or any tap while the description text is empty, hides it and restores the
                // plain arrow.
                if (view!!.findViewById<CustomFontTextView>(R.id.tv_description)!!.text.toString()
                                .isNotEmpty() && !isExpanded
                ) {
                    view!!.findViewById<CustomFontTextView>(R.id.tv_description)!!.visibility = View.VISIBLE
                    isExpanded = true
                    view!!.findViewById<ImageView>(R.id.img_redemption_drop)!!.setImageDrawable(
                            context!!.resources.getDrawable(
                                    R.drawable.down_arrow
                            )
                    )
                } else {
                    view!!.findViewById<CustomFontTextView>(R.id.tv_description)!!.visibility = View.GONE
                    isExpanded = false
                    view!!.findViewById<ImageView>(R.id.img_redemption_drop)!!.setImageDrawable(
                            context!!.resources.getDrawable(
                                    R.drawable.arrow
                            )
                    )
                }
            }

            // Both order buttons reset flag before the cart check. "1" (place order) ends on the
            // cart screen, and "2" (add to cart) stays here and notifies the listener.
            R.id.cons_place_order -> {
                flag = 0
                AddToCart(v!!, "1")
            }
            R.id.sort_lay -> {
                flag = 0
                AddToCart(v!!, "2")
            }
        }
    }

    /**
     * Opens a bottom sheet that shows the stored terms as HTML with CR LF pairs removed; the cross
     * icon dismisses it. The local view shadows the fragment's view inside this method.
     */
    private fun termConditionBottom() {
        val view = layoutInflater.inflate(R.layout.bottom_term_condition, null)
        val dialog = BottomSheetDialog(activity!!)
        dialog.setContentView(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.findViewById<CustomFontTextView>(R.id.tv_term_condition).text =
                    Html.fromHtml(giftTermCondition!!.trim().toString().replace("\r\n", ""), Html.FROM_HTML_MODE_LEGACY)
        } else
            view.findViewById<CustomFontTextView>(R.id.tv_term_condition).text =
                    Html.fromHtml(giftTermCondition!!.trim().toString().replace("\r\n", ""))
        view.findViewById<ImageView>(R.id.img_cross).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Does nothing unless a customerCode is stored. It checks sender name, receiver name, email
     * and phone in that order, and only the first failing field gets an error and focus. A valid
     * form builds an AddCartRequest whose last argument is fixValue without a discount or
     * discountAmount with one, then checks the cart through getShopingDetails.
     */
    fun AddToCart(v: View, buttonAction: String) {

        var cancel = false
        var focusView: View? = null
        if (!Pref.getString(v.context, "customerCode", "").isNullOrEmpty()) {
            val totalQuant =
                    binding.tvQuantity.text.toString()
            val senderName = binding.tvSenderName.text.toString()
            val revName = binding.tvRecieverName.text
                    .toString()
            val revEmail = binding.tvRecieverEmail.text
                    .toString()
            val revMobile = binding.tvRecieverMobile.text.toString()
            val description = binding.tvRecieverMessage.text.toString()

            // Check for valid user name.
            if (TextUtils.isEmpty(senderName)) {
                binding.tvSenderName.error =
                        getString(R.string.error_field_required1)
                cancel = true
                focusView = binding.tvSenderName

            } else if (TextUtils.isEmpty(revName)) {
                binding.tvRecieverName.error =
                        getString(R.string.error_field_required1)
                cancel = true
                focusView = binding.tvRecieverName

            } else if (TextUtils.isEmpty(revEmail) || !Utils.isValidEmail(revEmail)) {
                binding.tvRecieverEmail.error =
                        getString(R.string.error_invalid_email)
                cancel = true
                focusView = binding.tvRecieverEmail

            } else if (TextUtils.isEmpty(revMobile) || !Utils.isValidPhone(revMobile)
            ) {
                binding.tvRecieverMobile.error = getString(R.string.error_field_phone)
                cancel = true
                focusView = binding.tvRecieverMobile
            }

            if (cancel) {
// There was an error; focus the first
// form field with an error.
                focusView!!.requestFocus()
            } else if (giftValues == "") {
                // No offer applied: the unit value is passed as both the denomination and the
                // final price.
                AddCartRequest(
                        Pref.getString(v.context, "customerCode", ""),
                        code,
                        totalQuant,
                        "Giftcard",
                        fixValue,
                        senderName,
                        revName,
                        revEmail,
                        revMobile,
                        description, fixValue
                ).let {
                    getShopingDetails(it, buttonAction)
                }
            } else {
                //Discount case
                AddCartRequest(
                        Pref.getString(v.context, "customerCode", ""),
                        code,
                        totalQuant,
                        "Giftcard",
                        fixValue,
                        senderName,
                        revName,
                        revEmail,
                        revMobile,
                        description, discountAmount
                ).let {
                    getShopingDetails(it, buttonAction)
                }

            }

        }
    }

    /**
     * Makes value the selected denomination and recomputes the totals with the current quantity.
     * For example, value "1000" at quantity 2 gives 1000 * 4 * 2 = 8000 points and an amount of
     * 2000. value must be a non-null integer string.
     */
    fun changeValues(value: String?) {
        fixValue = value!!

        val count2 = value.toInt() * "4".toInt()
        val totalPoint: Int = count2 * view!!.findViewById<CustomFontTextView>(
                R.id.tv_quantity
        )!!.text.toString().toInt()
        val amount = value.toInt() * view!!.findViewById<CustomFontTextView>(
                R.id.tv_quantity
        )!!.text.toString().toInt()

        totalPoints = totalPoint.toString()
        totalAmount = amount.toString()
        setThePointAmount(totalPoints, totalAmount)
    }

    /**
     * With no discount it shows the given points and amount and hides the discount and
     * original-price views. With a discount it computes the discounted totals and per-unit
     * discountAmount, shows them, and shows amnt struck through as the original price.
     */
    fun setThePointAmount(points: String?, amnt: String?) {
        if (giftValues == "") {
            view!!.findViewById<CustomFontTextView>(R.id.tv_deni_points)!!.setText("Pts " + points)
            view!!.findViewById<CustomFontTextView>(R.id.tv_amnt)!!.setText(getString(R.string.rupay) + " " + amnt)
            view!!.findViewById<CustomFontTextView>(R.id.tv_discount)!!.visibility = View.GONE
            view!!.findViewById<CustomFontTextView>(R.id.tv_total_amnt)!!.visibility = View.GONE
        } else {

            if (giftDiscount == "percentage") { //This is for the fraction discount
                // Integer arithmetic, so results round down. For example, 10 percent on an amount
                // of 500 and 2000 points gives count 90, an amount of 90 * 500 / 100 = 450, points
                // of 1800 and a per-unit price of 450 when fixValue is 500.
                var count = (100 - giftValues!!.toInt()).toLong()
                var count3 = (count * amnt!!.toInt()) / 100
                var totalPoint3 = (count * points!!.toInt()) / 100
                totalPoints = totalPoint3.toString()
                totalAmount = count3.toString()
                var count4 = (100 - giftValues!!.toInt()).toLong()
                var valueDiscount = ((count4 * fixValue!!.toInt()) / 100)
                discountAmount = valueDiscount.toString()
            } else {
                //This is for the real discount value
                var value = totalAmount!!.toInt() - giftValues!!.toInt()
                var valueTotal = points!!.toInt() - giftValues!!.toInt() * "4".toInt()
                totalPoints = valueTotal.toString()
                totalAmount = value.toString()
                discountAmount = (fixValue!!.toInt() - giftValues!!.toInt()).toString()
            }
            view!!.findViewById<CustomFontTextView>(R.id.tv_deni_points)!!.setText("Pts " + totalPoints)
            view!!.findViewById<CustomFontTextView>(R.id.tv_amnt)!!.setText(getString(R.string.rupay) + " " + totalAmount)

            // ORs in the strike-through flag so any existing paint flags on the original-price
            // view are kept.
            view!!.findViewById<CustomFontTextView>(R.id.tv_total_amnt)!!.setPaintFlags(
                    view!!.findViewById<CustomFontTextView>(
                            R.id.tv_total_amnt
                    )!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            )
            view!!.findViewById<CustomFontTextView>(R.id.tv_total_amnt)!!.setText(amnt)
            view!!.findViewById<CustomFontTextView>(R.id.tv_discount)!!.setText("Discount:" + giftValues + "% OFF")
            view!!.findViewById<CustomFontTextView>(R.id.tv_discount)!!.visibility = View.VISIBLE
            view!!.findViewById<CustomFontTextView>(R.id.tv_total_amnt)!!.visibility =
                    View.VISIBLE
        }
    }

    /**
     * Swaps the form between the user's own details and blank recipient fields; any other checked
     * id leaves the fields as they are.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        if (checkedId == R.id.rb_buy_yourself) {
            setUpValue()
        } else if (checkedId == R.id.rb_send_gift) {
            setUpValueSendOther()
        }
    }

    /**
     * Loads the cart (with an empty-string argument) to set flag before updateAddToCart runs.
     * BADECCEPTION and ERROR are treated as "not in cart". SUCCESS sets flag to 1 when any product
     * code equals code and to 0 when the list is empty. NETWORK_ERROR only shows the host's
     * dialog, so nothing is posted.
     */
    private fun getShopingDetails(addToCartRequest: AddCartRequest, buttonAction: String) {
        vModel.data.removeObservers(this)
        vModel.getShopingDetails("").observe(
                this,
                Observer<ShopingCartModel> { data ->
                    when (data?.statusCode) {
                        StatusCode.START -> {
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.BADECCEPTION -> {
                            flag = 0
                            updateAddToCart(addToCartRequest, buttonAction)
                        }
                        StatusCode.SUCCESS -> {
                            Utils.hideKeyPad(activity!!)
                            // A non-empty cart without this code leaves flag unchanged, and the
                            // order buttons have already set it to 0.
                            if (data.data!!.productsList!!.size > 0) {
                                for (item in data.data!!.productsList!!) {
                                    if (code == item.productCode) {
                                        flag = 1
                                        break
                                    }
                                }
                            } else {
                                flag = 0
                            }
                            updateAddToCart(addToCartRequest, buttonAction)
                        }
                        StatusCode.ERROR -> {
                            flag = 0

                            updateAddToCart(addToCartRequest, buttonAction)
                            showSingleProgress = false
                        }
                        StatusCode.NETWORK_ERROR -> {
                            (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")

                        }
                    }
                })
        // Clears the stored cart result after subscribing, in the same way as viewModel.data and
        // viewModel.cartData.
        if (vModel.data.value != null) {
            vModel.data.value = null
        }
    }
}
