/*
 * Binds a list of catalogue products into RecyclerView rows and opens a product's detail screen on
 * tap. onCreateViewHolder inflates a data-bound row, and onBindViewHolder fills it through
 * bindData before setting the description, points and amount text. Each holder's click listener
 * reads the same public data list again by adapter position, so that list is the state both paths
 * share.
 */
package com.mineto.android.catalogue.adapter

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
import com.mineto.android.R
import com.mineto.android.catalogue.model.CatalogueDataModel
import com.mineto.android.databinding.ItemLayoutCatalogueBinding
import com.mineto.android.utils.Utils

class CatalogueAdapter(var data: ArrayList<CatalogueDataModel>) : RecyclerView.Adapter<CatalogueAdapter.CatalogueViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogueAdapter.CatalogueViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLayoutCatalogueBinding>(inflater, R.layout.item_layout_catalogue, parent, false)
        return CatalogueViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CatalogueAdapter.CatalogueViewHolder, position: Int) {
        holder.bindData(data[position])
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // description must be non-null. Its \r\n pairs are removed before the HTML is parsed,
            // and API 24 and later pass the legacy mode flag explicitly.
            holder.binding.tvDescription.text = Html.fromHtml(data[position].description!!.trim().toString().replace("\r\n", ""), Html.FROM_HTML_MODE_LEGACY)
        } else {
            holder.binding.tvDescription.text = Html.fromHtml(data[position].description!!.trim().toString().replace("\r\n", ""))
        }

        // price must be non-null here. When it is non-empty it must also be an integer string,
        // since toInt throws otherwise; for example "250" shows "Pts : 1000".
        if (data[position].price!!.isNotEmpty()){
            // Points shown are four times the price
            val amount = data[position].price!!.toInt() * "4".toInt()
            holder.binding.tvPointEarned.text = "Pts : $amount"
        }

        holder.binding.tvAmount.text = holder.itemView.context.resources.getString(R.string.rupay) + " " + data[position].price
    }

    inner class CatalogueViewHolder(val binding: ItemLayoutCatalogueBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Opens the product detail only while the catalogue screen is current
                Handler().postDelayed({
                    itemView.isEnabled = true
                    val item = data.getOrNull(adapterPosition) ?: return@postDelayed
                    val bundle = bundleOf("productlist" to item)
                    // The navigation component throws if asked for an action that the current
                    // destination lacks. A second queued tap after the detail screen has opened
                    // would hit that case.
                    if (it.findNavController().currentDestination!!.id == R.id.catalogueFragment) {
                        it.findNavController().navigate(R.id.action_catalog_detail, bundle)
                    }
                }, 100)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: CatalogueDataModel) {
            binding.data = data
            if (!data.image.isNullOrEmpty()) {
                Utils.setImage(binding.itemImgView, data.image)
            }
        }
    }
}
