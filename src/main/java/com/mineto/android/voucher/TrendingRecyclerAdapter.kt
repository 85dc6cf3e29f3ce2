/*
 * Fills a list with eight copies of the trending item layout. Binding does nothing, so each row
 * shows only what the layout itself defines and no taps are handled.
 */
package com.mineto.android.voucher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R

class TrendingRecyclerAdapter: RecyclerView.Adapter<TrendingRecyclerAdapter.TrendingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_trending,parent,false)
        return TrendingViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A fixed count that doesn't depend on any data source.
        return 8
    }

    override fun onBindViewHolder(holder: TrendingViewHolder, position: Int) {

    }

    class TrendingViewHolder(val view: View):RecyclerView.ViewHolder(view)
}
