/*
 * Renders the similar-products list with the same row logic as CatalogueAdapter, but on its own
 * row layout and with no click handling. onBindViewHolder lets bindData set the binding variable
 * and image. It then writes the description, points and amount text directly for that position.
 */
package com.mineto.android.catalogue.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.catalogue.CatalogueFragment
import com.mineto.android.catalogue.model.CatalogueDataModel
import com.mineto.android.databinding.ItemLayoutSimilarCatalogueBinding
import com.mineto.android.utils.Utils

class CatalogueSimilarAdapter(var catalogueFragment: CatalogueFragment,var data: ArrayList<CatalogueDataModel>) : RecyclerView.Adapter<CatalogueSimilarAdapter.CatalogueViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogueSimilarAdapter.CatalogueViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLayoutSimilarCatalogueBinding>(inflater, R.layout.item_layout_similar_catalogue, parent, false)
        return CatalogueViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CatalogueSimilarAdapter.CatalogueViewHolder, position: Int) {
        holder.bindData(data[position])
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // description must be non-null. Its \r\n pairs are stripped before HTML parsing, and
            // the SDK check chooses between the flagged and the single-argument fromHtml.
            holder.binding.tvDescription.text = Html.fromHtml(data[position].description!!.trim().toString().replace("\r\n", ""), Html.FROM_HTML_MODE_LEGACY)
        } else {
            holder.binding.tvDescription.text = Html.fromHtml(data[position].description!!.trim().toString().replace("\r\n", ""))
        }

        // An empty price skips the points text. A non-empty one must parse as Int, so "120"
        // becomes "Pts : 480".
        if (data[position].price!!.isNotEmpty()){
            // Points shown are four times the price
            val amount = data[position].price!!.toInt() * "4".toInt()
            holder.binding.tvPointEarned.text = "Pts : $amount"
        }

        // This line runs even when price is empty, which leaves just the currency string and a
        // space.
        holder.binding.tvAmount.text = holder.itemView.context.resources.getString(R.string.rupay) + " " + data[position].price
    }

    inner class CatalogueViewHolder(val binding: ItemLayoutSimilarCatalogueBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: CatalogueDataModel) {
            binding.data = data
            // A null or empty URL skips image loading and leaves itemImgView as the layout and
            // data binding set it.
            if (!data.image.isNullOrEmpty()) {
                Utils.setImage(binding.itemImgView, data.image)
            }
        }
    }
}
