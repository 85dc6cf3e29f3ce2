/*
 * Shows a fixed five voucher rows inflated from one layout, with no data bound to them, and
 * reports taps to the listener passed in. Each bound row forwards its adapter position, so the
 * listener has to map that position to an item itself.
 */
package com.mineto.android.voucher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class FeaturesRecyclerAdapter(val listener: OnInteractionListener): RecyclerView.Adapter<FeaturesRecyclerAdapter.VouchersRecyclerViewHolder>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    )= VouchersRecyclerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_vouchers, parent, false), listener)

    override fun onBindViewHolder(holder: VouchersRecyclerViewHolder, position: Int) {
        // Set again on every bind so a recycled holder reports its new position rather than the
        // one it was first bound to.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int = 5

    class VouchersRecyclerViewHolder(val view: View, val listener: OnInteractionListener):RecyclerView.ViewHolder(view)

    interface OnInteractionListener {
        fun onItemClick(position: Int)
    }
}
