/*
 * Collects the recharge order from the intent, shows the total and hands payment to
 * OnlinePaymentActivity, which calls back through the overrides here. After capture,
 * onPaymentCaptured asks for a transaction token and onTransactionToken continues the chain:
 * getKey for mobile only, then placeOrder, setUPDetails, saveOrder and the success sheet. Each
 * step starts the next from inside its LiveData observer. isSuccess carries the recharge outcome
 * from placeOrder to saveOrder. The shared progress dialog is hidden at the end of the chain or
 * when a step stops.
 */
package com.mineto.android.payment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.ActivityPaymentRechargeBinding
import com.mineto.android.payment.adapter.RajorRechargeNetBankingAdapter
import com.mineto.android.payment.adapter.UpiRechargeAppAdapter
import com.mineto.android.payment.model.MobileRechargeDetailsModel
import com.mineto.android.payment.model.SaveBody
import com.mineto.android.payment.model.UpiAppModel
import com.mineto.android.payment.viewmodel.PaymentViewModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils


import kotlin.jvm.internal.Ref

/**
 * Online payment of a mobile or DTH recharge (card, net banking, wallet or UPI through Razorpay),
 * started by MobileRechargeFragment and DTHRechargeFragment. After a payment: capture, then the
 * recharge calls the recharge screens make after a points redemption (transaction token,
 * nth-api-key for mobile, recharge, save-recharge) and the recharge success sheet.
 */
class PaymentRechargeActivity : OnlinePaymentActivity() {
    lateinit var binding: ActivityPaymentRechargeBinding
    private lateinit var viewModelPayment: PaymentViewModel
    /**
     * Plan kind for mobile recharges, compared after uppercasing; placeOrder and setUPDetails read
     * it with !! on the mobile path, so it must be present there.
     */
    private var type: String? = null
    private var mobile: String? = null
    private var opId: String? = null
    /**
     * Convenience fee as integer text; placeOrder subtracts it from amountToPaid, so both must
     * parse with toInt().
     */
    private var cFees: String? = null
    private var region: String? = null
    /**
     * Only the exact, case-sensitive value "dth" selects the DTH path; any other value, null
     * included, is treated as mobile.
     */
    private var rechargeType: String? = null
    /**
     * Written by placeOrder on every path that reaches saveOrder, and read there to decide whether
     * the success sheet appears.
     */
    private var isSuccess: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_recharge)
        // Scoped to this activity, so the key, recharge and save LiveData survive configuration
        // changes with it.
        viewModelPayment = ViewModelProviders.of(this)[PaymentViewModel::class.java]
        // Must run before any customProgress access, since that property is lateinit; getInstance
        // keeps an instance already made.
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
        // Both total fields show amountToPaid, which already includes the fee.
        binding.tvTotamount.text = "${getString(R.string.rupay)} $amountToPaid"
        binding.tvTotalAmnt.text = "${getString(R.string.rupay)} $amountToPaid"
        binding.tvAddressDetail.text = mobile

        initPaymentForm()
    }

    /**
     * Yes leaves the payment screen without paying; no recharge is made.
     */
    override fun showConfirmationDialog() {
        // The ObjectRef lets the no-button listener and the yes lambda share one dialog reference.
        val dailog = Ref.ObjectRef<Dialog?>()
        dailog.element = Utils.makeDialog(R.layout.dialog_confirmation, this)
        dailog.element!!.findViewById<CustomFontTextView>(R.id.tv_text_title).text =
            "Do you want to cancel this payment?"
        dailog.element!!.findViewById<CustomFontTextView>(R.id.no_button)
            .setOnClickListener(ConfirmationDialogDismissListener(dailog))
        dailog.element!!.findViewById<CustomFontTextView>(R.id.yes_button).setOnClickListener {
            dailog.element!!.dismiss()
            // Stops the UPI countdown, if one was started, so it cannot tick after finish().
            countDownTimer?.cancel()
            finish()
        }
    }

    override fun bankAdapter(walletList: LinkedHashMap<String, String>, type: String) =
        RajorRechargeNetBankingAdapter(walletList, this, type, razorPay)

    override fun upiAdapter(upiAppList: ArrayList<UpiAppModel>) = UpiRechargeAppAdapter(upiAppList, this, razorPay)

    override fun upiTimer(totalTimeCountInMilliseconds: Ref.LongRef) =
        RechargeTimer(this, totalTimeCountInMilliseconds, totalTimeCountInMilliseconds.element, 1000)

    /**
     * The recharge calls need a stored transaction token, so one is fetched first.
     */
    override fun onPaymentCaptured() {
        callCreateTokenTransaction()
    }

    override fun onTransactionToken() {
        // DTH skips the key request and places the order with an empty key.
        if (rechargeType == "dth") {
            placeOrder("")
        } else {
            getKey()
        }
    }

    private fun getKey() {
        // Drops this activity's earlier observers on getapiKey before observing again, so an old
        // observer does not also react to the new result.
        viewModelPayment.getapiKey.removeObservers(this)
        viewModelPayment.getKey().observe(this, Observer {
            // A null response or any other status, such as START, does nothing and leaves the
            // progress showing.
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    // success false ends the chain with only the progress hidden: no message and
                    // no recharge.
                    if (it.success!!) {
                        placeOrder(it.key!!)
                    } else {
                        CustumProgressBar.customProgress.hideProgress()
                    }
                }
                StatusCode.ERROR -> {
                    CustumProgressBar.customProgress.hideProgress()
                    showErrors(it.errors)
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
        // Example: amountToPaid "110" and cFees "10" send "100". A value such as "110.00" makes
        // toInt() throw NumberFormatException.
        val rechargeAmount = (amountToPaid!!.toInt() - cFees!!.toInt()).toString()
        // Clears this activity's old observers on mobileRechargeData so a repeated order is not
        // handled twice.
        viewModelPayment.mobileRechargeData.removeObservers(this)
        val rechargeData = if (rechargeType == "dth") {
            viewModelPayment.getDTHeRecargeInfo(rechargeAmount, opId!!, mobile!!)
        } else {
            // Falls back to "guest" when no user name is stored.
            val name = Pref.getString(this, "user_name", "guest")
            viewModelPayment.getMobileRecargeInfo(rechargeAmount, mobile!!, opId!!, type!!, name!!, securitKey)
        }
        rechargeData.observe(this, Observer {
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    // Any status other than FAILED counts as a made recharge.
                    if (it.status!!.uppercase() == "FAILED") {
                        isSuccess = false
                        // A failed recharge is still saved with isSuccess false. saveOrder then
                        // hides the progress but shows no success sheet.
                        setUPDetails(it, rechargeAmount)
                        showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                    } else {
                        isSuccess = true
                        setUPDetails(it, rechargeAmount)
                    }
                }
                StatusCode.ERROR -> {
                    isSuccess = false
                    // An ERROR response is still saved as an attempt before its errors are shown.
                    setUPDetails(it, rechargeAmount)
                    showErrors(it.errors)
                }
                StatusCode.NETWORK_ERROR -> {
                    // A network error saves nothing and ends the chain.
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
        // The arguments are positional, so their order must follow SaveBody's constructor. The
        // amount sent excludes the fee, and cFees is passed separately.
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
        // Removes the earlier save observer so one save result cannot trigger the sheet twice.
        viewModelPayment.saveMobilePayment.removeObservers(this)
        viewModelPayment.saveMobilePaymentDetails(body).observe(this, Observer {
            when (it?.statusCode) {
                StatusCode.SUCCESS -> {
                    CustumProgressBar.customProgress.hideProgress()
                    // isSuccess!! holds here because placeOrder sets it before every setUPDetails
                    // call.
                    if (isSuccess!!) {
                        // The sheet shows amountToPaid, fee included, and the Razorpay payment id
                        // as the transaction id.
                        sucessFullRechargeBottomSheet(amountToPaid!!, razorpayPaymentId)
                    }
                }
                StatusCode.ERROR -> {
                    CustumProgressBar.customProgress.hideProgress()
                    showErrors(it.errors)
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
        // Back presses and outside taps do not close the sheet; only its two buttons dismiss it.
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
        // design_bottom_sheet is the Material dialog's container, which exists only after
        // setContentView, so this lookup must follow that call.
        behavior.element = BottomSheetBehavior.from(sucessFullTransaction.findViewById<View>(R.id.design_bottom_sheet)!!)
        // The behavior is handed over in an ObjectRef so the callback can reach it.
        behavior.element.setBottomSheetCallback(RechargeBottomSheetCallback(behavior))
        // Every dismissal path ends in finish(), so the screen never stays open behind a closed
        // sheet.
        sucessFullTransaction.setOnDismissListener {
            finish()
        }
        sucessFullTransaction.show()
    }
}
