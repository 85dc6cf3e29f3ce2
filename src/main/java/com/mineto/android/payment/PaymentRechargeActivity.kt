package com.mineto.android.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.mineto.android.databinding.ActivityPaymentRechargeBinding
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.payment.adapter.RajorRechargeNetBankingAdapter
import com.mineto.android.payment.adapter.UpiRechargeAppAdapter
import com.mineto.android.payment.model.MobileRechargeDetailsModel
import com.mineto.android.payment.model.SaveBody
import com.mineto.android.payment.model.UpiAppModel
import com.mineto.android.payment.viewmodel.PaymentViewModel
import com.mineto.android.recharge.UpiBottomSheetShowListener
import com.mineto.android.shopingCart.model.CapturePaymentModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import com.razorpay.BaseRazorpay
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.jvm.internal.Ref

/**
 * Online payment of a mobile or DTH recharge (card, net banking, wallet or UPI through Razorpay),
 * started by MobileRechargeFragment and DTHRechargeFragment. After a payment: capture, then the
 * recharge calls the recharge screens make after a points redemption (transaction token,
 * nth-api-key for mobile, recharge, save-recharge) and the recharge success sheet.
 */
class PaymentRechargeActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityPaymentRechargeBinding
    private lateinit var razorPay: Razorpay
    private lateinit var viewModelPayment: PaymentViewModel
    private lateinit var selectBankDialog: BottomSheetDialog
    private lateinit var upiDialog: BottomSheetDialog
    private var netBankingMap: LinkedHashMap<String, String>? = null
    private var walletMap: LinkedHashMap<String, String>? = null
    private val upiAppList = ArrayList<UpiAppModel>()
    private var razorpayPaymentId: String = ""
    private var amountToPaid: String? = null
    private var type: String? = null
    private var mobile: String? = null
    private var opId: String? = null
    private var cFees: String? = null
    private var region: String? = null
    private var rechargeType: String? = null
    private var isSuccess: Boolean? = false
    private var countDownTimer: RechargeTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_recharge)
        viewModelPayment = ViewModelProviders.of(this)[PaymentViewModel::class.java]
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()

        // "amount" already holds the convenience fee.
        amountToPaid = intent.getStringExtra("amount")
        type = intent.getStringExtra("type")
        mobile = intent.getStringExtra("mobile")
        opId = intent.getStringExtra("operater_id")
        cFees = intent.getStringExtra("convainceFee")
        region = intent.getStringExtra("region")
        rechargeType = intent.getStringExtra("recharge_type")

        binding.toolbarHeader.text = getString(R.string.payment)
        binding.tvTotamount.text = "${getString(R.string.rupay)} $amountToPaid"
        binding.tvTotalAmnt.text = "${getString(R.string.rupay)} $amountToPaid"
        binding.tvAddressDetail.text = mobile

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
     * Yes leaves the payment screen without paying; no recharge is made.
     */
    private fun showConfirmationDialog() {
        val dailog = Ref.ObjectRef<Dialog?>()
        dailog.element = Utils.makeDialog(R.layout.dialog_confirmation, this)
        dailog.element!!.findViewById<CustomFontTextView>(R.id.tv_text_title).text =
            "Do you want to cancel this payment?"
        dailog.element!!.findViewById<CustomFontTextView>(R.id.no_button)
            .setOnClickListener(ConfirmationDialogDismissListener(dailog))
        dailog.element!!.findViewById<CustomFontTextView>(R.id.yes_button).setOnClickListener {
            dailog.element!!.dismiss()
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
        recyclerView.adapter = RajorRechargeNetBankingAdapter(walletList, this, type, razorPay)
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
        recyclerView.adapter = UpiRechargeAppAdapter(upiAppList, this, razorPay)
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
        countDownTimer = RechargeTimer(this, totalTimeCountInMilliseconds, totalTimeCountInMilliseconds.element, 1000)
        countDownTimer!!.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        binding.crdBottom.visibility = View.GONE
    }

    private fun payWithUpi(vpa: String) {
        val options = JSONObject()
        options.put("currency", "INR")
        // Razorpay takes paise: "209" rupees is sent as "20900".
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
                // The payment is only authorised here; the recharge starts after capture.
                updateCapturePayment(razorpayPaymentId, amnt)
            }

            override fun onPaymentError(code: Int, description: String) {
                binding.paymentWebview.visibility = View.GONE
                stopTimer()
                Toast.makeText(this@PaymentRechargeActivity, description, Toast.LENGTH_SHORT).show()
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
                        callCreateTokenTransaction()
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

    /**
     * The recharge calls need a stored transaction token, so one is fetched first.
     */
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
                            if (rechargeType == "dth") {
                                placeOrder("")
                            } else {
                                getKey()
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

    private fun getKey() {
        viewModelPayment.getapiKey.removeObservers(this)
        viewModelPayment.getKey().observe(this, Observer {
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    if (it.success!!) {
                        placeOrder(it.key!!)
                    } else {
                        CustumProgressBar.customProgress.hideProgress()
                    }
                }
                StatusCode.ERROR -> {
                    CustumProgressBar.customProgress.hideProgress()
                    if (it.errors != null && it.errors!![0].detailModel != null) {
                        Utils.showShortToast(this, it.errors!![0].detailModel!![0].message)
                    } else {
                        showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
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

    /**
     * Recharges the number with the amount without the fee: mobile with the api key, DTH without.
     */
    private fun placeOrder(securitKey: String) {
        val rechargeAmount = (amountToPaid!!.toInt() - cFees!!.toInt()).toString()
        viewModelPayment.mobileRechargeData.removeObservers(this)
        val rechargeData = if (rechargeType == "dth") {
            viewModelPayment.getDTHeRecargeInfo(rechargeAmount, opId!!, mobile!!)
        } else {
            val name = Pref.getString(this, "user_name", "guest")
            viewModelPayment.getMobileRecargeInfo(rechargeAmount, mobile!!, opId!!, type!!, name!!, securitKey)
        }
        rechargeData.observe(this, Observer {
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    // Any status other than FAILED counts as a made recharge.
                    if (it.status!!.uppercase() == "FAILED") {
                        isSuccess = false
                        setUPDetails(it, rechargeAmount)
                        showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                    } else {
                        isSuccess = true
                        setUPDetails(it, rechargeAmount)
                    }
                }
                StatusCode.ERROR -> {
                    isSuccess = false
                    setUPDetails(it, rechargeAmount)
                    if (it.errors != null && it.errors!![0].detailModel != null) {
                        Utils.showShortToast(this, it.errors!![0].detailModel!![0].message)
                    } else {
                        showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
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

    private fun setUPDetails(data: MobileRechargeDetailsModel, rechargeAmount: String) {
        // "1" prepaid, "2" postpaid, "0" otherwise; DTH is sent as "2" as the DTH screen does.
        val txntype = if (rechargeType == "dth") "2"
        else if (type!!.uppercase() == "PREPAID") "1"
        else if (type!!.uppercase() == "POSTPAID") "2"
        else "0"
        val requestBody = SaveBody(
            rechargeAmount,
            data.status,
            "0",
            razorpayPaymentId,
            Pref.getString(this, "customerCode", ""),
            "",
            opId,
            "6825bcf4-45bf-4b69-be65-312528959c03",
            "1",
            rechargeType,
            data,
            region,
            cFees,
            mobile,
            txntype,
            "",
            "amount"
        )
        saveOrder(requestBody)
    }

    private fun saveOrder(body: SaveBody) {
        viewModelPayment.saveMobilePayment.removeObservers(this)
        viewModelPayment.saveMobilePaymentDetails(body).observe(this, Observer {
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    CustumProgressBar.customProgress.hideProgress()
                    if (isSuccess!!) {
                        sucessFullRechargeBottomSheet(amountToPaid!!, razorpayPaymentId)
                    }
                }
                StatusCode.ERROR -> {
                    CustumProgressBar.customProgress.hideProgress()
                    if (it.errors != null && it.errors!![0].detailModel != null) {
                        Utils.showShortToast(this, it.errors!![0].detailModel!![0].message)
                    } else {
                        showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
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

    /**
     * Either way out of the sheet closes this screen and goes back to the recharge screen.
     */
    @SuppressLint("WrongConstant")
    private fun sucessFullRechargeBottomSheet(amount: String, transactionId: String) {
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sucess_recharge, null)
        val sucessFullTransaction = BottomSheetDialog(this)
        sucessFullTransaction.setCancelable(false)
        sucessFullTransaction.setContentView(bottomSheetView)
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_transation_id).text = transactionId
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_amount).text = amount
        bottomSheetView.findViewById<CustomFontTextView>(R.id.tv_back_home).setOnClickListener {
            sucessFullTransaction.dismiss()
        }
        bottomSheetView.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            sucessFullTransaction.dismiss()
        }
        val behavior = Ref.ObjectRef<BottomSheetBehavior<*>>()
        behavior.element = BottomSheetBehavior.from(sucessFullTransaction.findViewById<View>(R.id.design_bottom_sheet)!!)
        behavior.element.setBottomSheetCallback(RechargeBottomSheetCallback(behavior))
        sucessFullTransaction.setOnDismissListener {
            finish()
        }
        sucessFullTransaction.show()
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
