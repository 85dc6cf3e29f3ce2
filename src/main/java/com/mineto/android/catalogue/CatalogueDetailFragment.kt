/*
 * Shows one product passed in the fragment arguments, with its price, reward points, image pager
 * and an HTML description opened in a bottom sheet, and lets a signed-in customer add it to the
 * cart. A click on either order view first loads the cart in getShopingDetails, which sets the
 * shared flag to 1 when the product is already there, and then calls updateAddToCart. With flag 0
 * that posts the item and then either opens the cart screen (action "1") or tells the host
 * activity (action "2"); with flag 1 it only navigates or shows a toast. The host activity must
 * implement OnFragmentListener before any view is built, because setUpData and updateAddToCart
 * dereference the listener with !!.
 */
package com.mineto.android.catalogue

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.catalogue.adapter.ProductImagesViewPagerAdapter
import com.mineto.android.catalogue.model.CatalogueDataModel
import com.mineto.android.catalogue.viewmodel.CatalogueViewModel
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentCatalogueDetailBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.shopingCart.model.AddCartRequest
import com.mineto.android.shopingCart.model.AddToCartModel
import com.mineto.android.shopingCart.viewmodel.ShopingCartViewModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import kotlinx.android.synthetic.main.fragment_catalogue_detail.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for its own views, so onClick routes every tap by view id.
 */
class CatalogueDetailFragment : Fragment(), View.OnClickListener {

    private lateinit var viewModel: CatalogueViewModel
    private lateinit var binding: FragmentCatalogueDetailBinding
    /**
     * Set only in onAttach; a host that does not implement OnFragmentListener never gets this far,
     * because onAttach throws.
     */
    private var listener: OnFragmentListener? = null
    /**
     * Flipped by toggleDescriptionView to track whether the inline description is shown.
     */
    var isDescriptionOpen = false
    /**
     * Cart view model whose data LiveData getShopingDetails observes to check cart contents.
     */
    private lateinit var vModel: ShopingCartViewModel
    /**
     * Sent as product_code and compared with each cart entry's productCode to detect duplicates.
     */
    private var productCode: String? = null
    private var productPrice: String? = null
    /**
     * Raw HTML text, rendered by descriptionBottomSheet after trimming and removing CRLF pairs.
     */
    var description = ""
    private var productPoints = 0
    /**
     * 0 means the product is not known to be in the cart; 1 means it is, or the host was already
     * told about the add.
     */
    var flag = 0
    /**
     * Set back to false when a catalogue or cart response arrives.
     */
    var showSingleProgress = false

    /**
     * The two order views differ only in the action code passed on: "1" opens the cart after
     * adding, "2" notifies the host.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.description_layout -> {
                descriptionBottomSheet()
            }

            R.id.cons_place_order -> {
                // With no stored customer code the tap does nothing, so guests cannot add items.
                val customerCode = Pref.getString(view.context, "customerCode", "")
                if (!customerCode.isNullOrEmpty()) {
                    // Reset so that getShopingDetails works out from the current cart whether the
                    // product is already in it.
                    flag = 0
                    getShopingDetails(
                        AddCartRequest(
                            user_code = Pref.getString(view.context, "customerCode", ""),
                            product_code = productCode,
                            quantity = "1",
                            item_type = "Product",
                            denomination = productPrice,
                            discount_price = productPrice
                        ), "1"
                    )
                }
            }

            R.id.sort_lay -> {
                val customerCode = Pref.getString(view.context, "customerCode", "")
                if (!customerCode.isNullOrEmpty()) {
                    flag = 0
                    getShopingDetails(
                        AddCartRequest(
                            user_code = Pref.getString(view.context, "customerCode", ""),
                            product_code = productCode,
                            quantity = "1",
                            item_type = "Product",
                            denomination = productPrice,
                            discount_price = productPrice
                        ), "2"
                    )
                }
            }

            R.id.add_to_cart_btn -> {
                descriptionBottomSheet()
            }
        }
    }

    /**
     * Throws if the host context does not implement OnFragmentListener, so a wrongly hosted
     * fragment fails at attach time rather than later.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)

        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_catalogue_detail,
            container,
            false
        )
        // Both view models are scoped to this fragment, so each fragment instance gets its own
        // instances.
        viewModel = ViewModelProviders.of(this).get(CatalogueViewModel::class.java)
        vModel = ViewModelProviders.of(this).get(ShopingCartViewModel::class.java)
        // The progress indicator is a shared singleton that every request in this fragment shows
        // and hides.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flag = 0
        initView()
    }

    /**
     * Requires a CatalogueDataModel under the "productlist" argument and a non-null description;
     * the cast or the !! throws if either is missing.
     */
    private fun initView() {
        description_layout.setOnClickListener(this)
        cons_place_order.setOnClickListener(this)
        sort_lay.setOnClickListener(this)
        val catalogueResponseModel: CatalogueDataModel =
            arguments?.get("productlist") as CatalogueDataModel
        setUpData(catalogueResponseModel)
        description = catalogueResponseModel.description!!
        productCode = catalogueResponseModel.code
        productPrice = catalogueResponseModel.price

        binding.tvAmount.text = getString(R.string.rupay) + " " + productPrice.toString()
        // Four points are earned per unit of price
        productPoints =
            catalogueResponseModel.price!!.toInt() * "4".toInt() * 1
        binding.tvPointEarned.text = "Pts : " + productPoints.toString()

        // The pager gets a single image URL string, not a list.
        setupProductImagesViewPager(catalogueResponseModel.image)
    }

    /**
     * Posts the item only while flag is 0; with flag 1 no request is made and the user is either
     * sent to the cart or told that the item is already there.
     */
    fun updateAddToCart(addToCartRequest: AddCartRequest, buttonClicked: String) {
        if (flag == 0) {
            // Shown here and hidden again in each success, error and failure branch of the
            // callback.
            CustumProgressBar.customProgress!!.showProgress(context, "", true)
            ApiServiceClient.createInstance().addProductCart(addToCartRequest)
                .enqueue(object : Callback<AddToCartModel> {
                    override fun onResponse(
                        call: Call<AddToCartModel>,
                        response: Response<AddToCartModel>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            CustumProgressBar.customProgress.hideProgress()
                            activity?.let { Utils.hideKeyPad(it) }
                            // Action "1" opens the cart screen; action "2" notifies the host once
                            // and then sets flag to 1, so a later check sees the item as already
                            // added.
                            if (buttonClicked == "1") {
                                try {
                                    view?.findNavController()!!
                                        .navigate(R.id.action_shoping_card)
                                } catch (e: Exception) {

                                }

                            } else {
                                // Checks flag again so the host is notified at most once per add,
                                // even if flag changed while the request was in flight.
                                if (flag == 0) {
                                    listener!!.onAddToCart()
                                    flag = 1
                                }
                            }
                        } else {
                            Log.d("DEBUG", "MyApplication response.unSuccessful")
                            CustumProgressBar.customProgress.hideProgress()
                        }
                    }

                    override fun onFailure(call: Call<AddToCartModel>, t: Throwable) {
                        CustumProgressBar.customProgress.hideProgress()
                    }
                })
        } else if (flag == 1) {
            if (buttonClicked == "1") {
                Bundle()
                try {
                    CustumProgressBar.customProgress.hideProgress()
                    view!!.findNavController().navigate(
                        R.id.action_shoping_card
                    )
                } catch (e: IllegalArgumentException) {
                }
            } else {
                Toast.makeText(context, "Item already in the cart", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Fetches a product by code and, on success, refreshes the same fields as initView: binding,
     * code, price, points and images.
     */
    private fun getCatalogueDetail(catalogueCode: String) {
        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        viewModel.getCatalogueDetail(catalogueCode)
            .observe(this as LifecycleOwner, Observer { catalogueResponseModel ->

                when (catalogueResponseModel?.statusCode) {

                    // The progress indicator was already shown before observing, so START only
                    // hides the keyboard.
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)

                        showSingleProgress = false
                    }

                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()

                        // Shows the first detail message of the first error when one exists;
                        // otherwise it falls back to a generic dialog.
                        if (!catalogueResponseModel.errors.isNullOrEmpty() && !catalogueResponseModel.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                catalogueResponseModel.errors!![0].detailModel?.get(0)!!.message
                            )
                        } else {
                            // Skips the dialog when another DialogHelper dialog is already
                            // showing, so dialogs do not stack.
                            if (DialogHelper.getDialog()?.isShowing != true)
                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }

                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()

                        Utils.hideKeyPad(activity!!)
                        setUpData(catalogueResponseModel.data)
                        // Later cart checks and add requests use the code and price from the
                        // fetched data instead of the arguments.
                        productCode = catalogueResponseModel.data!!.code

                        productPrice = catalogueResponseModel.data.price

                        binding.tvAmount.text =
                            getString(R.string.rupay) + " " + productPrice.toString()
                        // Same rule as in initView: a price of "120" shows "Pts : 480".
                        productPoints =
                            catalogueResponseModel.data.price!!.toInt() * "4".toInt() * 1
                        binding.tvPointEarned.text = "Pts : " + productPoints.toString()
                        setupProductImagesViewPager(catalogueResponseModel.data!!.image)

                        showSingleProgress = false
                    }

                    // Shows the network dialog with an empty message and leaves showSingleProgress
                    // unchanged.
                    StatusCode.NETWORK_ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    else -> {
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun setUpData(data: CatalogueDataModel?) {
        binding.data = data
        listener!!.setTootlBarTitle("Product Detail")
        tv_amount.text = getString(R.string.rupay) + " " + data!!.price
    }

    /**
     * The tab layout follows the pager with auto-refresh on, so its indicator updates when the
     * adapter changes.
     */
    private fun setupProductImagesViewPager(imageUrl: String?) {
        val adapter = ProductImagesViewPagerAdapter(imageUrl)
        product_images_viewpager.adapter = adapter
        product_images_tab_layout.setupWithViewPager(product_images_viewpager, true)
    }

    /**
     * Open shows the description text with the down arrow; closed hides the text and shows the
     * plain arrow.
     */
    private fun toggleDescriptionView() {
        isDescriptionOpen = !isDescriptionOpen

        if (isDescriptionOpen) {
            description_text_view.visibility = View.VISIBLE
            arrow_img_view.setImageResource(R.drawable.down_arrow)
        } else {
            description_text_view.visibility = View.GONE
            arrow_img_view.setImageResource(R.drawable.arrow)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cartData.removeObserver(Observer<AddToCartModel> { })
    }

    /**
     * Reuses the bottom_term_condition layout, retitled "Descriptions", and the cross icon
     * dismisses the sheet.
     */
    private fun descriptionBottomSheet() {
        val bottomSheetDialogView = layoutInflater.inflate(R.layout.bottom_term_condition, null)
        val termsConditionDialogBuilder = BottomSheetDialog(activity!!)
        termsConditionDialogBuilder.setContentView(bottomSheetDialogView)
        val tvTitle = bottomSheetDialogView.findViewById(R.id.tv_title) as CustomFontTextView
        tvTitle.text = "Descriptions"


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bottomSheetDialogView.findViewById<CustomFontTextView>(R.id.tv_term_condition).text =
                Html.fromHtml(
                    description.trim().replace("\r\n", ""),
                    Html.FROM_HTML_MODE_LEGACY
                ) // for 24 api and more

        } else {
            bottomSheetDialogView.findViewById<CustomFontTextView>(R.id.tv_term_condition).text =
                Html.fromHtml(description.trim().replace("\r\n", ""))// or for older api
        }
        val imgCross = bottomSheetDialogView.findViewById<ImageView>(R.id.img_cross)
        imgCross.setOnClickListener { termsConditionDialogBuilder.dismiss() }
        termsConditionDialogBuilder.show()

    }


    // Loads the cart first so that a product already in it is not added again
    private fun getShopingDetails(addToCartRequest: AddCartRequest, buttonAction: String) {
        // Removes observers left by earlier taps, so each tap runs updateAddToCart once instead of
        // once per past observer.
        vModel.data.removeObservers(this)
        vModel.getShopingDetails("").observe(this,
            Observer { shoppingdata ->
                when (shoppingdata?.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    // Treated like ERROR: the add goes ahead with whatever flag holds, normally
                    // the 0 set in onClick.
                    StatusCode.BADECCEPTION -> {
                        updateAddToCart(addToCartRequest, buttonAction)
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)
                        // Example: cart [A, B] with productCode B sets flag to 1, so action "2"
                        // shows the toast; a cart without a match keeps the 0 set in onClick. A
                        // null products list throws.
                        if (shoppingdata.data!!.productsList!!.size > 0) {
                            for (productdata in shoppingdata.data!!.productsList!!) {
                                if (productCode == productdata.productCode) {
                                    flag = 1
                                }
                            }
                        } else {
                            flag = 0
                        }
                        // Clears the delivered result so a later observer does not receive this
                        // same cart response again.
                        if (vModel.data.value != null) {
                            vModel.data.value = null
                        }
                        updateAddToCart(addToCartRequest, buttonAction)
                    }
                    // On a network error nothing is added; only the dialog is shown.
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.ERROR -> {
                        updateAddToCart(addToCartRequest, buttonAction)
                        showSingleProgress = false
                    }
                }
            })
        // Clears any result still held in vModel.data so that it is not delivered again to a later
        // observer; a null value reaching the observer matches no branch and is ignored.
        if (vModel.data.value != null) {
            vModel.data.value = null
        }

    }
}
