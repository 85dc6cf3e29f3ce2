/*
 * Collects an address from a form, checks it one field at a time, and sends it through
 * AddressViewModel, either as a new address or as an edit of one passed in the arguments. The host
 * activity must implement OnFragmentListener, which supplies the toolbar title, and the view model
 * is obtained when the fragment attaches. Checking a radio button fills addressType, which saving
 * requires. The LiveData returned by the save call drives the progress bar; success pops this
 * screen off the navigation stack, and errors go to HomeActivity dialogs.
 */
package com.mineto.android.shopingCart

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentCreateAddressBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.shopingCart.model.CreateAddressDataModel
import com.mineto.android.shopingCart.model.CreateAddressModel
import com.mineto.android.shopingCart.viewmodel.AddressViewModel
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Utils

class CreateAddressFragment : Fragment(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    private lateinit var binding: FragmentCreateAddressBinding
    private var listener: OnFragmentListener? = null
    /**
     * When true, the next START status hides the progress bar instead of showing it. START,
     * SUCCESS and ERROR all reset it to false afterwards.
     */
    var showSingleProgress: Boolean = false
    private lateinit var viewModel: AddressViewModel
    /**
     * Stays empty for a new address. Prefilling copies the passed model's code here, and
     * saveAndContinue forwards it so the view model gets a non-empty code for an edit.
     */
    private var addressCode: String? = ""
    /**
     * Empty until a radio button is checked. While it is empty, saving stops at a toast.
     */
    private var addressType: String = ""

    /**
     * Throws if the host context does not implement OnFragmentListener. The view model is scoped
     * to this fragment, not to the activity.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context !is OnFragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = context
        viewModel = ViewModelProviders.of(this).get(AddressViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_address, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onAttach having already stored the listener.
        listener!!.setTootlBarTitle(getString(R.string.address))
         // Only the layout's click goes to onClick, which acts on R.id.sort_lay alone; a click
         // from any other id does nothing.
         binding.sortLay.setOnClickListener(this)
        // This listener is registered before initView runs. That way, the isChecked calls made
        // during prefill reach onCheckedChanged and set addressType. In the reverse order, an
        // edited address would still fail the type check until the user picked a type again.
        binding.rgAddressType.setOnCheckedChangeListener(this)
        initView()
    }

    private fun initView() {
        // When editing an existing address, prefill the form from the passed model
        arguments?.get("address_list")?.let {
            // Arguments of any other type are ignored. The data binding fills the text fields from
            // the model. An addressType other than "1" or "2" leaves both buttons unchecked.
            if (it is CreateAddressDataModel) {
                val data = it
                addressCode = data.addressCode
                binding.data = data
                when {
                    data.addressType.equals("1") -> {
                        binding.rbHome.isChecked=true
                    }
                    data.addressType.equals("2")  -> {
                        binding.rbOffice.isChecked=true
                    }
                }
            }
        }
    }

      override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sort_lay -> {
                saveAndContinue(view)
            }
        }
    }

    /**
     * The when branches run in order and stop at the first failing field. So only one error is
     * marked per tap, and focus goes to that field. Name, mobile, town, city and state are
     * trimmed, but address detail, pin code and email are not.
     */
    private fun saveAndContinue(view: View) {
        var focusView: View? = null
        val name = binding.tvName.text.toString().trim()
        // Despite its name, this holds the mobile number text.
        val maile = binding.tvMobileNo.text.toString().trim()
        val addressDetail = binding.tvAddressDetail.text.toString()
        val pinCode = binding.tvPinCode.text.toString()
        val town = binding.tvTown.text.toString().trim()
        val city = binding.tvCity.text.toString().trim()
        val state = binding.tvState.text.toString().trim()

        val lname = binding.tvLname.text.toString().trim()
        val email = binding.tvEmail.text.toString()

        when {
            TextUtils.isEmpty(name) || !Utils.isNameValidate(name) -> {
                binding.tvName.error =  getString(R.string.error_field_fname)
                focusView = binding.tvName
            }

            TextUtils.isEmpty(lname) || !Utils.isNameValidate(lname) -> {
                binding.tvLname.error =  getString(R.string.error_field_lname)
                focusView = binding.tvLname
            }

            TextUtils.isEmpty(maile) || !Utils.isValidPhone(maile) -> {
                binding.tvMobileNo.error =  getString(R.string.error_field_phone)
                focusView = binding.tvMobileNo
            }

            TextUtils.isEmpty(email) || !Utils.isValidEmail(email) -> {
                binding.tvEmail.error =  getString(R.string.error_invalid_email)
                focusView = binding.tvEmail
            }

            TextUtils.isEmpty(addressDetail) -> {
                binding.tvAddressDetail.error =  getString(R.string.error_field_required1)
                focusView = binding.tvAddressDetail
            }

            TextUtils.isEmpty(pinCode) -> {
                binding.tvPinCode.error =  getString(R.string.error_field_required1)
                focusView = binding.tvPinCode
            }

            // Only a minimum length is checked here. For example, "5600" fails with the pin
            // message, while "560001" or any longer text passes.
            pinCode.length < 6 -> {
                binding.tvPinCode.error =  getString(R.string.pin)
                focusView = binding.tvPinCode
            }

            TextUtils.isEmpty(town) -> {
                binding.tvTown.error =  getString(R.string.error_field_required1)
                focusView = binding.tvTown
            }

            TextUtils.isEmpty(city) -> {
                binding.tvCity.error =  getString(R.string.error_field_required1)
                focusView = binding.tvCity
            }

            TextUtils.isEmpty(state) -> {
                binding.tvState.error =  getString(R.string.error_field_required1)
                focusView = binding.tvState
            }
            // A missing type returns at once with a toast, so no field receives focus.
            TextUtils.isEmpty(addressType) -> {
                Toast.makeText(context, getString(R.string.error_field_required2), Toast.LENGTH_SHORT).show()
              return
            }
        }

        // A null focusView means every check passed.
        if (focusView != null) {
            focusView.requestFocus()
        } else {
            // A null or empty code is sent as "", which is the create case. The clicked view is
            // passed along so the success branch can find the NavController from it.
            if (addressCode.isNullOrEmpty()){
                saveAddress(name, maile, addressDetail, pinCode, town, city, state, lname, email, view, "")
            }else{
                saveAddress(name, maile, addressDetail, pinCode, town, city, state, lname, email, view, addressCode!!)
            }

        }
    }


    private fun saveAddress(userName: String, mobile: String, addressDetail: String, pinCode: String, locality: String, cityName: String, state: String, lname: String, email: String, view: View, addressCode: String) {
        // addressType is read from the field rather than passed as a parameter. The observer is
        // bound to this fragment's lifecycle, and it receives every status the returned LiveData
        // emits.
        viewModel.saveAddress( userName,  mobile,  addressDetail,  pinCode,  locality,  cityName,  state, addressType,  lname,  email,  addressCode).observe(this, object : Observer<CreateAddressModel> {
            override fun onChanged(t: CreateAddressModel?) {
                // A null model or any other status code matches no branch, so nothing happens.
                when(t?.statusCode){
                    StatusCode.START -> {
                        if (showSingleProgress)
                            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        else
                            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                        // The inclusive flag also removes the createAddress destination itself,
                        // which returns the user to the screen below it.
                        Navigation.findNavController(view).popBackStack(R.id.createAddress,true)
                    }

                    StatusCode.ERROR -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        // A generic error dialog appears only when the first error has no
                        // detailModel and no DialogHelper dialog is already showing. When
                        // detailModel is present, this branch shows nothing beyond hiding the
                        // progress bar.
                        t?.errors.let {
                            if (it?.get(0)?.detailModel == null) {
                                if (DialogHelper.dialog?.isShowing != true) {
                                    (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR,getString(R.string.text_something_went_wrong))
                                }
                                Log.d("SomeException", "throwable")
                            }
                        }
                        showSingleProgress = false
                    }
                    // The network dialog is shown with an empty message, and this branch leaves
                    // showSingleProgress unchanged.
                    StatusCode.NETWORK_ERROR -> {
                       (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                }

            }
        })
    }

    /**
     * Any other checked id leaves addressType unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // "1" = home, "2" = office
        when (checkedId) {
            R.id.rb_home -> addressType = "1"
            R.id.rb_office -> addressType = "2"
        }

    }
}
