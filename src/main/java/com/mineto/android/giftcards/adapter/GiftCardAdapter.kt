/*
 * Lists gift cards in a RecyclerView, binding each card to a data-bound item layout and loading
 * its image with Glide. A tap on a row waits 100 ms. It then bundles the card at the holder's
 * current adapterPosition with "isdiscount" set to "false" and an empty description. It navigates
 * to the gift detail action only while the gift cards screen is the current destination.
 */
package com.mineto.android.giftcards.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutGiftCardBinding
import com.mineto.android.giftcards.model.GiftCardData

class GiftCardAdapter(var data:ArrayList<GiftCardData>) :RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder>(){



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val rootView =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_gift_card,
                parent,
                false
            )
        return GiftCardViewHolder(rootView as ItemLayoutGiftCardBinding)
    }

    inner class GiftCardViewHolder(val binding: ItemLayoutGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder rather than on each bind. It reads
            // adapterPosition only when the delayed block runs, so the card sent is whichever one
            // sits at that row's position 100 ms after the tap, not the one bound at creation.
            itemView.setOnClickListener { view: View ->
                Handler().postDelayed({
                    itemView.isEnabled = true
                    try {
                        val bundle = bundleOf(
                            "giftlist" to data[adapterPosition],
                            "isdiscount" to "false",
                            "gift_description" to ""
                        )
                        // Navigate only while the gift cards screen is the current destination
                        if (view.findNavController().currentDestination!!.id == R.id.giftcardsFragment) {
                            view.findNavController().navigate(R.id.action_gift_detail, bundle)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                    }

                }, 100)
            }
        }


        @SuppressLint("SetTextI18n")
        fun bindData(data: GiftCardData) {
            binding.data = data
            // Text fields come from the layout reading binding.data; only the image is set in
            // code. Glide.with(view) ties the request to that view's lifecycle, and the same
            // placeholder drawable is shown while loading and when the load fails.
            Glide.with(binding.itemImgView).load(data.image.toString())
                .placeholder(R.drawable.placeholder_products)
                .error(R.drawable.placeholder_products)
                .into(binding.itemImgView)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        holder.bindData(data[position])
    }
}
