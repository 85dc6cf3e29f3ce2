/*
 * Drives the sign-in screen: it masks the password field, requests a token when the view is
 * created and routes taps on four views to RegistrationViewModel. It then reacts to that view
 * model's LiveData. A valid sign-in form leads to a fresh token request, then a login observer,
 * then saved profile preferences and a customer-info request; when that request succeeds, wallet
 * points are summed, the first launch is marked done and HomeActivity opens. The forgot-password
 * path shows a send-OTP button, and a valid form there calls resendOtp and, on success, navigates
 * to the OTP screen. Most observers reset their LiveData to null after handling it, and every
 * progress call depends on the CustumProgressBar instance set in onViewCreated.
 */
package com.mineto.android.onboarding.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.model.ParticipantWallet
import com.mineto.android.onboarding.model.SignInFormDataModel
import com.mineto.android.onboarding.model.response.RegistrationResponseModel
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.onboarding.viewmodel.RegistrationViewModel
import com.mineto.android.sharedviewModel.ProfileShareViewModel
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import kotlinx.android.synthetic.main.fragment_signin.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles its own clicks and expects to be hosted by SignInActivity, because error and network
 * dialogs are shown through a cast to that type, which fails for any other host.
 */
class SignInFragment : Fragment(), View.OnClickListener {

    private lateinit var viewModel: RegistrationViewModel
    private lateinit var profileSharedViewModel: ProfileShareViewModel
    private var dialog: Dialog? = null
    /**
     * True while the send-OTP button is hidden; each forgot-password tap flips it and swaps the
     * styles of the two buttons.
     */
    private var isOTPVisibility : Boolean = true

    override fun onAttach(context: Context?) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so the registration LiveData lives as long as the fragment and
        // is not shared with sibling screens.
        viewModel = ViewModelProviders.of(this).get(RegistrationViewModel::class.java)

        activity?.let {
            // Scoped to the host activity, so other fragments of the same activity get the same
            // ProfileShareViewModel instance.
            profileSharedViewModel = ViewModelProviders.of(it).get(ProfileShareViewModel::class.java)
        }

        // Sets the host toolbar's title; the safe calls make this do nothing if there is no
        // activity or no such view.
        activity?.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.login)

        return inflater.inflate(R.layout.fragment_signin, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any observer below, since they all dereference customProgress with !!.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        // Starts a token request as soon as the view exists; observerTokenResponse, registered
        // next, stores the result.
        viewModel.createToken()
        observerTokenResponse()

        passwrd_edit_text.setTransformationMethod(PasswordTransformationMethod())
        initViews()
        detectNetworkChanges()
        observeSignInFormValidationResponseData()
        ObserveForgotValidateResponse()

    }


    /**
     * init view and attach them with listener
     */
    private fun initViews() {
        signIn_btn.setOnClickListener(this)
        signUp_text_view.setOnClickListener(this)
        send_otp.setOnClickListener(this)
        forgot_passwrd_text_view.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.signIn_btn -> {
                // Disabling the button and re-enabling it 100 ms later means a second tap inside
                // that window is ignored, so only one validation is queued per tap.
                signIn_btn.isEnabled = false
                Handler().postDelayed({
                    signIn_btn.isEnabled = true
                    val signInFormDataModel = SignInFormDataModel(
                        phone_num_edit_text.text.toString(),
                        passwrd_edit_text.text.toString()
                    )
                    // The validation result comes back through signInFormLiveData, which
                    // observeSignInFormValidationResponseData handles.
                    viewModel.validate(signInFormDataModel,view.context)
                }, 100)

            }
            R.id.signUp_text_view -> {
                view.findNavController().navigate(R.id.action_SignUp)
            }
            R.id.forgot_passwrd_text_view -> {
                // The first tap shows send-OTP with the filled style and greys the sign-in button;
                // the next tap hides it again and restores both styles.
                if(isOTPVisibility) {
                    send_otp.visibility = View.VISIBLE
                    isOTPVisibility = false
                    send_otp.setBackgroundResource(R.drawable.button_rectangle_shape)
                    signIn_btn.setBackgroundResource(R.drawable.blue_border_shape2)
                    signIn_btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey_light))
                    send_otp.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }else{
                    send_otp.visibility = View.GONE
                    signIn_btn.setBackgroundResource(R.drawable.button_rectangle_shape)
                    send_otp.setBackgroundResource(R.drawable.blue_border_shape2)
                    signIn_btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    send_otp.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey_light))
                    isOTPVisibility = true
                }

            }


            R.id.send_otp -> {
                val signInFormDataModel = SignInFormDataModel(
                    phone_num_edit_text.text.toString(),
                    passwrd_edit_text.text.toString()
                )
                // Sends the same phone and password fields for OTP validation;
                // ObserveForgotValidateResponse handles the forgotFormLiveData result.
                viewModel.validateOtp(signInFormDataModel)
            }
        }
    }

    fun observerTokenResponse() {
        viewModel.tokenResponseModel.observe(
            this,
            Observer<TokenResponseModel> { it ->
                when (it?.statusCode) {
                    StatusCode.SUCCESS -> {
                        // The header value is tokenType, a space, then token, so type "T" with
                        // token "x" is stored as "T x".
                        Pref.setString(requireContext(), "token", it.tokenType + " " + it.token)
                        Pref.setString(
                            requireContext(),
                            "token_expires_in",
                            it.tokenExpirationTime.toString()
                        )
                        Utils.addTokenExpirationTimeToCurrentTime(
                            requireContext(),
                            it.tokenExpirationTime.toInt()
                        )
                    }
                    StatusCode.NETWORK_ERROR -> {
                        Utils.showShortToast(
                            requireContext(),
                            resources.getString(R.string.text_no_internet_available)
                        )

                    }

                }
                // Clearing the value keeps LiveData from handing the same token to a later
                // observer; the null that this emits falls through the when with no branch taken.
                if (viewModel.tokenResponseModel.value != null) {
                    viewModel.tokenResponseModel.value = null
                }
            })

    }


    /**
     * Each call attaches a new observer to the LiveData that login returns; it is called once per
     * successful token fetch.
     */
    fun ObserveSignInResponse(it: SignInFormDataModel) {
        viewModel.login(it).observe(
            this, Observer<RegistrationResponseModel> { it ->
                when (it?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        (activity as SignInActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.START -> {
                        Utils.hideKeyPad(requireActivity())
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(requireActivity())
                        openNextSceenAndPassData(it)
                    }
                    // This status is reported with the ERROR dialog type and a fixed mismatch
                    // message, not the server's message.
                    StatusCode.BADECCEPTION -> {
                        CustumProgressBar.customProgress!!.hideProgress()
                        (activity as SignInActivity).showResponseStatusDialog(
                            StatusCode.ERROR,
                            "Credentials do not match"
                        )
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress!!.hideProgress()
                        // The toast is used only when the first error has at least one detail, and
                        // it shows the first detail's message; otherwise the server message goes
                        // to a dialog, unless a dialog is already showing.
                        if (!it.errors.isNullOrEmpty() && !it.errors?.get(0)?.detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                requireContext(),
                                it.errors?.get(0)?.detailModel?.get(0)!!.message
                            )
                        } else {
                            val signInAlertDialog = DialogHelper.getDialogInstance(requireContext())
                            if (!signInAlertDialog!!.isShowing)
                                (activity as SignInActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    it.message
                                )
                        }

                    }
                    else -> {
                    }
                }

                // Resetting signInResponseLiveData keeps a value left from one attempt from being
                // handled again by the observer added on the next attempt.
                if (viewModel.signInResponseLiveData.value != null) {
                    viewModel.signInResponseLiveData.value = null
                }


            })
    }

    private fun getCustomerInfo() {
        profileSharedViewModel.customerInfo("").observe(
            this, Observer<ProfileModel> { it ->
                when (it?.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(requireActivity())
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress!!.hideProgress()

                        Utils.hideKeyPad(requireActivity())

                        // Total points: own wallet plus every participant wallet
                        var pointSum: Double = it.data!!.wallet!!.point!!
                        // The participant list is optional. For example, an own wallet of 10.0 and
                        // participants of 2.5 and 7.5 give 20.0, stored as "20.0". Data, wallet
                        // and every point must be non-null.
                        if (it.data!!.participantWallet != null) {
                            for (participantWallet: ParticipantWallet in it.data!!.participantWallet!!) {
                                val participantPoint: Double = participantWallet.point!!
                                pointSum += participantPoint
                            }
                        }

                        // Marks the first launch as done only after the profile has loaded, just
                        // before leaving for HomeActivity.
                        Pref.setFirstTimeLaunch(requireContext(), false)

                        Pref.setString(requireContext(), "user_points", pointSum.toString())

                        val intent = Intent(context, HomeActivity::class.java)
                        activity?.startActivity(intent)
                        // Finishing the activity removes the sign-in screen from the back stack.
                        activity?.finish()

                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as SignInActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress!!.hideProgress()
                        // Same choice as in login: the first detail message goes to a toast,
                        // otherwise a generic dialog is shown unless one is already showing.
                        if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                requireContext(),
                                it.errors!![0].detailModel?.get(0)!!.message
                            )
                        } else {
                            val signupAlertDialog = DialogHelper.getDialog()

                            if (!signupAlertDialog!!.isShowing)
                                (activity as SignInActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                            Log.d("SomeException", "throwable")
                        }

                    }

                }
            })

    }

    fun ObserveResendOtpResponse() {

        // Removing this owner's observers first means repeated forgot-password submissions do not
        // stack observers that would each navigate.
        viewModel.resendOtpLiveData.removeObservers(this)

        if (!viewModel.resendOtpLiveData.hasObservers()) {
            viewModel.resendOtpLiveData.observe(
                this, Observer<RegistrationResponseModel> {
                    when (it?.statusCode) {

                        StatusCode.START -> {
                            Utils.hideKeyPad(requireActivity())
                            // Unlike login, this flow shows the progress dialog itself when the
                            // request starts and hides it on success or error.
                            CustumProgressBar.customProgress!!.showProgress(context, "", true)
                        }
                        StatusCode.SUCCESS -> {
                            CustumProgressBar.customProgress!!.hideProgress()
                            Utils.hideKeyPad(requireActivity())
                            Utils.showShortToast(requireContext(), it.message)
                            // Shows the server message, then moves to the OTP screen if the
                            // response carries a mobile number.
                            openNextSceenAndPassData2(it)
                        }
                        StatusCode.NETWORK_ERROR -> {
                            (activity as SignInActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )
                        }
                        StatusCode.ERROR -> {
                            CustumProgressBar.customProgress!!.hideProgress()
                            // A bare message with no error list is shown as is; every other error
                            // shape gets the generic text.
                            if (it.errors == null && !it.message.isNullOrEmpty()) {
                                val otpDialog = DialogHelper.getDialogInstance(requireContext())
                                if (!otpDialog!!.isShowing) {
                                    (activity as SignInActivity).showResponseStatusDialog(
                                        StatusCode.ERROR,
                                        it.message
                                    )
                                }
                            } else {
                                val signUpAlertDialog = DialogHelper.getDialogInstance(requireContext())
                                if (!signUpAlertDialog!!.isShowing) {
                                    (activity as SignInActivity).showResponseStatusDialog(
                                        StatusCode.ERROR,
                                        getString(R.string.text_something_went_wrong)
                                    )
                                }
                                Log.d("SomeException", "throwable")
                            }
                        }
                        else -> {

                        }
                    }
                    // Clearing the value keeps the next observer, attached after removeObservers,
                    // from handling an old OTP result.
                    if (viewModel.resendOtpLiveData.value != null) {
                        viewModel.resendOtpLiveData.value = null
                    }
                })
        }
    }

    fun observeSignInFormValidationResponseData() {
        viewModel.signInFormLiveData.observe(
            this,
            Observer<SignInFormDataModel> { someEntity ->

                when (someEntity?.isValid) {
                    true -> {
                        // A valid form never goes straight to login: a fresh token is fetched
                        // first, and login is observed from that callback.
                        callCreateTokenWebServices(someEntity)
                    }
                    false -> {
                        // An invalid form shows the validator's error text and no request is made.
                        Utils.showShortToast(requireContext(), someEntity.error)
                    }
                }
                // Clearing the form result keeps a stale valid form from starting another token
                // and login chain when an observer is attached again.
                if (viewModel.signInFormLiveData.value != null)
                    viewModel.signInFormLiveData.value = null

            })
    }

    /** Calling web service @param SignInFormDataModel without Observer
     *
     */
    @Synchronized
    fun callCreateTokenWebServices(it: SignInFormDataModel) {
        // The progress dialog is shown before the network check. On the no-network branch it is
        // hidden again.
        CustumProgressBar.customProgress!!.showProgress(context, "", true)

        // With no network the call is skipped, logged and a short message is shown. The network
        // dialog comes from the connectivity listener instead.
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
            CustumProgressBar.customProgress!!.hideProgress()
            Utils.showShortToast(
                MyApplication.mInstance,
                MyApplication.mInstance.getString(R.string.text_no_internet_available)
            )
        } else {

            // This token request is separate from the one started in onViewCreated and does not go
            // through tokenResponseModel.
            val createToken: Call<TokenResponseModel> =
                ApiServiceClient.createToken().getTokenWithoutObserver()
            /*
         * Enqueue the "createToken" call; Retrofit runs the request in the background.
         */
            createToken.enqueue(object : Callback<TokenResponseModel> {
                // Retrofit on Android runs this callback on the main thread, so the view and
                // LiveData calls inside need no thread switch.
                override fun onResponse(
                    call: Call<TokenResponseModel>,
                    response: Response<TokenResponseModel>
                ) {
                    // A success status with an empty body counts as a failure and falls through to
                    // the generic error toast.
                    if (response.isSuccessful && response.body() != null) {
                        Pref.setString(
                            MyApplication.mInstance,
                            "token",
                            response.body()?.tokenType + " " + response.body()?.token
                        )
                        // The same header value is also written under a second key, "token3".
                        Pref.setString(MyApplication.mInstance, "token3", response.body()?.tokenType + " "+ response.body()?.token)
                        Pref.setString(
                            MyApplication.mInstance,
                            "token_expires_in",
                            response.body()?.tokenExpirationTime.toString()
                        )
                        Utils.addTokenExpirationTimeToCurrentTime(
                            MyApplication.mInstance,
                            response.body()!!.tokenExpirationTime.toInt()
                        )

                        // Login is observed only after the new token and its expiry have been
                        // written to preferences.
                        ObserveSignInResponse(it)
                        // Logs whatever is stored under "token_expiry_time"; if nothing is stored,
                        // the default "" is logged.
                        var message = "Token Expiry Time " + Pref.getString(
                            MyApplication.mInstance,
                            "token_expiry_time",
                            ""
                        )!!
                        Log.d(
                            "DEBUG",
                            message
                        )
                    } else {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                        // Hides the progress dialog that callCreateTokenWebServices showed before
                        // the request.
                        CustumProgressBar.customProgress!!.hideProgress()
                        Utils.showShortToast(
                            MyApplication.mInstance,
                            MyApplication.mInstance.getString(R.string.text_something_went_wrong)
                        )
                    }


                }

                // Network or conversion failures hide the progress dialog and show the throwable's
                // message as a toast.
                override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                    CustumProgressBar.customProgress!!.hideProgress()
                    Utils.showShortToast(MyApplication.mInstance, t.message.toString())
                }

            })

        }

    }


    fun ObserveForgotValidateResponse() {
        viewModel.forgotFormLiveData.observe(
            this,
            Observer<SignInFormDataModel> { someEntity ->
                when (someEntity?.isValid) {
                    true -> {

                        // Uses only the phone field; the OTP result arrives through
                        // resendOtpLiveData.
                        viewModel.resendOtp(phone_num_edit_text.text.toString())
                        // Registered after resendOtp is called; because LiveData hands its latest
                        // value to a new observer, a result that is already set is still
                        // delivered.
                        ObserveResendOtpResponse()
                    }

                    false -> {
                        Utils.showShortToast(requireContext(), someEntity.error)
                    }

                }
                if (viewModel.forgotFormLiveData.value != null)
                    viewModel.forgotFormLiveData.value = null
            })
    }

    private fun openNextSceenAndPassData2(it: RegistrationResponseModel) {
        val mobileNum = it.data?.mobile
        // Navigation needs a non-empty mobile number; without one the user sees the generic error
        // toast and stays on this screen.
        if (!mobileNum.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("mobileNum", it.data?.mobile)
            // Passes flowType "2" with the number so the OTP screen receives both values in its
            // arguments bundle.
            bundle.putString("flowType", "2")
            requireView().findNavController().navigate(R.id.action_Otp, bundle)
        } else {
            Utils.showShortToast(
                requireContext(),
                getString(R.string.text_something_went_wrong)
            )
        }
    }

    private fun openNextSceenAndPassData(it: RegistrationResponseModel?) {
        Intent(context, HomeActivity::class.java)
        if (it != null) {
            if (it.data != null) {
                // The profile fields are saved before getCustomerInfo, so they are already stored
                // when HomeActivity starts.
                Pref.setString(requireContext(), "user_mobile_num", it.data.mobile)

                // Requires ismobileVerified to be non-null when data is present.
                Pref.setBoolean(
                    requireContext(),
                    "mobile_verification_status",
                    it.data?.ismobileVerified!!
                )
                Pref.setString(requireContext(), "customerCode", it.data.customerCode)
                Pref.setString(requireContext(), "user_email_id", it.data.email)
                Pref.setString(requireContext(), "user_name", it.data.name)
                // Leaving the screen depends on this request: only its success opens HomeActivity.
                getCustomerInfo()
            }
            else
            {
                // A response with no data shows its message and stays on sign-in, and the progress
                // dialog is left as it is.
                Utils.showShortToast(requireContext(), it.message)
            }
        }

    }

    /**
     * Dismisses the dialog and clears the pending sign-in response
     */
    override fun onPause() {
        super.onPause()
        // Dismisses the shared dialog so it does not stay on screen while the fragment is paused.
        DialogHelper.getDialogInstance(requireContext())?.dismiss()
        // Observers are removed only when a value is still pending; if the value is already null,
        // the login observers stay attached.
        if (viewModel.signInResponseLiveData.value != null) {
            viewModel.signInResponseLiveData.value = null
            viewModel.signInResponseLiveData.removeObservers(this)
        }
    }

    /**
     * Shows or dismisses the network dialog when connectivity changes
     */
    private fun detectNetworkChanges() {
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(isNetworkAvailable: Boolean) {
                // When the network comes back, an open dialog is dismissed; when it is lost, the
                // network dialog is shown unless a dialog is already up, so the two cannot stack.
                if (isNetworkAvailable) {
                    val signupAlertDialog = DialogHelper.getDialogInstance(requireContext())
                    if (signupAlertDialog!!.isShowing)
                        DialogHelper.getDialog()?.dismiss()
                } else {
                    val signupAlertDialog = DialogHelper.getDialogInstance(requireContext())
                    if (!signupAlertDialog!!.isShowing)
                        (activity as SignInActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                }
            }
        })
    }
}
