/*
 * Shows the redeem-points screen with three cards, and sends each card tap to a navigation
 * destination through the fragment's own click handler.
 */
package com.mineto.android.redeempoints.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.mineto.android.R

class RedeemPointsFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without being attached, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_redeem_points, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clicks are wired only after the view exists, because init reaches the cards through
        // requireView, which throws before onCreateView has returned a view.
        init()
    }

    /*
    * init() to initialization
    * */
    private fun init() {
        requireView().findViewById<CardView>(R.id.voucher_card).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.catalogue_card).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.shop_card).setOnClickListener(this)
    }


    /*
   * onClick() to click effect
   * */
    override fun onClick(view: View?) {
        // The catalogue card opens the catalogue as the drawer's Catalogue does.
        when (view?.id) {
            // Shop and voucher use navigation action ids, so the graph's actions decide which
            // screen opens.
            R.id.shop_card -> view.findNavController().navigate(R.id.action_shop)
            R.id.voucher_card -> view.findNavController().navigate(R.id.action_voucher)
            R.id.catalogue_card -> view.findNavController().navigate(R.id.catalogueFragment)
        }
    }
}
