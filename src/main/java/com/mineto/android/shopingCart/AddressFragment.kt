/*
 * Lets the user pick a delivery address for a cart checkout, then either hands off to a payment
 * screen or redeems points and places the order directly. Navigation arguments set the mode: in
 * mode "3" a selected address opens PaymentActivity from consPlaceOrder, while other modes use
 * sortLay, which fetches a transaction token, redeems points (one amount for "1", the parsed
 * per-program list otherwise), places the order, saves it to the transaction manager and shows a
 * success sheet over a blurred snapshot. Each server step returns LiveData whose StatusCode drives
 * the shared CustumProgressBar, the error dialogs and the next call, so the steps only run in that
 * order. The public methods updateAddresCode and delete take selection and deletion changes and
 * keep addressCode, addressDetails and the bottom buttons in step.
 */
package com.mineto.android.shopingCart

import android.annotation.SuppressLint
import android.app.Activity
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
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentAddressBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.payment.PaymentActivity
import com.mineto.android.recharge.dataRecharge
import com.mineto.android.shopingCart.adapter.AddressListAdapter
import com.mineto.android.shopingCart.model.CreateAddressDataModel
import com.mineto.android.shopingCart.model.CreateAddressModel
import com.mineto.android.shopingCart.model.MultipleBankPintsRequest
import com.mineto.android.shopingCart.model.TransactionCustomerRequest
import com.mineto.android.shopingCart.model.TransactionRedeemDetailRequest
import com.mineto.android.shopingCart.model.TransactionRequest
import com.mineto.android.shopingCart.model.transaction.MutliBankRequest
import com.mineto.android.shopingCart.model.transaction.RedeemMultipleBankModel
import com.mineto.android.shopingCart.model.transaction.SavePaymentTransectionManager
import com.mineto.android.shopingCart.model.transaction.SaveTransactionDataModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionRequest
import com.mineto.android.shopingCart.model.transaction.TransactionDetailModel
import com.mineto.android.shopingCart.model.transaction.TransactionRecordModel
import com.mineto.android.shopingCart.viewmodel.AddressViewModel
import com.mineto.android.utils.BlurTransformation
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DateHelper
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener itself, so one onClick handles the three views wired in
 * onViewCreated.
 */
class AddressFragment : Fragment(),View.OnClickListener {
    /**
     * Host activity, set in onAttach; later code dereferences it with !!, so it relies on the
     * fragment being attached to an OnFragmentListener.
     */
    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentAddressBinding
    /**
     * Read only in deleteAddress's START branch to decide whether the inline progress bar appears;
     * every handler resets it to false and no code here sets it to true, so a true value can only
     * come from outside this class.
     */
    var showSingleProgress = false
    private lateinit var viewModel: AddressViewModel
    /**
     * Points to redeem, from the "points" argument; when null or empty, onViewCreated skips the
     * multi-program parse and hides both action buttons.
     */
    private var redeemPoints: String?=null
    private var amountToPaid:String?=""
    /**
     * Raw JSON array text from the "data" argument, parsed into mutlBankList in mode "2" and
     * passed unchanged to PaymentActivity.
     */
    private var multData:String?=""
    /**
     * Text form of the selected address, always set and cleared together with addressCode.
     */
    private var addressDetails=""

    private var list : ArrayList<CreateAddressDataModel> = ArrayList()

    /**
     * Per-program redemption entries built from multData; sent as the multi-bank redeem body
     * whenever payProcess is not "1".
     */
    val mutlBankList : ArrayList<MultipleBankPintsRequest> = ArrayList()
    /**
     * Checkout mode from the "paymentprocess" argument. The code compares it with "1", "2", "3"
     * and "settings": "3" routes through PaymentActivity, "settings" disables selection, "1" picks
     * the single redeem request and any other value picks the multi-bank request.
     */
    private var payProcess:String?=""
    /**
     * Code of the selected address; empty means none, and both order buttons do nothing while it
     * is empty.
     */
    private var addressCode:String?=""
    private var addressDataList:List<CreateAddressDataModel>?=null
    private var addresListAdapter : AddressListAdapter?=null

    /**
     * Fails fast with RuntimeException when the host does not implement OnFragmentListener, so
     * listener is non-null while attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        // The view model is scoped to this fragment, so it outlives configuration changes but not
        // the fragment's removal.
        viewModel = ViewModelProviders.of(this).get(AddressViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_address without attaching it; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false)
        // Replaces the shared progress holder with a fresh getInstance() before any request in
        // this class calls showProgress on it.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws IllegalStateException if the fragment was created without
        // arguments; a missing key just yields null.
        payProcess=requireArguments().getString("paymentprocess")
        multData=requireArguments().getString("data")
        redeemPoints=arguments!!.getString("points")
        amountToPaid=arguments!!.getString("amount")

        // Example: points "500" in mode "2" fills mutlBankList; points "500" in mode "3" hides
        // both buttons; no points hides both buttons in every mode. With points in mode "1", the
        // buttons keep their layout visibility until updateAddresCode changes them.
        if (!redeemPoints.isNullOrEmpty()){
            if (payProcess == "2"){
                if (!multData.isNullOrEmpty()){
                    mutlBankList.clear()
                    // JSONArray, getString and getInt throw JSONException on malformed text or a
                    // missing key, and nothing here catches it; every element needs programCode,
                    // programName, values and walletType.
                    val ja = JSONArray(multData)
                    for (i in 0 until ja.length()) {
                        val jo = ja.getJSONObject(i)
                        val mutlibnk = MultipleBankPintsRequest()
                        mutlibnk.programCode = jo.getString("programCode")
                        mutlibnk.programName = jo.getString("programName")
                        mutlibnk.values = jo.getInt("values")
                        mutlibnk.walletType = jo.getString("walletType")
                        // mutlBankList is cleared before each parse, so it only holds what this
                        // parse added. It becomes the body of the
                        // multi-program redemption request.
                        mutlBankList.add(mutlibnk)
                    }
                }
            }else if (payProcess == "3"){
                binding.sortLay.visibility=View.GONE
                binding.consPlaceOrder.visibility=View.GONE
            }
        }else{
            // Both branches hide the same two buttons, so without points the mode makes no
            // difference here.
            if (payProcess == "3"){
                binding.sortLay.visibility=View.GONE
                binding.consPlaceOrder.visibility=View.GONE
            }else{
                binding.sortLay.visibility=View.GONE
                binding.consPlaceOrder.visibility=View.GONE
            }
        }
        // The toolbar title is set through the host, which is why onAttach insists on
        // OnFragmentListener.
        listener!!.setTootlBarTitle(getString(R.string.address))

        binding.lnrRedemption.setOnClickListener(this)
        binding.sortLay.setOnClickListener(this)
        binding.consPlaceOrder.setOnClickListener(this)
        // Loading starts only after the arguments are parsed and the listeners set, because the
        // success handler works on this view.
        getAddressDetails()
    }

    /**
     * Fetches the saved addresses and renders them. Observing with viewLifecycleOwner ties the
     * observer to the current view, so a recreated view gets a fresh observer and no callback runs
     * after the view is destroyed.
     */
    private fun getAddressDetails() {
        // The shared progress dialog is hidden again on NETWORK_ERROR, BADECCEPTION, ERROR and
        // SUCCESS. START leaves it showing.
        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        viewModel.getAddressDetails()
                .observe(viewLifecycleOwner, object : Observer<CreateAddressModel> {
                    override fun onChanged(getAddressData: CreateAddressModel?) {
                        // A null model gives a null status, which falls to the empty else branch
                        // and leaves the progress showing.
                        when (getAddressData?.statusCode) {
                            // Casting to HomeActivity means this fragment only works inside that
                            // host.
                            StatusCode.NETWORK_ERROR -> {
                                CustumProgressBar.customProgress.hideProgress()
                                (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.NETWORK_ERROR,
                                        ""
                                )
                            }
                            StatusCode.BADECCEPTION -> {
                                CustumProgressBar.customProgress!!.hideProgress()
                                showSingleProgress = false
                            }
                            StatusCode.ERROR -> {
                                CustumProgressBar.customProgress!!.hideProgress()
                                // The isShowing check reads DialogHelper's shared dialog so a
                                // second error does not stack another dialog over one already
                                // visible.
                                if (!getAddressData.errors.isNullOrEmpty() && !getAddressData.errors!![0]?.detailModel.isNullOrEmpty()) {
                                    // detailed errors get no dialog here
                                } else if (DialogHelper.getDialog()?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                            StatusCode.ERROR,
                                            getString(R.string.text_something_went_wrong)
                                    )
                                }
                                Log.d("SomeException", "throwable")
                                showSingleProgress = false
                            }
                            // START only hides the keyboard; the progress shown before the call
                            // stays up until a final status arrives.
                            StatusCode.START -> {
                                Utils.hideKeyPad(activity as Activity)
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                CustumProgressBar.customProgress!!.hideProgress()
                                Utils.hideKeyPad(activity as Activity)
                                // An empty list hides the RecyclerView but leaves
                                // no_data_found_text_view as it was, since only setUpData changes
                                // that text; filterNotNull drops null entries before rendering.
                                if (getAddressData.data?.addresses!!.size>0){
                                    requireView().findViewById<RecyclerView>(R.id.rv_address_list).visibility=View.VISIBLE
                                    setUpData(getAddressData.data?.addresses?.filterNotNull())
                                }else{
                                    requireView().findViewById<RecyclerView>(R.id.rv_address_list).visibility=View.GONE
                                }
                                showSingleProgress = false
                            }
                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * Last server step of the direct-redeem chain: records the placed order with the transaction
     * manager and, on success, hides the progress that has been up since
     * callCreateTokenTransaction and opens the success sheet with orderId. The tax field of the
     * passed model is set to 0 before sending, and nothing is sent when no customerCode is stored.
     */
    private fun SaveTransactionToManager(data: SaveTransactionModel
                                         ,currentTransactionId: String?,orderId:String?) {
        data.tax=0
        if (!Pref.getString(requireView().context, "customerCode", "").isNullOrEmpty()) {
            val transactionManagerRequest = TransactionCustomerRequest(Pref.getString(requireView().context, "customerCode", ""))
            val savePaymentTransManagerRequest = SavePaymentTransectionManager(transactionManagerRequest, data)
            viewModel.SaveTransactionToManager(savePaymentTransManagerRequest)
                    .observe(this, object : Observer<TransactionRecordModel> {
                        override fun onChanged(data: TransactionRecordModel?) {
                            when (data?.statusCode) {
                                StatusCode.NETWORK_ERROR -> {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                            StatusCode.NETWORK_ERROR,
                                            ""
                                    )
                                }
                                StatusCode.ERROR -> {
                                    CustumProgressBar.customProgress!!.hideProgress()
                                    if (!data.errors.isNullOrEmpty() && !data.errors!![0].detailModel.isNullOrEmpty()) {
                                        // detailed errors get no dialog here
                                    } else if (DialogHelper.getDialog()?.isShowing != true) {
                                        (activity as HomeActivity).showResponseStatusDialog(
                                                StatusCode.ERROR,
                                                getString(R.string.text_something_went_wrong)
                                        )
                                    }
                                    Log.d("SomeException", "throwable")
                                    showSingleProgress = false
                                }
                                StatusCode.START -> {
                                    Utils.hideKeyPad(activity as Activity)
                                    showSingleProgress = false
                                }
                                StatusCode.SUCCESS -> {
                                    CustumProgressBar.customProgress!!.hideProgress()
                                    Utils.hideKeyPad(activity as Activity)
                                    showSingleProgress = false
                                    // orderId is the order code from placeOrder's response and is
                                    // shown in the sheet as the transaction id.
                                    sucessFullOrderBottomSheet("",orderId!!)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Sets a new vertical LinearLayoutManager and a new adapter on each call. A null or empty list
     * shows the no-data text and clears the adapter; otherwise the adapter gets its own mutable
     * copy of the list plus this fragment.
     */
    private fun setUpData(list: List<CreateAddressDataModel>?) {
        requireView().findViewById<RecyclerView>(R.id.rv_address_list).layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        if (list.isNullOrEmpty()){
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility=View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_address_list).adapter=null
        }else{
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility=View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_address_list).adapter=AddressListAdapter(list.toMutableList(),this)
        }
    }

    /**
     * The three checks are independent and each tests a different id, so one click matches at most
     * one of them.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id ==R.id.lnr_redemption){
                val mBundle = Bundle()
                // Opens the create-address destination through its action; the current selection
                // is left as it is.
                v.findNavController().navigate(R.id.action_createAdress)
            }
        }
        if (v != null) {
            if (v.id ==R.id.consPlaceOrder){
                val mBundle = Bundle()
                if (addressCode!!.isNotEmpty()){
                    // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing PaymentActivity
                    // in the task instead of stacking another. Request code 1 is passed, but
                    // onActivityResult only defers to super, so the result is not read here.
                    val intent = Intent(context, PaymentActivity::class.java)
                    intent.putExtra("points", redeemPoints)
                    intent.putExtra("amount", amountToPaid)
                    intent.putExtra("data", multData)
                    intent.putExtra("address", addressCode)
                    intent.putExtra("address_detail", addressDetails)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivityForResult(intent, 1)
                }
            }
        }
        if (v != null) {
            if (v.id ==R.id.sortLay){
                if (addressCode!!.isNotEmpty()){
                    // Starts the direct redemption chain: token, redeem, place order, save to
                    // manager.
                    callCreateTokenTransaction(v)
                }
            }
        }
    }

    /**
     * The returned result is not inspected; onResume checks the shared flags instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on every resume, including the return from PaymentActivity, and acts on two one-shot
     * flags kept outside this fragment.
     */
    override fun onResume() {
        super.onResume()

        try {
            // action_order is set back to "false" only after navigation succeeds, so the redirect
            // fires once; if navigate throws, the exception is printed and swallowed and the flag
            // stays "true" for the next resume.
            if (Pref.getString(MyApplication.mInstance, "action_order", "")=="true"){
                findNavController().navigate(R.id.action_orderHistory)
                Pref.setString(MyApplication.mInstance, "action_order", "false")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        // isPaymentHome is reset to null after use, so each value acts once. "home" pops the cart
        // destination inclusive and goes home; "order" does the same but opens order history with
        // homeFragment also popped off the back stack.
        if (!dataRecharge.isPaymentHome.isNullOrEmpty()){
            if (dataRecharge.isPaymentHome == "home"){
                val navController: NavController = Navigation.findNavController(requireView().findViewById<ConstraintLayout>(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                navController.navigate(R.id.homeFragment)
                dataRecharge.isPaymentHome=null
            }

            // After the "home" branch sets null, this test fails, so at most one branch runs per
            // resume.
            if (dataRecharge.isPaymentHome == "order"){
                val navController: NavController = Navigation.findNavController(requireView().findViewById<ConstraintLayout>(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                navController.navigate(R.id.orderHistory,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build())
                dataRecharge.isPaymentHome=null
            }
        }
    }

    /**
     * Fetches a fresh transaction token, stores it and its expiry in Pref, then starts the redeem
     * request for the current mode. The progress shown here is hidden when offline, on failure and
     * on an unsuccessful response; on success it stays up through the redeem and order steps. view
     * supplies the context for reading customerCode.
     */
    fun callCreateTokenTransaction(view: View) {
        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        // When offline, the progress shown above is hidden and the network error dialog appears.
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
            CustumProgressBar.customProgress!!.hideProgress()
            (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
        } else {
                val transactionTokenRequest = ApiServiceClient.createToken()
                        .getTokenForTansaction()
                // enqueue runs the call asynchronously, and Retrofit on Android delivers both
                // callbacks on the main thread, so the UI calls inside are allowed.
                transactionTokenRequest.enqueue(object : Callback<TokenResponseModel> {
                    // A transport failure only hides the progress; no dialog or retry follows.
                    override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                        CustumProgressBar.customProgress!!.hideProgress()
                    }

                    override fun onResponse(call: Call<TokenResponseModel>, response: Response<TokenResponseModel>) {
                        if (response.isSuccessful && response.body() != null) {
                            // Stored as type, a space, then token: type "T" and token "abc" give
                            // "T abc".
                            Pref.setString(MyApplication.mInstance, "transaction_token",
                                    response.body()?.tokenType + " " + response.body()?.token)
                            // The expiry is kept twice: as raw text here and, converted with
                            // toInt, through the Utils call below.
                            Pref.setString(MyApplication.mInstance, "transaction_token_expires_in",
                                    "" + response.body()?.tokenExpirationTime)
                            Utils.addTokenTransactionExpirationTimeToCurrentTime(MyApplication.mInstance,
                                    response.body()!!.tokenExpirationTime.toInt())
                            // Mode "1" sends one point amount; every other mode sends
                            // mutlBankList, which stays empty unless onViewCreated parsed it in
                            // mode "2".
                            if (payProcess == "1"){
                                if (!Pref.getString(view.context, "customerCode", "").isNullOrEmpty()) {
                                    val transactionRequest = TransactionRequest(
                                            TransactionCustomerRequest(Pref.getString(view.context, "customerCode", "")),
                                            TransactionRedeemDetailRequest("point", redeemPoints, DateHelper.getCurrentDate(), "redeem"))
                                    redeemPoints(transactionRequest)
                                }
                            }else{
                                if (!Pref.getString(view.context, "customerCode", "").isNullOrEmpty()) {
                                    val transactionRequest = MutliBankRequest(
                                            TransactionCustomerRequest(Pref.getString(view.context, "customerCode", "")),
                                        mutlBankList)
                                    redeemMultiplePoints(transactionRequest)
                                }
                            }

                            Log.d("DEBUG", "Token Expiry Time " + Pref.getString(MyApplication.mInstance, "transaction_token_expires_in", "")!!)
                        } else {
                            Log.d("DEBUG", "MyApplication response.unSuccessful")
                            CustumProgressBar.customProgress!!.hideProgress()
                            (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                            )
                        }
                    }
                })

        }
    }

    /**
     * Redeems several programs' points in one request. On SUCCESS its currentTransactionId feeds
     * placeOrder while the progress stays shown; BADECCEPTION is reported to the user as
     * insufficient balance and ends the chain.
     */
    private fun redeemMultiplePoints(transactionRequest: MutliBankRequest) {
        viewModel.redeemMultiplePoints(transactionRequest,view?.context)
                .observe(this, object : Observer<RedeemMultipleBankModel> {
                    override fun onChanged(data: RedeemMultipleBankModel?) {
                        when (data?.statusCode) {
                            StatusCode.NETWORK_ERROR -> {
                                (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.NETWORK_ERROR,
                                        ""
                                )
                            }
                            StatusCode.BADECCEPTION -> {
                                CustumProgressBar.customProgress!!.hideProgress()
                                showSingleProgress = false
                                Utils.showShortToast(context!!,"insufficient Balance")
                            }
                            StatusCode.ERROR -> {
                                CustumProgressBar.customProgress!!.hideProgress()
                                // Unlike redeemPoints, a detailed error here shows no toast
                                // either.
                                if (!data.errors.isNullOrEmpty() && !data.errors?.get(0)?.detailModel.isNullOrEmpty()) {
                                    // detailed errors get no dialog here
                                } else if (DialogHelper.getDialog()?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                            StatusCode.ERROR,
                                            getString(R.string.text_something_went_wrong)
                                    )
                                }
                                Log.d("SomeException", "throwable")
                                showSingleProgress = false
                            }
                            StatusCode.START -> {
                                Utils.hideKeyPad(activity as Activity)
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                Utils.hideKeyPad(activity as Activity)
                                showSingleProgress = false
                                // Progress is not hidden on success; placeOrder continues under
                                // it.
                                placeOrder(data.data!!.currentTransactionId)
                            }
                        }
                    }
                })
    }

    /**
     * Single-amount counterpart of redeemMultiplePoints with the same chaining, except that a
     * detailed ERROR toasts a message.
     */
    private fun redeemPoints(transactionRequest: TransactionRequest) {
        viewModel.redeemPoints(transactionRequest,view?.context)
                .observe(this, object : Observer<TransactionDetailModel> {
                    override fun onChanged(data: TransactionDetailModel?) {
                        when (data?.statusCode) {
                            StatusCode.NETWORK_ERROR -> {
                                (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.NETWORK_ERROR,
                                        ""
                                )
                            }
                            StatusCode.BADECCEPTION -> {
                                CustumProgressBar.customProgress!!.hideProgress()
                                showSingleProgress = false
                                Utils.showShortToast(context!!,"insufficient Balance")
                            }
                            StatusCode.ERROR -> {
                                CustumProgressBar.customProgress!!.hideProgress()
                                if (!data.errors.isNullOrEmpty() && !data.errors?.get(0)?.detailModel.isNullOrEmpty()) {
                                    // Only the first detail message of the first error is shown.
                                    Utils.showShortToast(context!!,data.errors?.get(0)?.detailModel!![0].message)
                                } else if (DialogHelper.getDialog()?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                            StatusCode.ERROR,
                                            getString(R.string.text_something_went_wrong)
                                    )
                                }
                                Log.d("SomeException", "throwable")
                                showSingleProgress = false
                            }
                            StatusCode.START -> {
                                Utils.hideKeyPad(activity as Activity)
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                Utils.hideKeyPad(activity as Activity)
                                showSingleProgress = false
                                // Progress stays shown; placeOrder continues under it.
                                placeOrder(data.data!!.currentTransactionId)
                            }
                        }
                    }
                })
    }

    /**
     * Turns a successful redemption into an order for the selected address, keyed by the
     * redemption's currentTransactionId, then fills extra fields on the returned transaction and
     * passes it to SaveTransactionToManager. Requires a stored customerCode; otherwise nothing
     * happens and the progress stays up.
     */
    private fun placeOrder(currentTransactionId: String?) {
        if (!Pref.getString(requireView().context, "customerCode", "").isNullOrEmpty()) {
            val removeDupricateRequest = SaveTransactionRequest("$redeemPoints",
                    "", currentTransactionId, Pref.getString(requireView().context, "customerCode", ""),
                    addressCode,"00000000-0000-0000-0000-000000000000")
            viewModel.placeOrder(removeDupricateRequest)
                    .observe(this, object : Observer<SaveTransactionDataModel> {
                        override fun onChanged(data: SaveTransactionDataModel?) {
                            when (data?.statusCode) {
                                StatusCode.NETWORK_ERROR -> {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                            StatusCode.NETWORK_ERROR,
                                            ""
                                    )
                                }
                                StatusCode.ERROR -> {
                                    CustumProgressBar.customProgress!!.hideProgress()
                                    if (!data.errors.isNullOrEmpty() && !data.errors?.get(0)?.detailModel.isNullOrEmpty()) {
                                        Utils.showShortToast(context!!,data.errors?.get(0)?.detailModel!![0].message)
                                    } else if (DialogHelper.getDialog()?.isShowing != true) {
                                        (activity as HomeActivity).showResponseStatusDialog(
                                                StatusCode.ERROR,
                                                getString(R.string.text_something_went_wrong)
                                        )
                                    }
                                    Log.d("SomeException", "throwable")
                                    showSingleProgress = false
                                }
                                StatusCode.START -> {
                                    Utils.hideKeyPad(activity as Activity)
                                    showSingleProgress = false
                                }
                                StatusCode.SUCCESS -> {
                                    Utils.hideKeyPad(activity as Activity)
                                    showSingleProgress = false
                                    // Splits the order total by item type: "Product" items add to
                                    // product_amount and every other type to giftcard_amount.
                                    // Example: Product 100, GiftCard 50, Product 25 give product
                                    // 125.0 and gift 50.0.
                                    var giftAmount = 0.0
                                    var prouduAmount = 0.0
                                    for (item in data.data!!.itemList!!) {
                                        if (item.itemType == "Product") {
                                            prouduAmount += item.denomination!!.toDouble()
                                        } else {
                                            giftAmount += item.denomination!!.toDouble()
                                        }
                                    }
                                    data.data.giftcard_amount=giftAmount
                                    data.data.product_amount=prouduAmount
                                    // Seconds since the epoch as text, by integer division:
                                    // 12345678 ms gives "12345".
                                    data.data.transaction_datetime="${System.currentTimeMillis()/1000}"
                                    // The same model, with these fields filled, is what
                                    // SaveTransactionToManager records; its code becomes the order
                                    // id shown to the user.
                                    SaveTransactionToManager(data.data,data.data.novusTransactionId!!,data.data.code!!)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Deletes an address and re-renders from the list the server returns, using the inline
     * progress_bar instead of the shared progress dialog. checked tells whether the deleted
     * address was the selected one; if so, the selection and the bottom views are cleared on
     * success.
     */
    fun deleteAddress(address:String?,position : Int,checked : Boolean) {
        viewModel.deleteAddress(address)
                .observe(this, object : Observer<CreateAddressModel> {
                    override fun onChanged(getAddressData: CreateAddressModel?) {
                        when (getAddressData?.statusCode) {
                            StatusCode.NETWORK_ERROR -> {
                                (activity as HomeActivity).showResponseStatusDialog(
                                        StatusCode.NETWORK_ERROR,
                                        ""
                                )
                            }
                            StatusCode.BADECCEPTION -> {
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                                showSingleProgress = false
                            }
                            StatusCode.ERROR -> {
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                                if (!getAddressData.errors.isNullOrEmpty() && !getAddressData.errors!![0]?.detailModel.isNullOrEmpty()) {
                                    Utils.showShortToast(context!!,getAddressData.errors?.get(0)?.detailModel!![0].message)
                                } else if (DialogHelper.getDialog()?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(
                                            StatusCode.ERROR,
                                            getString(R.string.text_something_went_wrong)
                                    )
                                }
                                Log.d("SomeException", "throwable")
                                showSingleProgress = false
                            }
                            StatusCode.START -> {
                                // A true showSingleProgress keeps the inline bar hidden; the flag
                                // is reset right after, so it affects only one START.
                                if (showSingleProgress){
                                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                                }else{
                                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.VISIBLE
                                }
                                Utils.hideKeyPad(activity as Activity)
                                showSingleProgress = false
                            }
                            StatusCode.SUCCESS -> {
                                // Clearing addressCode here keeps both order buttons from acting
                                // on an address that no longer exists.
                                if (checked){
                                    addressCode=""
                                    addressDetails=""
                                    binding.consPlaceOrder.visibility = View.GONE
                                    binding.sortLay.visibility = View.GONE
                                    binding.bottom.visibility = View.GONE
                                }
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                                Utils.hideKeyPad(activity as Activity)
                                setUpData(getAddressData.data?.addresses?.filterNotNull())
                                // String templating turns a null message into the text "null", so
                                // this test skips null messages, and also a message that is
                                // literally "null".
                                if ("${getAddressData.message}"!="null")
                                    Toast.makeText(context, "${getAddressData.message}", Toast.LENGTH_SHORT).show()
                                showSingleProgress = false
                            }
                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * Records selection changes; in "settings" mode nothing happens, so no order button appears.
     * Selecting stores the code and text and shows the bottom panel with consPlaceOrder in mode
     * "3" and sortLay otherwise; deselecting clears both values and hides all three views.
     */
    fun updateAddresCode(address:String?,addressDetail:String,checked : Boolean) {
        if(payProcess!="settings"){
             if(checked) {
                 addressCode=address
                 addressDetails=addressDetail
                 if (payProcess == "3"){
                     binding.bottom.visibility=View.VISIBLE
                     binding.consPlaceOrder.visibility = View.VISIBLE
                 }else{
                     binding.bottom.visibility=View.VISIBLE
                     binding.sortLay.visibility = View.VISIBLE
                 }
             }else{
                 addressCode=""
                 addressDetails=""
                 binding.consPlaceOrder.visibility = View.GONE
                 binding.sortLay.visibility = View.GONE
                 binding.bottom.visibility = View.GONE
             }
         }
    }

    /**
     * Payment-status dialog stored in DialogHelper's shared slot, so the isShowing checks in the
     * handlers above see it. Its OK button navigates to order history before dismissing. Calls
     * inside this class use HomeActivity's method of the same name, not this one.
     */
    fun showResponseStatusDialog(statusCode: StatusCode, msg: String) {
        DialogHelper.setDialog(DialogHelper.makeFullScreenDialog(
            R.layout.dialog_response_success,
            requireView().context,
            statusCode
        ))

        DialogHelper.getDialog()?.findViewById<CustomFontTextView>(R.id.title_text_view)?.text =
                "Payment Status"
        DialogHelper.getDialog()?.findViewById<CustomFontTextView>(R.id.change_theme_description_text_view)?.text =
                msg

        DialogHelper.getDialog()?.findViewById<CustomFontButton>(R.id.button)?.text = "OK"

        DialogHelper.getDialog()?.findViewById<CustomFontButton>(R.id.button)
            ?.setOnClickListener {
            view!!.findNavController().navigate(R.id.action_orderHistory)
                DialogHelper.getDialog()?.dismiss()
            }

        // Shows the dialog only when it is not already visible.
        if (DialogHelper.getDialog() != null && !DialogHelper.getDialog()!!.isShowing) {
            DialogHelper.getDialog()?.show()
        }
    }

    /**
     * Deletion entry point: the request runs only after the user confirms.
     */
    fun delete(addressCode: String?, position: Int, checked :Boolean) {
        showConfirmationDialog(addressCode.toString(),position,checked)
    }

    /**
     * Builds the confirmation dialog; yes dismisses it before calling deleteAddress, so the dialog
     * is gone while the inline progress runs, and no closes it without a request.
     */
    private fun showConfirmationDialog(code:String,position : Int,state: Boolean) {
        val dailog = Utils.makeDialog(R.layout.dialog_confirmation, requireView().context)
        val noButton = dailog.findViewById<CustomFontTextView>(R.id.no_button)
        val yesbutton = dailog.findViewById<CustomFontTextView>(R.id.yes_button)
        val title = dailog.findViewById<CustomFontTextView>(R.id.tv_text_title)
        title.text = "Do you want to delete this item"

        noButton.setOnClickListener {
            dailog.dismiss()
        }
        yesbutton.setOnClickListener {
            dailog.dismiss()
            deleteAddress(code,position,state)
        }
    }


    /**
     * Snapshots rootfr into a bitmap, blurs it and shows it in img_blur before the success sheet
     * opens. The root is measured with UNSPECIFIED specs and laid out at that size first because
     * the bitmap takes its size from measuredWidth and measuredHeight; a zero measured size would
     * make createBitmap throw IllegalArgumentException.
     */
    private fun blurUI() {
        requireView().findViewById<ImageView>(R.id.img_blur).visibility=View.VISIBLE
        val mContext = this@AddressFragment.requireContext()
        val radius = 5f
        val scale = 15
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        requireView().findViewById<ConstraintLayout>(R.id.rootfr).measure(widthSpec, heightSpec)
        requireView().findViewById<ConstraintLayout>(R.id.rootfr).layout(0, 0, requireView().findViewById<ConstraintLayout>(R.id.rootfr).measuredWidth, requireView().findViewById<ConstraintLayout>(R.id.rootfr).measuredHeight)

        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 2000 root needs 8,640,000 bytes.
        val blurrdBitmap = Bitmap.createBitmap(requireView().findViewById<ConstraintLayout>(R.id.rootfr).measuredWidth, requireView().findViewById<ConstraintLayout>(R.id.rootfr).measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(blurrdBitmap)
        // Translating by the negative scroll offsets makes the snapshot start at the scrolled
        // position.
        canvas.translate(-requireView().findViewById<ConstraintLayout>(R.id.rootfr).scrollX.toFloat(), -requireView().findViewById<ConstraintLayout>(R.id.rootfr).scrollY.toFloat())
        requireView().findViewById<ConstraintLayout>(R.id.rootfr).draw(canvas)
        val renderScript = RenderScript.create(mContext)
        BlurTransformation(renderScript).blur(blurrdBitmap, radius, scale)
        requireView().findViewById<ImageView>(R.id.img_blur).setImageBitmap(blurrdBitmap)
    }

    /**
     * Success sheet for a placed order: blurs the screen, shows s as the transaction id and offers
     * order history or home. It is not cancelable and the drag callback snaps it back to expanded,
     * so it closes through its two buttons.
     */
    @SuppressLint("WrongConstant")
    private fun sucessFullOrderBottomSheet(s1: String, s: String) {
        blurUI()
        val view = layoutInflater.inflate(R.layout.bottom_order_sucess, null)
        val selectsuccessRechargeDialog = BottomSheetDialog(context!!)
        selectsuccessRechargeDialog.setCancelable(false)
        selectsuccessRechargeDialog.setContentView(view)
        view.findViewById<CustomFontTextView>(R.id.tv_transation_id).setText(""+s)
        view.findViewById<CustomFontTextView>(R.id.tv_order_history).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Pops the cart destination inclusive, then opens order history with homeFragment
                // also popped, matching onResume's "order" path.
                val navController: NavController = Navigation.findNavController(requireView().findViewById<ConstraintLayout>(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                navController.navigate(R.id.orderHistory,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build())
                selectsuccessRechargeDialog.dismiss()
            }
        })
        view.findViewById<CustomFontTextView>(R.id.tv_back_home).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val navController: NavController = Navigation.findNavController(requireView().findViewById<ConstraintLayout>(R.id.rootfr))
                navController.popBackStack(R.id.shopingCartFrag, true)
                navController.navigate(R.id.homeFragment)
                // Going home resets the stored notification counter to "0" and asks the host to
                // hide the cart.
                Pref.setString(context!!, "notification_count", "0")
                listener!!.onHideCart()
                selectsuccessRechargeDialog.dismiss()
            }
        })
        // design_bottom_sheet is the Material container inside BottomSheetDialog; the cast throws
        // if the lookup returns null, so setContentView must run before it.
        val bottomSheet = selectsuccessRechargeDialog.findViewById<View>(R.id.design_bottom_sheet) as View
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheet: View, newState: Int) {
                // keep the sheet expanded instead of letting it be dragged away
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(sheet: View, slideOffset: Float) {
            }
        }
        sheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        selectsuccessRechargeDialog.setOnDismissListener { }
        selectsuccessRechargeDialog.show()
    }

}
