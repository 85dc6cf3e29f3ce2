/*
 * Drives a screen where the user enters a mobile number to have an OTP resent through
 * RegistrationViewModel. The view model is fetched in onAttach. onViewCreated then prefills the
 * number from arguments, wires the submit button, binds a network listener and subscribes to
 * resendOtpLiveData, in that order. The observer maps START, SUCCESS, ERROR and NETWORK_ERROR onto
 * the progress bar, toasts, dialogs from the hosting SignInActivity, or navigation to the OTP
 * destination. Dialogs shared through DialogHelper are dismissed when connectivity returns and in
 * onPause.
 */
package com.mineto.android.onboarding.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.customViews.CustomFontEditText
import com.mineto.android.onboarding.model.response.RegistrationResponseModel
import com.mineto.android.onboarding.viewmodel.RegistrationViewModel
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Utils

class ForgotPasswordFragment : Fragment(), View.OnClickListener {

    private lateinit var viewModel: RegistrationViewModel

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.submit_btn -> {

                // Submits only when the text is non-empty, longer than nine characters and
                // accepted by Utils.isValidMobile, so a nine-digit entry is rejected with a toast
                // before any request.
                if (requireView().findViewById<CustomFontEditText>(R.id.phone_num_edit_text).text.toString().isNotEmpty() && requireView().findViewById<CustomFontEditText>(R.id.phone_num_edit_text).text.length > 9 && Utils.isValidMobile(requireView().findViewById<CustomFontEditText>(R.id.phone_num_edit_text).text.toString())) {
                    viewModel.resendOtp(requireView().findViewById<CustomFontEditText>(R.id.phone_num_edit_text).text.toString())
                } else {
                    Utils.showShortToast(context!!, "Phone Number is not valid")
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // Obtained here so the view model exists before onViewCreated subscribes to it; it is
        // scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(RegistrationViewModel::class.java)

    }

    /**
     * The toolbar belongs to the activity, so the title is set there before this layout is
     * inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        (activity?.findViewById(R.id.toolbar_title) as TextView?)?.setText(getString(R.string.title_forgot_passwrd))

        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        detectNetworkChanges()
        ObserveResendOtpResponse()


    }


    private fun initViews() {
        setData()
        requireView().findViewById<CustomFontButton>(R.id.submit_btn).setOnClickListener(this)


    }


    private fun setData() {
        // Prefills the field only when the "mobileNum" argument is present and non-empty, leaving
        // user input untouched otherwise.
        val mobileNumber = arguments?.getString("mobileNum")


        if (!mobileNumber.isNullOrEmpty()) {
            requireView().findViewById<CustomFontEditText>(R.id.phone_num_edit_text).setText(arguments?.getString("mobileNum"))

        }
    }


    fun ObserveResendOtpResponse() {

        // Observing with the fragment as owner outlives the view, so earlier observers are removed
        // to avoid duplicate handling each time onViewCreated runs.
        viewModel.resendOtpLiveData.removeObservers(this)
        (viewModel.resendOtpLiveData).observe(this, Observer {
            run<Unit> {

                when (it?.statusCode) {
                    StatusCode.START -> {

                        Utils.hideKeyPad(activity!!)
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

                    }
                    StatusCode.SUCCESS -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        Utils.hideKeyPad(activity!!)

                        Utils.showShortToast(context!!, it.message)

                        if (it != null) {
                            openNextSceenAndPassData(it)

                        }

                    }
                    StatusCode.ERROR -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        // Shows the first detail message of the first error entry when one exists;
                        // otherwise falls back to a generic error dialog.
                        if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(context!!, it.errors!![0].detailModel?.get(0)!!.message)

                        } else {
                            // Skips the generic dialog when a DialogHelper dialog is already
                            // visible, so dialogs are not stacked.
                            if (DialogHelper.getDialog()?.isShowing == true) {
                            } else {
                                (activity as SignInActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            }
                            Log.d("SomeException", "throwable")

                        }
                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }


                    else -> {
                    }
                }

            }


            // Clearing the value stops a handled response from being redelivered on
            // resubscription; the resulting null dispatch falls into the empty else branch, so it
            // does not loop.
            if (viewModel.resendOtpLiveData.value != null) {
                viewModel.resendOtpLiveData.value = null
            }
        })
    }

    private fun openNextSceenAndPassData(it: RegistrationResponseModel) {

        // Navigation needs the number returned by the server; it is forwarded as "mobileNum" with
        // flowType "2" to the OTP destination.
        if (!it.data?.mobile.isNullOrEmpty()) {


            val bundle = Bundle()
            bundle.putString("mobileNum", it.data?.mobile)
            bundle.putString("flowType", "2")


            findNavController().navigate(R.id.action_Otp, bundle)

        } else {
            Utils.showShortToast(context!!, getString(R.string.text_something_went_wrong))


        }

    }

    /**
     * This method bind a listener to NetworkChangeReceiver and detect the network availability.
     */

    private fun detectNetworkChanges() {
        // When the network returns, any open dialog is closed. When it is lost, the network-error
        // dialog is shown unless one is already visible.
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(isNetworkAvailable: Boolean) {
                if (isNetworkAvailable) {
                    if (DialogHelper.getDialogInstance(context!!)?.isShowing!!) {
                        DialogHelper.getDialog()?.dismiss()
                    }
                } else if (!isNetworkAvailable) {
                    if (!(DialogHelper.getDialogInstance(context!!)?.isShowing)!!) {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")

                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Closes any shared dialog so it does not stay on screen after this fragment stops being
        // active.
        DialogHelper.getDialogInstance(context!!)?.dismiss()
    }


}
