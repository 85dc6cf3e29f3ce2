/*
 * Inflates the voucher detail layout. Once the view exists, it sets up the host activity's action
 * bar and title and attaches a horizontal list of value items whose taps come back to this
 * fragment. A helper can swap another fragment into the activity's frame layout and record it on
 * the back stack under its class name.
 */
package com.mineto.android.voucher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.voucher.adapter.ValueRecyclerAdapter

class VoucherDetailFragment : Fragment(),ValueRecyclerAdapter.OnInteractionListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_voucher_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init calls requireView, so it has to run here, after onCreateView has returned the view.
        init()
    }

    override fun onItemClick(position: Int) {
        TODO("not implemented")
    }

    /**
     * Casts the activity straight to AppCompatActivity, so the host must be one. The up arrow is
     * enabled only if it has a support action bar.
     */
    private fun init(){
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity)?.title = "Myntra"
        val valueRecyclerView: RecyclerView = requireView().findViewById(R.id.voucher_value_recyclerview)
        val voucherValueLayoutManager: LinearLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL,false
        )
        valueRecyclerView.layoutManager = voucherValueLayoutManager
        // The fragment itself is the click listener, so taps on value items arrive in onItemClick.
        valueRecyclerView.adapter = ValueRecyclerAdapter(this)
    }

    private fun navigateToFragmentScreen(fragmentScreen: Fragment) {
        // Each step uses ?., so when the fragment has no activity the transaction is skipped.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.frame_layout, fragmentScreen, fragmentScreen.javaClass.name)
        // The class name serves as both the tag and the back stack entry name, so pressing back
        // returns to the previous screen.
        transaction?.addToBackStack(fragmentScreen.javaClass.name)
        transaction?.commit()
    }


}
