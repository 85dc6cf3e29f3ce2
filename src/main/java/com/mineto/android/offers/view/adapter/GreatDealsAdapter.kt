/*
 * Shows pairs of drawable images, a parent and a child in each row, taken from two parallel arrays
 * of resource ids at the same index. The holder looks up both ImageViews once, so binding only
 * swaps the image resources.
 */
package com.mineto.android.offers.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class GreatDealsAdapter(
    val  bannerImagesArray2 :Array<Int>,
    val  chileBannerImagesArray :Array<Int>) : RecyclerView.Adapter<GreatDealsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.offer_parent_recycler,parent,false))
    }

    /**
     * Only the first array sets the count, so the child array must be at least as long or binding
     * throws an index error.
     */
    override fun getItemCount(): Int = bannerImagesArray2.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.parentImage.setImageResource(bannerImagesArray2[position])
        holder.childImage.setImageResource(chileBannerImagesArray[position])
}

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

       val parentImage: ImageView = itemView.findViewById(R.id.parent_imageView)
       val childImage: ImageView = itemView.findViewById(R.id.child_imageView)
    }
}
