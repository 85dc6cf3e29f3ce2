/*
 * Shows up to ten catalogue items as data-bound cards. Each card has an image, an HTML
 * description, the price after the rupee string, and a points figure derived from the price.
 * Tapping a card waits 100 ms, then sends the item under the "productlist" key to the catalogue
 * detail destination, but only while the home fragment is the current destination.
 */
package com.mineto.android.home.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.catalogue.model.CatalogueDataModel
import com.mineto.android.databinding.ItemHomeCatalogueBinding
import com.mineto.android.utils.Utils

class HomeCatalogueAdapter(var data: ArrayList<CatalogueDataModel>) :
    RecyclerView.Adapter<HomeCatalogueAdapter.CatalogueViewHolder>() {


    inner class CatalogueViewHolder(val binding: ItemHomeCatalogueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Each tap posts its own delayed navigation. The destination check below lets through
            // only one that runs while home is still current.
            itemView.setOnClickListener {
                Handler().postDelayed({
                    itemView.isEnabled = true

                    try {
                        val bundle: Bundle = bundleOf("productlist" to data[adapterPosition])
                        if (it.findNavController().currentDestination!!.id == R.id.homeFragment)
                            it.findNavController().navigate(R.id.action_catalog_detail, bundle)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                    }

                }, 100)
            }

        }

        @SuppressLint("SetTextI18n")
        fun bindData(mlistData: CatalogueDataModel) {
            binding.data = mlistData
            // A null or empty image leaves the image view as it was, so a recycled row can keep an
            // earlier item's picture.
            if (!mlistData.image.isNullOrEmpty())
                Utils.setImage(binding.itemImgView, mlistData.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogueViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val banner = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_home_catalogue,
            parent, false
        ) as ItemHomeCatalogueBinding
        return CatalogueViewHolder(banner)
    }

    /**
     * With 25 items, only the first 10 show; with 7, all 7 do.
     */
    override fun getItemCount(): Int {
        return when {
            data.size > 10 -> 10
            else -> data.size
        }
    }


    override fun onBindViewHolder(holder: CatalogueViewHolder, position: Int) {
        holder.bindData(data[position])

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.tvDescription.text = Html.fromHtml(
                data[position].description!!.trim().replace("\r\n", ""),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            holder.binding.tvDescription.text =
                Html.fromHtml(data[position].description!!.trim().replace("\r\n", ""))
        }


        // An empty or non-numeric price skips the points line.
        if (data[position].price!!.isNotEmpty()) {
            // points shown are four times the price
            val earnedPoints =
                data[position].price!!.toDoubleOrNull()?.times(4)?.toInt()
            if (earnedPoints != null)
                holder.binding.tvPointEarned.text = "Pts : " + earnedPoints.toString()
        }
        // The raw price text is shown after the rupee string and a space, even when it does not
        // parse as a number.
        holder.binding.tvAmount.text = holder.itemView.context.resources.getString(R.string.rupay)+" "+data[position].price

    }


}
