/*
 * Inflates the voucher screen, sets the toolbar title through the hosting activity, then gives
 * each of three RecyclerViews its own layout manager and adapter. The only way out of the screen
 * is the features adapter calling back into onItemClick, which follows a navigation-graph action.
 * onAttach must run before onViewCreated, because setting the title dereferences the listener that
 * onAttach stores.
 */
package com.mineto.android.voucher.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.home.adapter.VoucherRecyclerAdapter
import com.mineto.android.voucher.FeaturesRecyclerAdapter
import com.mineto.android.voucher.TrendingRecyclerAdapter

/**
 * Vouchers reached from the redeem hub: featured vouchers and trending offers in horizontal rows,
 * then all vouchers in two columns. A featured voucher opens VoucherDetailFragment.
 */
class VouchersFragment : Fragment(), FeaturesRecyclerAdapter.OnInteractionListener {
    /**
     * Holds the hosting activity once onAttach has checked its type; it stays null before attach.
     */
    private var listener: OnFragmentListener? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A host that lacks the interface fails here, at attach time, instead of failing later on
        // the listener dereference in onViewCreated.
        if (context !is OnFragmentListener) throw RuntimeException("$context must implement OnFragmentInteractionListener")
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vouchers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion depends on onAttach having run first, which the fragment
        // lifecycle ensures.
        listener!!.setTootlBarTitle(getString(R.string.text_vouchers))
        init()
    }

    /**
     * The position is ignored, so every featured voucher opens the same detail destination.
     */
    override fun onItemClick(position: Int) {
        findNavController().navigate(R.id.action_voucher_detail)
    }

    /**
     * Calls requireView, so it is only valid after onCreateView has returned a view, which is why
     * onViewCreated calls it.
     */
    private fun init() {
        val featuresRecyclerView = requireView().findViewById<RecyclerView>(R.id.features_recyclerview)
        featuresRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        featuresRecyclerView.adapter = FeaturesRecyclerAdapter(this)

        val trendingRecyclerView = requireView().findViewById<RecyclerView>(R.id.trending_recyclerview)
        trendingRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        trendingRecyclerView.adapter = TrendingRecyclerAdapter()

        val vouchersRecyclerView = requireView().findViewById<RecyclerView>(R.id.vouchers_recyclerview)
        // Two columns, filled row by row in the default vertical orientation.
        vouchersRecyclerView.layoutManager = GridLayoutManager(context, 2)
        vouchersRecyclerView.adapter = VoucherRecyclerAdapter()
    }
}
