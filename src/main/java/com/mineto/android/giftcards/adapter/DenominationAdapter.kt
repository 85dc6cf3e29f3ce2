/*
 * Shows gift card denominations as a row of chips with one highlighted, and reports a tap to the
 * detail fragment. The only shared state is selectedPosition. onBindViewHolder compares each
 * position with it to pick orange on white or grey on dark styling. The click listener updates it,
 * rebinds every row, and passes the tapped fixValue to changeValues.
 */
package com.mineto.android.giftcards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.giftcards.GiftDetailFragment
import com.mineto.android.giftcards.model.GiftCardDenomination

class DenominationAdapter(
    var denominations: List<GiftCardDenomination>,
    var giftCardDenomination: GiftDetailFragment
) :
    RecyclerView.Adapter<DenominationAdapter.ViewHolder>() {
        /**
         * Starts at 0, so the first denomination is shown as selected before any tap; with an
         * empty list no row matches, so nothing is highlighted.
         */
        var selectedPosition =0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.denomination_recycler, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

       val parentImage: TextView = itemView.findViewById(R.id.tv_denomination) as CustomFontTextView

    }

    override fun getItemCount() = denominations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.parentImage.text = denominations[position].fixValue

        if (selectedPosition == position) {
            //set your color
            holder.parentImage.background = holder.itemView.context.resources.getDrawable(R.drawable.bg_oval_rectanlge_orange)
            holder.parentImage.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        }else{
            holder.parentImage.background = holder.itemView.context.resources.getDrawable(R.drawable.bg_oval_rectanlge_grey)
            holder.parentImage.setTextColor(holder.itemView.context.resources.getColor(R.color.colorFontDarker))

        }
        // The listener captures the position this row was bound at. notifyDataSetChanged rebinds
        // all rows, which turns the previously highlighted chip back to grey, before the fragment
        // receives the new value.
        holder.itemView.setOnClickListener {
            selectedPosition = position
             notifyDataSetChanged()
            giftCardDenomination.changeValues(denominations[position].fixValue)

        }

    }


}
