/*
 * Shows a list of past orders, or an empty-state panel when there are none. onAttach must run
 * first, since it stores the host activity as the toolbar listener and creates the view model.
 * onCreateView then inflates the data-bound layout, and onViewCreated sets the title, wires the
 * back link and starts observing the view model. Each emitted OrderHistoryModel is handled by its
 * status code. A start shows a progress bar, a success fills the RecyclerView, and an error or
 * network error brings up a toast or a host dialog. The showSingleProgress flag carries across
 * emissions and can suppress one progress display.
 */
package com.mineto.android.myaccount.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentOrderHistoryBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.adapter.OrderHistoryAdapter
import com.mineto.android.myaccount.model.OrderHistoryData
import com.mineto.android.myaccount.model.OrderHistoryModel
import com.mineto.android.myaccount.viewmodel.OrderHistoryViewModel
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Utils

/*
  Order List Screen
*/
class OrderHistoryFragment : Fragment() {
    /**
     * Set in onCreateView; being lateinit, reading it before inflation throws.
     */
    private lateinit var binding: FragmentOrderHistoryBinding
    /**
     * Assigned in onAttach, which throws instead of leaving it null, so the !! in onViewCreated
     * holds once attached.
     */
    private var listener: OnFragmentListener? = null
    /**
     * When true, the next START emission keeps the progress bar hidden; each of the four handled
     * statuses sets it back to false, so it affects at most one emission.
     */
    var showSingleProgress = false
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the same instance survives
     * configuration changes.
     */
    private lateinit var viewViewModel: OrderHistoryViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_history, container, false
        )
        return binding.root
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.order_history))
        // The back-home label pops this destination off the navigation stack.
        requireView().findViewById<CustomFontTextView>(R.id.tv_back_home).setOnClickListener { v: View? ->
            Navigation.findNavController(view).navigateUp()
        }
        // View model and observers all api response & routes calling
        getOrderHistory(view)
    }
    /**
     * Registers the single observer that drives every visible state of the screen from the view
     * model's order-history stream.
     */
    private fun getOrderHistory(view: View) {
        // Observed with the view lifecycle as owner, so each view's observer is removed when that
        // view is destroyed.
        viewViewModel.getOrderHistory().observe(
            viewLifecycleOwner,
            Observer<OrderHistoryModel?> { orderHistoryModel ->
                val orderHistoryModel: OrderHistoryModel? = orderHistoryModel
                // Null emissions are ignored, leaving whatever the screen showed before.
                if (orderHistoryModel != null) {
                    when (orderHistoryModel?.statusCode) {
                        StatusCode.START -> {
                            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                            // Example: with showSingleProgress true, a START keeps the bar gone
                            // and clears the flag, so a later START shows it.
                            if (showSingleProgress) progressBar.visibility =
                                View.GONE else progressBar.visibility = View.VISIBLE
                            Utils.hideKeyPad(activity!!)
                            showSingleProgress = false
                        }
                        StatusCode.SUCCESS -> {
                            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                            progressBar.visibility = View.GONE
                            Utils.hideKeyPad(activity!!)
                            // A null or empty data list is valid here and leads to the empty-state
                            // panel.
                            setUpData(orderHistoryModel.data)
                            showSingleProgress = false
                        }
                        StatusCode.ERROR -> {
                            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                            progressBar.visibility = View.GONE
                            // show error
                            if (!orderHistoryModel.errors.isNullOrEmpty() &&
                                !orderHistoryModel.errors!![0].detailModel.isNullOrEmpty()
                            ) {
                                // A toast is used only when the first error carries at least one
                                // detail; it shows that first detail's message.
                                Utils.showShortToast(
                                    requireContext(),
                                    orderHistoryModel.errors!![0].detailModel?.get(0)!!.message
                                )
                            } else {
                                // Without a usable error detail, the host activity's generic
                                // "something went wrong" dialog is used instead.
                                val dialog = DialogHelper.getDialog()
                                // Skips the dialog if one is already showing, to avoid stacking; a
                                // null dialog from DialogHelper counts as not showing.
                                if (dialog?.isShowing != true) (activity as HomeActivity).showResponseStatusDialog(
                                    StatusCode.ERROR,
                                    getString(R.string.text_something_went_wrong)
                                )
                                Log.d("SomeException", "throwable")
                            }
                            showSingleProgress = false
                        }
                        // Like the other branches this one hides the progress bar and resets
                        // showSingleProgress.
                        StatusCode.NETWORK_ERROR -> {
                            // The network error dialog is given an empty message, so its text
                            // comes from the status alone.
                            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                            progressBar.visibility = View.GONE
                            (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.NETWORK_ERROR, ""
                            )
                            showSingleProgress = false
                        }
                    }
                }
            })
    }
    /**
     * Rebuilds the layout manager on every call, then chooses between filling the list and showing
     * the empty state.
     */
    private fun setUpData(orderHistoryDataList: List<OrderHistoryData>?) {
        /*
             check all history transaction is empty or not
         */
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_order_history)
        recyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // Example: a null or zero-size list shows lnr_blank_order and hides the scroll view; a
        // list of three orders hides the placeholder and binds a fresh adapter.
        if (orderHistoryDataList != null && orderHistoryDataList.size > 0) {
            val linearLayout = requireView().findViewById<LinearLayout>(R.id.lnr_blank_order)
            linearLayout.visibility = View.GONE
            val recyclerView_ = requireView().findViewById<RecyclerView>(R.id.rv_order_history)
            // A new adapter is created on each success, replacing any earlier one rather than
            // updating it.
            val adapter = OrderHistoryAdapter(
                requireContext(),
                orderHistoryDataList
            )
            recyclerView_.adapter = adapter
        } else {
            val linearLayout = requireView().findViewById<LinearLayout>(R.id.lnr_blank_order)
            linearLayout.visibility = View.VISIBLE
            val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollview)
            scrollView.visibility = View.GONE
        }
    }
    /**
     * Requires the host to implement OnFragmentListener and throws RuntimeException otherwise.
     */
    override fun onAttach(context: Context?): Unit {
        super.onAttach(context)
        listener = if (context is OnFragmentListener) {
            context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
        // Created here so that it exists before onViewCreated subscribes to it.
        viewViewModel = ViewModelProviders.of(this).get(
            OrderHistoryViewModel::class.java
        )
    }
}
