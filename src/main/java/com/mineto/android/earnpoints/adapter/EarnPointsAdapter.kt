/*
 * Displays EarnedListRegisteredUserModel items in a RecyclerView. Each row binds its
 * offerDetailResponse to a data-bound layout and loads the logo with Glide. Each row also gets one
 * of four gradient drawables, picked by position. A tap waits 100 ms, then navigates to the offer
 * detail action, passing the offer code and that same drawable id in a bundle. onBindViewHolder
 * may overwrite the title when a nested redeem-type entry matches. The data list must be non-null
 * whenever the adapter counts or binds rows.
 */
package com.mineto.android.earnpoints.adapter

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
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutEarnPointsBinding
import com.mineto.android.earnpoints.model.EarnedDetailResponse
import com.mineto.android.earnpoints.model.EarnedListRegisteredUserModel

class EarnPointsAdapter(var data: ArrayList<EarnedListRegisteredUserModel>?) :
    RecyclerView.Adapter<EarnPointsAdapter.GiftCardViewHolder>() {

    /**
     * Indexed by position modulo the array size, so positions 0 to 3 get each entry in turn and
     * position 5 gets the second entry again.
     */
    val itemBgColorArray = arrayOf(
        R.drawable.pink_light_gradient,
        R.drawable.blue_light_gradient,
        R.drawable.orange_light_gradient,
        R.drawable.voilet_light_gradient
    )

    inner class GiftCardViewHolder(val binding: ItemLayoutEarnPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {

                Handler().postDelayed({
                    itemView.isEnabled = true
                    val bundle = Bundle()
                    // getOrNull covers a position that went stale during the delay: if
                    // adapterPosition is -1 or past the end, the callback returns without
                    // navigating.
                    bundle.putString("code", (data!!.getOrNull(adapterPosition) ?: return@postDelayed).offerDetailResponse.code)
                    bundle.putInt(
                        "color",
                        itemBgColorArray[adapterPosition % itemBgColorArray.size]
                    )
                    // Navigation only happens while the current destination is
                    // earnedPointsFragment, so a delayed tap that lands after leaving that screen
                    // does nothing.
                    if (it.findNavController().currentDestination!!.id == R.id.earnedPointsFragment)
                        it.findNavController().navigate(R.id.action_offer_detail, bundle)
                }, 100)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: EarnedDetailResponse) {
            // The layout's binding expressions fill the views from this object; the title may be
            // replaced later in onBindViewHolder.
            binding.data = data
            // placeholder_products is shown both while the logo loads and when loading fails.
            Glide.with(binding.itemImgView)
                .load(data.logoImageLink.toString())
                .placeholder(R.drawable.placeholder_products)
                .error(R.drawable.placeholder_products)
                .into(binding.itemImgView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches it itself.
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_layout_earn_points,
            parent, false
        ) as ItemLayoutEarnPointsBinding
        return GiftCardViewHolder(inflate)
    }

    override fun getItemCount() = data!!.size

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        holder.bindData(data!![position].offerDetailResponse)
        if (data!![position].offerDetailResponse.data != null)
            if (data!![position].offerDetailResponse.data!!.size > 0) {
                // Every nested entry is scanned, so the last match sets the title: values 5 then
                // 10 leave "Earn 10% Points".
                for (list in data!![position].offerDetailResponse.data!!) {
                    for (i in list) {
                        // Every redeemType must be non-null or the !! throws; other types leave
                        // the bound title unchanged.
                        when (i.redeemType!!) {
                            "Cashbac++++++++k-Percentage-Point" -> holder.binding.itemTitleTextView.text =
                                "Earn ${i.value}% Points"
                        }
                    }
                }
            }
    }


}
