/*
 * Shows the customer's account summary and sends taps on its menu rows to other screens. After the
 * view is created, it observes a customer-info stream from a view model scoped to the host
 * activity. Each status update either shows or hides a shared progress indicator, fills the name,
 * initials and wallet fields, or reports an error. A successful load also stores the summed wallet
 * points in preferences. The host must implement OnFragmentListener, because onViewCreated uses it
 * to set the toolbar title.
 */
package com.mineto.android.myaccount.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentMyAccountBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.viewmodel.MyAccountViewModel
import com.mineto.android.sharedviewModel.ProfileShareViewModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

class MyAccountFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModel: MyAccountViewModel
    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentMyAccountBinding
    private lateinit var profileSharedViewModel: ProfileShareViewModel
    var showSingleProgress: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * This runs before onCreateView, so the listener and both view models exist by the time
     * onViewCreated reads them. A host that lacks OnFragmentListener fails here with an exception.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        // This model is scoped to this fragment. The profile model below is scoped to the
        // activity, so other fragments of that activity share its state.
        viewModel = ViewModelProviders.of(this).get(MyAccountViewModel::class.java)
        activity?.let {
            profileSharedViewModel =
                ViewModelProviders.of(it).get(ProfileShareViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_my_account, container, false
        )
        // Stores the progress instance in a static slot. Every status branch in getCustomerInfo
        // reads it back through customProgress.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again if the view is recreated.
        getCustomerInfo(view)

        binding.relOrder.setOnClickListener(this)
        binding.relOverview.setOnClickListener(this)
        binding.relLinkedProgram.setOnClickListener(this)
        binding.relPrograms.setOnClickListener(this)
        binding.relProfile.setOnClickListener(this)
        binding.relActivityLog.setOnClickListener(this)

        listener!!.setTootlBarTitle(getString(R.string.text_my_account))


    }

    private fun getCustomerInfo(rootView: View) {

        // An empty string is passed to customerInfo. START shows the progress dialog, and SUCCESS,
        // ERROR and NETWORK_ERROR each hide it.
        profileSharedViewModel.customerInfo("").observe(viewLifecycleOwner, Observer {
            when (it?.statusCode) {
                StatusCode.START -> {
                    CustumProgressBar.customProgress!!.showProgress(context, "", true)
                    Utils.hideKeyPad(activity!!)

                    showSingleProgress = false
                }

                StatusCode.SUCCESS -> {
                    CustumProgressBar.customProgress.hideProgress()
                    Utils.hideKeyPad(activity!!)

                    // The first block sets a one-letter initial and the first name. The second
                    // block replaces both when a last name is also present. For example, name
                    // "anna" and lastName "smith" give the initials "AS" and the text "anna
                    // smith". The first block does not change the initial's case.
                    if (!it.data?.name?.isEmpty()!!) {
                        view!!.findViewById<CustomFontTextView>(R.id.tv_user_icn).text =
                            (it.data?.name)!![0].toString()
                        rootView.findViewById<CustomFontTextView>(R.id.tv_user_name).text =
                            it.data!!.name
                    }
                    if (!it.data?.name?.isEmpty()!! && !it.data?.lastName?.isEmpty()!!) {
                        view!!.findViewById<CustomFontTextView>(R.id.tv_user_icn).text =
                            (it.data?.name!![0].toString()).toUpperCase() + (it.data?.lastName)!![0].toString().toUpperCase()
                        rootView.findViewById<CustomFontTextView>(R.id.tv_user_name).text =
                            it.data!!.name + " " + it.data!!.lastName
                    }
                    if (it.data!!.wallet != null) {
                        rootView.findViewById<CustomFontTextView>(R.id.tv_wallet_point).text =
                            it.data!!.wallet!!.point.toString() + " Points"

                        // Own wallet plus all participant wallets
                        var totalPoint: Double
                        totalPoint = it.data!!.wallet!!.point!!

                        // Example: own points 10.0 plus participant wallets of 5.0 and 2.5 give
                        // 17.5. Only the own points are shown in the wallet text view.
                        for (pp in it.data!!.participantWallet!!) {
                            totalPoint += pp.point!!
                        }

                        // The total is saved as a string under "user_points", so readers must
                        // parse it back to a number.
                        Pref.setString(context!!, "user_points", totalPoint.toString())
                    }

                    showSingleProgress = false
                }

                StatusCode.ERROR -> {
                    CustumProgressBar.customProgress.hideProgress()
                    // When a detail message exists, the first detail of the first error is shown
                    // as a toast. Otherwise a generic error dialog is shown on the host activity.
                    // It is skipped while a DialogHelper dialog is already visible, so repeated
                    // errors do not stack dialogs.
                    if (!it.errors.isNullOrEmpty() && !it.errors!![0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            context!!,
                            it.errors!![0].detailModel?.get(0)!!.message
                        )
                    } else {
                        if (DialogHelper.getDialog()?.isShowing != true) {
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR, getString(R.string.text_something_went_wrong)
                            )
                        }
                        Log.d("SomeException", "throwable")
                    }

                    showSingleProgress = false
                }
                // Unlike ERROR, this branch shows its dialog without checking for a visible one,
                // and it leaves showSingleProgress unchanged.
                StatusCode.NETWORK_ERROR -> {
                    CustumProgressBar.customProgress.hideProgress()
                    (activity as HomeActivity).showResponseStatusDialog(
                        StatusCode.NETWORK_ERROR,
                        ""
                    )
                }

            }


        })
    }


    override fun onClick(view: View?) {
        // Navigates by raw action or destination id, so no argument bundle is passed.
        when (view?.id) {

            // The first four rows navigate through action ids. Linked programs and programs
            // navigate straight to destination ids.
            R.id.rel_order -> {
                view.findNavController().navigate(R.id.action_orderHistory)
            }
            R.id.rel_overview -> {
                view.findNavController().navigate(R.id.action_overview)
            }
            R.id.rel_profile -> {
                view.findNavController().navigate(R.id.action_editProfile)
            }

            R.id.rel_activity_log -> {
                view.findNavController().navigate(R.id.action_ActivtyLog)
            }
            R.id.rel_linked_program -> {
                view.findNavController().navigate(R.id.myParticipateFragment)
            }
            R.id.rel_Programs -> {
                view.findNavController().navigate(R.id.programmeFragment)
            }
        }
    }
}
