/*
 * Shows a fixed list of item_layout_mycards rows that are not bound to any data. Each row is
 * inflated in onCreateViewHolder, and bindData sets nothing, so the rows show the layout exactly
 * as inflated.
 */
package com.mineto.android.myaccount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R

class MyCardsRecyclerAdapter : RecyclerView.Adapter<MyCardsRecyclerAdapter.MyCardsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCardsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_mycards, parent, false)
        return MyCardsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyCardsViewHolder, position: Int) {
        holder.bindData()
    }

    override fun getItemCount(): Int {
        // Always three rows, whatever the account holds.
        return 3
    }

    class MyCardsViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        fun bindData() {
        }
    }
}
