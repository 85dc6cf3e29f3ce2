/*
 * Shows each BankNameIconDataModel in a view_drop_down_menu row by setting its icon resource and
 * title text. The listener receives only the row index, so it must look up the item in the same
 * list it gave this adapter.
 */
package com.mineto.android.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.card.model.BankNameIconDataModel

/**
 * One row per bank (icon and name); a tap hands the row position to the listener.
 */
class BankRecyclerViewAdapter(val listener: OnInteractionListener, val list: ArrayList<BankNameIconDataModel>) :
    RecyclerView.Adapter<BankRecyclerViewAdapter.BankViewHolder>() {

    interface OnInteractionListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BankViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_drop_down_menu, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        // Views are looked up on every bind, since the holder keeps only the row view.
        holder.view.findViewById<ImageView>(R.id.imgDropDownMenuIcon).setImageResource(list[position].icon)
        holder.view.findViewById<TextView>(R.id.txtDropDownLabel).text = list[position].title
        // The lambda keeps the position from bind time, so after the list changes the adapter must
        // be notified for taps to map to current items.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    class BankViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
