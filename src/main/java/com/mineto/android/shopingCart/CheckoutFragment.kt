/*
 * Runs the payment step of checkout, starting from the amount, address, points and bank-program
 * data passed in the fragment arguments. It loads Razorpay's payment methods and collects a card,
 * UPI, wallet or net-banking choice, which Razorpay submits, using the embedded web view for card,
 * wallet and net-banking flows. When Razorpay reports success, the payment id is captured through
 * the backend. If points were passed, a transaction token is then fetched and points are redeemed
 * for one program or several. Next the order is placed and, when a redemption transaction id
 * exists, the order totals are saved with one more call. The later network callbacks read fields
 * set here (payment id, points, bank list, amount, address code), and the shared
 * CustumProgressBar, shown before capture, stays up across several of these calls.
 */
package com.mineto.android.shopingCart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentCheckoutBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.shopingCart.model.CapturePaymentModel
import com.mineto.android.shopingCart.model.MultipleBankPintsRequest
import com.mineto.android.shopingCart.model.TransactionCustomerRequest
import com.mineto.android.shopingCart.model.TransactionRedeemDetailRequest
import com.mineto.android.shopingCart.model.TransactionRequest
import com.mineto.android.shopingCart.model.rajorpay.RajorPayResponse
import com.mineto.android.shopingCart.model.transaction.MutliBankRequest
import com.mineto.android.shopingCart.model.transaction.RedeemMultipleBankModel
import com.mineto.android.shopingCart.model.transaction.SavePaymentTransectionManager
import com.mineto.android.shopingCart.model.transaction.SaveTransactionDataModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionRequest
import com.mineto.android.shopingCart.model.transaction.TransactionDetailModel
import com.mineto.android.shopingCart.model.transaction.TransactionRecordModel
import com.mineto.android.shopingCart.viewmodel.AddressViewModel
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

/**
 * Handles clicks for its own pay and selection views. The host must implement OnFragmentListener,
 * and the status-dialog paths also cast the host activity to HomeActivity.
 */
class CheckoutFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentCheckoutBinding
    /**
     * Set only in onAttach; later code dereferences it with !!.
     */
    private var listener: OnFragmentListener? = null
    /**
     * Created in onViewCreated against the host activity. getPaymentDetails, submitPayment and
     * onActivityResult all use it, so none of them may run before onViewCreated.
     */
    private lateinit var razorPay: Razorpay
    /**
     * Assigned only by openBottomSheet. payWithWallet and payWithNetBanking dismiss it first, so
     * calling either before a sheet has been opened throws.
     */
    private lateinit var selectBankDialog: BottomSheetDialog
    /**
     * Stays null until Razorpay's payment methods arrive. It stays null if they never arrive or
     * contain no net-banking entry. openBottomSheet receives it as is.
     */
    private var netBankingMap: LinkedHashMap<String, String>? = null
    /**
     * Filled the same way as netBankingMap, from the wallet part of the payment methods response.
     */
    private var walletMap: LinkedHashMap<String, String>? = null
    /**
     * Empty until onPaymentSuccess stores Razorpay's id here. placeOrder later sends this field in
     * SaveTransactionRequest, not the value passed along the capture chain.
     */
    private var razorpayPaymentId: String = ""
    private lateinit var viewModel: AddressViewModel
    /**
     * Set to false in the START, ERROR, BADECCEPTION and SUCCESS branches of every observer below.
     * No code in this class sets it to true.
     */
    var showSingleProgress: Boolean = false
    /**
     * Raw JSON array text from the "data" argument. In callCreateTokenTransaction an empty string
     * selects single-program redemption. Any other value, including null from a missing argument,
     * selects the multi-bank path.
     */
    private var multData:String? = ""
    /**
     * Whole-rupee amount as text. Each pay method parses it with toInt and multiplies by 100,
     * because Razorpay takes amounts in paise: "250" becomes "25000". A value such as "250.50"
     * makes toInt throw NumberFormatException.
     */
    private var amountToPaid: String?=""
    /**
     * Taken from the "address" argument and sent unchanged in the place-order request.
     */
    private var addressCode: String? = null
    /**
     * When non-empty, points are redeemed after capture before the order is placed. It also gates
     * whether the "data" argument is parsed at all.
     */
    private var redeemPoints: String? = ""
    /**
     * Filled in onViewCreated from the "data" argument. It is cleared first, so a second
     * onViewCreated on the same instance does not append the same banks again.
     */
    val mutlBankList = ArrayList<MultipleBankPintsRequest>()

    /**
     * Resolves the listener and view model before any view exists. A host that is not an
     * OnFragmentListener makes attach fail with RuntimeException.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
            // The view model is scoped to this fragment. Every LiveData observed below comes from
            // this single instance.
            viewModel = ViewModelProviders.of(this).get(AddressViewModel::class.java)
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Inflates through data binding with attachToRoot false, since the fragment manager attaches
     * the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_checkout,
                container,
                false
            )
        // Assigns the shared progress instance before getPaymentDetails and the network callbacks
        // call showProgress and hideProgress on it.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        return binding.root
    }

    /**
     * Reads the arguments, builds the bank list, fills the summary texts, wires the listeners and
     * Razorpay, then starts loading payment methods. The method lookup must come last because it
     * uses razorPay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without a Bundle. A missing key only
        // yields null.
        redeemPoints = arguments!!.getString("points")
        multData = arguments!!.getString("data")
        mutlBankList.clear()
        // The bank data is parsed only when points were given and "data" is not the empty string.
        // Each element needs programCode, programName, walletType and an int "values", or
        // getString/getInt throw JSONException. For example,
        // [{"programCode":"A","programName":"B","values":100,"walletType":"W"}] yields one entry
        // whose values is 100.
        if(!redeemPoints.isNullOrEmpty() && multData != ""){
            val jsonArray = JSONArray(multData)
            for(i in 0 until jsonArray.length()){
                val obj = jsonArray.getJSONObject(i)
                val value = MultipleBankPintsRequest()
                value.programCode = obj.getString("programCode")
                value.programName = obj.getString("programName")
                value.values = obj.getInt("values")
                value.walletType = obj.getString("walletType")
                mutlBankList.add(value)
            }
        }
        amountToPaid = arguments!!.getString("amount")
        addressCode = arguments!!.getString("address")
        val address = arguments!!.getString("address_detail")
        // Shows the rupay string resource, a space, then the raw amount text.
        binding.tvTotalAmnt.text = "${getString(R.string.rupay)} $amountToPaid"
        // A missing "address_detail" argument is shown as the text "null", since toString is
        // called on the nullable value.
        binding.tvAddressDetail.text = address.toString()
        listener!!.setTootlBarTitle(getString(R.string.payment))
        binding.tvCardPay.setOnClickListener(this)
        // Razorpay is given the host activity, so this cast fails if the context is not an
        // Activity.
        razorPay = Razorpay(context as Activity)
        // The web view stays hidden until a card, wallet or net-banking payment is submitted.
        // Razorpay renders its pages in it once setWebView has bound it.
        binding.paymentWebview.visibility = View.GONE
        razorPay.setWebView(binding.paymentWebview)
        binding.tvSelectNetbanking.setOnClickListener(this)
        binding.tvSelectWallet.setOnClickListener(this)
        binding.tvSelectUpi.setOnClickListener(this)
        binding.tvUpiPay.setOnClickListener(this)
        // The card field gets the grouping watcher and the month field the expiry-month watcher.
        // The year and CVV fields have no watcher.
        binding.tvCardNumber.addTextChangedListener(mCardNameTextWatcher)
        binding.editMonth.addTextChangedListener(mCreditCardExpireYearTextWatcher)

        // Runs asynchronously. Until its callback fires, the bank and wallet maps are still null.
        getPaymentDetails()
    }

    /**
     * Shows the progress dialog and asks Razorpay for the enabled payment methods. It maps the
     * JSON into RajorPayResponse, then fills netBankingMap and walletMap. On error it only hides
     * progress and logs, so both maps stay null.
     */
    private fun getPaymentDetails() {
        CustumProgressBar.customProgress.showProgress(context, "", true)
        razorPay.getPaymentMethods(object : BaseRazorpay.PaymentMethodsCallback {
            override fun onPaymentMethodsReceived(
                result: String
            ) {
                val gsonBuilder = Gson()
                val jsonObject = JSONObject(result)
                // The JSON text is parsed into a JSONObject and printed again before Gson reads
                // it, so Gson receives the text in JSONObject's form.
                val payment = gsonBuilder.fromJson(jsonObject.toString(), RajorPayResponse::class.java)
                var gson = Gson()
                // Round-trips each section through Gson to turn whatever type RajorPayResponse
                // uses into a LinkedHashMap<String,String>, which keeps the JSON key order. A null
                // section serialises to "null", and Gson reads that back as null, so the map stays
                // null.
                var json = gson.toJson(payment.netbanking)
                netBankingMap = gson.fromJson(json, object : TypeToken<LinkedHashMap<String, String>>() {}.type)
                json = gson.toJson(payment.wallet)
                walletMap = gson.fromJson(json, object : TypeToken<LinkedHashMap<String, String>>() {}.type)
                CustumProgressBar.customProgress.hideProgress()
            }

            override fun onError(
                error: String
            ) {
                CustumProgressBar.customProgress.hideProgress()
                Log.i("message", error)

            }
        })
    }

    //add the space between string per 4 char
    internal var keyDel: Int = 0
    private val mCardNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // after == 0 with count == 1 means one character is being removed and nothing is
            // replacing it, which is the shape of a single backspace.
            keyDel = if (after == 0 && count == 1) 1 else 0
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Inserts a space before the last character whenever the length reaches a multiple of
        // five, the last character is a digit, and fewer than three spaces exist. Typing "12345"
        // becomes "1234 5", and later "1234 5678 9", and so on. At length 20, three spaces already
        // exist, so none is added. The insert re-runs this watcher at length 6, which is not a
        // multiple of five, so it does not loop.
        override fun afterTextChanged(s: Editable) {
            //add the space between string per 4 char
            if (keyDel == 0) {
                if (s.isNotEmpty() && (s.length % 5) == 0) {
                    val c = s[s.length - 1]
                    if (Character.isDigit(c) && Utils.occurrences(s.toString(), ' ') < 3) {
                        s.insert(s.length - 1, " ")
                    }
                }
            }
        }
    }

    //expire year checking
    private lateinit var mLastInput: String
    /**
     * Normalises the expiry month. A two-character value of 00 or above 12 is cut back to its
     * first digit. A valid one moves focus to the year field. A single digit from 2 to 9 is padded
     * to "0X" and focus moves on. For example, "3" becomes "03", and "1" then "5" gives "15",
     * which is trimmed back to "1". "0" and "1" are kept as they wait for a second digit.
     */
    private val mCreditCardExpireYearTextWatcher = (object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val str = s.toString()
            if (s.length == 2) {
                val i = str.toInt()
                if (i > 12 || i == 0) {
                    // setText re-enters this watcher with one character. Since the kept first
                    // digit is 0 or 1, the single-digit branch leaves it as is.
                    binding.editMonth.setText(binding.editMonth.text.toString().substring(0, 1))
                    binding.editMonth.setSelection(binding.editMonth.text.toString().length)
                } else {
                    binding.editYear.requestFocus()
                }
            } else if (s.length == 1) {
                val year = Integer.parseInt(str)
                if (year > 1) {

                    // This setText re-enters the watcher with two characters, such as "03". That
                    // value passes the range check, so the nested call also requests focus on the
                    // year field.
                    binding.editMonth.setText("0" + binding.editMonth.text.toString())
                    binding.editYear.requestFocus()
                }
            }
            // Records the month text after any trimming or padding above has been applied.
            mLastInput = binding.editMonth.text.toString()
        }
    })

    /**
     * Dispatches on the clicked view's id. Ids not listed are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_card_pay -> {
                // Clears the previous errors first, so after this click only the first failing
                // field shows one.
                binding.txtInputCard.error = null
                binding.editMonth.error = null
                binding.editYear.error = null
                binding.editCvv.error = null

                // Dashes and the spaces added by the card number watcher are removed before the
                // number is sent to Razorpay.
                val cardNumber =
                    binding.tvCardNumber.text.toString().replace("-", "").replace(" ", "") //remove unwanted chars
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

                // Unlike the other checks, focus moves to the year field before it is tested.
                // Whenever the month is filled, focus lands there unless a later check moves it.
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
                // Only reached when all five fields are non-empty. The card number has had its
                // spaces and dashes removed.
                payWithCard(cardNumber,expMonth,expYear,editCVV,cardHolderName)
            }
            R.id.tv_select_netbanking -> {
                // Passes the map in its current state, which is null if the payment methods have
                // not loaded or failed.
                openBottomSheet(netBankingMap, "netbanking")
            }
            R.id.tv_select_wallet -> {
                openBottomSheet(walletMap, "wallet")
            }
            R.id.tv_select_upi -> {
                // Reveals the UPI row and pre-fills the address field. The user can edit it before
                // tapping pay.
                binding.lnrUpi.visibility = View.VISIBLE
                binding.editUpi.setText("customer@okaxis")
            }
            R.id.tv_upi_pay -> {
                // The typed VPA is passed to Razorpay unchanged. No format check is done here.
                val vpa = binding.editUpi.text.toString()
                payWithUpi(vpa)
            }
        }
    }

    /**
     * Builds Razorpay options for a UPI payment with the amount in paise, so 250 gives "25000".
     * Unlike the other methods, it does not make the web view visible before submitting.
     */
    private fun payWithUpi(upiId: String) {
        val options = JSONObject()
        options.put("currency", "INR")
        options.put("amount", (amountToPaid!!.toInt() * 100).toString())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        options.put("method", "upi")
        options.put("vpa", upiId)
        // The same paise string is handed on so that the backend capture uses the amount Razorpay
        // charged.
        submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
    }

    /**
     * Called with the key the user picked in the wallet sheet. The sheet must already have been
     * opened, because it is dismissed before the options are built.
     */
    fun payWithWallet(value: String) {
        selectBankDialog.dismiss()
        val options = JSONObject()
        options.put("currency", "INR")
        options.put("amount", (amountToPaid!!.toInt() * 100).toString())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        options.put("method", "wallet")
        options.put("wallet", value)
        binding.paymentWebview.visibility = View.VISIBLE
        submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
    }

    /**
     * Like payWithWallet but for a bank key. It also attaches a "notes" object, which Razorpay
     * stores with the payment.
     */
    fun payWithNetBanking(value: String) {
        selectBankDialog.dismiss()
        val options = JSONObject()
        options.put("currency", "INR")
        options.put("amount", (amountToPaid!!.toInt() * 100).toString())
        options.put("email", "customer@mail.example")
        options.put("contact", "9000000000")
        val reminderJson = JSONObject()
        reminderJson.put("custom_field", "abc")
        options.put("bank", value)
        options.put("notes", reminderJson)
        options.put("method", "netbanking")
        binding.paymentWebview.visibility = View.VISIBLE
        submitPayment(options, (amountToPaid!!.toInt() * 100).toString())
    }

    /**
     * Builds card options from the validated fields and submits them. Any exception from parsing
     * the amount, building the JSON or submitting hides the web view again and is only logged.
     */
    private fun payWithCard(cardNumber: String,expMonth: String,expYear: String,editCVV: String,cardHolderName: String){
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
        }catch (ex:Exception){
            binding.paymentWebview.visibility = View.GONE
            ex.printStackTrace()
            Log.i("message", Unit.toString())
        }
    }

    internal var cardInput = ""
    /**
     * Submits the options through Razorpay's custom checkout. The amnt value rides along unchanged
     * to the capture call. On success the web view is hidden, the id is stored for placeOrder, and
     * capture starts. On error only a toast with Razorpay's description is shown.
     */
    private fun submitPayment(data: JSONObject, amnt: String) {
        razorPay.submit(data, object : PaymentResultListener {
            override fun onPaymentSuccess(razorpayId: String) {
                binding.paymentWebview.visibility = View.GONE
                // Stored in the field as well as passed on, because placeOrder reads
                // razorpayPaymentId rather than taking it as a parameter.
                razorpayPaymentId = razorpayId
                Log.i("razor_id", razorpayPaymentId)

                updateCapturePayment(razorpayPaymentId, amnt)
            }

            override fun onPaymentError(code: Int, description: String) {
                // code will be the Razorpay error code if available
                binding.paymentWebview.visibility = View.GONE
                Toast.makeText(view?.context, description, Toast.LENGTH_SHORT).show()
                Log.i("message", description.toString())
            }
        })
    }

    /**
     * Shows progress and asks the backend to capture the Razorpay payment for amnt, which is in
     * paise. A successful response with a body continues to redemption when points were given, or
     * straight to placing the order otherwise. An unsuccessful response only hides progress and
     * shows no message.
     */
    fun updateCapturePayment(razorpayPaymentId: String, amnt: String) {
        CustumProgressBar.customProgress.showProgress(context, "", true)
        ApiServiceClient.capturePayment()
            .capturePayment(razorpayPaymentId, amnt)
            .enqueue(object : Callback<CapturePaymentModel> {
                override fun onResponse(
                    call: Call<CapturePaymentModel>,
                    response: Response<CapturePaymentModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {

                        //call redemption API
                        if (!redeemPoints.isNullOrEmpty()) {
                            callCreateTokenTransaction()
                        } else {
                            // An empty transaction id tells placeOrder's success branch to finish
                            // right away instead of saving the order totals.
                            placeOrder("")
                        }

                    } else {
                        CustumProgressBar.customProgress.hideProgress()
                    }
                }

                override fun onFailure(
                    call: Call<CapturePaymentModel>,
                    t: Throwable
                ) {
                    CustumProgressBar.customProgress.hideProgress()
                    Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                }
            })
    }

    /**
     * Forwards the result to Razorpay so it can complete flows that return through an activity
     * result, then to sendUpiData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        razorPay.onActivityResult(requestCode, resultCode, data)
        sendUpiData(data)

    }

    //call Token Transaction API
    fun callCreateTokenTransaction() {

        // With no network, nothing is sent. Progress is hidden and the host shows the network
        // error dialog.
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
            CustumProgressBar.customProgress.hideProgress()
            (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
        } else {
            ApiServiceClient.createToken().getTokenForTansaction()
                .enqueue(object : Callback<TokenResponseModel> {
                    override fun onResponse(
                        call: Call<TokenResponseModel>,
                        response: Response<TokenResponseModel>
                    ) {
                        // Stops if the fragment's view is gone by the time the token arrives,
                        // because the branches below read view!!.context.
                        if (view == null) return
                        if (response.isSuccessful && response.body() != null) {
                            // Stored as the token type and token joined by one space. A type of
                            // "Bearer" and a token of "abc" give "Bearer abc".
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

                            // tokenExpirationTime!! throws if the body has no expiry, after both
                            // Pref writes above have already happened.
                            Utils.addTokenTransactionExpirationTimeToCurrentTime(
                                MyApplication.mInstance,
                                response.body()?.tokenExpirationTime!!.toInt()
                            )

                            // An empty "data" argument means one points amount is redeemed.
                            // Otherwise the parsed list of bank programs is sent in a single
                            // request.
                            if(multData == ""){
                                // Both redemption paths need a stored customer code. Without one
                                // nothing is sent and the progress dialog is hidden.
                                if (!Pref.getString(view!!.context,"customerCode", "").isNullOrEmpty()) {
                                    val customer = TransactionCustomerRequest(Pref.getString(
                                        view!!.context,"customerCode",
                                        ""
                                    ))
                                    // Describes one redemption of redeemPoints, stamped with
                                    // today's date from DateHelper.
                                    val redeemDetail =
                                        TransactionRedeemDetailRequest(
                                            "point",
                                            redeemPoints,
                                            DateHelper.getCurrentDate(),
                                            "redeem"
                                        )
                                    val rewardPointRequest =
                                        TransactionRequest(customer, redeemDetail)
                                    redeemPoints(rewardPointRequest)
                                } else {
                                    CustumProgressBar.customProgress.hideProgress()
                                    Utils.showShortToast(MyApplication.mInstance, getString(R.string.text_something_went_wrong))
                                }
                            }else{
                                if (!Pref.getString(view!!.context,"customerCode", "").isNullOrEmpty()) {
                                    val customer = TransactionCustomerRequest(Pref.getString(
                                        view!!.context,"customerCode",
                                        ""
                                    ))
                                    // Sends the whole list built in onViewCreated. If "data" held
                                    // an empty array, the list is empty.
                                    val multiReq = MutliBankRequest(customer,mutlBankList)
                                    redeemMultiplePoints(multiReq)
                                } else {
                                    CustumProgressBar.customProgress.hideProgress()
                                    Utils.showShortToast(MyApplication.mInstance, getString(R.string.text_something_went_wrong))
                                }
                            }

                            // Logged after whichever redemption branch ran, including the branches
                            // that gave up for lack of a customer code.
                            Log.d(
                                "DEBUG",
                                "Token Expiry Time " + Pref.getString(
                                    MyApplication.mInstance,
                                    "transaction_token_expires_in",
                                    ""
                                )
                            )

                        } else {
                            Log.d("DEBUG", "MyApplication response.unSuccessful")
                            CustumProgressBar.customProgress.hideProgress()
                            Utils.showShortToast(MyApplication.mInstance, getString(R.string.text_something_went_wrong))
                        }
                    }

                    override fun onFailure(
                        call: Call<TokenResponseModel>,
                        t: Throwable
                    ) {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                    }
                })
        }
    }

    /**
     * Observes the multi-bank redemption LiveData with this fragment as lifecycle owner, and a new
     * observer is added on each call. START hides progress and the keypad. ERROR and BADECCEPTION
     * report the failure. SUCCESS moves on to placing the order with the returned transaction id.
     */
    private fun redeemMultiplePoints(multiReq: MutliBankRequest){
        viewModel.redeemMultiplePoints(multiReq,view?.context)
            .observe(this,
                Observer(function = fun(response: RedeemMultipleBankModel?) {
                    when (response?.statusCode) {
                        // Unlike the single-program path, START already hides the shared progress
                        // here, so no spinner is shown while the order is placed.
                        StatusCode.START -> {
                            CustumProgressBar.customProgress.hideProgress()
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            // Only the first error entry is read, and its first detail message is
                            // shown. An empty errors or detail list falls through to the dialog.
                            if (!response.errors.isNullOrEmpty() && !response.errors!!.get(
                                    0
                                ).detailModel.isNullOrEmpty()
                            ) {
                                Utils.showShortToast(context!!, response.errors!![0].detailModel?.get(0)?.message!!)
                            } else {
                                // The generic dialog is shown only if none is already showing, so
                                // repeated errors do not stack dialogs. A null DialogHelper dialog
                                // counts as not showing.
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

                        StatusCode.BADECCEPTION -> {
                            CustumProgressBar.customProgress.hideProgress()
                            showSingleProgress = false
                            // BADECCEPTION is reported to the user as an insufficient balance.
                            Utils.showShortToast(context!!, "insufficient Balance")
                        }

                        StatusCode.SUCCESS -> {
                            //transaction id
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                            // The redemption transaction id goes to placeOrder, which then also
                            // saves the order totals. A missing data or id throws.
                            placeOrder(response.data!!.currentTransactionId!!)
                        }

                        // Only shows the dialog. The shared progress is not hidden in this branch.
                        StatusCode.NETWORK_ERROR -> {
                            (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                        }

                        else -> {

                        }
                    }
                })
            )
    }

    /**
     * Same status handling as redeemMultiplePoints for the single-program request, except that
     * START leaves the shared progress visible. It then stays up until the order chain hides it.
     */
    private fun redeemPoints(rewardPointRequest: TransactionRequest) {
        viewModel.redeemPoints(rewardPointRequest,view?.context)
            .observe(this,
                Observer(function = fun(response: TransactionDetailModel?) {
                    when (response?.statusCode) {
                        StatusCode.START -> {
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress.hideProgress()
                            if (!response.errors.isNullOrEmpty() && !response.errors!!.get(
                                    0
                                ).detailModel.isNullOrEmpty()
                            ) {
                                Utils.showShortToast(context!!, response.errors!![0].detailModel?.get(0)?.message!!)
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

                        StatusCode.BADECCEPTION -> {
                            CustumProgressBar.customProgress.hideProgress()
                            showSingleProgress = false
                            Utils.showShortToast(context!!, "insufficient Balance")
                        }

                        StatusCode.SUCCESS -> {
                            //transaction id
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                            // Continues with the new transaction id, so placeOrder takes its
                            // totals-saving branch.
                            placeOrder(response.data!!.currentTransactionId!!)
                        }

                        StatusCode.NETWORK_ERROR -> {
                            (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                        }

                        else -> {

                        }
                    }
                })
            )
    }

    /**
     * Inflates a fresh bottom sheet on every call and stores it in selectBankDialog, replacing any
     * earlier one. The type "wallet" selects the wallet title, and any other value the bank title.
     * The cross icon only dismisses the sheet.
     */
    @SuppressLint("WrongConstant")
    private fun openBottomSheet(walletList: LinkedHashMap<String, String>?, type: String) {
        val view = layoutInflater.inflate(R.layout.bottom_bank_layout, null)
        // activity!! requires the fragment to be attached when the sheet is opened.
        selectBankDialog = BottomSheetDialog(activity!!)
        selectBankDialog.setContentView(view)
        val tvTitle = view.findViewById<CustomFontTextView>(R.id.tv_redemption)
        if (type == "wallet") {
            tvTitle.text = getString(R.string.seletc_wallet)
        } else {
            tvTitle.text = getString(R.string.seletc_bank)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bank_list)
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        walletList?.isEmpty()
        val cross = view.findViewById<ImageView>(R.id.img_cross)
        cross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                selectBankDialog.dismiss()
            }
        })
        selectBankDialog.show()
    }

    private fun sendUpiData(data: Intent?) {
    }

    /**
     * Saves the order only when a customer code is stored. With none, nothing is sent and no
     * status is shown. On SUCCESS without a transaction id, the flow ends with the success dialog.
     * With an id, product and gift card totals are computed and the order is saved with them.
     */
    private fun placeOrder(currentTransactionId: String) {

        if (!Pref.getString(view!!.context,"customerCode", "").isNullOrEmpty()) {
            // redeemPoints.toString() sends "null" when the points argument was missing and ""
            // when it was empty. razorpayPaymentId is the value stored by onPaymentSuccess.
            val request = SaveTransactionRequest(redeemPoints.toString(),razorpayPaymentId,currentTransactionId,
                Pref.getString(
                    view!!.context,"customerCode",
                    ""
                ), addressCode, "YOUR_PROGRAM_ID")
            viewModel.placeOrder(request)
                .observe(this,
                    Observer(function = fun(response: SaveTransactionDataModel?) {
                        when (response?.statusCode) {
                            StatusCode.START -> {
                                Utils.hideKeyPad(activity!!)
                                showSingleProgress = false
                            }
                            StatusCode.ERROR -> {
                                CustumProgressBar.customProgress.hideProgress()
                                if (!response.errors.isNullOrEmpty() && !response.errors!!.get(
                                        0
                                    ).detailModel.isNullOrEmpty()
                                ) {
                                    Utils.showShortToast(
                                        context!!,
                                        response.errors!![0].detailModel?.get(0)?.message!!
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


                            StatusCode.SUCCESS -> {
                                (view!!.findViewById(R.id.progress_bar) as ProgressBar).visibility =
                                    View.GONE
                                Utils.hideKeyPad(activity!!)
                                showSingleProgress = false
                                // An empty id means no points were redeemed, so the flow ends here
                                // with the success dialog.
                                if (currentTransactionId == "") {
                                    CustumProgressBar.customProgress.hideProgress()
                                    showResponseStatusDialog(StatusCode.SUCCESS, response.message.toString())
                                } else {
                                    // sum up product and gift card amounts of the order
                                    var gift=0.0
                                    var prod=0.0
                                    val list = response.data!!.itemList

                                    for (productList in list!!) {
                                        // Only an itemType of exactly "Product" counts as product.
                                        // Every other type, including null, is added to the gift
                                        // card total. For items Product 500, GiftCard 200 and
                                        // GiftCard 100, prod is 500.0 and gift is 300.0.
                                        if (productList.itemType.equals("Product")) {
                                            prod += productList.denomination!!.toDouble()
                                        } else {
                                            gift += productList.denomination!!.toDouble()
                                        }
                                    }
                                    // The totals are written into the response model itself, which
                                    // is then sent on as the saved transaction.
                                    response.data!!.giftcard_amount = gift
                                    response.data!!.product_amount = prod

                                    // Both the model and its code must be non-null here, or !!
                                    // throws.
                                    SaveTransactionToManager(response.data!!, response.data!!.code!!)
                                }
                            }

                            StatusCode.NETWORK_ERROR -> {
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            else -> {

                            }
                        }
                    })
                )

        }
    }

    /**
     * Zeroes the tax on the given model in place, wraps it with the stored customer code and sends
     * it. On SUCCESS it hides progress and shows a toast and the success dialog. Without a
     * customer code, nothing is sent.
     */
    private fun SaveTransactionToManager(data: SaveTransactionModel, orderId: String) {
        data.tax = 0
        if (!Pref.getString(view!!.context,"customerCode", "").isNullOrEmpty()) {
            val customer = TransactionCustomerRequest(Pref.getString(view!!.context,"customerCode", ""))
            val rewardRequest = SavePaymentTransectionManager(customer, data)

            viewModel.SaveTransactionToManager(rewardRequest)
                .observe(this,
                    Observer(fun(response: TransactionRecordModel?) {
                        when (response?.statusCode) {
                            StatusCode.START -> {
                                Utils.hideKeyPad(activity!!)
                                showSingleProgress = false
                            }
                            StatusCode.ERROR -> {
                                CustumProgressBar.customProgress.hideProgress()
                                if (!response.errors.isNullOrEmpty() && !response.errors!!.get(
                                        0
                                    ).detailModel.isNullOrEmpty()
                                ) {
                                    Utils.showShortToast(
                                        context!!,
                                        response.errors!![0].detailModel?.get(0)?.message!!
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
                            StatusCode.SUCCESS -> {
                                CustumProgressBar.customProgress.hideProgress()
                                Utils.hideKeyPad(activity!!)
                                showSingleProgress = false
                                // The server message is shown twice on success, as a toast and as
                                // the dialog title and body.
                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                showResponseStatusDialog(StatusCode.SUCCESS, response.message.toString())
                            }

                            StatusCode.NETWORK_ERROR -> {
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                            }

                            else -> {
                            }
                        }
                    })
                )
        }
    }

    /**
     * Builds a full-screen status dialog and stores it in DialogHelper. The observers' ERROR
     * branches check this same stored dialog before showing another. Both title and body get msg,
     * and OK navigates to order history and then dismisses.
     */
    fun showResponseStatusDialog(statusCode: StatusCode, msg: String) {

        // Replaces the stored dialog on each call, so the isShowing check below tests the newly
        // built one, not an earlier one.
        DialogHelper.setDialog(
            DialogHelper.makeFullScreenDialog(
                R.layout.dialog_response_success, view!!.context,
                statusCode
            )
        )

        DialogHelper.getDialog()?.findViewById<CustomFontTextView>(R.id.title_text_view)
            ?.text = msg
        DialogHelper.getDialog()?.findViewById<CustomFontTextView>(R.id.message_text_view)
            ?.text = msg

        DialogHelper.getDialog()?.findViewById<CustomFontButton>(R.id.button)
            ?.text = "OK"

        DialogHelper.getDialog()?.findViewById<CustomFontButton>(R.id.button)
            ?.setOnClickListener(View.OnClickListener {
                // view here is the fragment's root, found through the fragment, so the OK tap
                // needs the fragment view to still exist.
                view!!.findNavController()
                    .navigate(R.id.action_orderHistory)
                DialogHelper.getDialog()?.dismiss()
            })

        // The dialog is shown only when DialogHelper holds one that is not already on screen.
        if (DialogHelper.getDialog() != null && !DialogHelper.getDialog()?.isShowing!!) {
            DialogHelper.getDialog()?.show()
        }
    }
}
