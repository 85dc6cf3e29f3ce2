/*
 * Works like GiftCardAdapter, but for the trending layout. Each row also sets its title, renders
 * giftDescription as HTML and, when present, loads a logo into a second image view. A tap waits
 * 100 ms, bundles the card at the holder's current adapterPosition with "isdiscount" set to
 * "true", and navigates to the gift detail action only from the gift cards destination.
 */
package com.mineto.android.giftcards.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutTrendingCardBinding
import com.mineto.android.giftcards.model.GiftCardData

class TrendingGiftCardAdapter(var data:ArrayList<GiftCardData>) :RecyclerView.Adapter<TrendingGiftCardAdapter.GiftCardViewHolder>(){



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val rootView =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_trending_card,
                parent,
                false
            )
        return GiftCardViewHolder(rootView as ItemLayoutTrendingCardBinding)
    }

    inner class GiftCardViewHolder(val binding: ItemLayoutTrendingCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Unlike GiftCardAdapter there is no catch here; the delayed block skips the tap when
            // adapterPosition is -1 after a removal.
            itemView.setOnClickListener { view: View ->
                Handler().postDelayed({
                    itemView.isEnabled = true
                    // getOrNull returns null for any index outside the list, not just -1. For
                    // example, if the list shrank from 5 to 3 items during the 100 ms delay and
                    // this row reports position 4, the elvis operator returns from the posted
                    // lambda alone. No bundle is built and no navigation happens.
                    val bundle = bundleOf("giftlist" to (data.getOrNull(adapterPosition) ?: return@postDelayed),"isdiscount" to "true",
                        "gift_description" to ""
                    )
                    // Navigate only while the gift cards screen is the current destination
                    if (view.findNavController().currentDestination!!.id == R.id.giftcardsFragment) {
                        view.findNavController().navigate(R.id.action_gift_detail, bundle)
                    }
                }, 100)
            }
        }


        @SuppressLint("SetTextI18n")
        fun bindData(data: GiftCardData) {
            binding.data = data
            binding.itemTitleTextView.text = data.giftTitle
            // A null description becomes an empty string, so the field is cleared rather than
            // keeping a recycled row's text. Compact mode separates block elements with single
            // line breaks, so "<p>A</p><p>B</p>" shows as two lines with no blank line between.
            binding.itemTitledescription.text =
                HtmlCompat.fromHtml(data.giftDescription ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

            Glide.with(binding.itemImgView).load(data.image.toString())
                .placeholder(R.drawable.placeholder_products)
                .error(R.drawable.placeholder_products)
                .into(binding.itemImgView)

            // The logo is loaded only when present; otherwise childImageView is cleared so a
            // recycled holder does not carry another card's logo.
            if (!data.giftImageLogo.isNullOrEmpty()){
                Glide.with(binding.childImageView).load(data.giftImageLogo.toString())
                    .placeholder(R.drawable.placeholder_products)
                    .error(R.drawable.placeholder_products)
                    .into(binding.childImageView)
            } else {
                // Clearing the request first cancels any load still pending from this holder's
                // previous card. Otherwise a late result could land on the view after the drawable
                // has been set to null.
                Glide.with(binding.childImageView).clear(binding.childImageView)
                binding.childImageView.setImageDrawable(null)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        // Rows are bound from the same data list that the click handler indexes with
        // adapterPosition. The row shown and the card sent on a tap therefore come from one
        // source.
        holder.bindData(data[position])
    }
}
