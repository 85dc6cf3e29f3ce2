package com.mineto.android.recharge.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.recharge.adapter.BrowsePlansAdapter
import com.mineto.android.recharge.dataRecharge
import com.mineto.android.recharge.model.BrowsPlanDetailsModel

/**
 * The plans list is supplied through the constructor and shown as given.
 */
class ThreeFourGFragement(val list: ArrayList<BrowsPlanDetailsModel>) : Fragment(),BrowsePlansAdapter.amountClickListioner {

    constructor() : this(ArrayList())



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_three_four_g_fragement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvBrows = view.findViewById<View>(R.id.rv_brows_Plans) as RecyclerView
        rvBrows.layoutManager = LinearLayoutManager(view.context,LinearLayoutManager.VERTICAL,false)
        // The adapter calls back into this fragment's amountItemSelect when a plan is tapped.
        rvBrows.adapter=BrowsePlansAdapter(this@ThreeFourGFragement,list,activity!!)
    }


    override fun amountItemSelect(amount: String?) {
        // Stores the tapped amount in the shared dataRecharge holder, then pops the plans screen
        // off the navigation back stack (this tab sits in that screen's child fragment manager).
        dataRecharge.amount = amount
        findNavController().popBackStack()
    }


}
