/*
 * Displays registered-user offers as cards and opens the offer detail screen when one is tapped.
 * onBindViewHolder hands each item's offerDetailResponse to the holder, which loads the main and
 * logo images with Glide, and then fills the description from HTML. A tap waits 100 ms, then packs
 * the offer code and the card's background gradient into a Bundle and navigates, but only while
 * the offers fragment is the current destination. The adapter reads data on every bind, count and
 * click, so the list must be non-null whenever RecyclerView queries it.
 */
package com.mineto.android.offers.view.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mineto.android.R
import com.mineto.android.databinding.OfferGreatDealsRecyclerBinding
import com.mineto.android.offers.model.response.OfferDetailResponse
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel

class GreatOfferDealsAdapter(var data: ArrayList<OfferListRegisteredUserModel>?
) : RecyclerView.Adapter<GreatOfferDealsAdapter.GiftCardViewHolder>() {



    /**
     * The four card gradients are chosen by position modulo the array size; for example, position
     * 5 gives 5 % 4 = 1, the blue gradient.
     */
    val itemBgColorArray: Array<Int> = arrayOf(
        R.drawable.pink_light_gradient,
        R.drawable.blue_light_gradient,
        R.drawable.orange_light_gradient,
        R.drawable.voilet_light_gradient,
    )

    inner class GiftCardViewHolder(val binding: OfferGreatDealsRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Handler() binds to the calling thread's looper, here the main thread that
                // delivers clicks, so the delayed navigation runs on the UI thread.
                val  handler = Handler()
                handler.postDelayed(Runnable {
                    itemView.isEnabled = true
                    val bundle = Bundle()
                    // The code is read at position, while the color below uses adapterPosition.
                    bundle.putString("code",
                        data!![position].offerDetailResponse.code
                    )
                    bundle.putInt("color",itemBgColorArray[adapterPosition%itemBgColorArray.size])
                    val navController = it.findNavController()
                    // Checking the destination stops a second delayed tap from navigating again
                    // once the detail screen is shown; a null current destination throws.
                    if (navController.currentDestination!!.id == R.id.offersFragment) {
                        it.findNavController().navigate(R.id.action_offer_detail, bundle)
                    }
                }, 100)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: OfferDetailResponse) {
            binding.data = data
            // A null or empty link skips loading and clears whatever image the recycled view held.
            if (data.imageLink?.isNotEmpty() == true) {
                Glide.with(binding.itemImgView)
                    .load("${data.imageLink}")
                    .placeholder(R.drawable.placeholder_products)
                    .error(R.drawable.placeholder_products)
                    .into(binding.itemImgView)
            } else {
                Glide.with(binding.itemImgView).clear(binding.itemImgView)
            }

            // The emptiness check uses the untrimmed logo link, so only the value passed to Glide
            // is trimmed.
            if (data.logoImageLink?.isNotEmpty() == true) {
                Glide.with(binding.childImageView)
                    .load(data.logoImageLink?.trim())
                    .placeholder(R.drawable.placeholder_products)
                    .error(R.drawable.placeholder_products)
                    .into(binding.childImageView)
            } else {
                Glide.with(binding.childImageView).clear(binding.childImageView)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return GiftCardViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.offer_great_deals_recycler,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data!!.size

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        holder.bindData (data!![position].offerDetailResponse)
        // The fromHtml overload that takes a flag exists only from API 24 (Nougat); older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A missing description shows as empty; CRLF pairs are removed before parsing, since HTML line
            // breaks come from tags.
            holder.binding.tvDesc.text = Html.fromHtml(
                data!![position].offerDetailResponse.description.orEmpty().trim().toString().replace("\r\n", ""),
               Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            @Suppress("DEPRECATION")
            holder.binding.tvDesc.text = Html.fromHtml(data!![position].offerDetailResponse.description.orEmpty().trim().toString().replace("\r\n", ""))
        }
    }

}
