/*
 * Shows a flat list of ListMakeModel rows, drawing header rows and product rows from two layouts.
 * getItemViewType reads each row's getType. RecyclerView passes that value to onCreateViewHolder
 * to pick the layout, and bindData reads it back as itemViewType to choose the cast and the text
 * view. The list is held by reference, so later changes to it need a notify call before they show.
 */
package com.mineto.android.transaction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.customViews.CustomFontTextView
import com.mineto.android.transaction.model.ListHeaderModel
import com.mineto.android.transaction.model.ListMakeModel
import com.mineto.android.transaction.model.ListProductModel
import com.mineto.android.utils.DateHelper

class RecentTransactionAdapter(val list: ArrayList<ListMakeModel>) :
    RecyclerView.Adapter<RecentTransactionAdapter.RecentTransactionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentTransactionAdapter.RecentTransactionViewHolder {
        var view: View? = null
        if (viewType == ListMakeModel.TYPE_HEADER) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_recent_transaction_header, parent, false)
        } else if (viewType == ListMakeModel.TYPE_PRODUCT) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_recent_transaction, parent, false)

        }

        // Only TYPE_HEADER and TYPE_PRODUCT are handled. Any other viewType leaves view null, and
        // the !! here throws.
        return RecentTransactionViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].getType()
    }

    override fun onBindViewHolder(holder: RecentTransactionAdapter.RecentTransactionViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    class RecentTransactionViewHolder(val binding: View) : RecyclerView.ViewHolder(binding) {
        fun bindData(listMakeModel: ListMakeModel) {
            // The cast follows the view type. A TYPE_HEADER row must be a ListHeaderModel with a
            // non-null date, and every other row is cast to ListProductModel. A new row subclass
            // therefore needs its own branch here and in onCreateViewHolder.
            if (itemViewType == ListMakeModel.TYPE_HEADER) {
                listMakeModel as ListHeaderModel
                binding.findViewById<CustomFontTextView>(R.id.item_header_text_view).text =
                    DateHelper.formatDate(listMakeModel.date!!)
            } else {
                listMakeModel as ListProductModel
                binding.findViewById<CustomFontTextView>(R.id.product_name_text_view).text =
                    listMakeModel.productsModel?.title
            }
        }
    }
}
