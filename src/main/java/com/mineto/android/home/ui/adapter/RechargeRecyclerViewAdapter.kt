/*
 * Shows a list of titles with matching icons, using item_layout_recharge rows, and reports each
 * tap by position to the given listener. data gives the row count and each title, and
 * offersIconArray gives the drawable at the same index. The icon array must therefore be at least
 * as long as the title list.
 */
package com.mineto.android.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.customViews.CustomFontTextView

class RechargeRecyclerViewAdapter(
    val listener: OnInteractionListener,
    val data: ArrayList<String>,
    val offersIconArray: Array<Int>
) :
    RecyclerView.Adapter<RechargeRecyclerViewAdapter.RechargeViewHolder>() {

    interface OnInteractionListener {
        fun onItemClick(position: Int)
    }

    class RechargeViewHolder(val view: View, listener: OnInteractionListener) :
        RecyclerView.ViewHolder(view) {
        fun bindData(title: String, offersIcon: Int) {
            view.findViewById<CustomFontTextView>(R.id.item_text_view).text = title
            // The icon is set as the view's background resource, not as its image content.
            view.findViewById<ImageView>(R.id.item_img_view).setBackgroundResource(offersIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout_recharge, parent, false)

        return RechargeViewHolder(layout, listener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        holder.bindData(data[position], offersIconArray[position])
        // The click listener is set again on each bind and passes the position known at that bind.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }

    }

}
