package com.mineto.android.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.card.model.BankDataModel

/**
 * Options of the selection dialog; the icon is shown only for rows whose showIcons is set. A tap
 * hands the row, its data and the caller's type code back to the listener.
 */
class SelectBankAdapter(val listener: OnInteractionListener, val list: ArrayList<BankDataModel>, val type: Int) :
    RecyclerView.Adapter<SelectBankAdapter.SelectBankViewHolder>() {

    /**
     * type is the code given at construction. It lets one listener tell apart several dialogs that
     * use this adapter.
     */
    interface OnInteractionListener {
        fun onItemClick(position: Int, data: BankDataModel, type: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectBankViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_drop_down_menu, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SelectBankViewHolder, position: Int) {
        val icon = holder.view.findViewById<ImageView>(R.id.imgDropDownMenuIcon)
        // Both branches set visibility because a recycled holder keeps the state of its previous
        // row.
        if (list[position].showIcons) {
            icon.visibility = View.VISIBLE
            icon.setImageResource(list[position].icon)
        } else {
            // GONE rather than INVISIBLE, so the icon takes no space.
            icon.visibility = View.GONE
        }
        holder.view.findViewById<TextView>(R.id.txtDropDownLabel).text = list[position].title
        holder.itemView.setOnClickListener {
            // The element is passed as well, so the listener need not index the list itself.
            listener.onItemClick(position, list[position], type)
        }
    }

    class SelectBankViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
