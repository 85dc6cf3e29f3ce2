/*
 * Shows the account dashboard. When its view is created, it requests a transaction token and also
 * observes the customer profile from the view model to show the reward point balance. The host
 * must implement OnFragmentListener, which onAttach checks, and it is cast to HomeActivity to show
 * status dialogs. The token callback stores the authorization value and its expiry in Pref. The
 * profile observer drives a shared progress bar. Taps on the rewards text and the profile row go
 * through onClick into navigation.
 */
package com.mineto.android.myaccount.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.viewmodel.MyAccountViewModel
import com.mineto.android.onboarding.model.response.ErrorDetailListModel
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAccountDashboardFragment : Fragment(), View.OnClickListener{

    /**
     * Set in onAttach to the host activity and used here only to set the toolbar title.
     */
    private var listener : OnFragmentListener? = null
    private lateinit var viewModel : MyAccountViewModel
    /**
     * Throws for any host that does not implement OnFragmentListener, so listener is non-null once
     * attach succeeds. The view model is scoped to this fragment, so it outlives view recreation
     * while the fragment instance lives.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if(context !is OnFragmentListener){
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = context
        viewModel = ViewModelProviders.of(this).get(MyAccountViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_account_dashboard, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both requests start here independently, and neither waits for the other to finish.
        callCreateToken()
        getCustomerInfo(view)

        // Falls back to "User" when no name is stored, and that value becomes the toolbar title.
        var userName = Pref.getString(this.context!!,"user_name","User")

        listener!!.setTootlBarTitle(userName)
        val txtRedeemRewards = view.findViewById<CustomFontTextView>(R.id.tv_redeem_rewards)
        txtRedeemRewards.setOnClickListener(this)
        val txtProfile = view.findViewById<RelativeLayout>(R.id.rel_profile)
        txtProfile.setOnClickListener(this)

        val versions = arrayOf("Select")
    }


    /**
     * Both click targets share this handler, and a click on any other view matches no branch.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.tv_redeem_rewards ->{
                val navController = view!!.findViewById<View>(R.id.tv_redeem_rewards).findNavController()
                // Pops the back stack up to and including this dashboard destination, which
                // returns the user to whatever came before it.
                navController.popBackStack(R.id.myAccountDashboardFragment, true)
            }
            R.id.rel_profile ->{
                // Recolors the profile label before navigating to the edit profile destination.
                requireView().findViewById<CustomFontTextView>(R.id.tv_profile).setTextColor(resources.getColor(R.color.colorPrimary))
                requireView().findNavController().navigate(R.id.editProfile)
            }
        }

    }
    /**
     * Observes the view model's customer info, requested with an empty string, and maps each
     * status update to UI changes.
     */
    private fun getCustomerInfo(view: View) {

        // Only the SUCCESS, ERROR and NETWORK_ERROR branches below, and a token failure, hide this progress bar.
        CustumProgressBar.customProgress!!.showProgress(this.context, "", true)
        // Observing with the view as owner stops updates once the view is destroyed.
        viewModel.customerInfo("").observe(viewLifecycleOwner, Observer<ProfileModel> { response ->

            if (response != null) {
                // A null response is ignored, and statuses not listed here change nothing.
                when (response.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    // START only hides the keyboard, and the progress bar stays visible.
                    StatusCode.START -> Utils.hideKeyPad(activity!!)
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)
                        // On success, data is asserted non-null. The balance text keeps its
                        // current value when the wallet is null.
                        val wallet = response.data!!.wallet
                        if (wallet != null) {
                            requireView().findViewById<CustomFontTextView>(R.id.current_balance_point).text =
                                wallet.point.toString()
                        }
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        // When the first error has detail entries, only the first detail's message
                        // is toasted, and return@Observer skips the generic dialog.
                        if(!response.errors.isNullOrEmpty()){
                            val errorModelList: ArrayList<ErrorResponseModelList>? = response.errors
                            if(!errorModelList!![0].detailModel.isNullOrEmpty()){
                                val detailErrorModelList: ArrayList<ErrorDetailListModel>? = response.errors!![0].detailModel
                                Utils.showShortToast(context!!, detailErrorModelList?.get(0)!!.message)
                                return@Observer
                            }
                        }
                        // Shows the generic error dialog only when no DialogHelper dialog is
                        // already showing, which avoids stacking dialogs.
                        if(DialogHelper.dialog?.isShowing != true) {
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                        }
                        Log.d("SomeException", "throwable")
                    }
                }
            }
        })
    }

    /**
     * With no network, this only logs and sends nothing. Otherwise it enqueues the token request,
     * and its callbacks run later on completion.
     */
    fun callCreateToken() {
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        } else {
            val call: Call<TokenResponseModel> = ApiServiceClient.createToken().getTokenForTansaction()
            call.enqueue(object : Callback<TokenResponseModel> {
                override fun onResponse(
                    call: Call<TokenResponseModel>,
                    response: Response<TokenResponseModel>
                ) {

                    if (response.isSuccessful && response.body() != null) {
                        // Joins the token type and the token with a space, so type "T" and token
                        // "x" are stored as "T x".
                        Pref.setString(
                            MyApplication.mInstance,
                            "transaction_token",
                            response.body()?.tokenType + " " + response.body()?.token
                        )
                        // Stores the expiry as a string, then passes it as an Int to Utils, which
                        // adds it to the current time.
                        Pref.setString(
                            MyApplication.mInstance,
                            "transaction_token_expires_in",
                            response.body()?.tokenExpirationTime.toString()
                        )
                        Utils.addTokenTransactionExpirationTimeToCurrentTime(
                            MyApplication.mInstance,
                            response.body()?.tokenExpirationTime?.toInt()!!
                        )
                        Log.d(
                            "DEBUG", "Token Expiry Time " + Pref.getString(
                                MyApplication.mInstance, "transaction_token_expires_in", ""
                            )!!
                        )
                    } else {
                        // A non-success HTTP status or an empty body is only logged, and no token
                        // is stored.
                        Log.d("DEBUG", "MyApplication response.unSuccessful");
                    }
                }

                // A transport failure hides the shared progress bar, which may still be up for the
                // profile request, and toasts the error message.
                override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                    CustumProgressBar.customProgress.hideProgress()
                    Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                }
            })
        }
    }

}
