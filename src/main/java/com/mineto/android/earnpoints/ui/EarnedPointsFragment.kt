/*
 * Lists offers fetched through OffersViewModel. onAttach requires the host to implement
 * OnFragmentListener, onCreateView gets the view model and inflates the bound layout, and
 * onViewCreated sets the toolbar title, prepares the vertical list and starts the fetch. The
 * fetch's LiveData is observed on the view lifecycle, so its status drives the progress bar and
 * dialogs only while the view exists. A SUCCESS hands the list to setUpData, which shows either
 * the list or the empty text.
 */
package com.mineto.android.earnpoints.ui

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
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentEarnedPointsBinding
import com.mineto.android.earnpoints.adapter.EarnPointsAdapter
import com.mineto.android.earnpoints.model.EarnedListRegisteredUserModel
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.offers.viewmodel.OffersViewModel
import com.mineto.android.utils.Utils

/**
 * Bottom tab "earned points": the offers tagged "offers:points", each opening its offer detail
 * through EarnPointsAdapter.
 */
class EarnedPointsFragment : Fragment() {
    private lateinit var binding: FragmentEarnedPointsBinding
    private lateinit var viewModel: OffersViewModel
    /**
     * Set in onAttach; onViewCreated dereferences it with !!, relying on attach coming first.
     */
    private var listener: OnFragmentListener? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Attaching to any host that does not implement OnFragmentListener throws, so the fragment
        // never runs without one.
        if (context !is OnFragmentListener) throw RuntimeException("$context must implement OnFragmentInteractionListener")
        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this).get(OffersViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earned_points, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.earned_points))
        // No banners are loaded on this tab, so the empty pager is not left taking space.
        binding.vpHomeBanner.visibility = View.GONE
        binding.rvEarnPoints.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        getEarnedPoints()
    }

    private fun getEarnedPoints() {
        // A null response gives a null status, which reaches the empty else branch and leaves the
        // screen as it is.
        viewModel.getEarnedPoints("offers:points").observe(viewLifecycleOwner, Observer { response ->
            when (response?.statusCode) {
                StatusCode.START -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                StatusCode.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    setUpData(response.data)
                }
                // The cast requires the fragment to sit in HomeActivity; the dialog gets an empty
                // message here.
                StatusCode.NETWORK_ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                }
                StatusCode.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // The toast of the first detail message needs a non-empty errors list whose
                    // first entry has non-empty details; anything else gets the generic error
                    // dialog.
                    if (!response.errors.isNullOrEmpty() && !response.errors[0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(requireContext(), response.errors[0].detailModel?.get(0)!!.message)
                    } else {
                        (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                        Log.d("SomeException", "throwable")
                    }
                }
                // This status only hides the spinner; no message is shown.
                StatusCode.BADECCEPTION -> {
                    binding.progressBar.visibility = View.GONE
                }
                else -> {
                }
            }
        })
    }

    private fun setUpData(data: ArrayList<EarnedListRegisteredUserModel>?) {
        // Null and empty lists both show the no-data text; otherwise a new EarnPointsAdapter
        // replaces the list's adapter on every success.
        if (data.isNullOrEmpty()) {
            binding.noDataFoundTextView.visibility = View.VISIBLE
        } else {
            binding.noDataFoundTextView.visibility = View.GONE
            binding.rvEarnPoints.adapter = EarnPointsAdapter(data)
        }
    }
}
