/*
 * Gives a RecyclerView exactly ten rows from the earned-points item layout, with no backing data
 * and no per-row content.
 */
package com.mineto.android.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class EarnedPointsRecyclerAdapter : RecyclerView.Adapter<EarnedPointsRecyclerAdapter.EarnedPointsRecyclerViewHolder>() {

    class EarnedPointsRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnedPointsRecyclerViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout_earned_points, parent, false)
        return (EarnedPointsRecyclerViewHolder(v))
    }

    override fun getItemCount(): Int {
        // The count is hard-coded and never changes.
        return 10
    }

    /**
     * Binding writes nothing, so every row, new or recycled, shows only what the inflated layout
     * defines.
     */
    override fun onBindViewHolder(holder: EarnedPointsRecyclerViewHolder, position: Int) {
    }


}
