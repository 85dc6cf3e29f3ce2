/*
 * Shows HomeBannerData items as data-bound cards, loads each image with Glide, and turns a tap
 * into navigation whose target depends on the banner string passed to the constructor. With
 * "home", a tap opens the offer detail destination with the item's offer code and a background
 * drawable chosen by position. With "gift", it opens the gift detail destination with the code,
 * the title and two fixed extras. Each tap disables the row, then 100 ms later re-enables it and
 * navigates, reading the row's position only at that moment.
 */
package com.mineto.android.home.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mineto.android.R
import com.mineto.android.databinding.HomeBannerRecyclerBinding
import com.mineto.android.home.model.HomeBannerData

class HomeBannerAdapter(
    var data:List<HomeBannerData>, var banner:String
) :
    RecyclerView.Adapter<HomeBannerAdapter.GiftCardViewHolder>() {
        /**
         * The drawables repeat by position: row 5 gets index 5 % 4 = 1, the blue drawable.
         */
        val itemBgColorArray = arrayOf(
            R.drawable.pink_light_gradient,
            R.drawable.blue_light_gradient,
            R.drawable.orange_light_gradient,
            R.drawable.voilet_light_gradient
        )


    inner class GiftCardViewHolder(val binding: HomeBannerRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The mode is read once, when the holder is created. Any value other than "home" or
            // "gift" leaves the row with no click action.
            if(banner.equals("home")) {
                itemView.setOnClickListener {
                    itemView.isEnabled = false
                    Handler().postDelayed(
                        {
                            itemView.isEnabled = true
                            val bundle = Bundle()
                            // If the row has gone by the time this runs, adapterPosition is -1 and
                            // getOrNull yields null. The lambda then returns without navigating,
                            // but the row has already been re-enabled.
                            bundle.putString("code", (data.getOrNull(adapterPosition) ?: return@postDelayed).offerCode)
                            bundle.putInt("color", itemBgColorArray[adapterPosition % itemBgColorArray.size])
                            it.findNavController().navigate(R.id.action_offer_detail, bundle)
                        }, 100
                    )
                }
            }else if(banner.equals("gift")){ //from gift
                itemView.setOnClickListener {
                    itemView.isEnabled = false
                    Handler().postDelayed(
                        {
                            itemView.isEnabled = true
                            val bundle = Bundle()
                            bundle.putString("code", (data.getOrNull(adapterPosition) ?: return@postDelayed).offerCode)
                            // Indexing directly here runs only after getOrNull has found an item
                            // at the same position.
                            bundle.putString("title", data[adapterPosition].title)
                            bundle.putString("gift_description", "")
                            bundle.putString("isdiscount", "true")
                            it.findNavController().navigate(R.id.action_gift_detail, bundle)
                        }, 100
                    )
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(mlistData: HomeBannerData) {
            binding.data = mlistData
            // The same drawable is shown while loading and on failure.
            Glide.with(binding.parentImageView).load(mlistData.image.toString())
                .placeholder(R.drawable.placeholder_products)
                .error(R.drawable.placeholder_products).apply(RequestOptions())
                .into(binding.parentImageView)
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val banner = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.home_banner_recycler,
            parent, false
        ) as HomeBannerRecyclerBinding
        return GiftCardViewHolder(banner)
    }

    override fun getItemCount(): Int = data.size


    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        holder.bindData(data[position])


    }


}
