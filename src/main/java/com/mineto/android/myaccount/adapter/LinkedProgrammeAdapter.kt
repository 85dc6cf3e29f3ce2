/*
 * Lists participant wallets, one data-bound item_layout_linked row per entry in data.
 * onCreateViewHolder inflates the binding and the holder keeps it; onBindViewHolder passes the
 * wallet at each position to bindData, which sets the layout variable and the logo. Assigning a
 * new list to data shows on screen only after a notify call.
 */
package com.mineto.android.myaccount.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutLinkedBinding
import com.mineto.android.myaccount.model.ParticipantWallet
import com.mineto.android.utils.Utils

class LinkedProgrammeAdapter(var data: List<ParticipantWallet>) :
    RecyclerView.Adapter<LinkedProgrammeAdapter.GiftCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding =
            DataBindingUtil.inflate<ItemLayoutLinkedBinding>(
                inflater,
                R.layout.item_layout_linked,
                parent,
                false
            )
        return GiftCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count equals the list size, so an empty list shows no rows.
        return data.size
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        holder.bindData(data[position])

        var txtData1 =holder.binding.tvPoints

    }

    /**
     * The holder keeps the whole binding so that bindData can reach both the orderData variable
     * and itemImgView.
     */
    inner class GiftCardViewHolder(val binding: ItemLayoutLinkedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: ParticipantWallet) {
            // Layout expressions read the wallet fields through orderData.
            binding.orderData = data

            // The logo is loaded only when present; otherwise itemImgView is cleared so a
            // recycled row does not keep another wallet's logo.
            if (!data.logo.isNullOrEmpty())
                // Utils loads the logo into the row's image view.
                Utils.setImage(binding.itemImgView, data.logo)
            else
                binding.itemImgView.setImageDrawable(null)


        }

    }
}
