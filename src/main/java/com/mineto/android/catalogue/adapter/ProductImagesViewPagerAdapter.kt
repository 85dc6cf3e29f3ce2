/*
 * Supplies a ViewPager with exactly one page, which shows the product image loaded by Glide with a
 * placeholder drawable while loading and on error. instantiateItem returns the inflated view
 * itself as the page key. That is why isViewFromObject compares by equality and destroyItem casts
 * the key back to View to remove it.
 */
package com.mineto.android.catalogue.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.mineto.android.R

class ProductImagesViewPagerAdapter(val imageUrl: String?) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_layout_product_images, container, false)

        val imageView = view.findViewById<ImageView>(R.id.product_image_view)

        Glide.with(imageView)
            .load(imageUrl.toString())
            .placeholder(R.drawable.placeholder_products)
            .error(R.drawable.placeholder_products)
            .into(imageView)

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun getCount() = 1
}
