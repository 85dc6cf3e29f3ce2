/*
 * Inflates fragment_my_cards without data binding, finds recycler_view by id and gives it a
 * vertical LinearLayoutManager and a MyCardsRecyclerAdapter built with no arguments, so nothing
 * from this fragment feeds the list.
 */
package com.mineto.android.myaccount.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.myaccount.adapter.MyCardsRecyclerAdapter

/**
 * "My cards" tab of MyAccountPagerAdapter: the saved cards list of MyCardsRecyclerAdapter.
 */
class MyCardsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false; the host adds the returned view to container.
        return inflater.inflate(R.layout.fragment_my_cards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = MyCardsRecyclerAdapter()
    }
}
