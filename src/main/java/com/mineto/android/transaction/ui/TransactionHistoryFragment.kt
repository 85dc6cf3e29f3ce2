/*
 * Hosts the transaction-history screen: a ViewPager of three pages linked to a TabLayout, plus a
 * sort button. The tabs get views taken from one inflated custom layout. Setup runs through init
 * once the view exists, and the fragment handles its own clicks as the View.OnClickListener.
 */
package com.mineto.android.transaction.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.mineto.android.R
import com.mineto.android.transaction.adapter.TransactionHistoryPagerAdapter
import com.mineto.android.utils.Utils

class TransactionHistoryFragment : Fragment(), View.OnClickListener {
    private lateinit var customTabHeaderView: View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_transaction_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // childFragmentManager makes the page fragments children of this fragment. The adapter
        // must be set before setupWithViewPager, which creates one tab per adapter page.
        requireView().findViewById<ViewPager>(R.id.trans_history_view_pager).adapter =
            TransactionHistoryPagerAdapter(context!!, childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.trans_history_tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.trans_history_view_pager))
        // Must run after setupWithViewPager, because getTabAt(0..2) returns null until the tabs
        // exist and the !! calls in setCustomTabHeader would then throw.
        setCustomTabHeader()
        requireView().findViewById<ImageView>(R.id.sort_btn).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only sort_btn is handled; a null view or any other id does nothing.
        when (view?.id) {
            R.id.sort_btn -> {
                Utils.showShortToast(activity!!, "Work In Progress")
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun setCustomTabHeader() {
        // activity!! requires the fragment to be attached. The layout is inflated with no parent,
        // and three of its children become the custom views of tabs 0, 1 and 2.
        val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        customTabHeaderView = inflater.inflate(R.layout.transaction_custom_tabs, null, false)

        val recentTabTextView = customTabHeaderView.findViewById<View>(R.id.recent_text_view) as TextView
        val allTabTextView = customTabHeaderView.findViewById<View>(R.id.all_text_view) as TextView
        val byDateTabTextView = customTabHeaderView.findViewById<View>(R.id.by_date_layout) as ConstraintLayout

        requireView().findViewById<TabLayout>(R.id.trans_history_tab_layout)!!.getTabAt(0)!!.customView = recentTabTextView
        requireView().findViewById<TabLayout>(R.id.trans_history_tab_layout)!!.getTabAt(1)!!.customView = allTabTextView
        requireView().findViewById<TabLayout>(R.id.trans_history_tab_layout)!!.getTabAt(2)!!.customView = byDateTabTextView
    }
}
