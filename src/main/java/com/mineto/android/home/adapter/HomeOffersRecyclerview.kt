/*
 * Shows the registered user's offers on the home screen, binding each row to an offer and giving
 * it one of four gradient backgrounds by position. Each row also gets its logo loaded with Glide
 * and its HTML description rendered. Both the row and its "Know more" view, when present, disable
 * the row on tap. After 100 ms they re-enable it and, only while homeFragment is current, open the
 * offer detail screen with the offer in a bundle under "offerlist".
 */
package com.mineto.android.home.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mineto.android.R
import com.mineto.android.databinding.ItemHomeTrendingOffersBinding
import com.mineto.android.offers.model.response.OfferActivationModel
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel

@Suppress("NAME_SHADOWING")
class HomeOffersRecyclerview(
    val listener: OfferListInterfaceListener,
    val data: ArrayList<OfferListRegisteredUserModel>
) : RecyclerView.Adapter<HomeOffersRecyclerview.TrendingOffersViewHolder>() {
    /**
     * Four gradient drawables that bindData cycles through by row position.
     */
    val itemBgColorArray: Array<Int> = arrayOf(
        R.drawable.pink_light_gradient,
        R.drawable.blue_light_gradient,
        R.drawable.orange_light_gradient,
        R.drawable.voilet_light_gradient
    );

    private val FADE_DURATION = 1000
    private var lastPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeOffersRecyclerview.TrendingOffersViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemHomeTrendingOffersBinding>(
            layoutInflater,
            R.layout.item_home_trending_offers, parent, false
        )

        return TrendingOffersViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(
        holder: HomeOffersRecyclerview.TrendingOffersViewHolder,
        position: Int
    ) {

        val offerList: OfferListRegisteredUserModel = data[position]

        holder.bindData(offerList)

    }

    inner class TrendingOffersViewHolder(val binding: ItemHomeTrendingOffersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The row stays disabled until the posted task re-enables it 100 ms later, so
                // repeat taps in that window do not reach this listener.
                itemView.isEnabled = false
                Handler().postDelayed({
                    itemView.isEnabled = true
                    try {
                    val bundle = bundleOf("offerlist" to data[adapterPosition])

                        // Navigating only from homeFragment keeps a task that runs after the
                        // screen has changed from navigating again.
                        if (it.findNavController().currentDestination!!.id == R.id.homeFragment) {
                            it.findNavController()
                                .navigate(R.id.action_offer_detail, bundle)
                        }
                    }catch (e:ArrayIndexOutOfBoundsException){}
                }, 100)
            }

            // "Know more" opens the same offer detail as tapping the item. Unlike the item tap, it
            // has no exception catch.
            binding.tvKnowMore?.setOnClickListener {
                itemView.isEnabled = false
                Handler().postDelayed({
                    itemView.isEnabled = true
                // getOrNull yields null for a position outside the list, such as -1 when the
                // holder is no longer bound. The task then ends without navigating, and the row is
                // already re-enabled above.
                val bundle = bundleOf("offerlist" to (data.getOrNull(adapterPosition) ?: return@postDelayed))

                if (it.findNavController().currentDestination!!.id == R.id.homeFragment) {
                    it.findNavController()
                        .navigate(R.id.action_offer_detail, bundle)
                }
            },100)
            }

        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: OfferListRegisteredUserModel) {


            binding.data = data
            // Taking adapterPosition modulo the array size keeps the index in range for any row
            // count; row 6 gets 6 % 4 = 2, the orange gradient.
            binding.titleParentLayout.setBackgroundResource(itemBgColorArray[adapterPosition % itemBgColorArray.size])
            // Glide is called only for a non-null, non-empty logo link; otherwise no load is
            // started for this row.
            if (!data.offerDetailResponse.logoImageLink.isNullOrEmpty()) {
                Glide.with(binding.itemImgView)
                    .load(data.offerDetailResponse.logoImageLink.toString())
                    .placeholder(R.drawable.placeholder_products)
                    .error(R.drawable.placeholder_products)
                    .into(binding.itemImgView)
            }
                // API 24 and later pass FROM_HTML_MODE_COMPACT, while earlier versions use the
                // one-argument fromHtml. Both branches show "N/A" for a null or empty description.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (!data.offerDetailResponse.description.isNullOrEmpty()) {
                        binding.itemDescriptionTextView.text = Html.fromHtml(data.offerDetailResponse.description,Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        binding.itemDescriptionTextView.text = "N/A"
                    }
                } else {
                    if (!data.offerDetailResponse.description.isNullOrEmpty()) {
                        binding.itemDescriptionTextView.text = Html.fromHtml(data.offerDetailResponse.description)
                    } else {
                        binding.itemDescriptionTextView.text = "N/A"
                    }
                }

        }

        private fun isOfferActivated(offerActivationModel: OfferActivationModel?): Boolean {
            return offerActivationModel != null
        }


    }

    /**
     * Callback passed into the adapter, taking an offer code.
     */
    interface OfferListInterfaceListener {
        fun activateOffer(code: String)
    }
}
