/*
 * Runs the shared online payment flow. A subclass sets its layout and calls initPaymentForm, which
 * builds the Razorpay instance on a hidden WebView, wires the clicks and text watchers, and
 * fetches the available methods into netBankingMap, walletMap and upiAppList. Each method ends in
 * submitPayment with options from paymentOptions; on success the payment id goes to
 * updateCapturePayment, whose good answer calls onPaymentCaptured. callCreateTokenTransaction
 * stores the transaction token and its expiry in Pref, then calls onTransactionToken. The UPI
 * countdown runs from startTimer until submitPayment's result stops it.
 */
package com.mineto.android.payment

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.payment.model.UpiAppModel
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
 * The online payment that PaymentActivity and PaymentRechargeActivity share: card, net banking,
 * wallet or UPI through Razorpay on the payment form ids both layouts hold, the capture of the
 * payment, the transaction token and the status dialogs. Each screen hands in its own sheet
 * adapters, UPI timer and cancel dialog, and says what follows a capture and a transaction token.
 */
abstract class OnlinePaymentActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Created in initPaymentForm; onActivityResult and every payment use it, so that call must
     * come first.
     */
    protected lateinit var razorPay: Razorpay
    /**
     * Replaced by each openBottomSheet; walletBottomSheet and payWithNetBanking dismiss it, so
     * they need a bank or wallet sheet to have been opened first.
     */
    private lateinit var selectBankDialog: BottomSheetDialog
    /**
     * Replaced by each upiBottomSheet; payWithUpiDirect dismisses it and needs a UPI sheet opened
     * first.
     */
    private lateinit var upiDialog: BottomSheetDialog
    /**
     * Null until Razorpay returns the methods; while null, the matching sheet does not open.
     */
    private var netBankingMap: LinkedHashMap<String, String>? = null
    private var walletMap: LinkedHashMap<String, String>? = null
    /**
     * Cleared and refilled on each methods answer; while empty, the UPI sheet does not open.
     */
    private val upiAppList = ArrayList<UpiAppModel>()
    /**
     * Empty until a payment succeeds, then the Razorpay id of the latest success.
     */
    protected var razorpayPaymentId: String = ""
    /**
     * Set by the subclass; amountInPaise needs it non-null and a whole number of rupees.
     */
    protected var amountToPaid: String? = null
    /**
     * The one running UPI countdown, cancelled before a new one starts, when a payment answers and
     * in onDestroy.
     */
    protected var countDownTimer: CountDownTimer? = null

    /**
     * Resolved on first use, so only after the subclass has set a layout holding these ids.
     */
    private val tvCardNumber by lazy { findViewById<AutoCompleteTextView>(R.id.tv_card_number) }
    private val editMonth by lazy { findViewById<EditText>(R.id.edit_month) }
    private val editYear by lazy { findViewById<EditText>(R.id.edit_year) }
    private val editCvv by lazy { findViewById<EditText>(R.id.edit_cvv) }
    private val editUsername by lazy { findViewById<EditText>(R.id.edit_username) }
    private val txtInputCard by lazy { findViewById<TextInputLayout>(R.id.txt_input_card) }
    private val paymentWebview by lazy { findViewById<WebView>(R.id.payment_webview) }

    protected abstract fun bankAdapter(walletList: LinkedHashMap<String, String>, type: String): RecyclerView.Adapter<*>

    protected abstract fun upiAdapter(upiAppList: ArrayList<UpiAppModel>): RecyclerView.Adapter<*>

    /**
     * Receives a holder set to 300000 ms and returns the timer that startTimer starts.
     */
    protected abstract fun upiTimer(totalTimeCountInMilliseconds: Ref.LongRef): CountDownTimer

    /**
     * The back arrow, sort_lay, the cancel button and the system back button all lead here instead
     * of leaving.
     */
    protected abstract fun showConfirmationDialog()

    /** The payment is only authorised until captured; what the screen does with it starts here. */
    protected abstract fun onPaymentCaptured()

    /** A transaction token has been stored. */
    protected abstract fun onTransactionToken()

    /**
     * Called by each screen once its layout is set: wires the payment form and loads the methods.
     */
    protected fun initPaymentForm() {
        razorPay = Razorpay(this)
        // The WebView starts hidden; card, wallet and net banking payments show it, and each
        // payment answer hides it.
        paymentWebview.visibility = View.GONE
        razorPay.setWebView(paymentWebview)

        // Every id here must exist in the layout; a missing one makes findViewById return null and
        // the listener call throw.
        for (id in intArrayOf(R.id.img_back, R.id.tv_card_pay, R.id.cons_place_order, R.id.sort_lay,
                R.id.tv_select_netbanking, R.id.tv_select_wallet, R.id.tv_select_upi, R.id.tv_upi_pay,
                R.id.tv_cancel_payment)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        tvCardNumber.addTextChangedListener(CardNameTextWatcher(tvCardNumber))
        // The month watcher gets the year field so it can move focus there.
        editMonth.addTextChangedListener(ExpiryMonthTextWatcher(editMonth, editYear))

        getPaymentDetails()
    }

    private fun getPaymentDetails() {
        // The progress dialog stays up until Razorpay answers, on success or on error.
        CustumProgressBar.customProgress.showProgress(this, "", true)
        razorPay.getPaymentMethods(object : BaseRazorpay.PaymentMethodsCallback {
            override fun onPaymentMethodsReceived(result: String) {
                // PaymentMethods reads the result string; its three collections replace whatever
                // was loaded before.
                val methods = PaymentMethods(result)
                netBankingMap = methods.netBanking
                walletMap = methods.wallets
                upiAppList.clear()
                upiAppList.addAll(methods.upiApps)
                CustumProgressBar.customProgress.hideProgress()
            }

            // On error the maps keep their old values, null on a first load, so those sheets stay
            // closed.
            override fun onError(error: String) {
                CustumProgressBar.customProgress.hideProgress()
                Log.i("message", error)
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_card_pay, R.id.cons_place_order -> {
                // Old errors are cleared so only the first failing field shows one.
                txtInputCard.error = null
                editMonth.error = null
                editYear.error = null
                editCvv.error = null

                // The dashes put in by CardNameTextWatcher are taken out again.
                val cardNumber = tvCardNumber.text.toString().replace("-", "")
                val expMonth = editMonth.text.toString()
                val expYear = editYear.text.toString()
                val editCVV = editCvv.text.toString()
                val cardHolderName = editUsername.text.toString()

                //validation before payment
                if (cardNumber.isEmpty()) {
                    tvCardNumber.requestFocus()
                    txtInputCard.error = getString(R.string.__razor_invalidate_card_number)
                    return
                }
                // Fields are checked in the order card number, month, year, CVV, name; the first
                // empty one gets focus and an error and nothing is paid. Example: card and month
                // filled, year empty, so the year gets the error.
                if (expMonth.isEmpty()) {
                    editMonth.requestFocus()
                    editMonth.error = getString(R.string.__razor_invalidate_expirymonth)
                    return
                }
                // Focus moves to the year whenever the month is filled, even if the year is filled
                // too; a later failing check moves it on.
                editYear.requestFocus()
                if (expYear.isEmpty()) {
                    editYear.error = getString(R.string.__razor_invalidate_expiryyear)
                    return
                }
                if (editCVV.isEmpty()) {
                    editCvv.requestFocus()
                    editCvv.error = getString(R.string.__razor_invalidate_cvc)
                    return
                }
                if (cardHolderName.isEmpty()) {
                    editUsername.requestFocus()
                    editUsername.error = getString(R.string.__stripe_razor_holder_name)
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
                // lnr_upi is shown even when upiBottomSheet returns early for an empty app list.
                findViewById<View>(R.id.lnr_upi).visibility = View.VISIBLE
                upiBottomSheet()
            }
            R.id.tv_upi_pay -> {
                // The text of edit_upi goes to payWithUpi as the VPA, as typed.
                payWithUpi(findViewById<EditText>(R.id.edit_upi).text.toString())
            }
            R.id.img_back, R.id.sort_lay, R.id.tv_cancel_payment -> {
                showConfirmationDialog()
            }
        }
    }

    override fun onBackPressed() {
        showConfirmationDialog()
    }

    private fun openBottomSheet(walletList: LinkedHashMap<String, String>?, type: String) {
        // A null map means the methods have not loaded or failed to load; the click then does
        // nothing.
        if (walletList == null) {
            return
        }
        // Inflated without a parent because the BottomSheetDialog hosts it.
        val view = layoutInflater.inflate(R.layout.bottom_bank_layout, null)
        selectBankDialog = BottomSheetDialog(this)
        selectBankDialog.setContentView(view)
        val tvTitle = view.findViewById<CustomFontTextView>(R.id.tv_redemption)
        // Any type other than "wallet" gets the bank title.
        if (type == "wallet") {
            tvTitle.text = getString(R.string.seletc_wallet)
        } else {
            tvTitle.text = getString(R.string.seletc_bank)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bank_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = bankAdapter(walletList, type)
        view.findViewById<ImageView>(R.id.img_cross).setOnClickListener(BottomSheetDismissListener(selectBankDialog))
        selectBankDialog.show()
    }

    private fun upiBottomSheet() {
        if (upiAppList.isEmpty()) {
            return
        }
        val view = layoutInflater.inflate(R.layout.bottom_bank_layout, null)
        // A new dialog is made each time; upiDialog holds the latest one for payWithUpiDirect to
        // dismiss.
        upiDialog = BottomSheetDialog(this)
        upiDialog.setContentView(view)
        view.findViewById<CustomFontTextView>(R.id.tv_redemption).text = findViewById<TextView>(R.id.tv_select_upi).text
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bank_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = upiAdapter(upiAppList)
        view.findViewById<ImageView>(R.id.img_cross).setOnClickListener(UpiBottomSheetCloseListener(upiDialog))
        upiDialog.setOnShowListener(UpiBottomSheetShowListener(upiDialog))
        upiDialog.show()
    }

    /**
     * Shows the UPI wait panel and runs its countdown until the payment answers.
     */
    private fun startTimer() {
        findViewById<View>(R.id.crd_bottom).visibility = View.VISIBLE
        val totalTimeCountInMilliseconds = Ref.LongRef()
        // 5 * 60 * 1000 = 300000 ms, five minutes.
        totalTimeCountInMilliseconds.element = 5 * 60 * 1000L
        // Cancelling first keeps at most one countdown running.
        countDownTimer?.cancel()
        countDownTimer = upiTimer(totalTimeCountInMilliseconds)
        countDownTimer!!.start()
    }

    private fun stopTimer() {
        // Also runs after card, wallet and net banking answers, where no timer exists and only
        // crd_bottom is hidden.
        countDownTimer?.cancel()
        findViewById<View>(R.id.crd_bottom).visibility = View.GONE
    }

    /** Razorpay takes paise: "499" rupees is sent as "49900". */
    private fun amountInPaise() = (amountToPaid!!.toInt() * 100).toString()

    /**
     * Common options of every method; each pay helper adds its method-specific keys, e.g. card
     * adds the five card[...] fields.
     */
    private fun paymentOptions(method: String): JSONObject {
        val options = JSONObject()
        options.put("currency", "INR")
        options.put("amount", amountInPaise())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        options.put("method", method)
        return options
    }

    private fun payWithUpi(vpa: String) {
        val options = paymentOptions("upi")
        options.put("vpa", vpa)
        // UPI keeps the WebView hidden and shows the countdown panel instead.
        startTimer()
        submitPayment(options, amountInPaise())
    }

    fun payWithUpiDirect(packageName: String) {
        // Dismissing first needs upiDialog to be set by an earlier upiBottomSheet.
        upiDialog.dismiss()
        val options = paymentOptions("upi")
        // These two keys pick the UPI app by package name instead of a typed VPA.
        options.put("_[flow]", "intent")
        options.put("upi_app_package_name", packageName)
        startTimer()
        submitPayment(options, amountInPaise())
    }

    fun walletBottomSheet(name: String) {
        selectBankDialog.dismiss()
        val options = paymentOptions("wallet")
        options.put("wallet", name)
        // Wallet and net banking pages show in the WebView until the payment answers.
        paymentWebview.visibility = View.VISIBLE
        submitPayment(options, amountInPaise())
    }

    fun payWithNetBanking(code: String) {
        selectBankDialog.dismiss()
        val options = paymentOptions("netbanking")
        options.put("bank", code)
        paymentWebview.visibility = View.VISIBLE
        submitPayment(options, amountInPaise())
    }

    private fun payWithCard(cardNumber: String, expMonth: String, expYear: String, editCVV: String, cardHolderName: String) {
        // A NumberFormatException from amountInPaise or a JSONException from put is caught here
        // and the WebView hidden again.
        try {
            val options = paymentOptions("card")
            options.put("card[name]", cardHolderName)
            options.put("card[number]", cardNumber)
            options.put("card[expiry_month]", expMonth)
            options.put("card[expiry_year]", expYear)
            options.put("card[cvv]", editCVV)
            paymentWebview.visibility = View.VISIBLE
            submitPayment(options, amountInPaise())
        } catch (ex: Exception) {
            paymentWebview.visibility = View.GONE
            ex.printStackTrace()
        }
    }

    /**
     * amnt is the same paise string sent to Razorpay, so the capture asks for the amount that was
     * authorised.
     */
    private fun submitPayment(data: JSONObject, amnt: String) {
        razorPay.submit(data, object : PaymentResultListener {
            override fun onPaymentSuccess(razorpayId: String) {
                paymentWebview.visibility = View.GONE
                stopTimer()
                // The id is kept in razorpayPaymentId for subclasses as well as passed to the
                // capture.
                razorpayPaymentId = razorpayId
                Log.i("razor_id", razorpayPaymentId)
                updateCapturePayment(razorpayPaymentId, amnt)
            }

            override fun onPaymentError(code: Int, description: String) {
                paymentWebview.visibility = View.GONE
                stopTimer()
                // Razorpay's description is shown as is; no capture is tried.
                Toast.makeText(this@OnlinePaymentActivity, description, Toast.LENGTH_SHORT).show()
                Log.i("message", description)
            }
        })
    }

    fun updateCapturePayment(razorpayPaymentId: String, amnt: String) {
        // The progress dialog is hidden here only on failure; on success hiding it is left to
        // onPaymentCaptured.
        CustumProgressBar.customProgress.showProgress(this, "", true)
        ApiServiceClient.capturePayment()
            .capturePayment(razorpayPaymentId, amnt)
            .enqueue(object : Callback<CapturePaymentModel> {
                override fun onResponse(call: Call<CapturePaymentModel>, response: Response<CapturePaymentModel>) {
                    // Both a success code and a body are needed; either one missing gives the
                    // generic error dialog.
                    if (response.isSuccessful && response.body() != null) {
                        onPaymentCaptured()
                    } else {
                        CustumProgressBar.customProgress.hideProgress()
                        showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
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
        // Every result is forwarded so Razorpay can finish a flow that went through another
        // activity.
        razorPay.onActivityResult(requestCode, resultCode, data)
    }

    //call Token Transaction API
    fun callCreateTokenTransaction() {
        // Without a network the request is skipped and only logged; onTransactionToken is not
        // called and the progress dialog is not touched.
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        } else {
            ApiServiceClient.createToken().getTokenForTansaction()
                .enqueue(object : Callback<TokenResponseModel> {
                    override fun onResponse(call: Call<TokenResponseModel>, response: Response<TokenResponseModel>) {
                        if (response.isSuccessful && response.body() != null) {
                            // Stored as type and token joined by a space, e.g. tokenType "Bearer"
                            // and token "xyz" give "Bearer xyz".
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
                            // The !! throws if the response has no expiry time.
                            Utils.addTokenTransactionExpirationTimeToCurrentTime(
                                MyApplication.mInstance,
                                response.body()?.tokenExpirationTime!!.toInt()
                            )
                            // Called only after the token, its raw expiry and the computed expiry
                            // time are all stored.
                            onTransactionToken()
                        } else {
                            // Progress is hidden only on failure; on success it is left to
                            // onTransactionToken.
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

    /** The first detail of the first error as a toast, or the generic error dialog without one. */
    protected fun showErrors(errors: List<ErrorResponseModelList>?) {
        // A non-null errors list must hold at least one entry, since errors[0] is read after the
        // null check alone.
        if (errors != null && errors[0].detailModel != null) {
            Utils.showShortToast(this, errors[0].detailModel?.get(0)?.message)
        } else {
            showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
        }
    }

    fun showResponseStatusDialog(statusCode: StatusCode, msg: String) {
        DialogHelper.showResponseStatusDialog(this, statusCode, msg)
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so no tick runs on a destroyed screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
