/*
 * Shows the details of one order, looked up by the "code" fragment argument. onAttach takes the
 * host as the listener and creates the view model, and onViewCreated sets the toolbar title and
 * starts observing the view model's detail request. Each status the request reports toggles the
 * progress bar, shows an error, or fills the view. setUpData fills the address, payment and totals
 * rows, and setUpAdapterData fills the item list.
 */
package com.mineto.android.myaccount.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentOrderHistoryDetailBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.adapter.OrderHistortDetailAdapter
import com.mineto.android.myaccount.model.OrderHistoryData
import com.mineto.android.myaccount.viewmodel.OrderHistoryViewModel
import com.mineto.android.shopingCart.model.transaction.TransactionItemList
import com.mineto.android.utils.DateHelper
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Utils

class OrderHistoryDetailFragment : Fragment() {
    /**
     * Scoped to this fragment in onAttach, so it must be set before onViewCreated observes it.
     */
    private lateinit var viewViewModel: OrderHistoryViewModel
    /**
     * The host activity, checked in onAttach to implement OnFragmentListener; used here only to
     * set the toolbar title.
     */
    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentOrderHistoryDetailBinding
    /**
     * Stays null unless the arguments hold a non-empty "code"; it is passed to the view model
     * either way.
     */
    private var code: String? = null
    /**
     * When true, the next START keeps the spinner hidden; START, SUCCESS and ERROR then set it
     * back to false, so it covers one load only, while NETWORK_ERROR leaves it as it is.
     */
    var showSingleProgress = false


    /**
     * Throws if the host does not implement OnFragmentListener, so the fragment fails at attach
     * time rather than at the later listener!! call.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
            viewViewModel = ViewModelProviders.of(this).get(OrderHistoryViewModel::class.java)

        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.order_detail))
        if (arguments != null) {
            // A null or empty "code" is skipped, so code keeps its previous value, which is null
            // on first creation.
            if (!arguments!!.getString("code").isNullOrEmpty()) code = arguments!!.getString("code")
        }
        getOrderHistoryDetails(view, code)
    }

    /**
     * The view parameter is not read; every view lookup goes through requireView().
     */
    private fun getOrderHistoryDetails(view: View?, code: String?) {
        // The view is the lifecycle owner, so updates stop once it is destroyed.
        viewViewModel.getOrderHistoryDetails(code).observe(viewLifecycleOwner, Observer { result ->
            result?.statusCode?.let {
                // Statuses other than these four are ignored, and a null statusCode skips the
                // whole block.
                when (result.statusCode) {
                    StatusCode.START -> {
                        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar)
                        if (showSingleProgress) {
                            progressBar.visibility = View.GONE
                        } else {
                            progressBar.visibility = View.VISIBLE
                        }
                        Utils.hideKeyPad(activity!!)
                        showSingleProgress = false
                    }
                    StatusCode.SUCCESS -> {
                        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar)
                        progressBar.visibility = View.GONE
                        Utils.hideKeyPad(activity!!)
                        setUpData(result.data!!)
                        result.data?.let { setUpAdapterData(it.itemList) }
                        showSingleProgress = false

                    }
                    StatusCode.ERROR -> {
                        val progressBar: ProgressBar = requireView().findViewById(R.id.progress_bar)
                        progressBar.visibility = View.GONE
                        // A field message is shown as a toast only when the error list and the
                        // detail list of its first entry are both present; only the first detail's
                        // message is used.
                        if (null != result.errors && null != result.errors!![0].detailModel) {
                            Utils.showShortToast(context!!, result.errors!![0].detailModel!![0]!!.message)
                        } else {
                            // The generic dialog is skipped while DialogHelper already shows one,
                            // so repeated errors do not stack dialogs; the host must be a
                            // HomeActivity or the cast throws.
                            if (DialogHelper.dialog?.isShowing != true) (activity as HomeActivity).showResponseStatusDialog(
                                StatusCode.ERROR,
                                getString(R.string.text_something_went_wrong)
                            )
                            Log.d("SomeException", "throwable")
                        }
                        showSingleProgress = false
                    }
                    StatusCode.NETWORK_ERROR -> {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                    }
                }
            }
        })
    }

    @SuppressLint("WrongConstant")
    private fun setUpAdapterData(data: List<TransactionItemList>?) {
        // The layout manager is set again on every call, which replaces any earlier one.
        val rvNotes = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        rvNotes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A null or empty list shows the no-data view instead of setting an adapter.
        if (data != null && !data.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.no_data_found_text_view).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_order_list).adapter = OrderHistortDetailAdapter(data)
        } else {
            requireView().findViewById<LinearLayout>(R.id.no_data_found_text_view).visibility = View.VISIBLE
        }
    }

    private fun setUpData(data: OrderHistoryData) {
        // The address card is shown only when a billing address exists; otherwise it is hidden.
        if (data.billingAddress != null) {
            requireView().findViewById<CardView>(R.id.crdview_add).visibility = View.VISIBLE
            binding.tvUsername.text = data.billingAddress!!.firstname.toString() + " " + data.billingAddress!!.lastname.toString()
            binding.tvAddress1.text = data.billingAddress!!.addressLine1
            binding.tvAddress2.text = data.billingAddress!!.addressLine2.toString() + ", " + data.billingAddress!!.city + ", " + data.billingAddress!!.state.toString()
            binding.tvMobileNo.text = "Mobile Number : " + data.billingAddress!!.mobile.toString()
        } else {
            requireView().findViewById<CardView>(R.id.crdview_add).visibility = View.GONE
        }
        // Only the value 1 reads as success; any other value, null included, shows "Failed".
        if (data.paymentStatus == 1) {
            binding.tvPaymentStatus.text = "Payment Status : Success"
        } else {
            binding.tvPaymentStatus.text = "Payment Status : Failed"
        }
        // Only an exact empty string counts as points; a null id does not equal "" and shows
        // "Online Payment".
        if (data.razorpayPaymentId.equals("")) {
            binding.tvPaymentMode.text = "Payment Mode : Points"
        } else {

            binding.tvPaymentMode.text = "Payment Mode : Online Payment "
        }
        // The order code is written only when the order has items.
        if (!data.itemList.isNullOrEmpty()) {
            binding.tvOrderId.text = " " + data.code
        }
        binding.tvDate.text = "Ordered on : " + DateHelper.getDateDefaultFormat(data.orderDate!!)
        binding.tvSubTotal.text = getString(R.string.rupay) + data.totalPayment
        binding.tvDeleveryFee.text = getString(R.string.rupay) + data.delivery_charge


        // A missing delivery charge counts as 0; for example 500 paid plus 40 delivery gives 540.
        val totalAmount =data.totalPayment!! + (data.delivery_charge?:0)
        // With no points transaction id, nothing was redeemed, so both totals show the full
        // amount, e.g. 540.
        if (data.novusTransactionId!!.isEmpty()) {
            binding.tvPointToReedem.text =  getString(R.string.rupay)+"0"
            binding.tvTotPts.text =  " (0)"
            binding.tvTotalPointAfterDeduct.text = getString(R.string.rupay)+totalAmount.toString()
            binding.tvTotalAmnt.text = getString(R.string.rupay)+totalAmount.toString()
            requireView().findViewById<RelativeLayout>(R.id.points).visibility = View.VISIBLE

        }else if ((data.novusTransactionId!!.isNotEmpty() && !data.razorpayPaymentId.isNullOrEmpty() )){
            // Redeemed points are converted to rupees at a fixed rate of 4 points each
            val pointsrate =data.totalPointsRedeemed!!/"4".toInt()
            // Points plus online payment: with 540 due and 200 points redeemed, pointsrate is 50
            // and both totals show 490.
            requireView().findViewById<RelativeLayout>(R.id.points).visibility = View.VISIBLE
            binding.tvTotPts.text =  " ("+data.totalPointsRedeemed.toString()+"pts)"
            binding.tvPointToReedem.text =  getString(R.string.rupay)+pointsrate.toString()
            val amount = (totalAmount-pointsrate)
            binding.tvTotalPointAfterDeduct.text = getString(R.string.rupay)+amount.toString()
            binding.tvTotalAmnt.text = getString(R.string.rupay)+amount.toString()
        }else {
            // Points transaction present but no online payment id: the order was paid fully in
            // points, so 540 due is shown as 2160 pts and the payable totals are 0.
            requireView().findViewById<RelativeLayout>(R.id.points).visibility = View.VISIBLE
            binding.tvTotPts.text =  " ("+(totalAmount * "4".toInt()).toString()+"pts)"
            binding.tvPointToReedem.text =  getString(R.string.rupay)+totalAmount.toString()
            binding.tvTotalPointAfterDeduct.text = getString(R.string.rupay)+"0"
            binding.tvTotalAmnt.text = getString(R.string.rupay)+"0"
        }



    }


}
