/*
 * Shows four rows inflated from item_layout_stores with no data bound. The count is fixed and
 * onBindViewHolder is empty, so each row displays the layout as it was inflated.
 */
package com.mineto.android.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class StoresRecyclerViewAdapter(
) :
    RecyclerView.Adapter<StoresRecyclerViewAdapter.NearByStoresRecyclerViewHolder>() {

    /**
     * The holder only keeps the row view, and nothing is looked up or bound on it.
     */
    class NearByStoresRecyclerViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NearByStoresRecyclerViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout_stores, parent, false)

        return NearByStoresRecyclerViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return 4
    }

    override fun onBindViewHolder(holder: NearByStoresRecyclerViewHolder, position: Int) {

    }

}
