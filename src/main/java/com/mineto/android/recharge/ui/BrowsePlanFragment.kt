/*
 * Reads the operator and circle codes from the fragment arguments and requests that circle's plans
 * from MobileRechargeModel. When the LiveData delivers SUCCESS, it builds a ViewPager with one tab
 * per category that has plans. Control runs from onViewCreated to getMobileBrowsInfo to
 * setDataInFragment. The host activity, held from onAttach, sets the toolbar title, and
 * HomeActivity shows the no-network dialog.
 */
package com.mineto.android.recharge.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentBrowsePlansBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.recharge.adapter.BrowsePlansViewPagerAdapter
import com.mineto.android.recharge.model.BrowsePlansModel
import com.mineto.android.recharge.viewmodel.MobileRechargeModel
import com.mineto.android.utils.Utils

/**
 * Mobile plans of one operator and circle, one ThreeFourGFragement tab per plan category; the tab
 * that gets the tap puts the amount in dataRecharge and goes back to the recharge screen.
 */
class BrowsePlanFragment : Fragment() {
    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentBrowsePlansBinding

    private var operatorId : String?=null
    private var regionId : String?=null
    private  var operator : String?=null
    private  var region : String?=null
    private lateinit var mobileRechargeModel: MobileRechargeModel

    /**
     * Throws when the host does not implement OnFragmentListener, so listener!! in onViewCreated
     * always finds it set.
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
        // Scoped to this fragment, so the plans request is not shared with any activity-level
        // model.
        mobileRechargeModel = ViewModelProviders.of(this).get(MobileRechargeModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_plans, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.browse_plan))

        // Keys must match the caller's spelling ("operater_code", "region_Code"); any other
        // spelling reads null and closes the screen.
        operatorId = arguments?.getString("operater_code")
        operator =arguments?.getString("operator")

        regionId = arguments?.getString("region_Code")
        region =arguments?.getString("region")

        // As on the DTH plans screen, all four arguments are required; without them no request is
        // made and the screen closes.
        if(operatorId==null || operator==null||regionId==null ||region ==null){
            Toast.makeText(context!!,"Data is not available",Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        }else{
            binding.root.findViewById<TextView>(R.id.tv_operator_details).text = operator
            getMobileBrowsInfo()
        }
    }

    private fun getMobileBrowsInfo() {
        val liveData : LiveData<BrowsePlansModel> = mobileRechargeModel.getMobileBrowseInfo(operatorId!!, regionId!!)

        // viewLifecycleOwner drops the observer when the view is destroyed, so returning from the
        // back stack does not leave an old observer writing to a stale view.
        liveData.observe(viewLifecycleOwner, Observer { response->
            when (response?.statusCode) {
                // Assumes the host is HomeActivity; any other host throws ClassCastException here.
                StatusCode.NETWORK_ERROR -> {
                    (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                }
                StatusCode.START -> {
                    Utils.hideKeyPad(activity!!)
                }
                StatusCode.SUCCESS -> {
                    setDataInFragment(response)
                }
                StatusCode.ERROR -> {
                    // Only the first detail message of the first error is shown; with no errors or
                    // no details the user sees nothing and only a debug log is written.
                    if (!response.errors.isNullOrEmpty() && !response.errors[0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(
                            context!!,
                            response.errors[0].detailModel!![0]!!.message
                        )
                    } else {
                        Log.d("SomeException", "throwable")
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * One tab per category, holding the plans whose categoryid matches it.
     */
    private fun setDataInFragment(response: BrowsePlansModel) {
        // childFragmentManager ties the tab fragments to this fragment rather than to the
        // activity.
        val adapter = BrowsePlansViewPagerAdapter(childFragmentManager)
        response.browsePlansCategory?.forEach { category ->
            val list = ArrayList(response.browsePlansDetails.orEmpty().filter { it.categoryId == category.categoryId })
            if (list.isNotEmpty()) {
                // A missing category name becomes the title "null", since toString() is called on
                // a nullable value.
                adapter.addFragment(ThreeFourGFragement(list), category.categoryName.toString())
            }
        }
        val viewPager = binding.root.findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = adapter
        // Builds the tabs from the pager's adapter, so the adapter is set just before this call.
        binding.root.findViewById<TabLayout>(R.id.tab).setupWithViewPager(viewPager)
    }
}
