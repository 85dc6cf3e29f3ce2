/*
 * Takes the amount, points, bank list and address from the intent, shows them and starts the
 * inherited payment form. After the gateway capture the order is placed with an empty transaction
 * id when no points were passed. Otherwise the points are redeemed first, from one bank or from
 * several, and onTransactionToken, onRedeemResponse, placeOrder and SaveTransactionToManager then
 * run as a chain. Each step observes fresh LiveData from PaymentViewModel and goes on only on
 * SUCCESS. On an error, network failure or low balance the chain stops and the shared progress bar
 * is hidden.
 */
package com.mineto.android.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.PaymentActivityBinding
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import com.mineto.android.payment.adapter.UpiAppAdapter
import com.mineto.android.payment.model.UpiAppModel
import com.mineto.android.payment.viewmodel.PaymentViewModel
import com.mineto.android.recharge.dataRecharge
import com.mineto.android.shopingCart.adapter.RajorNetBankingAdapter
import com.mineto.android.shopingCart.model.MultipleBankPintsRequest
import com.mineto.android.shopingCart.model.TransactionCustomerRequest
import com.mineto.android.shopingCart.model.TransactionRedeemDetailRequest
import com.mineto.android.shopingCart.model.TransactionRequest
import com.mineto.android.shopingCart.model.transaction.MutliBankRequest
import com.mineto.android.shopingCart.model.transaction.SavePaymentTransectionManager
import com.mineto.android.shopingCart.model.transaction.SaveTransactionModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionRequest
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DateHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import org.json.JSONArray

import kotlin.jvm.internal.Ref

/**
 * Online payment of the rest of a shop order (card, net banking, wallet or UPI through Razorpay),
 * started by ShopingCartFragment and AddressFragment. After a payment: capture, redeem the points
 * part, place the order and record it with the transaction manager. The success sheet leaves
 * "home" or "order" in dataRecharge.isPaymentHome for the caller's onResume.
 */
class PaymentActivity : OnlinePaymentActivity() {
    lateinit var binding: PaymentActivityBinding
    private lateinit var viewModel: PaymentViewModel
    /**
     * Starts as "" but is replaced by the intent extra, which may be null; it is only read in
     * onCreate.
     */
    private var multData: String? = ""
    private var addressCode: String? = null
    /**
     * Read by onPaymentCaptured to choose between redeeming and ordering directly, and sent as
     * text in every order request.
     */
    private var redeemPoints: String? = ""
    /**
     * Filled once in onCreate and never cleared; when it is empty onTransactionToken sends a
     * single redemption instead of a per-bank one.
     */
    val mutlBankList = ArrayList<MultipleBankPintsRequest>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_activity)
        viewModel = ViewModelProviders.of(this).get(PaymentViewModel::class.java)
        // Every hideProgress call in this class goes through this shared instance.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()

        redeemPoints = intent.getStringExtra("points")
        multData = intent.getStringExtra("data")
        // "data" is the JSON list of banks the points come from, or "" for a single redemption.
        if (!redeemPoints.isNullOrEmpty() && !multData.isNullOrEmpty()) {
            // A malformed "data" string makes JSONArray throw, and each object must carry all four
            // keys or getString and getInt throw. For example,
            // [{"programCode":"A","programName":"B","values":200,"walletType":"W"}] gives one
            // entry whose values is 200.
            val jsonArray = JSONArray(multData)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val value = MultipleBankPintsRequest()
                value.programCode = obj.getString("programCode")
                value.programName = obj.getString("programName")
                value.values = obj.getInt("values")
                value.walletType = obj.getString("walletType")
                mutlBankList.add(value)
            }
        }
        // amountToPaid belongs to the base class; a missing extra shows as "null" after the rupee
        // sign below.
        amountToPaid = intent.getStringExtra("amount")
        addressCode = intent.getStringExtra("address")
        val address = intent.getStringExtra("address_detail")

        binding.toolbarHeader.text = getString(R.string.payment)
        binding.tvTotalAmnt.text = "${getString(R.string.rupay)} $amountToPaid"
        binding.tvDeniPoints.text = redeemPoints
        // toString turns a missing address extra into the text "null" rather than failing.
        binding.tvAddressDetail.text = address.toString()

        // Runs only after amountToPaid and the other fields from the intent have been assigned.
        initPaymentForm()
    }

    /**
     * Yes leaves the payment screen without paying; nothing is ordered and no points are taken.
     */
    override fun showConfirmationDialog() {
        // The dialog is held in a Ref so the No button's listener can get at the same dialog
        // object.
        val dailog = Ref.ObjectRef<Dialog>()
        dailog.element = Utils.makeDialog(R.layout.dialog_confirmation, this)
        dailog.element.findViewById<CustomFontTextView>(R.id.tv_text_title).text =
            "Do you want to cancel this payment?"
        dailog.element.findViewById<CustomFontTextView>(R.id.no_button)
            .setOnClickListener(ConfirmationDialogClickListener(dailog))
        dailog.element.findViewById<CustomFontTextView>(R.id.yes_button).setOnClickListener {
            dailog.element.dismiss()
            // Stops the inherited countdown, if one is running, before the screen closes.
            countDownTimer?.cancel()
            finish()
        }
    }

    /**
     * The adapter gets the inherited razorPay instance along with the code-to-name map and the
     * type.
     */
    override fun bankAdapter(walletList: LinkedHashMap<String, String>, type: String) =
        RajorNetBankingAdapter(walletList, this, type, razorPay)

    override fun upiAdapter(upiAppList: ArrayList<UpiAppModel>) = UpiAppAdapter(upiAppList, this, razorPay)

    /**
     * Ticks every 1000 ms; the LongRef is passed both as itself and as its current value.
     */
    override fun upiTimer(totalTimeCountInMilliseconds: Ref.LongRef) =
        ProgressCountDownTimer(this, totalTimeCountInMilliseconds, totalTimeCountInMilliseconds.element, 1000)

    override fun onPaymentCaptured() {
        // Points are redeemed only when the caller passed some.
        if (!redeemPoints.isNullOrEmpty()) {
            callCreateTokenTransaction()
        } else {
            placeOrder("")
        }
    }

    override fun onTransactionToken() {
        // With no stored customer code nothing is sent, and the chain ends here.
        val customerCode = Pref.getString(this, "customerCode", "")
        if (!customerCode.isNullOrEmpty()) {
            val customer = TransactionCustomerRequest(customerCode)
            // Without a bank list the points are redeemed in one go.
            if (mutlBankList.isEmpty()) {
                // The whole redeemPoints string is sent as one redemption, stamped with the
                // current date.
                val redeemDetail = TransactionRedeemDetailRequest(
                    "point",
                    redeemPoints,
                    DateHelper.getCurrentDate(),
                    "redeem"
                )
                redeemPoints(TransactionRequest(customer, redeemDetail))
            } else {
                // Each MultipleBankPintsRequest parsed from "data" goes in one request with the
                // customer.
                redeemMultiplePoints(MutliBankRequest(customer, mutlBankList))
            }
        }
    }

    private fun redeemMultiplePoints(multiReq: MutliBankRequest) {
        // Observers left on transactionMultipleData by an earlier attempt are dropped before the
        // returned data is observed.
        viewModel.transactionMultipleData.removeObservers(this)
        viewModel.redeemMultiplePoints(multiReq, this)
            .observe(this, Observer { response ->
                onRedeemResponse(response?.statusCode, response?.errors) { response!!.data!!.currentTransactionId!! }
            })
    }

    private fun redeemPoints(rewardPointRequest: TransactionRequest) {
        // Same observer clearing as the multi-bank path, here on transactionData.
        viewModel.transactionData.removeObservers(this)
        viewModel.redeemPoints(rewardPointRequest, this)
            .observe(this, Observer { response ->
                onRedeemResponse(response?.statusCode, response?.errors) { response!!.data!!.currentTransactionId!! }
            })
    }

    /**
     * The answer to a redemption from one bank or several; the order is placed with the
     * transaction id of the redeemed points.
     */
    private fun onRedeemResponse(statusCode: StatusCode?, errors: List<ErrorResponseModelList>?, transactionId: () -> String) {
        // The transactionId lambda is only invoked on SUCCESS, so its chain of !! on the response
        // data is evaluated only then. Any status not listed falls into the empty else, and the
        // progress bar stays shown.
        when (statusCode) {
            StatusCode.ERROR -> {
                CustumProgressBar.customProgress.hideProgress()
                showErrors(errors)
            }
            // This status is shown to the user as insufficient balance rather than as the server's
            // errors.
            StatusCode.BADECCEPTION -> {
                CustumProgressBar.customProgress.hideProgress()
                Utils.showShortToast(this, "insufficient Balance")
            }
            StatusCode.SUCCESS -> {
                placeOrder(transactionId())
            }
            StatusCode.NETWORK_ERROR -> {
                CustumProgressBar.customProgress.hideProgress()
                showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
            }
            else -> {
            }
        }
    }

    /**
     * Places the order with the payment id and, when points were redeemed, their transaction id.
     */
    private fun placeOrder(currentTransactionId: String) {
        val customerCode = Pref.getString(this, "customerCode", "")
        if (!customerCode.isNullOrEmpty()) {
            // Carries the inherited gateway payment id together with the points transaction id,
            // which is "" when no points were redeemed, so one request type serves both paths.
            val request = SaveTransactionRequest(
                redeemPoints.toString(), razorpayPaymentId, currentTransactionId,
                customerCode, addressCode, "YOUR_PROGRAM_ID"
            )
            // Clears earlier observers on saveTransactionData before observing the new request's
            // result.
            viewModel.saveTransactionData.removeObservers(this)
            viewModel.placeOrder(request)
                .observe(this, Observer { response ->
                    when (response?.statusCode) {
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            showErrors(response.errors)
                        }
                        StatusCode.SUCCESS -> {
                            // With no points redeemed there is no transaction to record.
                            if (currentTransactionId == "") {
                                CustumProgressBar.customProgress.hideProgress()
                                // The order code from the response is the id shown on the success
                                // sheet; data being null would throw here.
                                sucessFullOrderBottomSheet(response.data!!.code.toString())
                            } else {
                                // sum up product and gift card amounts of the order
                                var gift = 0.0
                                var prod = 0.0
                                // Any itemType other than exactly "Product" is counted as a gift
                                // card. For example, Product 500, Giftcard 250 and Product 100
                                // give prod 600 and gift 250.
                                for (productList in response.data!!.itemList!!) {
                                    if (productList.itemType.equals("Product")) {
                                        prod += productList.denomination!!.toDouble()
                                    } else {
                                        gift += productList.denomination!!.toDouble()
                                    }
                                }
                                response.data!!.giftcard_amount = gift
                                response.data!!.product_amount = prod
                                // Seconds since the epoch, written as text.
                                response.data!!.transaction_datetime = (System.currentTimeMillis() / 1000).toString()
                                // The progress bar stays up here; SaveTransactionToManager hides
                                // it once the record call answers.
                                SaveTransactionToManager(response.data!!, response.data!!.code!!)
                            }
                        }
                        StatusCode.NETWORK_ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                        }
                        else -> {
                        }
                    }
                })
        }
    }

    private fun SaveTransactionToManager(data: SaveTransactionModel, orderId: String) {
        // Sets tax on the order data to 0 before it is wrapped in the record request.
        data.tax = 0
        val customerCode = Pref.getString(this, "customerCode", "")
        if (!customerCode.isNullOrEmpty()) {
            val rewardRequest = SavePaymentTransectionManager(TransactionCustomerRequest(customerCode), data)
            // Clears earlier observers on transactionRecordData so only this request's result
            // reaches the sheet.
            viewModel.transactionRecordData.removeObservers(this)
            viewModel.SaveTransactionToManager(rewardRequest)
                .observe(this, Observer { response ->
                    when (response?.statusCode) {
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            showErrors(response.errors)
                        }
                        StatusCode.SUCCESS -> {
                            CustumProgressBar.customProgress.hideProgress()
                            // Shows the order code passed in from placeOrder, not anything taken
                            // from this response.
                            sucessFullOrderBottomSheet(orderId)
                        }
                        StatusCode.NETWORK_ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                        }
                        else -> {
                        }
                    }
                })
        }
    }

    /**
     * The sheet can only be left through its buttons; each tells the caller where to go next
     * through dataRecharge.isPaymentHome and closes this screen.
     */
    @SuppressLint("WrongConstant")
    private fun sucessFullOrderBottomSheet(orderId: String) {
        // Inflated with no parent because the BottomSheetDialog supplies its own container.
        val view = layoutInflater.inflate(R.layout.bottom_order_sucess, null)
        val successDialog = BottomSheetDialog(this)
        // Back presses and outside taps do not close the sheet.
        successDialog.setCancelable(false)
        successDialog.setContentView(view)
        view.findViewById<CustomFontTextView>(R.id.tv_transation_id).text = orderId
        view.findViewById<CustomFontTextView>(R.id.tv_order_history).setOnClickListener {
            dataRecharge.isPaymentHome = "order"
            successDialog.dismiss()
            finish()
        }
        view.findViewById<CustomFontTextView>(R.id.tv_back_home).setOnClickListener {
            dataRecharge.isPaymentHome = "home"
            // Only the home path resets the stored notification count to "0".
            Pref.setString(this, "notification_count", "0")
            successDialog.dismiss()
            finish()
        }
        val behavior = Ref.ObjectRef<BottomSheetBehavior<FrameLayout>>()
        // design_bottom_sheet is the container the Material BottomSheetDialog wraps its content
        // in; the !! throws if the dialog has no such view.
        behavior.element = BottomSheetBehavior.from(successDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
        behavior.element.setBottomSheetCallback(BottomSheetStateCallback(behavior))
        successDialog.setOnDismissListener(OrderSuccessDismissListener)
        successDialog.show()
    }
}
