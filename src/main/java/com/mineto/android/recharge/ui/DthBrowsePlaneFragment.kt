/*
 * Shows the DTH plans for the operator and region passed in its arguments, and lets the user pick
 * an amount from them. onCreateView creates the fragment-scoped MobileRechargeModel, and
 * onViewCreated then reads four argument strings. If any of them is missing, the screen shows a
 * toast and leaves; otherwise it requests plans and observes the returned LiveData. Each status
 * update toggles the progress bar, shows an error, or fills the RecyclerView through
 * BrowsePlansAdapter. A tapped amount comes back through amountItemSelect, which writes it to
 * dataRecharge and pops this screen.
 */
package com.mineto.android.recharge.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.recharge.adapter.BrowsePlansAdapter
import com.mineto.android.recharge.dataRecharge
import com.mineto.android.recharge.model.BrowsPlanDetailsModel
import com.mineto.android.recharge.model.BrowsePlansModel
import com.mineto.android.recharge.viewmodel.MobileRechargeModel
import com.mineto.android.utils.Utils

/**
 * Implements amountClickListioner so BrowsePlansAdapter, which receives this fragment, can report
 * the tapped amount to amountItemSelect.
 */
class DthBrowsePlaneFragment : Fragment(), BrowsePlansAdapter.amountClickListioner {
    private var listener: OnFragmentListener? = null

    var rvBrows : RecyclerView? = null
    var progress_bar:ProgressBar? = null

    /**
     * When true, a START update hides the progress bar instead of showing it; START, SUCCESS and
     * ERROR reset it to false.
     */
    private var showSingleProgress:Boolean=false
    private var operatorId : String?=null
    private var regionId : String?=null
    private  var operator : String?=null
    private  var region : String?=null
    private lateinit var mobileRechargeModel: MobileRechargeModel


    /**
     * The host must implement OnFragmentListener, because onViewCreated uses listener to set the
     * toolbar title; any other host makes this throw.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view model must be created here, since onViewCreated reaches getMobileBrowsInfo,
        // which uses this lateinit field.
        mobileRechargeModel = ViewModelProviders.of(this).get(MobileRechargeModel::class.java)
        return inflater.inflate(R.layout.fragment_dth_browse_plane, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.browse_plan))

        // These keys must match the bundle the navigating screen builds, including their exact
        // spelling and case.
        operatorId = arguments?.getString("operater_code")
        operator =arguments?.getString("operator")

        regionId = arguments?.getString("region_Code")
        region =arguments?.getString("region")

        progress_bar = view.findViewById<View>(R.id.progress_bar) as ProgressBar
        rvBrows = view.findViewById<View>(R.id.rv_dth_brows_Plans) as RecyclerView
        val tv_opName = view.findViewById<View>(R.id.tv_operator_details) as TextView

        // If any of the four values is null, no request is made, which is what makes the non-null
        // assertions in getMobileBrowsInfo hold.
        if(operatorId==null || operator==null||regionId==null ||region ==null){
            Toast.makeText(context!!,"Data is not available",Toast.LENGTH_LONG).show()
            findNavController().popBackStack()

        }else{
            tv_opName.text=operator
            getMobileBrowsInfo()
        }

    }

    private fun getMobileBrowsInfo() {

        // Observed with viewLifecycleOwner, so updates arrive only while this fragment's view
        // exists.
        val liveData : LiveData<BrowsePlansModel> = mobileRechargeModel.getDTHBrowseInfo(operatorId!!, regionId!!)

        liveData.observe(viewLifecycleOwner, Observer { response->
            when (response?.statusCode) {

                // Casts the host to HomeActivity to show the dialog, which throws if the fragment
                // sits in any other activity.
                StatusCode.NETWORK_ERROR -> {
                    (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                }
                StatusCode.START -> {
                    if (showSingleProgress) {
                        progress_bar!!.visibility = View.GONE
                    } else {
                        progress_bar!!.visibility = View.VISIBLE
                    }
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                }
                StatusCode.SUCCESS -> {
                    progress_bar!!.visibility = View.GONE
                    Utils.hideKeyPad(activity!!)
                    setDataInFragment(response.browsePlansDetails)
                    showSingleProgress = false
                }

                // Only hides the progress bar, so the user gets no message for this status.
                StatusCode.BADECCEPTION -> {

                    progress_bar!!.visibility = View.GONE

                }
                StatusCode.ERROR -> {
                    progress_bar!!.visibility = View.GONE
                    // Only the first detail message of the first error is toasted; if either list
                    // is null or empty, the error is just logged.
                    if (!response.errors.isNullOrEmpty() && !response.errors[0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            context!!,
                            response.errors[0].detailModel!![0]!!.message
                        )
                    } else {
                        Log.d("SomeException", "throwable")
                    }
                    showSingleProgress = false
                }
                else -> {

                }
            }
        }
        )

    }


    /**
     * The layout manager is reset on every call, but an adapter is set only for a non-empty list,
     * so a null or empty result leaves the list unchanged.
     */
    fun setDataInFragment(ls: ArrayList<BrowsPlanDetailsModel>?) {
        rvBrows!!.layoutManager = LinearLayoutManager(view!!.context, LinearLayoutManager.VERTICAL, false)
        if (!ls.isNullOrEmpty()) {
            rvBrows!!.adapter = BrowsePlansAdapter(this, ls, activity!!)
        }

    }

    /**
     * The amount is kept on the shared dataRecharge object before this screen leaves the back
     * stack.
     */
    override fun amountItemSelect(amount: String?) {
        dataRecharge.amount = amount
        findNavController().popBackStack()

    }

}
