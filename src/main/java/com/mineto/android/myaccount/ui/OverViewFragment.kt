/*
 * Shows the customer's account summary. It requests customer info from a fragment-scoped view
 * model and observes the result. It fills the cashback, discount and points views and a list of
 * participant wallets. onAttach must run first, because it binds the host as OnFragmentListener
 * and creates the view model. onCreateView then inflates the binding and prepares the shared
 * progress bar, and onViewCreated sets the toolbar title and starts observing. Each emitted status
 * drives the progress indicator or an error toast or dialog, and the summed points are saved to
 * preferences and passed to the host.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentOverviewBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.adapter.OverViewAdapter
import com.mineto.android.myaccount.model.ParticipantWallet
import com.mineto.android.myaccount.viewmodel.MyAccountViewModel
import com.mineto.android.sharedviewModel.ProfileShareViewModel
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.utils.CustumProgressBar
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

class OverViewFragment : Fragment() {
    private lateinit var viewViewModel: MyAccountViewModel
    /**
     * Reset to false after the START, SUCCESS and ERROR states and never read inside this class.
     */
    var showSingleProgress = false
    private lateinit var binding: FragmentOverviewBinding
    private var listener: OnFragmentListener? = null
    private var profileSharedViewModel: ProfileShareViewModel? = null
    /**
     * Throws if the host context does not implement OnFragmentListener, so the later listener!!
     * calls find it set.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to the
        // activity, so it survives configuration changes but is not shared.
        viewViewModel = ViewModelProviders.of(this).get(
            MyAccountViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentOverviewBinding>(
            inflater,
            R.layout.fragment_overview,
            container,
            false
        )
        // Stores the progress bar instance in its static field. The START branch dereferences
        // customProgress with !!, so this must run before observation begins.
        CustumProgressBar.customProgress = CustumProgressBar.getInstance()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.text_my_account))
        // Started here rather than in onCreateView because the observer is bound to
        // viewLifecycleOwner and setUpData calls requireView.
        getCustomerInfo(view)

    }

    private fun getCustomerInfo(view: View) {
        // Bound to viewLifecycleOwner, so results arrive only while the view exists, and the
        // observer is dropped when the view is destroyed.
        viewViewModel.customerInfo("").observe(viewLifecycleOwner,
            Observer<ProfileModel> { profileModel ->
                when (profileModel?.statusCode) {
                    StatusCode.START -> {
                        CustumProgressBar.customProgress!!.showProgress(context, "", true)
                        showSingleProgress
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        CustumProgressBar.customProgress.hideProgress()
                        Utils.hideKeyPad(activity!!)
                        // Without a wallet the text views keep their layout values, but the
                        // participant list is still set up below.
                        if (profileModel.data!!.wallet != null) {
                            binding.tvCashback.text =
                                getString(R.string.rupay) + " " + profileModel.data!!.wallet!!.currency.toString()
                            binding.tvDiscount.text = profileModel.data!!.wallet!!.discount.toString()

                            // Own wallet points plus the points of every participant wallet
                            var totalPoint = 0.0
                            // For example, an own wallet point of 10.0 and participant points of
                            // 2.5 and 7.5 give 20.0, stored as "20.0" under "user_points", shown
                            // in tvPoints and sent to the host.
                            totalPoint =
                                profileModel.data!!.wallet!!.point!!
                            if (profileModel.data!!.participantWallet != null) {
                                for (i in 0 until profileModel.data!!.participantWallet!!.size) {
                                    totalPoint += profileModel.data!!.participantWallet!![i].point!!
                                }
                            }
                            Pref.setString(
                                context!!,
                                "user_points",
                                totalPoint.toString()
                            )
                            binding.tvPoints.text = totalPoint.toString()
                            listener!!.setEarnedPoints(totalPoint.toString())

                        }

                        // Runs whether or not the wallet was present; a null or empty participant
                        // list switches the screen to the no-data message.
                        setUpData(profileModel.data!!.participantWallet)
                        showSingleProgress = false
                    }
                    StatusCode.ERROR -> {
                        CustumProgressBar.customProgress.hideProgress()
                        // Only the first detail message of the first error is shown as a toast.
                        // Any other error shape falls back to the generic dialog.
                        if (!profileModel.errors.isNullOrEmpty() && !profileModel.errors!![0].detailModel.isNullOrEmpty()) {
                            Utils.showShortToast(
                                context!!,
                                profileModel.errors!![0].detailModel!![0].message
                            )
                        } else {
                            // Skips the dialog when one is already visible, so repeated errors do
                            // not stack dialogs. The cast assumes the host activity is a
                            // HomeActivity.
                            if (DialogHelper.getDialog()?.isShowing != true) {
                                (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                            }
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                    // Unlike the other branches, this one leaves showSingleProgress unchanged.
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

    /**
     * Must be called while the fragment's view exists, because requireView throws otherwise.
     */
    private fun setUpData(profileRVList: List<ParticipantWallet>?) {
        val profileRV: RecyclerView = requireView().findViewById(R.id.rv_order_history)
        profileRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A non-empty list hides the no-data text and attaches a new adapter; null or empty shows
        // the no-data text and leaves any existing adapter in place.
        if (profileRVList != null && profileRVList.isNotEmpty()) {
            val no_data_found_text_view: CustomFontTextView =
                requireView().findViewById(R.id.no_data_found_text_view)
            no_data_found_text_view.visibility = View.GONE
            val profiletvData: RecyclerView = requireView().findViewById(R.id.rv_order_history)
            profiletvData.adapter = OverViewAdapter(profileRVList)
        }else{
            val no_data_found_text_view: CustomFontTextView =
                requireView().findViewById(R.id.no_data_found_text_view)
            no_data_found_text_view.visibility = View.VISIBLE

        }
    }

}
