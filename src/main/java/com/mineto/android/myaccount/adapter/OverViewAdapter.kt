/*
 * Shows the participant's wallets as rows inflated from the overview item layout. Each wallet is
 * handed to the data-bound layout and its logo is loaded in the holder's bindData, which is the
 * only work done on each bind.
 */
package com.mineto.android.myaccount.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutOverviewBinding
import com.mineto.android.myaccount.model.ParticipantWallet
import com.mineto.android.utils.Utils

/**
 * The list is read from data on each call to getItemCount and onBindViewHolder, so the row count
 * follows the list held at that moment.
 */
class OverViewAdapter(var data:List<ParticipantWallet>) :RecyclerView.Adapter<OverViewAdapter.GiftCardViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val giftCardBinding =
            DataBindingUtil.inflate<ItemLayoutOverviewBinding>(layoutInflater, R.layout.item_layout_overview, parent,false)
        return GiftCardViewHolder(giftCardBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
         holder.bindData(data[position])


    }

    /**
     * Each holder keeps its binding, so bindData can reach the image view and the layout variable
     * without looking them up.
     */
    inner class GiftCardViewHolder(val binding: ItemLayoutOverviewBinding) : RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun bindData(data: ParticipantWallet){
            binding.orderData = data
            // The logo is loaded only when present; otherwise the image is cleared so a recycled
            // row does not keep the logo of the wallet bound before it.
            if(!data.logo.isNullOrEmpty()){
                Utils.setImage(binding.itemImgView, data.logo)
            } else {
                binding.itemImgView.setImageDrawable(null)
            }

        }
    }

}
