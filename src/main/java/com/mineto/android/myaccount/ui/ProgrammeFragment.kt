/*
 * Loads the programme list through MyAccountViewModel and shows it in a two-column grid, with a
 * progress bar, an empty-state text, toasts and dialogs for the load states. onAttach requires the
 * host to implement OnFragmentListener and creates the fragment-scoped and activity-scoped view
 * models. onViewCreated then starts the load and sets the toolbar title. getProgrammeList handles
 * each status the LiveData emits and passes successful data to setUpData, and its dialog paths
 * cast the host to HomeActivity.
 */
package com.mineto.android.myaccount.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.databinding.FragmentProgrammeBinding
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.adapter.ProgrammeAdapter
import com.mineto.android.myaccount.model.ProgrammeDataModel
import com.mineto.android.myaccount.viewmodel.MyAccountViewModel
import com.mineto.android.sharedviewModel.ProfileShareViewModel
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Utils

class ProgrammeFragment : Fragment() {

    private lateinit var viewModel: MyAccountViewModel
    private lateinit var binding: FragmentProgrammeBinding
    private var listener: OnFragmentListener? = null
    private var profileSharedViewModel: ProfileShareViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // Any other host fails here, so listener is non-null by the time onViewCreated
        // dereferences it with !!.
        if (context is OnFragmentListener) {
            listener = context
            viewModel = ViewModelProviders.of(this).get(MyAccountViewModel::class.java)
            activity?.let { profileSharedViewModel = ViewModelProviders.of(it).get(ProfileShareViewModel::class.java) }
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * When true, the next START keeps the progress bar hidden. START, SUCCESS and ERROR all reset
     * it to false, so it suppresses only one load, and NETWORK_ERROR leaves it unchanged.
     */
    var showSingleProgress = false
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_programme, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getProgrammeList(view)

        listener!!.setTootlBarTitle(getString(R.string.programe))
    }



    private fun getProgrammeList(view: View) {
        // The observer is tied to the view's lifecycle rather than the fragment's.
        viewModel.getProgrammeList("").observe(viewLifecycleOwner, Observer {
            // A null resource or status matches no branch and is ignored.
            when (it?.statusCode) {
                StatusCode.NETWORK_ERROR -> (activity as HomeActivity).showResponseStatusDialog(StatusCode.NETWORK_ERROR, "")
                StatusCode.START -> {
                    if (showSingleProgress) {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    }
                    Utils.hideKeyPad(activity!!)
                    showSingleProgress = false
                }
                StatusCode.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    Utils.hideKeyPad(activity!!)
                    setUpData(it.data)
                    showSingleProgress = false
                }
                StatusCode.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    // Only the first detail message of the first error is toasted, and without one
                    // a generic dialog is shown instead.
                    if (!it.errors.isNullOrEmpty() && !(it.errors!!)[0].detailModel.isNullOrEmpty()) {
                        Utils.showShortToast(context!!, (it.errors!!)[0].detailModel?.get(0)!!.message)
                    } else {
                        // Skipped while DialogHelper.dialog is already showing, so repeated errors
                        // do not stack dialogs.
                        if (DialogHelper.dialog?.isShowing != true) {
                            (activity as HomeActivity).showResponseStatusDialog(StatusCode.ERROR, getString(R.string.text_something_went_wrong))
                        }
                        Log.d("SomeException", "throwable")
                    }

                    showSingleProgress = false
                }
            }
        })
    }

    private fun setUpData(data: List<ProgrammeDataModel>?) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_order_history)
        // The two-column layout manager is replaced on every call, before the data is checked.
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        if (!data.isNullOrEmpty()) {
            val profileAdapter = ProgrammeAdapter(data)
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility = View.GONE
            recyclerView?.adapter = profileAdapter
        } else {
            requireView().findViewById<CustomFontTextView>(R.id.no_data_found_text_view).visibility = View.VISIBLE
        }
    }
}
