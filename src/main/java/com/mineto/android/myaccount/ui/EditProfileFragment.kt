/*
 * Runs the edit-profile screen: it loads the customer's profile through MyAccountViewModel, binds
 * it to the layout, checks the edited fields and then sends either a profile update or a password
 * change. Each request returns LiveData of ProfileModel, and its statusCode (START, SUCCESS,
 * ERROR, NETWORK_ERROR) drives the shared CustumProgressBar indicator, keypad hiding, toasts and
 * HomeActivity's status dialog. The host must implement OnFragmentListener, and the error branches
 * also cast the activity to HomeActivity. The gender radio group writes a field that is later read
 * into ProfileDetail. When the view is created, a transaction token is also fetched with Retrofit
 * and stored in Pref.
 */
package com.mineto.android.myaccount.ui

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentEditProfileBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.model.ProfileDetail
import com.mineto.android.myaccount.viewmodel.MyAccountViewModel
import com.mineto.android.onboarding.model.request.ChangePasswordRequest
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the save, change-password and date-of-birth views, and as the
 * gender radio group's listener, so one fragment instance handles every user action on the screen.
 */
class EditProfileFragment : Fragment(), View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Set in onAttach, which throws if the host is not an OnFragmentListener, so the later
     * listener!! in onViewCreated cannot fail.
     */
    private var listener: OnFragmentListener? = null
    /**
     * Built by setDateTimeField in onViewCreated before the click listeners are attached, so a tap
     * on tv_dobl always finds it initialised.
     */
    private lateinit var mDatePickerDialog: DatePickerDialog
    private lateinit var binding: FragmentEditProfileBinding
    /**
     * Every START, SUCCESS and ERROR branch resets this to false; the NETWORK_ERROR branches leave
     * it unchanged.
     */
    var showSingleProgress: Boolean = false
    /**
     * Holds "" until a gender radio button is checked, then "M" or "F". Checking a button from
     * loaded data also fires onCheckedChanged, so saving without touching the group still sends
     * the loaded gender.
     */
    private var gender: String = ""
    /**
     * Scoped to this fragment by ViewModelProviders.of(this) and created in onAttach, so it exists
     * before onViewCreated starts any request.
     */
    private lateinit var viewModel: MyAccountViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host does not implement the callback,
        // instead of failing later at a listener!! use.
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        // The view model is obtained here rather than in onCreateView, so it is ready as soon as
        // the fragment is attached.
        viewModel = ViewModelProviders.of(this).get(MyAccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        // Stores the progress bar singleton in CustumProgressBar.customProgress, because later
        // showProgress and hideProgress calls read it from there.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token request runs asynchronously and does not block the profile load that starts
        // two lines below.
        callCreateToken()
        setDateTimeField()
        getCustomerInfo(view)
        // Masks the current-password field so typed characters appear as dots.
        val tvPassword = requireView().findViewById<AutoCompleteTextView>(R.id.tv_password)
        tvPassword.transformationMethod = PasswordTransformationMethod()
        listener!!.setTootlBarTitle(getString(R.string.edit_profile))
        binding.sortLay.setOnClickListener(this)
        binding.tvDobl.setOnClickListener(this)
        binding.rgGender.setOnCheckedChangeListener(this)
        binding.tvChangePass.setOnClickListener(this)
        binding.tvDobl.setOnClickListener(this)

    }

    /**
     * Shows the progress indicator and then observes the customer-info LiveData with this fragment
     * as lifecycle owner, so updates stop when the fragment is destroyed.
     */
    private fun getCustomerInfo(view: View) {
        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        viewModel.customerInfo("").observe(this, object : Observer<ProfileModel> {
            override fun onChanged(model: ProfileModel?) {
                // A null model or a null statusCode matches no branch, so such an emission is
                // ignored.
                when (model?.statusCode) {
                    // NETWORK_ERROR hides the progress indicator, as it does in updateProfile.
                    StatusCode.NETWORK_ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    // START only hides the keypad; the indicator shown above stays up until a
                    // later status arrives.
                    StatusCode.START -> {
                        if (showSingleProgress)
                            ;
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)
                        // SUCCESS assumes the response carries data; a null data field throws
                        // here.
                        val data = model?.data!!
                        // Names are cached in Pref only when they are non-empty, so an empty
                        // server value never overwrites a stored name.
                        if (!data.name.isNullOrEmpty()) {
                            Pref.setString(context!!, "user_name", data.name)
                        }
                        if (!data.lastName.isNullOrEmpty()) {
                            Pref.setString(context!!, "last_name", data.lastName)
                        }
                        // A mobile number already on record is locked against editing, and an
                        // empty one stays editable so the user can supply it.
                        if (!data.mobile.isNullOrEmpty()) {
                            binding.tvMobileNo.isFocusable = false
                            binding.tvMobileNo.isClickable = false
                        } else {
                            binding.tvMobileNo.isFocusable = true
                            binding.tvMobileNo.isClickable = true
                        }
                        // Assigning the model to the binding fills the layout's fields through
                        // data binding.
                        binding.data = data
                        // "M" checks male and any other non-null value checks female: "F" or "X"
                        // both select female. A null gender leaves both buttons unchecked and the
                        // gender field stays "".
                        if (data.gender != null) {
                            if ("M".equals(data.gender)) {
                                binding.rbMale.isChecked = true
                            } else {
                                binding.rbFemale.isChecked = true
                            }
                        }
                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        // Shows the first detail message of the first error when both lists are
                        // non-empty. Otherwise it shows the generic dialog, but only if no
                        // DialogHelper dialog is already showing, which avoids stacking dialogs.
                        if (!model?.errors.isNullOrEmpty() && !model?.errors!![0].detailModel.isNullOrEmpty())
                            Utils.showShortToast(context!!, (model?.errors!![0].detailModel!![0]).message)
                        else {
                            if (DialogHelper.getDialog()?.isShowing != true)
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                }
            }
        }
        )
    }


    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sort_lay -> {
                checkValidation()
            }
            R.id.tv_change_pass -> {

                // Reading the text with !! assumes each field returns a non-null Editable.
                val name = binding.tvName.text!!.toString()
                val mobNo = binding.tvMobileNo.text!!.toString()
                val currrentPassword = binding.tvPassword.text!!.toString()
                var cancel = false
                var focusView: View? = null

                // Checks run in order (name, mobile, password), and only the first failure is
                // flagged and focused. With an empty name and a bad phone, only the name shows an
                // error.
                if (TextUtils.isEmpty(name) || !Utils.isNameValidate(name)) {
                    binding.tvName.error = getString(R.string.error_field_fname)
                    focusView = binding.tvName
                    cancel = true
                } else if (TextUtils.isEmpty(mobNo) || !Utils.isValidPhone(mobNo)) {
                    binding.tvMobileNo.error = getString(R.string.error_field_phone)
                    focusView = binding.tvMobileNo
                    cancel = true
                } else {
                    // An empty password and a password rejected by Utils.checkPasswordValid
                    // produce different error strings.
                    if (TextUtils.isEmpty(currrentPassword)) {
                        binding.tvPassword.error = getString(R.string.error_invalid_password)
                        focusView = binding.tvPassword
                        cancel = true
                    } else if (!Utils.checkPasswordValid(currrentPassword)) {
                        binding.tvPassword.error = getString(R.string.error_field_password)
                        focusView = binding.tvPassword
                        cancel = true
                    }
                }
                if (cancel) {
                    focusView!!.requestFocus()
                } else {
                    // The request is built from the mobile number, the name and the password, in
                    // that order.
                    val request = ChangePasswordRequest(mobNo, name, currrentPassword)
                    updatePassword(request)
                }
            }
            R.id.tv_dobl -> mDatePickerDialog.show()
        }
    }

    /**
     * Disables the save view before validating so repeated taps cannot send duplicate updates. A
     * validation failure re-enables it here; otherwise updateProfile's callbacks re-enable it.
     */
    private fun checkValidation() {
        binding.sortLay.isEnabled = false
        val name = binding.tvName.text!!.toString()
        val mobNo = binding.tvMobileNo.text!!.toString()
        val lastName = binding.tvLname.text!!.toString()
        val email = binding.tvEmail.text!!.toString()
        val DoB = binding.tvDobl.text!!.toString()

        var cancel = false
        var focusView: View? = null

        // Fields are checked in order (first name, last name, mobile, email, date of birth), and
        // only the first invalid one gets an error and focus.
        if (TextUtils.isEmpty(name) || !Utils.isNameValidate(name)) {
            binding.tvName.error = getString(R.string.error_field_fname)
            focusView = binding.tvName
            cancel = true
        } else if (TextUtils.isEmpty(lastName) || !Utils.isNameValidate(lastName)) {
            binding.tvLname.error = getString(R.string.error_field_lname)
            focusView = binding.tvLname
            cancel = true
        } else if (TextUtils.isEmpty(mobNo) || !Utils.isValidPhone(mobNo)) {
            binding.tvMobileNo.error = getString(R.string.error_field_phone)
            focusView = binding.tvMobileNo
            cancel = true
        } else {
            if (TextUtils.isEmpty(email) || !Utils.isValidEmail(email)) {
                binding.tvEmail.error = getString(R.string.error_invalid_email)
                focusView = binding.tvEmail
                cancel = true
            } else {
                // The date of birth is only checked for emptiness, because its text comes from the
                // date picker's formatter.
                if (TextUtils.isEmpty(DoB)) {
                    binding.tvDobl.error = getString(R.string.error_field_required1)
                    focusView = binding.tvDobl
                    cancel = true
                }
            }
        }

        if (cancel) {
            binding.sortLay.isEnabled = true
            focusView!!.requestFocus()
        } else {
            // Gender comes from the field kept by onCheckedChanged, not from the radio group at
            // this moment.
            val profileDetail = ProfileDetail(mobNo, name, lastName, email, gender, DoB)
            updateProfile(profileDetail)
        }
    }

    /**
     * Sends a password change with the same progress and status handling as the profile calls. The
     * ERROR branch prefers the server's message over the generic text.
     */
    private fun updatePassword(profileData: ChangePasswordRequest) {
        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        // Removes any observers still attached to updateData from earlier submits before a new one
        // is attached.
        viewModel.updateData.removeObservers(this)
        viewModel.updatePassword(profileData).observe(this, object : Observer<ProfileModel> {
            override fun onChanged(model: ProfileModel?) {
                when (model?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    StatusCode.START -> {
                        if (showSingleProgress)
                            ;
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)
                        // The success toast uses fixed text rather than the server message.
                        Utils.showShortToast(context!!, "Password updated Successfully")
                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        if (!model?.errors.isNullOrEmpty() && !model?.errors!![0].detailModel.isNullOrEmpty())
                            Utils.showShortToast(context!!, (model?.errors!![0].detailModel!![0]).message)
                        else {
                            if (DialogHelper.getDialog()?.isShowing != true)
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, model?.message ?: getString(R.string.text_something_went_wrong))
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                }
            }

        })
        // Clears a non-null updateData value after the observer is attached. A null model reaching
        // any of these observers matches no branch, so the clear is ignored there.
        if (viewModel.updateData.value != null) {
            viewModel.updateData.value = null
        }
    }

    private fun updateProfile(profileData: ProfileDetail) {
        // Observers from earlier submits are removed before observing again, so each response is
        // handled once; the save button stays disabled until SUCCESS, ERROR or NETWORK_ERROR
        // re-enables it.
        viewModel.updateData.removeObservers(this)
        CustumProgressBar.customProgress!!.showProgress(context, "", true)
        viewModel.updateProfile(profileData).observe(this, object : Observer<ProfileModel> {
            override fun onChanged(model: ProfileModel?) {
                when (model?.statusCode) {
                    StatusCode.NETWORK_ERROR -> {
                        binding.sortLay.isEnabled = true
                        CustumProgressBar.customProgress.hideProgress()
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                    StatusCode.START -> {
                        if (showSingleProgress)
                            ;
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        binding.sortLay.isEnabled = true
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)
                        Utils.showShortToast(context!!, model?.message.toString())
                        // A successful update refreshes the cached first and last names under the
                        // same rules as the initial load, so other screens reading Pref see the
                        // new values.
                        val data = model?.data!!
                        if (!data.name.isNullOrEmpty()) {
                            Pref.setString(context!!, "user_name", data.name)
                        }
                        if (!data.lastName.isNullOrEmpty()) {
                            Pref.setString(context!!, "last_name", data.lastName)
                        }
                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {
                        binding.sortLay.isEnabled = true
                        CustumProgressBar.customProgress.hideProgress()
                        if (!model?.errors.isNullOrEmpty() && !model?.errors!![0].detailModel.isNullOrEmpty())
                            Utils.showShortToast(context!!, (model?.errors!![0].detailModel!![0]).message)
                        else {
                            if (DialogHelper.getDialog()?.isShowing != true)
                                (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                }
            }

        })
        // Clears a stored updateData value, as updatePassword does, so a stale result is not held
        // in the LiveData.
        if (viewModel.updateData.value != null) {
            viewModel.updateData.value = null
        }
    }

    /**
     * The dialog opens on today's date, and maxDate of the current time blocks picking a future
     * birth date.
     */
    private fun setDateTimeField() {
        val newCalendar = Calendar.getInstance()
        mDatePickerDialog = DatePickerDialog(activity!!, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                val newDate = Calendar.getInstance()
                // monthOfYear is zero-based, like Calendar.MONTH, so it passes straight into set;
                // picking 5 March gives monthOfYear 2.
                newDate.set(year, monthOfYear, dayOfMonth)
                binding.tvDobl.setText(Utils.getDateString1(newDate.time, ""))
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH))
        mDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    }

    /**
     * Ids other than the two buttons leave gender unchanged.
     */
    override fun onCheckedChanged(radioGrop: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_male -> {
                gender = "M"
            }
            R.id.rb_female -> {
                gender = "F"
            }
        }
    }

    /**
     * Skips the request when there is no network and only logs. Otherwise it fetches a transaction
     * token and saves it, with its expiry, through Pref and Utils using the application context.
     */
    fun callCreateToken() {
        if (!Utils.isNetworkAvailable(MyApplication.mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        } else {
            var apiService = ApiServiceClient.createToken()

            val call = apiService.getTokenForTansaction()
            call.enqueue(object : Callback<TokenResponseModel> {
                override fun onResponse(call: Call<TokenResponseModel>, response: Response<TokenResponseModel>) {
                    if (response.isSuccessful && response.body() != null) {
                        // Stores the token type and the token joined by one space; with type
                        // "Bearer", the stored value starts with "Bearer ".
                        Pref.setString(MyApplication.mInstance, "transaction_token", response.body()?.tokenType + " " + response.body()?.token)
                        Pref.setString(MyApplication.mInstance, "transaction_token_expires_in", response.body()?.tokenExpirationTime.toString())
                        // The expiry is converted to Int for Utils, and time!! throws if the
                        // response has no expiry value.
                        var time = response.body()?.tokenExpirationTime?.toInt()
                        Utils.addTokenTransactionExpirationTimeToCurrentTime(MyApplication.mInstance, time!!)
                        Log.d("DEBUG", "Token Expiry Time " + Pref.getString(MyApplication.mInstance, "transaction_token_expires_in", "")!!)
                    } else {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                    }
                }

                // On failure it hides the shared progress indicator, which can also close the one
                // getCustomerInfo showed, and toasts the throwable's message using the application
                // context.
                override fun onFailure(call: Call<TokenResponseModel>, throwable: Throwable) {
                    CustumProgressBar.customProgress.hideProgress()
                    Utils.showShortToast(MyApplication.mInstance, throwable.message.toString())
                }
            })
        }
    }
}
