/*
 * Shows a list of category titles with matching icons. A tap on any row, after a 100 ms delay,
 * opens the mobile recharge screen when the current destination allows it.
 */
package com.mineto.android.home.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.customViews.CustomFontTextView

class TopCategoriesRecyclerAdapter(
    val data: ArrayList<String>,
    val offersIconArray: Array<Int>
) : RecyclerView.Adapter<TopCategoriesRecyclerAdapter.TopCategoriesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCategoriesViewHolder {
        return TopCategoriesViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_top_categories, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TopCategoriesViewHolder, position: Int) {
        // Title and icon share the position index, so offersIconArray needs at least as many
        // entries as data, or binding that row throws.
        holder.bindData(data[position], offersIconArray[position])

        // The listener is set again on every bind, replacing the one from the holder's previous
        // row. Every row leads to the same destination, with no arguments.
        holder.itemView.setOnClickListener {
            Handler().postDelayed({
                holder.itemView.isEnabled = true
                // Navigation happens only when the current destination defines
                // R.id.action_mobileRechargeFragment. Any other destination ignores the tap.
                if (it.findNavController().currentDestination!!.getAction(R.id.action_mobileRechargeFragment) != null) {
                    it.findNavController()
                        .navigate(R.id.action_mobileRechargeFragment)
                }
            },100)

        }
    }

    class TopCategoriesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(title: String, offersIcon: Int) {
            view.findViewById<CustomFontTextView>(R.id.item_text_view).text = title
            // The icon is set as the image view's background rather than its image content.
            view.findViewById<ImageView>(R.id.item_img_view).setBackgroundResource(offersIcon)
        }
    }
}
