/*
 * Supplies a RecyclerView with five rows, each inflated from item_layout_exclusive. Binding calls
 * bindData, which sets nothing, so every row shows the layout exactly as inflated and the position
 * plays no part.
 */
package com.mineto.android.offers.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class ExclusiveOffersRecyclerAdapter : RecyclerView.Adapter<ExclusiveOffersRecyclerAdapter.ExclusiveOffersViewHolder>(){

     class ExclusiveOffersViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {
         fun bindData() {
         }
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveOffersViewHolder {
        return ExclusiveOffersViewHolder(
            LayoutInflater.from(parent.context).inflate(
                    R.layout.item_layout_exclusive,parent,false))
    }

    override fun onBindViewHolder(holder: ExclusiveOffersViewHolder, position: Int) {
        holder.bindData()
    }

    override fun getItemCount(): Int {
       // The count is fixed and tied to no data, so RecyclerView creates or reuses holders for
       // positions 0 through 4.
       return 5
    }
}
