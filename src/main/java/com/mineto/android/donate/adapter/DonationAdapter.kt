/*
 * Adapter that binds each DonationModel to an inflated item_layout_donate row, setting the row's
 * brand image and name by position.
 */
package com.mineto.android.donate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutDonateBinding
import com.mineto.android.donate.model.DonationModel

class DonationAdapter(var data: Array<DonationModel>) :
    RecyclerView.Adapter<DonationAdapter.GiftCardViewHolder>() {

    /**
     * Holds the row's data binding so onBindViewHolder reaches its views without lookups.
     */
    inner class GiftCardViewHolder(val binding: ItemLayoutDonateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        return GiftCardViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_donate,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        // position lies within 0 until data.size because getItemCount reports data.size.
        holder.binding.imgBrand.setImageResource(data[position].image)
        holder.binding.tvBrand.text = data[position].brandName
        // Hides the divider line on the last row only; with three items, position 2 matches
        // because 3 - 1 == 2.
        if (data.size - 1 == position) {
            holder.binding.viewLine.visibility = View.GONE
        }
    }
}
