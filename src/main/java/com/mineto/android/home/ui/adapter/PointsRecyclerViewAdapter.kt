/*
 * Shows four rows inflated from item_layout_points. getItemCount returns a fixed count and
 * onBindViewHolder binds nothing, so every row shows the layout exactly as it was inflated.
 */
package com.mineto.android.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class PointsRecyclerViewAdapter() :
    RecyclerView.Adapter<PointsRecyclerViewAdapter.InstantVouchersRecyclerViewHolder>() {

    class InstantVouchersRecyclerViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstantVouchersRecyclerViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout_points, parent, false)

        return InstantVouchersRecyclerViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Rows carry no data, so a recycled row needs no update when it is bound again.
     */
    override fun onBindViewHolder(holder: InstantVouchersRecyclerViewHolder, position: Int) {

    }

}
