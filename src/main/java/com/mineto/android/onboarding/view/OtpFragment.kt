/*
 * Lets the user enter a four-digit one-time code for the mobile number passed in the fragment
 * arguments ("mobileNum" and "flowType"), or ask for a new code. Button clicks and incoming SMS
 * all go through checkFlowTypeAndCallWebServices, which asks RegistrationViewModel to verify or
 * resend. Two LiveData observers, registered in onViewCreated before any request can start, turn
 * START, SUCCESS, ERROR and NETWORK_ERROR states into the shared progress bar, toasts or dialogs
 * on the host SignInActivity. A successful verification saves the user's fields in Pref, then
 * loads the profile through the activity-scoped ProfileShareViewModel. When that succeeds, the
 * wallet points are summed and stored, HomeActivity opens and the current activity finishes.
 */
package com.mineto.android.onboarding.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.model.ParticipantWallet
import com.mineto.android.onboarding.model.response.OtpResponseModel
import com.mineto.android.onboarding.model.response.RegistrationResponseModel
import com.mineto.android.onboarding.viewmodel.RegistrationViewModel
import com.mineto.android.sharedviewModel.ProfileShareViewModel
import com.mineto.android.shopingCart.model.ProfileData
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.shopingCart.model.UserWallet
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref
import com.mineto.android.utils.SmsReceiver
import com.mineto.android.utils.Utils

import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_otp.*

class OtpFragment : Fragment() , View.OnClickListener{
    // These two tags pass through checkFlowTypeAndCallWebServices and openNextScreenAndPassData to
    // pick the verify or resend branch; they only need to differ.
    private val VERIFY_BUTTON = 2
    private val RESEND_BUTTON = 1
    private val compositeDisposable = CompositeDisposable()
    // Scoped to this fragment and set in onAttach, so it exists before onViewCreated registers
    // observers on it.
    private lateinit var viewModel: RegistrationViewModel
    // Scoped to the activity, so the same instance is shared with anything else using that
    // activity; it is only assigned if the fragment has an activity at attach time.
    private lateinit var profileSharedViewModel: ProfileShareViewModel

    // Only the verify button and the resend text are handled; clicks from any other view are
    // ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.verify_btn -> {
                checkFlowTypeAndCallWebServices(VERIFY_BUTTON)
            }
            R.id.resend_code_text_view -> {
                checkFlowTypeAndCallWebServices(RESEND_BUTTON)
            }
            else -> {
            }
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // ViewModelProviders returns the same instance for this owner across configuration
        // changes, so a request that is in flight keeps its LiveData.
        viewModel = ViewModelProviders.of(this).get(RegistrationViewModel::class.java)
        activity?.let {
            profileSharedViewModel = ViewModelProviders.of(it).get(ProfileShareViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar singleton is set here before any observer calls showProgress or
        // hideProgress on it.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        verify_btn.setOnClickListener(this)
        resend_code_text_view.setOnClickListener(this)
        // Observers are attached before the SMS listener is bound, so a code that arrives early
        // still has its response observed.
        detectNetworkChanges()
        observerOtpResponse()
        ObserveResendOtpResponse()
        setMessage()
        checkSmsPermissions()
        // The whole SMS text goes into the pin field and verification starts at once; it only
        // reaches the server if that text is exactly four characters.
        SmsReceiver.bindListener(object : SmsReceiver.SmsListener {
            override fun messageReceived(messageText: String) {
                txt_pin_entry.setText(messageText)
                checkFlowTypeAndCallWebServices(VERIFY_BUTTON)
            }
        })
    }

    private fun setMessage() {
        // The number is masked only when present and not blank; otherwise the message text keeps
        // its layout default.
        if(arguments != null && !arguments?.getString("mobileNum").isNullOrBlank()){
            val mobileString :String = arguments?.getString("mobileNum")!!
            val buffer : StringBuffer  = StringBuffer()
            // Mask all but the last four digits
            for(index in 0 until mobileString.length) {
                // Every character before the last four becomes "*", e.g. "9876543210" gives
                // "******3210"; a number of four or fewer characters is shown unmasked, since
                // length - 4 is then zero or negative.
                if (index < mobileString.length - 4) {
                    buffer.append("*")
                } else {
                    buffer.append(mobileString.get(index))
                }
            }
            otp_message_text_view.text = String.format(getString(R.string.text_one_time_passwrd) ,buffer)
            Log.d("DEBUG",buffer.toString())
        }
    }

    fun observerOtpResponse() {
        // Removing earlier observers first means calling this again does not stack duplicate
        // handlers on the same LiveData.
        viewModel.otpResponseLiveData.removeObservers(this)
        viewModel.otpResponseLiveData.observe(this, object :Observer<OtpResponseModel>{
            override fun onChanged(responseModel: OtpResponseModel?) {
                // A null model has no status code, matches no branch and is ignored.
                when (responseModel?.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        CustumProgressBar.customProgress!!.showProgress(context, "", true)
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.showShortToast(context!!, responseModel?.message)
                        Utils.hideKeyPad(activity!!)
                        openNextScreenAndPassData(responseModel, null, VERIFY_BUTTON)
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        // The first detail message of the first error is shown when both lists are
                        // non-empty; otherwise a generic dialog is shown.
                        if(!responseModel?.errors.isNullOrEmpty() && !responseModel?.errors?.get(0)?.detailModel.isNullOrEmpty()){
                            Utils.showShortToast(context!! ,responseModel?.errors?.get(0)?.detailModel?.get(0)!!.message)
                        }
                        else{
                            // A missing dialog counts as not showing.
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as SignInActivity).showResponseStatusDialog(StatusCode.ERROR, "Could not verify OTP")
                            }
                            // Only a fixed tag and text are logged; the response itself is not.
                            Log.d("SomeException", "throwable")
                        }


                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    // This branch hides the progress bar, shows the verify error dialog, then
                    // calls callCreateTokenTransaction on the application instance.
                    StatusCode.BADECCEPTION -> {
                        CustumProgressBar.customProgress.hideProgress()
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.ERROR, " Could not verify OTP")
                        MyApplication.mInstance.callCreateTokenTransaction()
                    }
                }
            }

        })
    }


    fun ObserveResendOtpResponse() {
        // As above, clearing earlier observers stops duplicate handling when this is registered
        // again.
        viewModel.resendOtpLiveData.removeObservers(this)
        viewModel.resendOtpLiveData.observe(this, object : Observer<RegistrationResponseModel> {
            override fun onChanged(resendResponseModel: RegistrationResponseModel?) {
                when (resendResponseModel?.statusCode) {
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        CustumProgressBar.customProgress!!.showProgress(context, "", true)
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)
                        Utils.showShortToast(context!!, resendResponseModel?.message)
                        openNextScreenAndPassData(null, resendResponseModel, RESEND_BUTTON)
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        if(!resendResponseModel?.errors.isNullOrEmpty() && !resendResponseModel?.errors?.get(0)?.detailModel.isNullOrEmpty()){
                            Utils.showShortToast(context!! ,resendResponseModel?.errors?.get(0)?.detailModel?.get(0)!!.message)
                        }
                        else{
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as SignInActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            }
                            Log.d("SomeException", "throwable")
                        }

                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                }
                // The stored value is reset to null so that a new observer, such as one added
                // after the view is recreated, does not replay an old resend result. Setting null
                // calls onChanged again with null, which matches no branch and fails this check,
                // so the reset stops there.
                if(viewModel.resendOtpLiveData.value != null){
                    viewModel.resendOtpLiveData.value = null
                }
            }
        })
    }

    // The which tag picks which response is read; the other argument is passed as null by both
    // callers.
    private fun openNextScreenAndPassData(success: OtpResponseModel?, resendOtpResponsedata: RegistrationResponseModel?, which: Int) {
        if(which == RESEND_BUTTON) {
            // The resend result is only used when it carries a non-empty mobile number; otherwise
            // a generic toast is shown.
            if(resendOtpResponsedata?.data?.mobile != null && resendOtpResponsedata?.data?.mobile?.length!=0){
                val flowType = when {
                    // A missing or empty flowType argument becomes "" rather than null.
                    arguments?.getString("flowType").isNullOrEmpty() -> ""
                    else -> arguments?.getString("flowType")!!
                }
                val bundle = Bundle()
                bundle.putString("mobileNum" ,resendOtpResponsedata?.data?.mobile)
                bundle.putString("flowType", flowType)
                bundle.putString("name",resendOtpResponsedata?.data?.name)
                // The key "emaild" is written exactly as spelled.
                bundle.putString("emaild",resendOtpResponsedata?.data?.email)
            }
            else{
                Utils.showShortToast(context!!, getString(R.string.text_something_went_wrong))
            }
        }
        else if(which == VERIFY_BUTTON){
            // Verification counts as complete only when the response has a non-empty mobile
            // number. Five fields are then saved to preferences before the profile is requested.
            if(success?.data?.mobile != null && success?.data?.mobile?.length != 0) {
                success?.data?.let {
                    Pref.setString(context!!, "user_mobile_num", it.mobile)
                    Pref.setBoolean(context!! ,"mobile_verification_status",it.ismobileVerified)
                    Pref.setString(context!!, "customerCode", it.customerCode)
                    Pref.setString(context!!, "user_email_id", it.email)
                    Pref.setString(context!!, "user_name", it.name)
                    // getCustomerInfo runs only after the preference writes above, so the verified
                    // user data is stored before the profile request starts.
                    getCustomerInfo()
                }
            }
            else{
                Utils.showShortToast(context!!, getString(R.string.text_something_went_wrong))
            }
        }
    }

    private fun getCustomerInfo() {
        // The LiveData is observed with this fragment as owner, so updates stop once the fragment
        // is destroyed.
        profileSharedViewModel.customerInfo("").observe(this , object : Observer<ProfileModel?>{
            override fun onChanged(profileModel: ProfileModel?) {

                when(profileModel?.statusCode){
                    StatusCode.START -> {
                        Utils.hideKeyPad(activity!!)
                        CustumProgressBar.customProgress!!.showProgress(context, "", true)
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)
                        // Profile data and the main wallet are required here; the !! operators
                        // throw if either is null.
                        val profileData : ProfileData = profileModel?.data!!
                        val primeWallet:UserWallet = profileData.wallet!!
                        // The total is the main wallet's points plus each participant wallet's
                        // points, e.g. 100.0 + 20.5 + 5.0 = 125.5, stored as the string "125.5".
                        var totalPoints = 0.0
                        totalPoints = primeWallet.point!!
                        if(profileData.participantWallet != null){
                            val list: List<ParticipantWallet> = profileData.participantWallet!!
                            for(participationWallet in list){
                                totalPoints += participationWallet.point!!
                            }
                        }
                        // Marks first launch as done before leaving, so this state is saved before
                        // the next screen opens.
                        Pref.setFirstTimeLaunch(context!!, false)
                        Pref.setString(context!!, "user_points", totalPoints.toString())
                        val intent = Intent(context, HomeActivity::class.java)
                        activity?.startActivity(intent)
                        // Finishing the current activity removes it from the back stack, so Back
                        // from HomeActivity does not return here.
                        activity?.finish()
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        // Uses the same error display rule as the other observers: the first
                        // detail message if there is one, else a generic dialog.
                        if(!profileModel?.errors.isNullOrEmpty() && !profileModel?.errors!!.get(0).detailModel.isNullOrEmpty()){
                            Utils.showShortToast(context!! ,profileModel?.errors!!.get(0).detailModel?.get(0)!!.message)
                        }
                        else{
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as SignInActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            }
                            Log.d("SomeException", "throwable")
                        }

                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                }
            }

        })
    }

    private fun checkFlowTypeAndCallWebServices(which: Int) {
        // Requests are sent only when flowType is "1" or "2"; a missing or different value does
        // nothing and shows no message.
        if(arguments != null && !arguments?.getString("flowType").isNullOrEmpty()){
            when (arguments?.getString("flowType")) {
                "1", "2" -> {
                    // Without a mobile number, neither request can be built, so the method only
                    // logs and returns.
                    if(arguments == null || arguments?.getString("mobileNum").isNullOrBlank()){
                        Log.d("DEBUG" ,"Some Exception")
                        return;
                    }
                    val otpString = txt_pin_entry.text.toString()
                    val mobileString = arguments?.getString("mobileNum")

                    if (which == VERIFY_BUTTON) {
                        // Any four characters pass this check, e.g. "12 3"; an empty code and a
                        // code of another length both get the same toast.
                        if (!otpString.isBlank() && otpString.length == 4) {
                           viewModel.verifyOtp(otpString, mobileString!!)
                        } else {
                            Utils.showShortToast(context!! ,  "OTP must not be empty")
                        }
                    }
                    else if (which == RESEND_BUTTON){
                        // The field is cleared before resending so an old code is not submitted
                        // with the new one.
                        if (txt_pin_entry.text.toString().trim().length > 0) {
                            txt_pin_entry.text?.clear()
                        }
                        viewModel.resendOtp(mobileString!!)
                    }
                }
            }
        }
    }

    private fun checkSmsPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23, permissions are granted at install, so only newer versions check and
            // ask at runtime.
            if (ContextCompat.checkSelfPermission(activity!!,
                            Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                // The request uses code 120; this fragment does not override the permission result
                // callback.
                requestPermissions(arrayOf(Manifest.permission.RECEIVE_SMS), 120)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposal happens when the view is torn down, not when the fragment is destroyed.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    private fun detectNetworkChanges(){
        // When the network returns, an open dialog is dismissed; when it drops, the network dialog
        // is shown unless one is already open. The callback needs an attached context because of
        // the context!! calls.
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener{
            override fun networkChanged(networkState: Boolean) {
                if(networkState) {
                    if(DialogHelper.getDialogInstance(context!!)?.isShowing!!){
                        DialogHelper.getDialog()?.dismiss()
                    }
                }
                else{
                    if (!DialogHelper.getDialogInstance(context!!)?.isShowing!!) {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Any open dialog is dismissed when the fragment pauses, so it does not stay on screen
        // while the fragment is in the background.
        DialogHelper.getDialogInstance(context!!)?.dismiss()
    }
}
