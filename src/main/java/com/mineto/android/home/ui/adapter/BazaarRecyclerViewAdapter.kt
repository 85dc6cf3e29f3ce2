/*
 * Shows a list of OfferDetailListModel items, each inflated from item_layout_bazaar with its title
 * and image filled in. onCreateViewHolder inflates a row and wraps it in a holder, and
 * onBindViewHolder hands the item at that position to the holder's bindData. getItemCount reads
 * the size of the shared data list, so changes to that list reach the screen only after the
 * adapter is notified.
 */
package com.mineto.android.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.home.model.OfferDetailListModel
import com.mineto.android.utils.Utils

class BazaarRecyclerViewAdapter(val data: ArrayList<OfferDetailListModel>) :
    RecyclerView.Adapter<BazaarRecyclerViewAdapter.ShopWithPointsRecyclerViewHolder>() {

    interface OnInteractionListener {
        fun onItemClick(position: Int)
    }

    class ShopWithPointsRecyclerViewHolder(val binding: View) : RecyclerView.ViewHolder(binding) {
        init {
            // Items are clickable but have no action yet
            binding.setOnClickListener{
            }

        }

        /**
         * Both views are looked up again on every bind, and imageLink is passed through toString
         * so that Utils.setImage receives a string.
         */
        fun bindData(data :OfferDetailListModel) {
            binding.findViewById<CustomFontTextView>(R.id.item_title_text_view).text = data.title
            val imageView = binding.findViewById<ImageView>(R.id.item_img_view)
            Utils.setImage(imageView.context, data.imageLink.toString(), imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopWithPointsRecyclerViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout_bazaar, parent, false)

        return ShopWithPointsRecyclerViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShopWithPointsRecyclerViewHolder, position: Int) {
        holder.bindData(data[position])
    }

}
