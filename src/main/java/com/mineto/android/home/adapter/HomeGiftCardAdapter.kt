/*
 * Lists up to four gift cards on the home screen, binding each row's layout variable to a card and
 * loading its image with Glide. Tapping a row posts a 100 ms delayed task that reads the card at
 * the holder's current position. Only while homeFragment is the current destination does that task
 * open the gift detail screen, passing the card plus fixed "isdiscount" and "gift_description"
 * extras.
 */
package com.mineto.android.home.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mineto.android.R
import com.mineto.android.databinding.ItemHomeGiftCardBinding
import com.mineto.android.giftcards.model.GiftCardData

class HomeGiftCardAdapter(
    var data: ArrayList<GiftCardData>
):RecyclerView.Adapter<HomeGiftCardAdapter.GiftCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemHomeGiftCardBinding>(layoutInflater,R.layout.item_home_gift_card,parent,false)
        return GiftCardViewHolder(binding)
    }

    // The home screen shows at most four gift cards
    override fun getItemCount(): Int {
        // Seven cards give 4 rows; two cards give 2.
        return if (data.size > 4) 4 else data.size
    }

    override fun onBindViewHolder(
        holder: GiftCardViewHolder,
        position: Int
    ) {
        val giftCardData = data[position]
        holder.bindData(giftCardData)
    }

    inner class GiftCardViewHolder(val binding: ItemHomeGiftCardBinding):RecyclerView.ViewHolder(
        binding.root){

        init {

            itemView.setOnClickListener {
                // The card is read when the delayed task runs, not at tap time, so the holder's
                // position at that moment decides which card goes into the bundle.
                Handler().postDelayed({
                    itemView.isEnabled = true
                    try {
                    val bundle = bundleOf("giftlist" to data[adapterPosition])
                    bundle.putString("isdiscount","false")
                    bundle.putString("gift_description", "")

                        // A second delayed task that runs after the first has navigated finds a
                        // different destination and does nothing.
                        if (it.findNavController().currentDestination!!.id == R.id.homeFragment) {
                            it.findNavController()
                                .navigate(R.id.action_gift_detail, bundle)
                        }
                    }catch (e:ArrayIndexOutOfBoundsException){}
                }, 100)

            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(giftCardData: GiftCardData){
            binding.data=giftCardData

            // The placeholder shows while the image loads and also replaces it if loading fails.
            Glide.with(binding.itemImgView)
                .load(giftCardData.image.toString())
                .placeholder(R.drawable.placeholder_products)
                .error(R.drawable.placeholder_products)
                .into(binding.itemImgView)
        }
    }
}
