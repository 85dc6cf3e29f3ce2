/*
 * Shows the customer's linked wallets in a vertical list and, below them, a two-column grid of
 * programmes they have not linked yet. Once the view exists, a customer-info request starts. When
 * it succeeds, setUpData fills the linked list and then starts a programme-list request. When that
 * succeeds, the programmes whose code matches a linked wallet's program code are removed, and the
 * grid is filled. Because of this order the linked list is always known before any filtering
 * happens. Both observers share the global CustumProgressBar, the showSingleProgress flag and the
 * error handling through HomeActivity dialogs.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentLinkedProgrammeBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.adapter.LinkedProgrammeAdapter
import com.mineto.android.myaccount.adapter.ProgrammeAdapter
import com.mineto.android.myaccount.model.ParticipantWallet
import com.mineto.android.myaccount.model.ProgrammeDataModel
import com.mineto.android.myaccount.model.ProgrammeModel
import com.mineto.android.myaccount.viewmodel.MyAccountViewModel
import com.mineto.android.sharedviewModel.ProfileShareViewModel
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Utils

class LinkedProgrammeFragment : Fragment() {

    /**
     * The host activity, set in onAttach. It is used here to set the toolbar title.
     */
    private var listener: OnFragmentListener? = null
    private lateinit var viewModel: MyAccountViewModel
    private lateinit var binding: FragmentLinkedProgrammeBinding
    private var profileSharedViewModel: ProfileShareViewModel? = null
    /**
     * Reset to false by every observer branch except NETWORK_ERROR.
     */
    var showSingleProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Attaching to a host that does not implement OnFragmentListener throws. The view model is
     * scoped to this fragment, so both requests go through one instance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        viewModel = ViewModelProviders.of(this).get(MyAccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_linked_programme,
            container,
            false
        )
        // The shared progress instance must be set before the observers call it with `!!` or
        // without a null check.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCustomerInfo(view)
        listener!!.setTootlBarTitle(getString(R.string.participating_bank))
    }


    private fun getCustomerInfo(view: View) {

        // Observing with the view as owner drops the observer with its view, so a recreated view
        // does not add a second one.
        viewModel.customerInfo("").observe(viewLifecycleOwner, object : Observer<ProfileModel> {
            override fun onChanged(model: ProfileModel?) {
                when (model?.statusCode) {
                    StatusCode.START -> {

                        // The spinner shown here stays up through customer-info success. It is
                        // hidden either by an error here or by success or error of the
                        // programme-list request.
                        CustumProgressBar.customProgress!!.showProgress(context, "", true)
                        Utils.hideKeyPad(activity!!)

                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        Utils.hideKeyPad(activity!!)


                        // A null wallet list stays null, and setUpData handles that the same way
                        // as an empty list.
                        setUpData(model.data!!.participantWallet?.toMutableList())

                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {

                        CustumProgressBar.customProgress.hideProgress()
                        // Only the first error and its first detail are shown. An empty errors
                        // or detail list falls through to the generic dialog.
                        if (!model.errors.isNullOrEmpty() && !model?.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!, model.errors!![0].detailModel?.get(0)!!.message
                            )

                        } else {
                            // A null dialog counts as not showing, so this avoids stacking a
                            // second error dialog over one that is already open.
                            if (DialogHelper.dialog?.isShowing != true) {

                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                            }
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR, ""
                        )
                    }
                }
            }
        })
    }

    /**
     * Sets the linked-list section's visibility from the wallet list. It calls getProgrammeList in
     * both branches, so the programme grid loads even when nothing is linked.
     */
    private fun setUpData(linkedBankDataList: MutableList<ParticipantWallet>?) {
        val rvOrderHistory = binding.rvOrderHistory
        val layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false

        )

        rvOrderHistory.layoutManager = layoutManager


        if (linkedBankDataList != null && linkedBankDataList.isNotEmpty()) {
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.GONE

            val linkedProgrammeAdapter = LinkedProgrammeAdapter(linkedBankDataList)
            rvOrderHistory.adapter = linkedProgrammeAdapter
            // The unlinked title is shown here, and setUpProgrammeData may hide it again once the
            // filtered programme list is known.
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.tv_un_linked_programme_title).visibility =
                View.VISIBLE
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.tv_linked_programme_title).visibility =
                View.VISIBLE

        } else {
            // Null or empty wallets hide both section titles and show the no-data text instead.
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.tv_un_linked_programme_title).visibility =
                View.GONE
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.tv_linked_programme_title).visibility =
                View.GONE
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility =
                View.VISIBLE
        }

        // Passing the wallets along lets the programme observer filter against them when its
        // result arrives.
        getProgrammeList(linkedBankDataList)

    }

    private fun getProgrammeList(linkedBankDataList: MutableList<ParticipantWallet>?) {
        viewModel.getProgrammeList("").observe(viewLifecycleOwner, object : Observer<ProgrammeModel> {
            override fun onChanged(model: ProgrammeModel?) {
                when (model?.statusCode) {
                    // No spinner is started for this request, because the one from the
                    // customer-info request is still showing.
                    StatusCode.START -> {


                        Utils.hideKeyPad(activity!!)

                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {


                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)

                        this@LinkedProgrammeFragment.setUpProgrammeData(
                            model.data, linkedBankDataList
                        )
                        showSingleProgress = false
                    }
                    // Uses the same error handling as the customer-info observer: the first
                    // error's first detail as a toast, otherwise a single generic dialog.
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        if (!model.errors.isNullOrEmpty() && !model?.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!, model.errors!![0].detailModel?.get(0)!!.message
                            )

                        } else {
                            if (DialogHelper.dialog?.isShowing != true) {

                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                            }
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(
                            StatusCode.NETWORK_ERROR, ""
                        )
                    }
                }
            }
        })
    }

    /**
     * Filters the programme list in place against the linked wallets and binds what remains to the
     * rv_programme grid.
     */
    private fun setUpProgrammeData(
        data: List<ProgrammeDataModel>?,
        linkedBankDataList: MutableList<ParticipantWallet>?
    ) {

        // Drop the programmes that are already linked to the customer
        val whiteListedModels = data as MutableList<ProgrammeDataModel>?
        for (programData in data!!.toList()) {
            // A null linked list is treated as empty, as setUpData accepts null.
            for (linkedData in linkedBankDataList.orEmpty()) {
                // The comparison is case-sensitive. For example, a programme code "ABC" is removed
                // for a wallet code "ABC" but kept for "abc".
                if (programData.code.equals(linkedData.programCode, false)) {
                    whiteListedModels?.remove(programData)
                }
            }
        }

        val rvSchedule = this@LinkedProgrammeFragment.requireView()
            .findViewById<RecyclerView>(R.id.rv_programme)
        // Two columns per row.
        rvSchedule.layoutManager = GridLayoutManager(context, 2)
        // This check runs after filtering because data is the filtered list. For example, with 3
        // programmes that are all linked, the list ends up empty and the unlinked title is hidden.
        if (data != null && data.isNotEmpty()) {
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.tv_un_linked_programme_title).visibility =
                View.VISIBLE

            // The adapter is null only when the list is null. In that case the grid is left
            // without an adapter.
            val programmeAdapter = whiteListedModels?.let { ProgrammeAdapter(it) }
            rvSchedule.adapter = programmeAdapter


        } else {
            this@LinkedProgrammeFragment.requireView()
                .findViewById<CustomFontTextView>(R.id.tv_un_linked_programme_title).visibility =
                View.GONE

        }


    }

}
