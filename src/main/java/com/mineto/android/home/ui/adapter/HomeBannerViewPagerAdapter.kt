/*
 * Pages a list of HomeBannerData as banner images in a ViewPager, and the banner string decides
 * what a tap does. instantiateItem inflates one page, attaches a click handler for the "home" or
 * "gift" mode, loads the image with Glide and adds the page to the container. destroyItem later
 * removes that page. The inflated view itself serves as the page key. An empty list still produces
 * one page, which shows a default image.
 */
package com.mineto.android.home.ui.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mineto.android.R
import com.mineto.android.home.model.HomeBannerData

class HomeBannerViewPagerAdapter(
    val data: List<HomeBannerData>?,
    var banner: String,
) : PagerAdapter() {

    /**
     * instantiateItem returns the page view as its key, so a view matches its key only when both
     * are the same view.
     */
    override fun isViewFromObject(p0: View, p1: Any): Boolean {
        return p0 == p1
    }

    override fun getCount(): Int {
        // Without data a single placeholder page is shown
        return if (data!!.size > 0) data.size else 1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = LayoutInflater.from(container.context)
        var view: View? = null
        view = inflater.inflate(R.layout.item_home_nanner, container, false)

        val imageView = view.findViewById<ImageView>(R.id.baner_image)


        // Any banner value other than "home" or "gift" leaves the image without a click handler.
        if (banner == "home") {
            // The image is disabled at once and enabled again 100 ms later, just before navigation
            // runs, so taps within that window are ignored.
            imageView.setOnClickListener { it ->
                imageView.isEnabled = false
                Handler().postDelayed({
                    imageView.isEnabled = true
                    try {
                        // Navigation happens only while the home fragment is the current
                        // destination and the code contains "offer-detail". For example,
                        // "x/offer-detail/42" splits into three parts, and "42" becomes the code
                        // argument.
                        val currentDestination = it.findNavController().currentDestination!!
                        if (currentDestination.id == R.id.homeFragment) {
                            val bundle = bundleOf("offerlist" to data!![position])
                            // The offer code is a link; its last path segment is the code
                            if (data[position].offerCode?.contains("offer-detail") == true) {
                                val codeList: List<String> =
                                    data[position].offerCode!!.split("/")
                                bundle.putString("code", codeList[codeList.size - 1])
                                it.findNavController()
                                    .navigate(R.id.action_offer_detail, bundle)
                            }

                    }
                    } catch (e: IndexOutOfBoundsException) {

                    }

                }, 100)
            }
        } else if (banner == "gift") {
            imageView.setOnClickListener { it ->
                imageView.isEnabled = false
                Handler().postDelayed({
                    imageView.isEnabled = true
                    try {
                        // Besides the gift object and the code, the bundle marks the item as a
                        // discount. The destination is checked only after the bundle is built, and
                        // navigation happens only from the gift cards fragment.
                        val bundle = bundleOf("giftlist" to data!![position])

                        // The offer code is a link; its last path segment is the code
                        if (data[position].offerCode?.contains("giftcard-details") == true) {
                            val codeList: List<String> =
                                data[position].offerCode!!.split("/")
                            bundle.putString("code", codeList[codeList.size - 1])
                            bundle.putString("isdiscount", "true")
                            bundle.putString("gift_description", "")

                            val currentDestination = it.findNavController().currentDestination!!
                            if (currentDestination.id == R.id.giftcardsFragment) {
                                it.findNavController().navigate(R.id.action_gift_detail, bundle)
                            }
                        }
                    } catch (e: IndexOutOfBoundsException) {

                    }
                }, 100)
            }
        }

        // Load Image with glide
        if (!data!!.isNullOrEmpty()) Glide.with(imageView)
            .load(data[position].image.toString())
            .placeholder(R.drawable.placeholder_products)
            .error(R.drawable.placeholder_products)
            .apply(RequestOptions())
            .into(imageView) else {
            // The single page of an empty list shows offer_default as both its placeholder and its
            // error image.
            Glide.with(imageView)
                .load("")
                .placeholder(R.drawable.offer_default)
                .error(R.drawable.offer_default)
                .apply(RequestOptions())
                .into(imageView)
        }


        // Under the PagerAdapter contract the adapter adds the page itself. destroyItem removes
        // this same view when the pager lets the page go.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
