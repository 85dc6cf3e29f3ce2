/*
 * onAttach requires an OnFragmentListener host; onCreateView gets ActivtyLogViewModel and inflates
 * the layout; onViewCreated sets the title, then wires the adapter and the state observer. Both
 * observers are tied to the view lifecycle: logsList pushes each paged list into the adapter, and
 * getState picks between the centre spinner, the no-data text and the adapter footer.
 */
package com.mineto.android.myaccount.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mineto.android.R
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentLogActivityBinding
import com.mineto.android.myaccount.adapter.ActivtyLogsAdapter
import com.mineto.android.myaccount.viewmodel.ActivtyLogViewModel
import com.mineto.android.utils.State

/**
 * The customer's activity log, paged by ActivtyLogViewModel; the adapter's footer shows the
 * loading spinner or the retry text of the page being fetched.
 */
class ActivityLogFragment : Fragment() {
    private lateinit var binding: FragmentLogActivityBinding
    private lateinit var viewModel: ActivtyLogViewModel
    private lateinit var activtyLogsAdapter: ActivtyLogsAdapter
    /**
     * Set in onAttach; onViewCreated uses it with !!.
     */
    private var listener: OnFragmentListener? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context !is OnFragmentListener) throw RuntimeException("$context must implement OnFragmentInteractionListener")
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this).get(ActivtyLogViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_log_activity, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle("Activity Log")
        // initAdapter runs first so activtyLogsAdapter is set before the state observer can call
        // setState on it.
        initAdapter()
        initState()
    }

    private fun initAdapter() {
        // The footer's retry action goes to viewModel.retry.
        activtyLogsAdapter = ActivtyLogsAdapter { viewModel.retry() }
        binding.rvActivtyLogs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvActivtyLogs.adapter = activtyLogsAdapter
        viewModel.logsList.observe(viewLifecycleOwner, Observer {
            activtyLogsAdapter.submitList(it)
            // The DONE state can arrive before the first page, so the empty text is cleared here.
            if (it.isNotEmpty()) binding.noDataFoundTextView.visibility = View.GONE
        })
    }

    private fun initState() {
        // Examples: an empty list with LOADING shows only the spinner; an empty list with DONE
        // shows only the no-data text; an empty list with ERROR shows neither.
        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            // The centre spinner covers the first page only; later pages show the footer.
            binding.progressBar.visibility =
                if (viewModel.listIsEmpty() && state == State.LOADING) View.VISIBLE else View.GONE
            binding.noDataFoundTextView.visibility =
                if (viewModel.listIsEmpty() && state == State.DONE) View.VISIBLE else View.GONE
            // Once items exist the footer gets the state, with a null state treated as DONE; while
            // the list is empty the footer is left alone.
            if (!viewModel.listIsEmpty()) {
                activtyLogsAdapter.setState(state ?: State.DONE)
            }
        })
    }
}
