package com.mineto.android.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.PaymentActivityBinding
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.payment.adapter.UpiAppAdapter
import com.mineto.android.payment.model.UpiAppModel
import com.mineto.android.payment.viewmodel.PaymentViewModel
import com.mineto.android.recharge.UpiBottomSheetShowListener
import com.mineto.android.recharge.dataRecharge
import com.mineto.android.shopingCart.adapter.RajorNetBankingAdapter
import com.mineto.android.shopingCart.model.CapturePaymentModel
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
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import com.razorpay.BaseRazorpay
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.jvm.internal.Ref

/**
 * Online payment of the rest of a shop order (card, net banking, wallet or UPI through Razorpay),
 * started by ShopingCartFragment and AddressFragment. After a payment: capture, redeem the points
 * part, place the order and record it with the transaction manager. The success sheet leaves
 * "home" or "order" in dataRecharge.isPaymentHome for the caller's onResume.
 */
class PaymentActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: PaymentActivityBinding
    private lateinit var razorPay: Razorpay
    private lateinit var viewModel: PaymentViewModel
    private lateinit var selectBankDialog: BottomSheetDialog
    private lateinit var upiDialog: BottomSheetDialog
    private var netBankingMap: LinkedHashMap<String, String>? = null
    private var walletMap: LinkedHashMap<String, String>? = null
    private val upiAppList = ArrayList<UpiAppModel>()
    private var razorpayPaymentId: String = ""
    private var multData: String? = ""
    private var amountToPaid: String? = ""
    private var addressCode: String? = null
    private var redeemPoints: String? = ""
    private var countDownTimer: ProgressCountDownTimer? = null
    val mutlBankList = ArrayList<MultipleBankPintsRequest>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_activity)
        viewModel = ViewModelProviders.of(this).get(PaymentViewModel::class.java)
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()

        redeemPoints = intent.getStringExtra("points")
        multData = intent.getStringExtra("data")
        // "data" is the JSON list of banks the points come from, or "" for a single redemption.
        if (!redeemPoints.isNullOrEmpty() && !multData.isNullOrEmpty()) {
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
        amountToPaid = intent.getStringExtra("amount")
        addressCode = intent.getStringExtra("address")
        val address = intent.getStringExtra("address_detail")

        binding.toolbarHeader.text = getString(R.string.payment)
        binding.tvTotalAmnt.text = "${getString(R.string.rupay)} $amountToPaid"
        binding.tvDeniPoints.text = redeemPoints
        binding.tvAddressDetail.text = address.toString()

        razorPay = Razorpay(this)
        binding.paymentWebview.visibility = View.GONE
        razorPay.setWebView(binding.paymentWebview)

        binding.imgBack.setOnClickListener(this)
        binding.tvCardPay.setOnClickListener(this)
        binding.consPlaceOrder.setOnClickListener(this)
        binding.sortLay.setOnClickListener(this)
        binding.tvSelectNetbanking.setOnClickListener(this)
        binding.tvSelectWallet.setOnClickListener(this)
        binding.tvSelectUpi.setOnClickListener(this)
        binding.tvUpiPay.setOnClickListener(this)
        binding.tvCancelPayment.setOnClickListener(this)
        binding.tvCardNumber.addTextChangedListener(CardNameTextWatcher(binding.tvCardNumber))
        binding.editMonth.addTextChangedListener(ExpiryMonthTextWatcher(binding.editMonth, binding.editYear))

        getPaymentDetails()
    }

    private fun getPaymentDetails() {
        CustumProgressBar.customProgress.showProgress(this, "", true)
        razorPay.getPaymentMethods(object : BaseRazorpay.PaymentMethodsCallback {
            override fun onPaymentMethodsReceived(result: String) {
                val methods = PaymentMethods(result)
                netBankingMap = methods.netBanking
                walletMap = methods.wallets
                upiAppList.clear()
                upiAppList.addAll(methods.upiApps)
                CustumProgressBar.customProgress.hideProgress()
            }

            override fun onError(error: String) {
                CustumProgressBar.customProgress.hideProgress()
                Log.i("message", error)
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_card_pay, R.id.cons_place_order -> {
                binding.txtInputCard.error = null
                binding.editMonth.error = null
                binding.editYear.error = null
                binding.editCvv.error = null

                // The dashes put in by CardNameTextWatcher are taken out again.
                val cardNumber = binding.tvCardNumber.text.toString().replace("-", "")
                val expMonth = binding.editMonth.text.toString()
                val expYear = binding.editYear.text.toString()
                val editCVV = binding.editCvv.text.toString()
                val cardHolderName = binding.editUsername.text.toString()

                //validation before payment
                if (cardNumber.isEmpty()) {
                    binding.tvCardNumber.requestFocus()
                    binding.txtInputCard.error = getString(R.string.__razor_invalidate_card_number)
                    return
                }
                if (expMonth.isEmpty()) {
                    binding.editMonth.requestFocus()
                    binding.editMonth.error = getString(R.string.__razor_invalidate_expirymonth)
                    return
                }
                binding.editYear.requestFocus()
                if (expYear.isEmpty()) {
                    binding.editYear.error = getString(R.string.__razor_invalidate_expiryyear)
                    return
                }
                if (editCVV.isEmpty()) {
                    binding.editCvv.requestFocus()
                    binding.editCvv.error = getString(R.string.__razor_invalidate_cvc)
                    return
                }
                if (cardHolderName.isEmpty()) {
                    binding.editUsername.requestFocus()
                    binding.editUsername.error = getString(R.string.__stripe_razor_holder_name)
                    return
                }
                payWithCard(cardNumber, expMonth, expYear, editCVV, cardHolderName)
            }
            R.id.tv_select_netbanking -> {
                openBottomSheet(netBankingMap, "netbanking")
            }
            R.id.tv_select_wallet -> {
                openBottomSheet(walletMap, "wallet")
            }
            R.id.tv_select_upi -> {
                binding.lnrUpi.visibility = View.VISIBLE
                upiBottomSheet()
            }
            R.id.tv_upi_pay -> {
                payWithUpi(binding.editUpi.text.toString())
            }
            R.id.img_back, R.id.sort_lay, R.id.tv_cancel_payment -> {
                showConfirmationDialog()
            }
        }
    }

    override fun onBackPressed() {
        showConfirmationDialog()
    }

    /**
     * Yes leaves the payment screen without paying; nothing is ordered and no points are taken.
     */
    private fun showConfirmationDialog() {
        val dailog = Ref.ObjectRef<Dialog>()
        dailog.element = Utils.makeDialog(R.layout.dialog_confirmation, this)
        dailog.element.findViewById<CustomFontTextView>(R.id.tv_text_title).text =
            "Do you want to cancel this payment?"
        dailog.element.findViewById<CustomFontTextView>(R.id.no_button)
            .setOnClickListener(ConfirmationDialogClickListener(dailog))
        dailog.element.findViewById<CustomFontTextView>(R.id.yes_button).setOnClickListener {
            dailog.element.dismiss()
            countDownTimer?.cancel()
            finish()
        }
    }

    @SuppressLint("WrongConstant")
    private fun openBottomSheet(walletList: LinkedHashMap<String, String>?, type: String) {
        if (walletList == null) {
            return
        }
        val view = layoutInflater.inflate(R.layout.bottom_bank_layout, null)
        selectBankDialog = BottomSheetDialog(this)
        selectBankDialog.setContentView(view)
        val tvTitle = view.findViewById<CustomFontTextView>(R.id.tv_redemption)
        if (type == "wallet") {
            tvTitle.text = getString(R.string.seletc_wallet)
        } else {
            tvTitle.text = getString(R.string.seletc_bank)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bank_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = RajorNetBankingAdapter(walletList, this, type, razorPay)
        view.findViewById<ImageView>(R.id.img_cross).setOnClickListener(BottomSheetDismissListener(selectBankDialog))
        selectBankDialog.show()
    }

    private fun upiBottomSheet() {
        if (upiAppList.isEmpty()) {
            return
        }
        val view = layoutInflater.inflate(R.layout.bottom_bank_layout, null)
        upiDialog = BottomSheetDialog(this)
        upiDialog.setContentView(view)
        view.findViewById<CustomFontTextView>(R.id.tv_redemption).text = binding.tvSelectUpi.text
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bank_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = UpiAppAdapter(upiAppList, this, razorPay)
        view.findViewById<ImageView>(R.id.img_cross).setOnClickListener(UpiBottomSheetCloseListener(upiDialog))
        upiDialog.setOnShowListener(UpiBottomSheetShowListener(upiDialog))
        upiDialog.show()
    }

    /**
     * Shows the UPI wait panel and runs its countdown until the payment answers.
     */
    private fun startTimer() {
        binding.crdBottom.visibility = View.VISIBLE
        val totalTimeCountInMilliseconds = Ref.LongRef()
        totalTimeCountInMilliseconds.element = 5 * 60 * 1000L
        countDownTimer?.cancel()
        countDownTimer = ProgressCountDownTimer(this, totalTimeCountInMilliseconds, totalTimeCountInMilliseconds.element, 1000)
        countDownTimer!!.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        binding.crdBottom.visibility = View.GONE
    }

    private fun payWithUpi(vpa: String) {
        val options = JSONObject()
        options.put("currency", "INR")
        // Razorpay takes paise: "499" rupees is sent as "49900".
        options.put("amount", (amountToPaid!!.toInt() * 100).toString())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        options.put("method", "upi")
        options.put("vpa", vpa)
        startTimer()
        submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
    }

    fun payWithUpiDirect(packageName: String) {
        upiDialog.dismiss()
        val options = JSONObject()
        options.put("currency", "INR")
        options.put("amount", (amountToPaid!!.toInt() * 100).toString())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        options.put("method", "upi")
        options.put("_[flow]", "intent")
        options.put("upi_app_package_name", packageName)
        startTimer()
        submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
    }

    fun walletBottomSheet(name: String) {
        selectBankDialog.dismiss()
        val options = JSONObject()
        options.put("currency", "INR")
        options.put("amount", (amountToPaid!!.toInt() * 100).toString())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        options.put("method", "wallet")
        options.put("wallet", name)
        binding.paymentWebview.visibility = View.VISIBLE
        submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
    }

    fun payWithNetBanking(code: String) {
        selectBankDialog.dismiss()
        val options = JSONObject()
        options.put("currency", "INR")
        options.put("amount", (amountToPaid!!.toInt() * 100).toString())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        options.put("bank", code)
        options.put("method", "netbanking")
        binding.paymentWebview.visibility = View.VISIBLE
        submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
    }

    private fun payWithCard(cardNumber: String, expMonth: String, expYear: String, editCVV: String, cardHolderName: String) {
        try {
            val options = JSONObject()
            options.put("currency", "INR")
            options.put("amount", (amountToPaid!!.toInt() * 100).toString())
            options.put("email", "customer@mail.example")
            options.put("contact", "9000000000")
            options.put("method", "card")
            options.put("card[name]", cardHolderName)
            options.put("card[number]", cardNumber)
            options.put("card[expiry_month]", expMonth)
            options.put("card[expiry_year]", expYear)
            options.put("card[cvv]", editCVV)
            binding.paymentWebview.visibility = View.VISIBLE
            submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
        } catch (ex: Exception) {
            binding.paymentWebview.visibility = View.GONE
            ex.printStackTrace()
        }
    }

    private fun submitPayment(data: JSONObject, amnt: String) {
        razorPay.submit(data, object : PaymentResultListener {
            override fun onPaymentSuccess(razorpayId: String) {
                binding.paymentWebview.visibility = View.GONE
                stopTimer()
                razorpayPaymentId = razorpayId
                Log.i("razor_id", razorpayPaymentId)
                // The payment is only authorised here; the order chain starts after capture.
                updateCapturePayment(razorpayPaymentId, amnt)
            }

            override fun onPaymentError(code: Int, description: String) {
                binding.paymentWebview.visibility = View.GONE
                stopTimer()
                Toast.makeText(this@PaymentActivity, description, Toast.LENGTH_SHORT).show()
                Log.i("message", description)
            }
        })
    }

    fun updateCapturePayment(razorpayPaymentId: String, amnt: String) {
        CustumProgressBar.customProgress.showProgress(this, "", true)
        ApiServiceClient.capturePayment()
            .capturePayment(razorpayPaymentId, amnt)
            .enqueue(object : Callback<CapturePaymentModel> {
                override fun onResponse(call: Call<CapturePaymentModel>, response: Response<CapturePaymentModel>) {
                    if (response.isSuccessful && response.body() != null) {
                        // Points are redeemed only when the caller passed some.
                        if (!redeemPoints.isNullOrEmpty()) {
                            callCreateTokenTransaction()
                        } else {
                            placeOrder("")
                        }
                    } else {
                        CustumProgressBar.customProgress.hideProgress()
                    }
                }

                override fun onFailure(call: Call<CapturePaymentModel>, t: Throwable) {
                    CustumProgressBar.customProgress.hideProgress()
                    Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        razorPay.onActivityResult(requestCode, resultCode, data)
    }

    //call Token Transaction API
    fun callCreateTokenTransaction() {
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        } else {
            ApiServiceClient.createToken().getTokenForTansaction()
                .enqueue(object : Callback<TokenResponseModel> {
                    override fun onResponse(call: Call<TokenResponseModel>, response: Response<TokenResponseModel>) {
                        if (response.isSuccessful && response.body() != null) {
                            Pref.setString(
                                MyApplication.mInstance,
                                "transaction_token",
                                response.body()?.tokenType + " " + response.body()?.token
                            )
                            Pref.setString(
                                MyApplication.mInstance,
                                "transaction_token_expires_in",
                                response.body()?.tokenExpirationTime.toString()
                            )
                            Utils.addTokenTransactionExpirationTimeToCurrentTime(
                                MyApplication.mInstance,
                                response.body()?.tokenExpirationTime!!.toInt()
                            )
                            val customerCode = Pref.getString(this@PaymentActivity, "customerCode", "")
                            if (!customerCode.isNullOrEmpty()) {
                                val customer = TransactionCustomerRequest(customerCode)
                                // Without a bank list the points are redeemed in one go.
                                if (mutlBankList.isEmpty()) {
                                    val redeemDetail = TransactionRedeemDetailRequest(
                                        "point",
                                        redeemPoints,
                                        DateHelper.getCurrentDate(),
                                        "redeem"
                                    )
                                    redeemPoints(TransactionRequest(customer, redeemDetail))
                                } else {
                                    redeemMultiplePoints(MutliBankRequest(customer, mutlBankList))
                                }
                            }
                        } else {
                            CustumProgressBar.customProgress.hideProgress()
                            Log.d("DEBUG", "MyApplication response.unSuccessful")
                        }
                    }

                    override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                    }
                })
        }
    }

    private fun redeemMultiplePoints(multiReq: MutliBankRequest) {
        viewModel.transactionMultipleData.removeObservers(this)
        viewModel.redeemMultiplePoints(multiReq, this)
            .observe(this, Observer { response ->
                when (response?.statusCode) {
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        if (response.errors != null && response.errors!![0].detailModel != null) {
                            Utils.showShortToast(this, response.errors!![0].detailModel?.get(0)?.message)
                        } else {
                            showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                        }
                    }
                    StatusCode.BADECCEPTION -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.showShortToast(this, "insufficient Balance")
                    }
                    StatusCode.SUCCESS -> {
                        placeOrder(response.data!!.currentTransactionId!!)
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

    private fun redeemPoints(rewardPointRequest: TransactionRequest) {
        viewModel.transactionData.removeObservers(this)
        viewModel.redeemPoints(rewardPointRequest, this)
            .observe(this, Observer { response ->
                when (response?.statusCode) {
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        if (response.errors != null && response.errors!![0].detailModel != null) {
                            Utils.showShortToast(this, response.errors!![0].detailModel?.get(0)?.message)
                        } else {
                            showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                        }
                    }
                    StatusCode.BADECCEPTION -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.showShortToast(this, "insufficient Balance")
                    }
                    StatusCode.SUCCESS -> {
                        placeOrder(response.data!!.currentTransactionId!!)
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

    /**
     * Places the order with the payment id and, when points were redeemed, their transaction id.
     */
    private fun placeOrder(currentTransactionId: String) {
        val customerCode = Pref.getString(this, "customerCode", "")
        if (!customerCode.isNullOrEmpty()) {
            val request = SaveTransactionRequest(
                redeemPoints.toString(), razorpayPaymentId, currentTransactionId,
                customerCode, addressCode, "YOUR_PROGRAM_ID"
            )
            viewModel.saveTransactionData.removeObservers(this)
            viewModel.placeOrder(request)
                .observe(this, Observer { response ->
                    when (response?.statusCode) {
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            if (response.errors != null && response.errors!![0].detailModel != null) {
                                Utils.showShortToast(this, response.errors!![0].detailModel?.get(0)?.message)
                            } else {
                                showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            }
                        }
                        StatusCode.SUCCESS -> {
                            // With no points redeemed there is no transaction to record.
                            if (currentTransactionId == "") {
                                CustumProgressBar.customProgress.hideProgress()
                                sucessFullOrderBottomSheet(response.data!!.code.toString())
                            } else {
                                // sum up product and gift card amounts of the order
                                var gift = 0.0
                                var prod = 0.0
                                for (productList in response.data!!.itemList!!) {
                                    if (productList.itemType.equals("Product")) {
                                        prod += productList.denomination!!.toDouble()
                                    } else {
                                        gift += productList.denomination!!.toDouble()
                                    }
                                }
                                response.data!!.giftcard_amount = gift
                                response.data!!.product_amount = prod
                                response.data!!.transaction_datetime = (System.currentTimeMillis() / 1000).toString()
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
        data.tax = 0
        val customerCode = Pref.getString(this, "customerCode", "")
        if (!customerCode.isNullOrEmpty()) {
            val rewardRequest = SavePaymentTransectionManager(TransactionCustomerRequest(customerCode), data)
            viewModel.transactionRecordData.removeObservers(this)
            viewModel.SaveTransactionToManager(rewardRequest)
                .observe(this, Observer { response ->
                    when (response?.statusCode) {
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            if (response.errors != null && response.errors!![0].detailModel != null) {
                                Utils.showShortToast(this, response.errors!![0].detailModel?.get(0)?.message)
                            } else {
                                showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            }
                        }
                        StatusCode.SUCCESS -> {
                            CustumProgressBar.customProgress.hideProgress()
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
        val view = layoutInflater.inflate(R.layout.bottom_order_sucess, null)
        val successDialog = BottomSheetDialog(this)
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
            Pref.setString(this, "notification_count", "0")
            successDialog.dismiss()
            finish()
        }
        val behavior = Ref.ObjectRef<BottomSheetBehavior<FrameLayout>>()
        behavior.element = BottomSheetBehavior.from(successDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
        behavior.element.setBottomSheetCallback(BottomSheetStateCallback(behavior))
        successDialog.setOnDismissListener(OrderSuccessDismissListener)
        successDialog.show()
    }

    fun showResponseStatusDialog(statusCode: StatusCode, msg: String) {
        when (statusCode) {
            StatusCode.ERROR -> DialogHelper.showResponseStatusDialog(this, R.layout.dialog_response_status,
                R.drawable.img_error,
                getString(R.string.text_error),
                msg,
                getString(R.string.text_ok),
                statusCode,
                View.OnClickListener {
                    Log.d("", "")
                })
            StatusCode.NETWORK_ERROR -> DialogHelper.showResponseStatusDialog(this, R.layout.dialog_response_status,
                R.drawable.img_no_internet,
                getString(R.string.text_no_internet_available),
                getString(R.string.text_plz_check_your),
                getString(R.string.text_try_again),
                statusCode,
                View.OnClickListener {
                    if (Utils.isNetworkAvailable(this)) {
                        DialogHelper.dialog?.dismiss()
                    }
                })
            else -> {
            }
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
