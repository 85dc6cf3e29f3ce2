/*
 * Fragment that shows a fixed list of three donation brands in a vertical RecyclerView and sets
 * the host's toolbar title. onAttach requires the host to implement OnFragmentListener and stores
 * it. onCreateView inflates the data-bound layout, and onViewCreated uses the stored listener
 * before building the list, so the attach step must come first.
 */
package com.mineto.android.donate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentDonateBinding
import com.mineto.android.donate.adapter.DonationAdapter
import com.mineto.android.donate.model.DonationModel

class DonateFragment : Fragment() {

    private lateinit var binding: FragmentDonateBinding
    private var listener: OnFragmentListener? = null

    /**
     * Throws when the host does not implement OnFragmentListener, so after a normal attach the
     * listener!! in onViewCreated finds a value.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)

        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    private val bannerImagesArray =
        arrayOf(R.drawable.prduct_banner1, R.drawable.prduct_banner2, R.drawable.prduct_banner3)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_donate, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.donate))
        initRecycler()

    }

    private fun initRecycler() {
        // Each entry pairs a drawable with a display name; DonationAdapter shows them in this
        // order and hides the divider under the last one.
        val setGift = arrayOf(
            DonationModel(R.drawable.donate_logo1, "Tata Trust: Points for People"),
            DonationModel(R.drawable.donate_logo2, "The Trussell Trust"),
            DonationModel(R.drawable.donate_logo3, "The Water Trust")
        )

        binding.root.findViewById<RecyclerView>(R.id.rv_donate_brand).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if (!setGift.isNullOrEmpty())
            binding.root.findViewById<RecyclerView>(R.id.rv_donate_brand).adapter =
                DonationAdapter(setGift)
    }
}
