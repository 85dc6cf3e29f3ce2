/*
 * Supplies ViewPager pages that each show one drawable resource from data, in order.
 * instantiateItem inflates a page, sets data[position] as its image, adds it to the container and
 * returns the view itself as the page key. That is why isViewFromObject compares the view with the
 * key directly, and why destroyItem casts the key back to a View to remove it.
 */
package com.mineto.android.giftcards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.mineto.android.R

class GiftBannerAdapter(var data:Array<Int>): PagerAdapter() {

    val itemBgColorArray = arrayOf(
        R.drawable.pink_light_gradient,
        R.drawable.blue_light_gradient,
        R.drawable.orange_light_gradient,
        R.drawable.voilet_light_gradient
    )

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)

        // Instantiate a layout XML file into its corresponding view objects
        val view = inflater.inflate(R.layout.item_home_nanner, container, false)

        view.findViewById<ImageView>(R.id.backgroundImg).setImageResource(data.get(position))

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Remove a particular view from our ViewPager
        container.removeView(obj as View)
    }

}
