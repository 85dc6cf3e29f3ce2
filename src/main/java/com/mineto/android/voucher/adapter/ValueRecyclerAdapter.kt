/*
 * Presents five value rows inflated from one layout, with no data bound to them, and forwards a
 * tap on any row to the listener as its adapter position. VoucherDetailFragment passes itself in
 * as that listener.
 */
package com.mineto.android.voucher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class ValueRecyclerAdapter(val listener: OnInteractionListener): RecyclerView.Adapter<ValueRecyclerAdapter.ValueRecyclerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ValueRecyclerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_value, parent, false),listener)

    override fun getItemCount() = 5

    override fun onBindViewHolder(holder: ValueRecyclerViewHolder, position: Int) {
        // Reassigned on each bind so a recycled holder reports its current position.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    interface OnInteractionListener {
        fun onItemClick(position: Int)
    }

    /**
     * Keeps the listener, but the click wiring happens in onBindViewHolder.
     */
    class ValueRecyclerViewHolder(val view: View,val listener: OnInteractionListener):RecyclerView.ViewHolder(view)
}
