/*
 * Supplies shop rows that each inflate item_layout_shop. The count is fixed and binding does
 * nothing, so every row shows the layout exactly as inflated.
 */
package com.mineto.android.shopatstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class ShopRecyclerAdapter : RecyclerView.Adapter<ShopRecyclerAdapter.ShopRecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopRecyclerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding : View = inflater.inflate(R.layout.item_layout_shop, parent, false)
            return (ShopRecyclerViewHolder(binding))
    }


    override fun getItemCount(): Int {
        // Always four rows, whatever data exists.
        return 4 // fixed item count
    }


    class ShopRecyclerViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {

        fun bindData(){
        }
    }

    override fun onBindViewHolder(holder: ShopRecyclerViewHolder, position: Int) {
        holder.bindData()
    }

}
