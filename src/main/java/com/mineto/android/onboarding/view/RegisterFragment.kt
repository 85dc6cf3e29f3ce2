/*
 * Runs the sign-up screen. It reads the phone number, password and agreement checkbox, then hands
 * them to RegistrationViewModel to validate. A valid form comes back on formLiveData and triggers
 * register. Progress and outcome then arrive on registrationResponseModel, which shows a progress
 * bar, an error dialog or opens the OTP screen. Both observers reset their LiveData to null after
 * handling, so each value is acted on once. Dialogs are shared through DialogHelper and closed on
 * pause.
 */
package com.mineto.android.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.onboarding.model.RegistrationFormDataModel
import com.mineto.android.onboarding.model.response.RegistrationResponseModel
import com.mineto.android.onboarding.model.response.UserDetailModel
import com.mineto.android.onboarding.viewmodel.RegistrationViewModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Utils
import kotlin.Pair

class RegisterFragment : Fragment(), android.view.View.OnClickListener {

    private lateinit var viewModel: RegistrationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is scoped to this fragment and fetched in onAttach, so it exists before
        // onViewCreated registers the observers that read it.
        viewModel = ViewModelProviders.of(this).get(RegistrationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Sets the host activity's toolbar title; nothing happens if there is no activity or it
        // has no such view.
        activity?.findViewById<TextView>(R.id.toolbar_title)?.text = getString(R.string.text_sign_up)
        return inflater.inflate(R.layout.fragment_register, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AutoCompleteTextView>(R.id.passwrd_edit_text).transformationMethod = PasswordTransformationMethod()

        // Stores the shared progress bar instance before any response arrives, because the
        // response observer dereferences customProgress with !!.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()

        initViews()
        detectNetworkChanges()
        ObserveRegistrationResponse()
        observeRegistrationFormData()
        // Links three phrases in the checkbox label to TermAndPrivacy, passing a title and a key
        // extra; "Privacy" and "Policy" both open the policy page with the same extras.
        makeLinks(requireView().findViewById(R.id.i_agree_checkBox), Pair<String, View.OnClickListener>("Terms & Conditions", object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent: Intent = Intent(getActivity(), TermAndPrivacy::class.java)
                intent.putExtra("title", "Terms & Conditions")
                intent.putExtra("key", "terms")
                startActivity(intent)
            }
        }), Pair<String, View.OnClickListener>("Privacy", object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent: Intent = Intent(getActivity(), TermAndPrivacy::class.java)
                intent.putExtra("title", "Privacy Policy")
                intent.putExtra("key", "policy")
                startActivity(intent)
            }
        }), Pair<String, View.OnClickListener>("Policy", object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent: Intent = Intent(getActivity(), TermAndPrivacy::class.java)
                intent.putExtra("title", "Privacy Policy")
                intent.putExtra("key", "policy")
                startActivity(intent)
            }
        }))
    }

    private fun initViews() {
        requireView().findViewById<CustomFontButton>(R.id.signIn_text_view).setOnClickListener(this)
        requireView().findViewById<CustomFontButton>(R.id.submit_btn).setOnClickListener(this)

    }


    /**
     * Observers are owned by the fragment, not its view, so they outlive a recreated view;
     * removing them first keeps repeated calls from stacking duplicate observers.
     */
    fun ObserveRegistrationResponse() {
        viewModel.registrationResponseModel.removeObservers(this)
        viewModel.registrationResponseModel.observe(this, object : Observer<RegistrationResponseModel> {
            override fun onChanged(response: RegistrationResponseModel?) {
                // A null response, including the null written back below, has no status code and
                // falls into the empty else branch.
                when (response?.statusCode) {
                    StatusCode.START -> {
                        // Hiding the keyboard needs the activity; if the fragment is detached this
                        // throws instead of skipping.
                        Utils.hideKeyPad(activity ?: throw NullPointerException())
                        CustumProgressBar.customProgress!!.showProgress(context, "", true)
                    }
                    // The cast assumes the host is SignInActivity, which owns the network error
                    // dialog.
                    StatusCode.NETWORK_ERROR -> {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress!!.hideProgress()
                        Utils.hideKeyPad(activity ?: throw NullPointerException())
                        Utils.showShortToast(requireContext(), response!!.message)
                        openNextSceenAndPassData(response)
                    }

                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress!!.hideProgress()
                        // Three error paths: no field errors but a message gives a dialog with
                        // that message; conflict code 409 gives the customer-exists dialog;
                        // anything else gives a dialog with the message or an empty string.
                        if (response!!.errors == null && !response.message.isNullOrEmpty()) {
                            // A dialog is only shown when none is already showing, so repeated
                            // errors do not stack dialogs.
                            if (!DialogHelper.getDialogInstance(requireContext())?.isShowing!!) {
                                (activity as SignInActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    response.message
                                )
                            }
                        } else if (response.conflictCode == 409) {
                            handleConflictCode409(StatusCode.ERROR)
                        } else {
                            // This branch checks DialogHelper.dialog directly, so a missing dialog
                            // instance counts as not showing.
                            if (DialogHelper.dialog?.isShowing != true) {
                                (activity as SignInActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    response.message ?: ""
                                )
                            }
                            Log.d("SomeException", "throwable")
                        }
                    }
                    else -> {
                    }
                }
                // Clear the handled response so it is not delivered again
                if(viewModel.registrationResponseModel.value != null){
                    // Writing null calls onChanged again with null; that call does nothing in the
                    // when, and this guard stops it from resetting a second time.
                    viewModel.registrationResponseModel.value = null
                }
            }
        })
    }


    /**
     * Uses the same remove-then-observe pattern as the response observer, for the same reason.
     */
    fun observeRegistrationFormData() {
        viewModel.formLiveData.removeObservers(this)
        viewModel.formLiveData.observe(this, object : Observer<RegistrationFormDataModel> {
            override fun onChanged(registrationFormData: RegistrationFormDataModel?) {
                registrationFormData?.let {
                    // A valid form goes straight to registration; the response observer above
                    // takes over from here.
                    if (registrationFormData.isValid) {
                        viewModel.register(registrationFormData)
                    } else {
                        // Position decides how a validation error is shown: 1 and 2 show the
                        // message as a toast, 3 shakes the checkbox, and any other position shows
                        // nothing.
                        when (registrationFormData.position) {
                            1 -> {
                                Utils.showShortToast(requireContext(), registrationFormData.error)
                            }
                            2 -> {
                                Utils.showShortToast(requireContext(), registrationFormData.error)
                            }
                            3 -> {
                                requireView().findViewById<CheckBox>(R.id.i_agree_checkBox).startAnimation(
                                        AnimationUtils.loadAnimation(
                                            activity,
                                            R.anim.shake
                                        )
                                    )
                            }
                        }
                    }
                }
                // Clear the handled form so the observer of a recreated view does not send it again
                if (viewModel.formLiveData.value != null) {
                    viewModel.formLiveData.value = null
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.signIn_text_view -> {
                // Forwards this fragment's own arguments to the sign-in destination.
                view?.findNavController()?.navigate(R.id.action_SignIn, arguments)
            }
            R.id.submit_btn -> {
                view?.let {
                    // Field text is read raw, without trimming; all checks happen in
                    // viewModel.validate, whose result arrives on formLiveData.
                    val phoneNumber: String = requireView().findViewById<AutoCompleteTextView>(R.id.phone_num_edit_text).text.toString()
                    val password: String    = requireView().findViewById<AutoCompleteTextView>(R.id.passwrd_edit_text).text.toString()
                    val checked:   Boolean  = requireView().findViewById<CheckBox>(R.id.i_agree_checkBox).isChecked

                    val registrationFormDataModel = RegistrationFormDataModel(phoneNumber, password, checked)
                    viewModel.validate(registrationFormDataModel, view.context)
                    return
                }
            }

        }

    }

    /**
     * Shows the "customer already exists" dialog unless one is already showing; its OK button
     * navigates up from the register screen.
     */
    private fun handleConflictCode409(statusCode: StatusCode){
        if (!DialogHelper.getDialogInstance(requireContext())?.isShowing!!) {
            DialogHelper.showResponseStatusDialog(requireContext() , R.layout.dialog_response_status,R.drawable.img_error,
                getString(R.string.text_error),getString(R.string.text_customer_already_exists),
                getString(R.string.text_ok),statusCode,View.OnClickListener {
                    requireView().findViewById<CustomFontButton>(R.id.submit_btn).findNavController().navigateUp()
                })
        }
    }

    /**
     * Opens the OTP screen only when the response has a non-empty mobile; customerCode is passed
     * without a check, and flowType "1" goes along with it.
     */
    private fun openNextSceenAndPassData(response: RegistrationResponseModel) {
        val data: UserDetailModel? = response.data
        if (data?.mobile.isNullOrEmpty()) {
            Utils.showShortToast(requireContext(), getString(R.string.text_something_went_wrong))
        } else {
            val bundle = Bundle()
            bundle.putString("mobileNum", data?.mobile)
            bundle.putString("customerCode", data?.customerCode)
            bundle.putString("flowType", "1")
            findNavController().navigate(R.id.action_Otp, bundle)
        }
    }

    /**
     * On reconnect any showing dialog is dismissed, whatever it was for; on loss the network error
     * dialog is shown unless a dialog is already up.
     */
    private fun detectNetworkChanges() {
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(isNetworkAvailable: Boolean) {
                if (isNetworkAvailable) {

                    if (DialogHelper.getDialogInstance(requireContext())?.isShowing!!) {
                        DialogHelper.dialog?.dismiss()
                    }
                } else if (!isNetworkAvailable) {
                    if (!DialogHelper.getDialogInstance(requireContext())?.isShowing!!) {
                        (activity as SignInActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }

                }
            }
        })
    }


    /**
     * Dismisses the shared dialog so it does not stay open while the screen is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        DialogHelper.getDialogInstance(requireContext())?.dismiss()
    }

    /**
     * Each phrase is expected to occur in the label; only its first occurrence becomes a link.
     */
    fun makeLinks(textView: CheckBox, vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(textView.text)
        for (link in links) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Collapses the text selection to 0 and redraws to clear the tap highlight,
                    // then runs the link's own listener.
                    Selection.setSelection((view as CheckBox).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            val startIndexOfLink: Int = textView.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        // BufferType.SPANNABLE keeps the clickable spans on the text that is set.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

}
