/*
 * Shows the shopping cart, lets the user change quantities or delete items, and lets them pay part
 * or all of the cost with loyalty points, either from their own wallet total or split across bank
 * programs entered in a bottom sheet. The cart, point-balance and bank-program requests are
 * observed as LiveData whose statusCode drives the progress bar, the cart or empty views and error
 * messages; updateValues then recomputes the rupee totals at four points per rupee from
 * subTotalAmount, convainceFee and pointToBeReedemed. Checkout either navigates to the address
 * step, opens PaymentActivity for the remaining amount, or, for voucher-only carts fully covered
 * by points, runs a chain: fetch a transaction token, redeem points, place the order, record it
 * with the transaction manager and show a success sheet. The host must implement
 * OnFragmentListener, and the error dialogs cast it to HomeActivity.
 */
package com.mineto.android.shopingCart

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.renderscript.RenderScript
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.mineto.android.R
import com.mineto.android.api.ApiService
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentShopingCartBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.payment.PaymentActivity
import com.mineto.android.recharge.dataRecharge
import com.mineto.android.shopingCart.adapter.ShopBankAdapter
import com.mineto.android.shopingCart.adapter.ShopingCardAdapter
import com.mineto.android.shopingCart.model.BankPointDataModel
import com.mineto.android.shopingCart.model.BankPointModel
import com.mineto.android.shopingCart.model.CartProductsList
import com.mineto.android.shopingCart.model.MultipleBankPintsRequest
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.shopingCart.model.ShopingCartModel
import com.mineto.android.shopingCart.model.TransactionCustomerRequest
import com.mineto.android.shopingCart.model.TransactionRedeemDetailRequest
import com.mineto.android.shopingCart.model.TransactionRequest
import com.mineto.android.shopingCart.model.UpdateQuantityRequest
import com.mineto.android.shopingCart.model.transaction.SavePaymentTransectionManager
import com.mineto.android.shopingCart.model.transaction.SaveTransactionDataModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionRequest
import com.mineto.android.shopingCart.model.transaction.TransactionDetailModel
import com.mineto.android.shopingCart.model.transaction.TransactionRecordModel
import com.mineto.android.shopingCart.viewmodel.AddressViewModel
import com.mineto.android.shopingCart.viewmodel.ShopingCartViewModel
import com.mineto.android.utils.BlurTransformation
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DateHelper
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for the cart headers and checkout targets and as the listener for the
 * redemption-mode RadioGroup. ShopingCardAdapter and ShopBankAdapter both receive this fragment,
 * which exposes public methods for quantity changes, deletes and per-bank point entry.
 */
class ShopingCartFragment : Fragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned in onAttach; every later use dereferences it with !!.
     */
    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentShopingCartBinding
    private lateinit var viewModel: ShopingCartViewModel
    private lateinit var viewModelAdd: AddressViewModel
    /**
     * A new dialog is created each time openBottomSheet2 runs; that sheet's confirm and close
     * handlers dismiss it through this field.
     */
    private lateinit var selectBankDialog: BottomSheetDialog
    /**
     * Record whether the promo and redemption sections are open, so each tap on their header flips
     * visibility and the arrow icon.
     */
    private var isPromoExpanded = false
    private var isReedemExpanded = false
    /**
     * Full cost in points, (subtotal + delivery fee) * 4, recomputed by updateValues only when no
     * points are pending. It therefore keeps the full-cost figure while a redemption is applied,
     * and checkout and the bank sheet compare against it. Example: 500 + 50 gives 2200.
     */
    private var requiredPoint = 0
    /**
     * Rupee total last shown by updateValues, kept as text; with points applied it holds the
     * remainder after the point value is deducted.
     */
    private var totalAmount: String = ""
    /**
     * Cart code from the last successful cart load; every quantity update and delete sends it.
     */
    private var cartCode: String = ""
    /**
     * Redemption mode sent to the address step when points exactly cover the cost: "0" until a
     * sheet confirms, "1" after the own-wallet sheet, "2" after the bank sheet. Partial and
     * point-free checkouts send "3" instead.
     */
    private var paymentProcess: String = "0"
    /**
     * Chosen points as digit text; empty means no redemption. Quantity changes and deletes reset
     * it to empty, and callCreateTokenTransaction turns an empty value into "0".
     */
    private var pointToBeReedemed: String = ""
    /**
     * Wallet plus participant-wallet total from getReedemPoints; stays empty until that request
     * succeeds with a wallet.
     */
    private var availablePoints: String = ""
    /**
     * Working value in points; the own-wallet sheet sets it to (subtotal + fee) * 4 as the upper
     * bound for an entry.
     */
    private var pintsNedded = 0
    /**
     * Integer rupee amounts taken from cart responses; every total and point figure is derived
     * from these two.
     */
    private var subTotalAmount = 0
    private var convainceFee = 0
    var enteredNumber = arrayOfNulls<Int>(1000)
    /**
     * Bank programs from getBankPointList; null until that request succeeds, and the bank sheet
     * gets an adapter only when this holds entries.
     */
    private var bankListData: List<BankPointDataModel>? = null
    var dataList = ArrayList<String>()
    private var shopingCartAdapter: ShopingCardAdapter? = null
    /**
     * isFastForward records which sheet the last radio choice opened, so a tap on bottom_sort
     * reopens the same one. The two Checked flags keep onCheckedChanged from opening a sheet again
     * for a mode that is already selected.
     */
    private var isFastForward = false
    private var isFastForwardChecked = false
    private var isFSelectedBankChecked = false

    /**
     * Bank-sheet entries keyed by row position: dataHashList keeps the typed text used for summing
     * and multiBankHashMap the matching request object. onTextChanged keeps both maps on the same
     * keys.
     */
    val dataHashList = HashMap<Int, String>()
    val multiBankHashMap = HashMap<Int, MultipleBankPintsRequest>()
    /**
     * Rebuilt from multiBankHashMap only when a bank sheet is confirmed, in updateTotalValue, and
     * emptied when the own wallet is confirmed. It is then serialized into "data" at checkout.
     */
    var multiBankList = ArrayList<MultipleBankPintsRequest>()
    /**
     * True when any cart item has itemType "Product". Such carts go through the address step,
     * while voucher-only carts pay or redeem directly. Checkout dereferences it with !!.
     */
    var isMixedorProduct: Boolean? = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with RuntimeException unless the host implements OnFragmentListener.
        if (context is OnFragmentListener)
            listener = context
        else throw RuntimeException(
            "$context must implement OnFragmentInteractionListener"
        )

        // Both view models are scoped to this fragment and created here, so they exist before
        // onViewCreated starts the requests.
        viewModel = ViewModelProviders.of(this).get(ShopingCartViewModel::class.java)
        viewModelAdd = ViewModelProviders.of(this).get(AddressViewModel::class.java!!)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through data binding, so the binding fields used below refer to views in
        // fragment_shoping_cart; the root becomes the fragment view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shoping_cart, container, false
        )
        return binding.root
    }

    /**
     * Cart details, the point balance and the bank programs load in parallel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is set through the host listener before any request starts.
        listener!!.setTootlBarTitle(getString(R.string.shoping_cart))
        // The headers, both checkout targets, the sort strip and the edit icon share this
        // fragment's onClick; the redemption RadioGroup reports to onCheckedChanged.
        requireView().findViewById<RelativeLayout>(R.id.rel_drop_dwn).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rel_reedem_points)
            .setOnClickListener(this)
        requireView().findViewById<RadioGroup>(R.id.rg_reedem_points).setOnCheckedChangeListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cons_place_order)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.bottom_sort).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.sort_lay).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_edit).setOnClickListener(this)
        // The three requests are independent and none waits for another; the cart, balance and
        // bank observers each hide progress_bar on their own success or error.
        getShopingDetails()
        getReedemPoints()
        getBankPointList()
    }

    /**
     * Dispatches taps by view id; any other id, or a null view, matches no branch and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles the promo section and swaps the arrow icon; isPromoExpanded is the only
            // record of the current state.
            R.id.rel_drop_dwn -> {
                if (!isPromoExpanded) {
                    requireView().findViewById<RelativeLayout>(R.id.rel_promo).visibility = View.VISIBLE
                    isPromoExpanded = true
                    requireView().findViewById<ImageView>(R.id.img_promo_drop).setImageDrawable(
                        context!!.resources.getDrawable(R.drawable.down_arrow)
                    )
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rel_promo).visibility = View.GONE
                    isPromoExpanded = false
                    requireView().findViewById<ImageView>(R.id.img_promo_drop).setImageDrawable(
                        context!!.resources.getDrawable(R.drawable.arrow)
                    )
                }
            }
            // Same toggle for the redemption section, driven by isReedemExpanded.
            R.id.rel_reedem_points -> {
                if (!isReedemExpanded) {
                    requireView().findViewById<LinearLayout>(R.id.lnr_reedem).visibility = View.VISIBLE
                    isReedemExpanded = true
                    requireView().findViewById<ImageView>(R.id.img_redemption_drop).setImageDrawable(
                        context!!.resources.getDrawable(R.drawable.down_arrow)
                    )
                } else {
                    requireView().findViewById<LinearLayout>(R.id.lnr_reedem).visibility = View.GONE
                    isReedemExpanded = false
                    requireView().findViewById<ImageView>(R.id.img_redemption_drop).setImageDrawable(
                        context!!.resources.getDrawable(R.drawable.arrow)
                    )
                }
            }

            // Both checkout targets share this path. pointToBeReedemed must be digits only, since
            // each branch calls toInt on it. Because requiredPoint is the full cost in points,
            // comparing the two picks full cover, partial cover or excess. Example: with
            // requiredPoint 2200, choosing 2500 points only shows a toast saying 300 more than
            // required and does not navigate.
            R.id.cons_place_order, R.id.sort_lay -> {
                val bundle = Bundle()
                if (pointToBeReedemed.isNotEmpty()) {
                    // Points exactly cover the cost. Selected banks are serialized into "data"
                    // and redeemed at the address step. With no bank list, mixed carts go to
                    // address entry and all-voucher carts redeem directly.
                    if (pointToBeReedemed.toInt() == requiredPoint) {
                        bundle.putString("points", pointToBeReedemed)
                        bundle.putString("paymentprocess", paymentProcess)
                        bundle.putString("amount", "")
                        if (multiBankList.size > 0) {
                            bundle.putString("data", Gson().toJson(multiBankList))
                            v!!.findNavController().navigate(R.id.action_address, bundle)
                        } else {
                            bundle.putString("data", "")
                            if (isMixedorProduct!!) {
                                v!!.findNavController().navigate(R.id.action_address, bundle)
                            } else {
                                callCreateTokenTransaction(v!!)
                            }
                        }
                    } else if (requiredPoint > pointToBeReedemed.toInt()) {
                        // Partial cover: any bank split is still sent as JSON in "data", and the
                        // rest is paid with money under paymentprocess "3".
                        if (multiBankList.size > 0) {
                            bundle.putString("data", Gson().toJson(multiBankList))
                        } else {
                            bundle.putString("data", "")
                        }
                        // Remainder in rupees is the cost minus the point value at four points per
                        // rupee, using integer division. Example: subtotal 500, fee 50 and 1000
                        // points give 550 - 250 = 300; 1003 points also deduct only 250.
                        var amountTo = 0;
                        amountTo = subTotalAmount + convainceFee;
                        amountTo -= (pointToBeReedemed.toInt() / 4)
                        bundle.putString("paymentprocess", "3")
                        bundle.putString("points", pointToBeReedemed)
                        bundle.putString("amount", "" + amountTo)
                        // Carts with a product need an address first; voucher-only carts go
                        // straight to PaymentActivity with empty address extras.
                        if (isMixedorProduct!!) {
                            v!!.findNavController().navigate(R.id.action_address, bundle)
                        } else {
                            val intent = Intent(context, PaymentActivity::class.java)
                            intent.putExtra("points", pointToBeReedemed)
                            intent.putExtra("amount", "" + amountTo)
                            intent.putExtra("data", bundle.getString("data"))
                            intent.putExtra("address", "")
                            intent.putExtra("address_detail", "")
                            startActivity(intent)
                        }
                    } else
                        Toast.makeText(
                            v!!.context,
                            "You have entered " + ((pointToBeReedemed.toInt() - requiredPoint)) + " more than required",
                            Toast.LENGTH_SHORT
                        ).show()
                } else {
                    // No points chosen: the whole cost is paid with money, with empty points and
                    // data. Example: subtotal 500 and fee 50 send amount 550.
                    var amountTo = 0;
                    amountTo = subTotalAmount + convainceFee;
                    bundle.putString("paymentprocess", "3")
                    bundle.putString("points", "")
                    bundle.putString("amount", "" + amountTo)
                    bundle.putString("data", "")
                    if (isMixedorProduct!!) {
                        v!!.findNavController().navigate(R.id.action_address, bundle)
                    } else {
                        val intent = Intent(context, PaymentActivity::class.java)
                        intent.putExtra("points", "")
                        intent.putExtra("amount", "" + amountTo)
                        intent.putExtra("data", "")
                        intent.putExtra("address", "")
                        intent.putExtra("address_detail", "")
                        startActivity(intent)
                    }
                }

            }
            // Reopens the sheet for the mode last chosen on the RadioGroup: the own-wallet sheet
            // after fast forward, otherwise the bank sheet.
            R.id.bottom_sort -> {
                if (isFastForward) {
                    openBottomSheet()
                } else {
                    openBottomSheet2()
                }
            }
            // Removes the cart, itself included, from the back stack and then opens the home
            // fragment.
            R.id.img_back -> {
                val navController = Navigation.findNavController(v!!)
                navController.popBackStack(R.id.shopingCartFrag, true)
                navController.navigate(R.id.homeFragment)
            }

        }

    }

    /**
     * A sheet opens only on the change into a mode; the Checked flags block a repeat when the same
     * button is reported again, and choosing one mode clears the other's flag. The edit icon
     * becomes visible for either mode.
     */
    override fun onCheckedChanged(radioGrop: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_fast_forward -> {
                requireView().findViewById<ImageView>(R.id.img_edit).visibility = View.VISIBLE
                if (binding.rbFastForward.isChecked && !isFastForwardChecked) {
                    isFastForward = true
                    isFastForwardChecked = true
                    isFSelectedBankChecked = false
                    openBottomSheet()
                }
            }
            R.id.rb_select_bank -> {
                requireView().findViewById<ImageView>(R.id.img_edit).visibility = View.VISIBLE
                val bundle = Bundle()
                if (binding.rbSelectBank.isChecked && !isFSelectedBankChecked) {
                    openBottomSheet2()
                    isFastForward = false
                    isFastForwardChecked = false
                    isFSelectedBankChecked = true
                }
            }
        }
    }

    /**
     * Builds a fresh bank-program sheet on every call. ShopBankAdapter receives multiBankHashMap,
     * so entries made earlier during this fragment's life are handed to the new sheet; confirming
     * sums all entries through updateTotalValue.
     */
    private fun openBottomSheet2() {
        val sheetView = layoutInflater.inflate(R.layout.bottom_bank_points_layout, null)
        selectBankDialog = BottomSheetDialog(activity!!)
        selectBankDialog.setContentView(sheetView)

        // The required figure is printed only once a total has been displayed; the label shows
        // requiredPoint, not pintsNedded.
        if (binding.tvTotalAmnt.text.toString().isNotEmpty()) {
            pintsNedded = totalAmount?.toInt()!!
            pintsNedded *= ("4".toInt())
            sheetView.findViewById<CustomFontTextView>(R.id.tv_points_to_reddem)
                .setText("Points to be redeemed : " + requiredPoint.toString())
        }
        sheetView.findViewById<RecyclerView>(R.id.rv_bank_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // With no bank programs loaded, the list is left without an adapter.
        if (!bankListData.isNullOrEmpty()) {
            sheetView.findViewById<RecyclerView>(R.id.rv_bank_list).adapter = ShopBankAdapter(
                bankListData!!,
                this@ShopingCartFragment,
                multiBankHashMap
            )

        }

        // Confirm accepts a sum that is not "0" and is no greater than requiredPoint, sets mode
        // "2", closes the sheet and refreshes totals. Example: entries 1200 and 800 against
        // requiredPoint 2200 give 2000 and are accepted; 1500 and 800 give 2300 and are refused
        // with a toast.
        sheetView.findViewById<CustomFontButton>(R.id.reedem_poits).setOnClickListener {
            pointToBeReedemed = updateTotalValue()
            if (pointToBeReedemed != "0") {
                if (pointToBeReedemed.toInt() <= requiredPoint) {
                    paymentProcess = "2"
                    selectBankDialog.dismiss()
                    updateValues()
                } else {
                    Toast.makeText(
                        sheetView.context,
                        "You entered more points than required. ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    sheetView.context,
                    "You entered more points then required. ",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // Closing the sheet leaves both bank maps as they are, so the entries come back the next
        // time the sheet opens.
        sheetView.findViewById<ImageView>(R.id.img_cross).setOnClickListener {
            selectBankDialog.dismiss()

        }
        selectBankDialog.show()
    }

    /**
     * Own-wallet sheet: shows the available balance and one editable point amount, prefilled with
     * the full requirement or, if set, the earlier choice.
     */
    private fun openBottomSheet() {
        val sheetView = layoutInflater.inflate(R.layout.bottom_reedem_sheet_layout, null)
        val mBottomSheetDialog = BottomSheetDialog(activity!!)
        mBottomSheetDialog.setContentView(sheetView)

        if (availablePoints != null) {
            sheetView.findViewById<CustomFontTextView>(R.id.tv_available_points).setText(" " + availablePoints)
        }

        // Prefills requiredPoint once a total is displayed, e.g. 2200 for a 550 rupee cart; an
        // earlier redemption then replaces it in the next step.
        if (binding.tvTotalAmnt.text.toString().isNotEmpty()) {
            pintsNedded = totalAmount?.toInt()!!
            pintsNedded *= ("4".toInt())
            sheetView.findViewById<EditText>(R.id.tv_reedem_points)
                .setText(requiredPoint.toString())
        }
        if (pointToBeReedemed.isNotEmpty()) {
            sheetView.findViewById<EditText>(R.id.tv_reedem_points)
                .setText(pointToBeReedemed)
        }

        // Blank input is ignored. Otherwise the entry is checked in order against the cost in
        // points, then against zero, then against availablePoints; the text must parse as an Int
        // for the first check. Example: a 550 rupee cart gives a limit of 2200, so 2500 is refused
        // as more than required, and 1500 with 1000 available is refused as more than available.
        sheetView.findViewById<CustomFontButton>(R.id.reedem_poits).setOnClickListener {
            if (!sheetView.findViewById<EditText>(R.id.tv_reedem_points).text.isNullOrBlank()) {
                pintsNedded =
                    subTotalAmount + convainceFee
                pintsNedded = pintsNedded * ("4".toInt())
                if (pintsNedded >= sheetView.findViewById<EditText>(R.id.tv_reedem_points).text.toString().toInt()) {
                    pointToBeReedemed = sheetView.findViewById<EditText>(R.id.tv_reedem_points).text.toString()
                    if (pointToBeReedemed != "0") {
                        // An empty balance, before the fetch has succeeded, counts as 0 points.
                        if (pointToBeReedemed.toDouble() <= (availablePoints.toDoubleOrNull() ?: 0.0)) {
                            // Mode "1" marks an own-wallet redemption; updateValues then shows the
                            // deduction on the cart screen.
                            paymentProcess = "1"
                            multiBankList.clear()
                            mBottomSheetDialog.dismiss()
                            updateValues()
                        } else {
                            Toast.makeText(
                                sheetView.context,
                                "You entered more points than available points. ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            sheetView.context,
                            "Please input more then 0 points ",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        sheetView.context,
                        "You entered more points than required.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        sheetView.findViewById<ImageView>(R.id.img_cross).setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.show()
    }


    /**
     * Recomputes the displayed rupee totals from subTotalAmount, convainceFee and
     * pointToBeReedemed at four points per rupee. With no points it also resets requiredPoint and
     * clears the redemption labels; with points it shows the deduction and leaves requiredPoint at
     * the full cost.
     */
    private fun updateValues() {


        // Example: subtotal 500 and fee 50 show 550 as the total and set requiredPoint to 2200.
        if (pointToBeReedemed.isEmpty()) {
            binding.tvSubTotal.setText(getString(R.string.rupay) + " " + subTotalAmount.toString())
            var amountTo = subTotalAmount + convainceFee
            binding.tvTotalPointAfterDeduct.setText(getString(R.string.rupay) + " " + amountTo)
            binding.tvTotalAmnt.setText(getString(R.string.rupay) + " " + (amountTo))
            totalAmount = amountTo.toString()
            requiredPoint = ((amountTo) * ("4".toInt()))
            binding.tvReedemPoints.setText("")
            binding.tvReedemAmnt.setText("")
            binding.tvPointToReedem.setText(getString(R.string.rupay) + " 0")
        } else {
            binding.tvUsePoints.setText("(" + pointToBeReedemed + ") Pts")
            binding.tvReedemPoints.setText(pointToBeReedemed + " Pts")
            // Integer division drops part-rupees: 1000 points give 250, so 500 + 50 - 250 shows
            // 300 as the total. pointToBeReedemed must be digit text here.
            var amountTo = pointToBeReedemed?.toInt()!! / 4
            binding.tvReedemAmnt.setText(getString(R.string.rupay) + " " + amountTo.toString())
            binding.tvPointToReedem.setText(getString(R.string.rupay) + " " + amountTo.toString())
            binding.tvSubTotal.setText(getString(R.string.rupay) + " " + subTotalAmount.toString())
            var amountTO = (subTotalAmount + convainceFee - amountTo)

            binding.tvTotalPointAfterDeduct.setText(getString(R.string.rupay) + " " + amountTO)
            binding.tvTotalAmnt.setText(getString(R.string.rupay) + " " + amountTO)
            totalAmount = amountTO.toString()

        }
    }

    /**
     * When true, the next START in the cart, delete or quantity observers keeps progress_bar
     * hidden. Each handler that reaches a status resets it to false, so it affects at most one
     * START.
     */
    var showSingleProgress = false
    /**
     * Observes the bank-program request; success shows the checkout strip, hides the progress bar
     * and passes the list to setBankList, which shows or hides the bank option.
     */
    private fun getBankPointList() {
        viewModel.getBankPointList("").observe(
            this, Observer<BankPointModel>
            {
                when (it?.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false

                    }
                    StatusCode.SUCCESS -> {
                        binding.bottomSort.visibility = View.VISIBLE
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE

                        Utils.hideKeyPad(activity!!)
                        setBankList(it.data)
                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {
                        binding.bottomSort.visibility = View.VISIBLE
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                        // The first detail message of the first error is toasted when present;
                        // otherwise a generic status dialog is shown on the HomeActivity host,
                        // unless a DialogHelper dialog is already showing. The other observers in
                        // this class handle ERROR the same way.
                        if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!, it.errors
                                !![0].detailModel!![0].message
                            )
                        } else {
                            // A null DialogHelper dialog counts as not showing.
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
                    // NETWORK_ERROR leaves the progress bar as it is and only shows the host's
                    // network dialog; the cast requires the host to be HomeActivity.
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                }
            })
    }

    /**
     * Loads the point balance used by the own-wallet sheet; it is also called again after an order
     * is saved, so the balance reflects the redemption.
     */
    private fun getReedemPoints() {

        viewModel.getReedemPoints("").observe(
            this, Observer<ProfileModel>
            {
                when (it?.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false

                    }
                    StatusCode.SUCCESS -> {
                        binding.bottomSort.visibility = View.VISIBLE
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                        Utils.hideKeyPad(activity!!)
                        // The balance is the wallet's point plus each participant wallet's point.
                        // Example: wallet 1200 with participants 300 and 500 gives 2000, stored
                        // both under "user_points" and in availablePoints. A response without a
                        // wallet leaves both unchanged.
                        if (it.data!!.wallet != null) {
                            var totalPoint = it.data!!.wallet!!.point!!
                            if (it.data!!.participantWallet != null) {
                                for (item in it.data!!.participantWallet!!) {
                                    totalPoint += item.point!!
                                }
                            }
                            Pref.setString(context!!, "user_points", "" + totalPoint)
                            availablePoints = totalPoint.toString()
                        }

                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                        if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!, it.errors
                                !![0].detailModel!![0].message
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
                        showSingleProgress = false

                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                }
            })
    }

    /**
     * Loads the cart and drives the whole cart layout: progress on START, cart or empty views on
     * SUCCESS, and the empty view on ERROR and BADECCEPTION.
     */
    private fun getShopingDetails() {
        // Detaches any observer this fragment registered on viewModel.data before observing the
        // cart request again.
        viewModel.data.removeObservers(this)
        viewModel.getShopingDetails("").observe(this, Observer<ShopingCartModel>
        {

            // A null value matches no branch, because the status is read with a null-safe call.
            when (it?.statusCode) {
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.VISIBLE
                    }
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                }
                StatusCode.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    Utils.hideKeyPad(activity!!)

                    // Non-empty cart: the stored badge count becomes the item count and the host
                    // is told through onHideCart; the cart, bottom strip and checkout strip are
                    // shown.
                    if (it.data!!.productsList!!.size > 0) {
                        Pref.setString(
                            context!!,
                            "notification_count",
                            "" + it.data!!.productsList!!.size
                        )
                        listener!!.onHideCart()
                        binding.scrlTop.visibility = View.VISIBLE
                        binding.relBottom2.visibility = View.VISIBLE
                        binding.sortLay.visibility = View.VISIBLE
                        binding.consPlaceOrder.visibility = View.GONE
                        binding.noDataFoundTextView.visibility = View.GONE

                        subTotalAmount = it.data!!.total!!
                        convainceFee = it.data!!.deliveryCharge!!

                        binding.relDeliveryCharges.visibility = View.VISIBLE
                        binding.tvDeliveryFees.visibility = View.VISIBLE
                        binding.tvDeliveryFees.setText(getString(R.string.rupay) + " " + convainceFee)
                        // Reset before scanning, so a reload with no products returns to the
                        // voucher-only flow; one "Product" item is enough to stop the scan.
                        isMixedorProduct = false
                        for (item in it.data!!.productsList!!) {
                            if (item.itemType.equals("Product")) {
                                isMixedorProduct = true
                                break;
                            }
                        }
                    } else {
                        Pref.setString(
                            context!!,
                            "notification_count",
                            "0"
                        )
                        listener!!.onHideCart()
                        binding.sortLay.visibility = View.GONE
                        binding.consPlaceOrder.visibility = View.VISIBLE
                        binding.scrlTop.visibility = View.GONE
                        binding.relBottom2.visibility = View.GONE
                        binding.noDataFoundTextView.visibility = View.VISIBLE
                    }
                    // Totals are refreshed after the amounts are set. pointToBeReedemed is not
                    // cleared here, so a pending redemption survives a reload.
                    updateValues()
                    // cartCode is taken from every successful load, even an empty cart, and later
                    // quantity and delete requests send it.
                    cartCode = (it.data!!.code)
                    setUpData(it.data?.productsList)
                    showSingleProgress = false
                }
                // A cart error shows the empty-cart view without a message.
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE

                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    showSingleProgress = false
                    binding.sortLay.visibility = View.GONE
                    binding.consPlaceOrder.visibility = View.VISIBLE
                    binding.scrlTop.visibility = View.GONE
                    binding.relBottom2.visibility = View.GONE
                    binding.noDataFoundTextView.visibility = View.VISIBLE
                    showSingleProgress = false

                }
                StatusCode.NETWORK_ERROR -> {

                    (activity as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    showSingleProgress = false
                    binding.sortLay.visibility = View.GONE
                    binding.consPlaceOrder.visibility = View.VISIBLE
                    binding.scrlTop.visibility = View.GONE
                    binding.relBottom2.visibility = View.GONE
                    binding.noDataFoundTextView.visibility = View.VISIBLE
                }
            }

        })

        // Resets viewModel.data to null when it holds a value; the observers here ignore null
        // values through their null-safe status check.
        if (viewModel.data.value != null) {
            viewModel.data.value = null
        }
    }

    /**
     * Lowers the stored badge count before the request, never below zero ("3" becomes "2", "0"
     * stays "0"), and notifies the host; a successful response then overwrites it with the
     * returned item count.
     */
    private fun deleteCart(productCode: String, position: Int) {

        var count = Pref.getString(context!!, "notification_count", "0")!!.toInt()
        if (count != 0) {
            count -= 1
        }
        Pref.setString(context!!, "notification_count", "" + ((count)))
        listener!!.onHideCart()
        viewModel.deleteCart(productCode, cartCode).observe(this, Observer<ShopingCartModel>
        {

            when (it?.statusCode) {
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.VISIBLE
                    }
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                }
                StatusCode.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                    val list = it?.data?.productsList

                    if ((list!!.size) > 0) {
                        Pref.setString(
                            context!!,
                            "notification_count",
                            "" + it.data!!.productsList!!.size
                        )
                        listener!!.onHideCart()
                        binding.scrlTop.visibility = View.VISIBLE
                        binding.relBottom2.visibility = View.VISIBLE
                        binding.sortLay.visibility = View.VISIBLE
                        binding.consPlaceOrder.visibility = View.GONE
                        binding.noDataFoundTextView.visibility = View.GONE
                    } else {
                        Pref.setString(
                            context!!,
                            "notification_count",
                            "0"
                        )
                        listener!!.onHideCart()
                        binding.sortLay.visibility = View.GONE
                        binding.consPlaceOrder.visibility = View.VISIBLE
                        binding.scrlTop.visibility = View.GONE
                        binding.relBottom2.visibility = View.GONE
                        binding.noDataFoundTextView.visibility = View.VISIBLE
                    }
                    // Only the subtotal is refreshed here; convainceFee keeps its value from the
                    // last cart load. isMixedorProduct is recomputed, and the delivery rows are
                    // shown when a product remains.
                    subTotalAmount = it.data!!.total!!
                    isMixedorProduct = false
                    for (item in it.data!!.productsList!!) {
                        if (item.itemType.equals("Product")) {
                            isMixedorProduct = true
                            binding.relDeliveryCharges.visibility = View.VISIBLE
                            binding.tvDeliveryFees.visibility = View.VISIBLE
                            break;
                        }
                    }
                    // Clearing the redemption makes updateValues take the no-points branch and
                    // recompute requiredPoint for the new subtotal.
                    pointToBeReedemed = ""
                    updateValues()
                    setUpData(list)
                }
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE

                    // When the error response still carries data, its message is toasted;
                    // otherwise the generic dialog is used.
                    if (it.data != null) {
                        Utils.showShortToast(
                            context!!, it.
                            message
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
                    showSingleProgress = false
                }
                StatusCode.NETWORK_ERROR -> {

                    (activity as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    showSingleProgress = false
                    binding.sortLay.visibility = View.GONE
                    binding.consPlaceOrder.visibility = View.VISIBLE
                    binding.scrlTop.visibility = View.GONE
                    binding.relBottom2.visibility = View.GONE
                    binding.noDataFoundTextView.visibility = View.VISIBLE
                }
            }

        })

    }

    /**
     * Sends a quantity change and refreshes the layout and totals from the returned cart. Unlike a
     * delete, it leaves the badge count, isMixedorProduct and the list adapter unchanged.
     */
    private fun updateQuantity(quantityRequest: UpdateQuantityRequest) {
        viewModel.updateQuantity(quantityRequest).observe(this, Observer<ShopingCartModel>
        {
            when (it?.statusCode) {
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                            View.VISIBLE
                    }
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                }
                StatusCode.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    Utils.hideKeyPad(activity!!)

                    val list = it?.data?.productsList

                    if ((list!!.size) > 0) {
                        binding.scrlTop.visibility = View.VISIBLE
                        binding.relBottom2.visibility = View.VISIBLE
                        binding.sortLay.visibility = View.VISIBLE
                        binding.consPlaceOrder.visibility = View.GONE
                        binding.noDataFoundTextView.visibility = View.GONE

                    } else {
                        binding.sortLay.visibility = View.GONE
                        binding.consPlaceOrder.visibility = View.VISIBLE
                        binding.scrlTop.visibility = View.GONE
                        binding.relBottom2.visibility = View.GONE
                        binding.noDataFoundTextView.visibility = View.VISIBLE
                    }
                    subTotalAmount = (it?.data?.total!!)
                    // As after a delete, any redemption is dropped and totals are recomputed from
                    // the new subtotal.
                    pointToBeReedemed = ""
                    updateValues()
                    showSingleProgress = false
                }
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE

                    if (it.data != null) {
                        Utils.showShortToast(
                            context!!, it.
                            message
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
                    showSingleProgress = false
                }
                StatusCode.NETWORK_ERROR -> {

                    (activity as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }
                StatusCode.BADECCEPTION -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                    showSingleProgress = false
                    binding.sortLay.visibility = View.GONE
                    binding.consPlaceOrder.visibility = View.VISIBLE
                    binding.scrlTop.visibility = View.GONE
                    binding.relBottom2.visibility = View.GONE
                    binding.noDataFoundTextView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Starts the direct-redeem checkout for voucher-only carts whose cost the points fully cover.
     * The chain is token fetch, redeemPoints, placeOrder, then SaveTransactionToManager; the
     * progress indicator shown here stays up across the chain and is hidden by failures or by the
     * final success.
     */
    fun callCreateTokenTransaction(v: View) {

        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")

            // With no network the method hides the progress indicator and returns here.
            CustumProgressBar.customProgress!!.hideProgress()
            return
        } else {

            // A separate token client fetches a transaction token through Retrofit's enqueue, so
            // the callback runs after this method has returned.
            val service: ApiService = ApiServiceClient.createToken()

            service.getTokenForTansaction()?.enqueue(object : Callback<TokenResponseModel?> {
                override fun onResponse(
                    call: Call<TokenResponseModel?>,
                    response: Response<TokenResponseModel?>
                ) {
                    if (response!!.isSuccessful && response.body() != null) {
                        // Stores the header value as tokenType, a space and the token, along with
                        // its expiry. tokenExpirationTime must be present, because it is converted
                        // with toInt and !!.
                        Pref.setString(
                            MyApplication.mInstance,
                            "transaction_token",
                            response.body()?.tokenType.toString() + " " + response.body()?.token.toString()
                        )
                        Pref.setString(
                            MyApplication.mInstance,
                            "transaction_token_expires_in",
                            response.body()?.tokenExpirationTime.toString()
                        )
                        Utils.addTokenTransactionExpirationTimeToCurrentTime(
                            MyApplication.mInstance,
                            response.body()?.tokenExpirationTime?.toInt()!!
                        )

                        // Redemption needs a stored customerCode; without one, nothing further is
                        // sent after the token is saved.
                        if (!Pref.getString(v.context, "customerCode", "").isNullOrEmpty()) {

                            val customerRequest =
                                TransactionCustomerRequest(
                                    Pref.getString(
                                        v.context,
                                        "customerCode",
                                        ""
                                    )
                                )
                            // An empty choice is sent as "0", and the field keeps that value
                            // afterwards.
                            if (pointToBeReedemed == "") {
                                pointToBeReedemed = "0"
                            }
                            // Request fields in order: type "point", the amount, today's date from
                            // DateHelper and action "redeem".
                            val detailRequest = TransactionRedeemDetailRequest(
                                "point",
                                pointToBeReedemed,
                                DateHelper.getCurrentDate(),
                                "redeem"
                            )
                            val reddemrequest =
                                TransactionRequest(
                                    customerRequest,
                                    detailRequest
                                )
                            redeemPoints(reddemrequest)

                        }
                        Log.d(
                            "DEBUG",
                            "Token Expiry Time " + Pref.getString(
                                MyApplication.mInstance,
                                "transaction_token_expires_in",
                                ""
                            )!!
                        )
                    } else {
                        // An unsuccessful response is logged and the progress indicator is hidden.
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                        CustumProgressBar.customProgress!!.hideProgress()
                    }
                }

                override fun onFailure(call: Call<TokenResponseModel?>, t: Throwable) {
                    CustumProgressBar.customProgress!!.hideProgress()
                }
            })
        }
    }


    /**
     * Posts the redemption and, on success, continues with placeOrder using the returned
     * currentTransactionId.
     */
    private fun redeemPoints(transactionRequest: TransactionRequest) {
        viewModelAdd.redeemPoints(transactionRequest, view?.context).observe(this, Observer<TransactionDetailModel>
        {
            when (it?.statusCode) {
                StatusCode.START -> {
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                }
                StatusCode.SUCCESS -> {
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                    placeOrder(it.data!!.currentTransactionId!!)
                }
                StatusCode.ERROR -> {
                    CustumProgressBar.customProgress!!.hideProgress()
                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            context!!, it.errors
                            !![0].detailModel!![0].message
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
                    showSingleProgress = false
                }
                StatusCode.NETWORK_ERROR -> {

                    (activity as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }
                // BADECCEPTION ends the chain with an insufficient-balance toast and hides the
                // progress indicator.
                StatusCode.BADECCEPTION -> {
                    CustumProgressBar.customProgress!!.hideProgress()
                    showSingleProgress = false
                    Utils.showShortToast(
                        context!!,
                        "insufficient Balance"
                    )
                }
            }
        })
    }


    /**
     * Saves the order against the redemption transaction for the stored customer; without a
     * customerCode it sends nothing.
     */
    private fun placeOrder(transactionid: String) {

        if (!Pref.getString(requireView().context, "customerCode", "")
                .isNullOrEmpty()
        ) {
            var saveTransactionRequest: SaveTransactionRequest =
                SaveTransactionRequest(
                    pointToBeReedemed, "",
                    transactionid, Pref.getString(
                        requireView().context,
                        "customerCode", ""
                    ), "", "YOUR_CLIENT_ID"
                )
            viewModelAdd.placeOrder(saveTransactionRequest)
                .observe(this, Observer<SaveTransactionDataModel>
                {
                    when (it?.statusCode) {
                        StatusCode.START -> {
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.SUCCESS -> {
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                            // Splits the order total by item type: "Product" denominations go to
                            // product_amount and all others to giftcard_amount. Example: a product
                            // of 200 and vouchers of 500 and 100 give 200 and 600. Each
                            // denomination must parse as a Double.
                            var batchamount = 0.0
                            var giftcardamount = 0.0
                            for (item in it.data!!.itemList!!) {
                                if (item.itemType.equals("Product")) {
                                    batchamount += item.denomination!!.toDouble()
                                } else {
                                    giftcardamount += item.denomination!!.toDouble()
                                }
                            }

                            it.data!!.giftcard_amount = giftcardamount
                            it.data!!.product_amount = batchamount
                            // Timestamp in whole Unix seconds, stored as text.
                            it.data!!.transaction_datetime =
                                (System.currentTimeMillis() / 1000).toString()

                            SaveTransactionToManager(
                                it.data!!,
                                it.data!!.novusTransactionId!!,
                                it.data!!.code!!
                            )
                        }
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress!!.hideProgress()
                            if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                                Utils.showShortToast(
                                    context!!, it.errors
                                    !![0].detailModel!![0].message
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
                            showSingleProgress = false
                        }
                        StatusCode.NETWORK_ERROR -> {

                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )
                        }
                    }
                })
        }
    }

    /**
     * Records the completed order with tax set to 0 under the stored customer. On success it hides
     * progress, shows the success sheet with orderid and reloads the point balance.
     */
    private fun SaveTransactionToManager(
        order: SaveTransactionModel,
        novusTransactionId: String,
        orderid: String
    ) {
        order.tax = 0

        if (!Pref.getString(
                requireView().context,
                "customerCode", ""
            ).isNullOrEmpty()
        ) {
            var transaction =
                SavePaymentTransectionManager(
                    TransactionCustomerRequest(
                        Pref.getString(
                            requireView().context,
                            "customerCode", ""
                        )
                    ),
                    order
                )

            viewModelAdd.SaveTransactionToManager(transaction)
                .observe(this, Observer<TransactionRecordModel>
                {
                    when (it?.statusCode) {
                        StatusCode.START -> {
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.SUCCESS -> {
                            CustumProgressBar.customProgress!!.hideProgress()
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                            sucessFullOrderBottomSheet("", orderid)
                            getReedemPoints()
                        }
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress!!.hideProgress()
                            if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                                // detailed errors are not shown for this request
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
                    }
                })
        }
    }

    /**
     * data must be non-null; the bank radio option is shown only when at least one program is
     * returned.
     */
    private fun setBankList(
        data: List<BankPointDataModel>?
    ) {
        bankListData = data
        if (bankListData!!.size > 0)
            binding.rbSelectBank.visibility = View.VISIBLE
        else binding.rbSelectBank.visibility = View.GONE
    }

    /**
     * The layout manager is set again on every call, but a new ShopingCardAdapter is set only for
     * a non-empty list, so an empty response leaves the previous adapter attached.
     */
    @SuppressLint("WrongConstant")
    private fun setUpData(productsList: java.util.ArrayList<CartProductsList>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_shoping_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if (!productsList.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rv_shoping_list).adapter =
                ShopingCardAdapter(this@ShopingCartFragment, productsList)
        }
    }


    /**
     * Builds an UpdateQuantityRequest from the stored customerCode, cartCode and the item's
     * fields, with the denomination sent as text. updateValues runs first on the current amounts;
     * the response then supplies the new subtotal.
     */
    fun removeQuantity(
        denomination: Double,
        productCode: String,
        quantity: String,
        itemType: String?
    ) {
        val quantityRequest = UpdateQuantityRequest(
            Pref.getString(
                requireView().context,
                "customerCode", ""
            ), cartCode, productCode, quantity, itemType, denomination.toString()
        )
        updateValues()
        updateQuantity(quantityRequest)
    }

    /**
     * Sends the same request as removeQuantity, without the early updateValues call.
     */
    fun addQuantity(
        denomination: Double,
        productCode: String,
        quantity: String,
        itemType: String?
    ) {
        val quantityRequest = UpdateQuantityRequest(
            Pref.getString(
                requireView().context,
                "customerCode", ""
            ), cartCode, productCode, quantity, itemType, denomination.toString()
        )
        updateQuantity(quantityRequest)

    }

    /**
     * Keeps both bank maps in step with one bank row's text: empty text removes that row's
     * entries, and any other text must be an integer and replaces them. Example: typing 300 in row
     * 2 stores "300" and a 300-point request under key 2.
     */
    fun onTextChanged(
        position: Int,
        charSeq: String,
        size: Int,
        programName: String?,
        programCode: String?
    ) {
        if (charSeq.isEmpty()) {
            dataHashList.remove(position)
            multiBankHashMap.remove(position)
        } else {
            dataHashList.put(position, charSeq)
            multiBankHashMap.put(
                position,
                MultipleBankPintsRequest(
                    programName,
                    programCode,
                    "point",
                    charSeq?.toInt()!!
                )
            )

        }
    }

    private fun clearAllPints() {

    }

    /**
     * Sums the current entries and copies the request objects into multiBankList. Example: rows 0
     * and 2 holding "1200" and "800" return "2000"; with no entries it returns "0". HashMap values
     * have no defined order, so multiBankList does not follow row order.
     */
    private fun updateTotalValue(): String {

        dataList = ArrayList(dataHashList.values)
        multiBankList = ArrayList(multiBankHashMap.values)
        var total = 0
        for (number in dataList) {
            total = total + number.toInt()
        }
        return total.toString()
    }

    private fun updateTotalValues() {

    }

    /**
     * Entry point for deletes; the item is removed only after the user confirms in the dialog.
     */
    fun deleteItems(productCode: String, position: Int) {

        showConfirmationDialog(productCode, position)
    }

    /**
     * Yes dismisses the dialog and then calls deleteCart; No only dismisses it.
     */
    private fun showConfirmationDialog(productCode: String, position: Int) {

        val dialog = Utils.makeDialog(R.layout.dialog_confirmation, requireView().context)
        val cancelBtn = dialog.findViewById<CustomFontTextView>(R.id.no_button)
        val yesBtn = dialog.findViewById<CustomFontTextView>(R.id.yes_button)
        dialog.findViewById<CustomFontTextView>(R.id.tv_text_title)
            .setText("Do you want to delete this item?")
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        yesBtn.setOnClickListener {
            dialog.dismiss()
            deleteCart(productCode, position)
        }

    }

    /**
     * Snapshots rootfr into a bitmap and shows it in img_blur before the success sheet opens. The
     * view is measured unconstrained and laid out at that size so the bitmap covers its full
     * content, and the canvas is shifted by the scroll offsets before drawing. The bitmap passed
     * to BlurTransformation is the one then set on img_blur.
     */
    private fun blurUI() {
        requireView().findViewById<ImageView>(R.id.img_blur).visibility = View.VISIBLE
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        requireView().findViewById<View>(R.id.rootfr).measure(measureSpec, measureSpec)
        requireView().findViewById<View>(R.id.rootfr).layout(
            0, 0, requireView().findViewById<View>(R.id.rootfr)
                .measuredWidth, requireView().findViewById<View>(R.id.rootfr).measuredHeight
        )

        val viewBmp = Bitmap.createBitmap(
            requireView().findViewById<View>(R.id.rootfr)
                .measuredWidth, requireView().findViewById<View>(R.id.rootfr).measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(viewBmp)
        canvas.translate(
            (-requireView().findViewById<View>(R.id.rootfr).scrollX).toFloat(),
            (-requireView().findViewById<View>(R.id.rootfr).scrollY).toFloat()
        )
        requireView().findViewById<View>(R.id.rootfr).draw(canvas)

        //render_script blur


        val rS = RenderScript.create(context)
        BlurTransformation(rS).blur(viewBmp, 5f, 15)
        requireView().findViewById<ImageView>(R.id.img_blur).setImageBitmap(viewBmp)

    }

    /**
     * Non-cancelable success sheet showing order id s. Both buttons remove the cart fragment from
     * the back stack before navigating, so Back does not return to the cart.
     */
    @SuppressLint("WrongConstant")
    private fun sucessFullOrderBottomSheet(amount: String, s: String) {

        blurUI()

        val sheetView = layoutInflater.inflate(R.layout.bottom_order_sucess, null)

        val successDialog = BottomSheetDialog(context!!)
        successDialog.setCancelable(false)
        successDialog.setContentView(sheetView)
        sheetView.findViewById<CustomFontTextView>(R.id.tv_transation_id)
            .setText("" + s)

        sheetView.findViewById<CustomFontTextView>(R.id.tv_order_history)
            .setOnClickListener {

                val navController = Navigation.findNavController(requireView().findViewById(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                listener!!.onHideCart()
                // Order history opens with popUpTo homeFragment inclusive, which clears back
                // entries up to and including home.
                navController.navigate(
                    R.id.orderHistory, null,
                    NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build()
                )
                successDialog.dismiss()

            }

        sheetView.findViewById<CustomFontTextView>(R.id.tv_back_home)
            .setOnClickListener {
                val navController = Navigation.findNavController(requireView().findViewById(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                listener!!.onHideCart()
                navController.navigate(R.id.homeFragment)
                // Only the home path resets the stored badge count to "0".
                Pref.setString(
                    context!!,
                    "notification_count",
                    "0"
                )
                successDialog.dismiss()

            }
        val bottomSheetInternal =
            successDialog.findViewById<View>(R.id.design_bottom_sheet)
        // The material library's sheet container id gives access to the dialog's own
        // BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        // keeps the non-cancelable sheet from being dragged away
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        successDialog.setOnDismissListener { }
        successDialog.show()


    }

    /**
     * Handles a flag left in dataRecharge.isPaymentHome: "home" leads to the home fragment and
     * "order" to order history. Each branch clears the flag so a later resume does not navigate
     * again; a null or empty flag skips both.
     */
    override fun onResume() {
        super.onResume()

        if (!dataRecharge.isPaymentHome.isNullOrEmpty()) {
            if (dataRecharge.isPaymentHome.equals("home")) {
                val navController = Navigation.findNavController(requireView().findViewById(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                navController.navigate(R.id.homeFragment)
                dataRecharge.isPaymentHome = null
                listener!!.onHideCart()
            }
            if (dataRecharge.isPaymentHome.equals("order")) {
                val navController = Navigation.findNavController(requireView().findViewById(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                navController.navigate(
                    R.id.orderHistory, null,
                    NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build()
                )

                dataRecharge.isPaymentHome = null
                listener!!.onHideCart()
            }
        }
    }


}
