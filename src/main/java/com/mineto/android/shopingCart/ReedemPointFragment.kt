/*
 * Hosts the redeem-points screen. On attach it takes the host as its OnFragmentListener and gets a
 * ShopingCartViewModel scoped to this fragment, then inflates the shopping-cart layout through
 * data binding and sets the toolbar title once the view exists.
 */
package com.mineto.android.shopingCart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.mineto.android.R
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentShopingCartBinding
import com.mineto.android.shopingCart.viewmodel.ShopingCartViewModel

class ReedemPointFragment : Fragment() {

    private var listener: OnFragmentListener? = null
    private lateinit var binding: FragmentShopingCartBinding
    private lateinit var viewModel: ShopingCartViewModel

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Attach stops with an exception unless the host implements OnFragmentListener, so
        // onViewCreated can dereference listener with !! after a normal attach.
        if (context is OnFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        // ViewModelProviders.of(this) keys the model to this fragment, so it survives
        // configuration changes of this screen.
        viewModel = ViewModelProviders.of(this).get(ShopingCartViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shoping_cart, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener!!.setTootlBarTitle(getString(R.string.reedem_points))

    }

}
