/*
 * Shows a fixed five rows from item_layout_vouchers without binding any data to them.
 * onCreateViewHolder inflates each row and wraps it in the holder, and onBindViewHolder sets a
 * click listener on the row view.
 */
package com.mineto.android.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class VoucherRecyclerAdapter() :
    RecyclerView.Adapter<VoucherRecyclerAdapter.VouchersRecyclerViewHolder>() {
    //interface
     interface OnInteractionListener {
         fun onItemClick(position: Int)
     }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VouchersRecyclerViewHolder {
        // The parent is passed so the row gets its layout params, but attachToRoot stays false
        // because RecyclerView attaches the view itself.
        val offersRecyclerView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layout_vouchers, parent, false)
        return VouchersRecyclerViewHolder(offersRecyclerView)
    }

    override fun onBindViewHolder(holder: VouchersRecyclerViewHolder, position: Int) {
    holder.itemView.setOnClickListener {  }
    }

    override fun getItemCount(): Int {
        return 5
    }

    class VouchersRecyclerViewHolder(val view: View)
        : RecyclerView.ViewHolder(view) {

    }
}
