/*
 * Shows a profile form, fills it from navigation arguments or from stored preferences, validates
 * it through RegistrationViewModel and submits an update. Tapping the update button builds a
 * ProfileFormDataModel and passes it to validate. The profileFormLiveData observer then picks a
 * customer code and calls updateProfile. The profileResponseLiveData observer drives the progress
 * bar, toasts, error dialogs and navigation. Both observers set their LiveData back to null after
 * handling a value, so a handled result is not delivered again when observation restarts.
 */
package com.mineto.android.onboarding.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontButton
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.onboarding.model.ProfileFormDataModel
import com.mineto.android.onboarding.model.response.ProfileResponseModel
import com.mineto.android.onboarding.viewmodel.RegistrationViewModel
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import kotlinx.android.synthetic.main.fragment_my_profile.view.*

class MyProfileFragment : Fragment(), View.OnClickListener {
    private var listener: OnFragmentListener? = null
    // Scoped to this fragment through ViewModelProviders.of(this). It is created in onAttach, so
    // it exists before onViewCreated registers observers or a click can call validate.
    private lateinit var viewModel: RegistrationViewModel

    // Only updateBtn is handled. The password is trimmed, while name, phone and email are passed
    // exactly as typed. The validation result does not come back here; it arrives later through
    // profileFormLiveData.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.updateBtn -> {
                val name = requireView().name_edit_text.text.toString()
                val phoneNum = requireView().phone_num_edit_text.text.toString()
                val email = requireView().email_edit_text.text.toString()
                val password = requireView().passwrd_edit_text.text.toString().trim()
                val formDataModel = ProfileFormDataModel(name, phoneNum, email, password)
                viewModel.validate(formDataModel)
            }
        }
    }

    // The host must implement OnFragmentListener, otherwise attaching throws. onViewCreated relies
    // on this when it calls listener!!.
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        viewModel = ViewModelProviders.of(this).get(RegistrationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_profile, container, false)
    }

    // initViews runs before the observers are registered, so the click listener and prefilled
    // fields are in place before any result can arrive.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener!!.setTootlBarTitle(getString(R.string.text_my_profile))

        initViews()
        detectNetworkChanges()
        observeProfileValidationDataFilled()
        observeUpdateProfileResponseData()
    }

    private fun initViews() {
        val updateBtn:CustomFontButton = requireView().findViewById(R.id.updateBtn)
        updateBtn.setOnClickListener(this)

        // Fields are prefilled from arguments only when a non-blank mobileNum argument is present.
        // The email is read under the key "emaild" as it stands.
        if (!arguments?.getString("mobileNum").isNullOrBlank()) {
            requireView().phone_num_edit_text.setText(arguments?.getString("mobileNum"))
            requireView().name_edit_text.setText(arguments?.getString("name"))
            requireView().user_name_text_view.text = arguments?.getString("name")
            requireView().email_edit_text.setText(arguments?.getString("emaild"))
        }

        // A customerCode argument hides the points layout. Without one, including when there are
        // no arguments, the fields are refilled from preferences, overwriting any prefill. For
        // example, arguments with mobileNum but no customerCode get set by the block above and
        // then replaced by the stored values.
        if (!arguments?.getString("customerCode").isNullOrBlank()) {
            requireView().user_name_points_layout.visibility = View.GONE
        } else {
            setUpViewWhenCameFromHomeScreen()
        }
    }

    fun observeUpdateProfileResponseData() {
        // Removing this fragment's observers first keeps repeated onViewCreated calls from
        // stacking several observers that would each react to one response.
        viewModel.profileResponseLiveData.removeObservers(this)
        viewModel.profileResponseLiveData.observe(this, Observer { data ->
            when (data?.statusCode) {
                // On success the progress bar is hidden, the server message is toasted and
                // navigation is chosen from the arguments.
                StatusCode.SUCCESS -> {
                    requireView().progressBar.visibility = View.GONE
                    Utils.showShortToast(context!!, data.message)
                    openNextScreenAndPassData(data)
                }
                StatusCode.START -> {
                    Utils.hideKeyPad(activity!!)
                    requireView().progressBar.visibility = View.VISIBLE
                }

                StatusCode.ERROR -> {
                    requireView().progressBar.visibility = View.GONE
                    // The first detail message of the first error is shown only when both lists
                    // are non-empty. Otherwise a generic error dialog is shown, unless
                    // DialogHelper's dialog is already visible.
                    if (!data.errors.isNullOrEmpty() && !data.errors[0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            context!!,
                            data.errors[0].detailModel?.get(0)!!.message
                        )
                    } else {
                        // Any host that is not SignInActivity is cast to HomeActivity.
                        if (activity is SignInActivity) {
                            if (DialogHelper.getDialog()?.isShowing != true)
                                (activity as SignInActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                        } else {
                            if (DialogHelper.getDialog()?.isShowing != true)
                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                        }
                        Log.d("SomeException", "throwable")
                    }
                }
                // The network error dialog is requested without checking whether a dialog is
                // already showing, unlike the generic error branch above.
                StatusCode.NETWORK_ERROR -> {
                    if (activity is SignInActivity) {
                        (activity as SignInActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    } else {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR,
                            ""
                        )
                    }
                }
            }
            // Setting null delivers null to this observer again. The null value matches no branch,
            // and this check stops that second pass from assigning null once more.
            if (viewModel.profileResponseLiveData.value != null) {
                viewModel.profileResponseLiveData.value = null
            }
        })
    }

    // With no arguments the screen is taken to have been opened from home, so it goes to
    // offersFragment. A flowType of "1" or "2" goes to signInFragment. Any other non-empty
    // flowType does nothing, and a null or empty flowType only logs.
    private fun openNextScreenAndPassData(data: ProfileResponseModel) {
        if (arguments == null) {
            findNavController().navigate(R.id.offersFragment)
            Log.d("DEBUG", "MyProfile via Home")
            return
        }
        val flowType = arguments?.getString("flowType")
        if (!flowType.isNullOrEmpty()) {
            if (flowType == "1" || flowType == "2") {
                findNavController().navigate(R.id.signInFragment)
            }
            return
        }
        Log.d("DEBUG", "else case when flowtype is null")
    }

    // A customerCode argument is preferred over the stored "customerCode" preference. If neither
    // is present, a valid form triggers no update and shows no message. An invalid form toasts its
    // error text.
    fun observeProfileValidationDataFilled() {
        viewModel.profileFormLiveData.removeObservers(this)
        viewModel.profileFormLiveData.observe(this, Observer { isValid ->
            if (isValid?.isValid == true) {
                if (!arguments?.getString("customerCode").isNullOrEmpty()) {
                    viewModel.updateProfile(isValid, arguments?.getString("customerCode")!!)
                } else if (!Pref.getString(context!!, "customerCode", "")
                        .isNullOrEmpty()
                ) {
                    viewModel.updateProfile(
                        isValid,
                        Pref.getString(context!!, "customerCode", "")!!
                    )
                }
            } else if (isValid?.isValid == false) {
                Utils.showShortToast(context!!, isValid.error)
            }
            // The reset to null works as in the response observer: it keeps a handled validation
            // result from being applied again.
            if (viewModel.profileFormLiveData.value != null) {
                viewModel.profileFormLiveData.value = null
            }
        })

    }

    // Missing preference keys fall back to "", which leaves the field empty. The stored user name
    // fills both the header text and the name field.
    private fun setUpViewWhenCameFromHomeScreen() {
        requireView().user_name_points_layout.visibility = View.VISIBLE
        requireView().phone_num_edit_text.setText(
            Pref.getString(
                context!!,
                "user_mobile_num",
                ""
            )
        )
        requireView().user_name_text_view.text = Pref.getString(context!!, "user_name", "")
        requireView().name_edit_text.setText(Pref.getString(context!!, "user_name", ""))
        requireView().email_edit_text.setText(
            Pref.getString(
                context!!,
                "user_email_id",
                ""
            )
        )
    }

    // The listener is bound to NetworkChangeReceiver. When the network returns, DialogHelper's
    // dialog is dismissed if it is showing. When the network is lost, the host's network error
    // dialog is shown unless one is already visible. Each callback uses context!!, so it depends
    // on the fragment still being attached.
    private fun detectNetworkChanges() {
        NetworkChangeReceiver.bindListener(object : NetworkChangeReceiver.NetWorkChangeListener {
            override fun networkChanged(isNetworkAvailable: Boolean) {
                if (isNetworkAvailable) {
                    if (DialogHelper.getDialogInstance(context!!)!!.isShowing) {
                        DialogHelper.getDialog()?.dismiss()
                    }
                } else {
                    if (!DialogHelper.getDialogInstance(context!!)!!.isShowing) {
                        if (activity is SignInActivity) {
                            (activity as SignInActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )
                        } else {
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR,
                                ""
                            )
                        }
                    }
                }
            }
        })
    }


    // Every pause dismisses DialogHelper's dialog, including one the host showed for an error or a
    // network loss.
    override fun onPause() {
        super.onPause()
        val dialog = DialogHelper.getDialogInstance(context!!)
        dialog?.dismiss()
    }

}
