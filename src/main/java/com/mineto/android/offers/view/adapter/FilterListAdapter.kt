/*
 * Lists filter entries from a caller-supplied FilterDataModel list and reports the tapped entry
 * back through FilterListioner. Each row shows the entry's offerName. The click handler is set
 * once per holder and reads the list again at the holder's current adapter position, so a reused
 * holder reports the entry it now shows.
 */
package com.mineto.android.offers.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemListFilterBinding
import com.mineto.android.offers.model.FilterDataModel

class FilterListAdapter(
    val listioner: FilterListioner,
    val category: ArrayList<FilterDataModel>,
) : RecyclerView.Adapter<FilterListAdapter.filterViewholder>() {


    inner class filterViewholder(val binding: ItemListFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            itemView.setOnClickListener {

                // Both offerName and offerCode are force-unwrapped, so tapping an entry where
                // either is null throws instead of calling the listener.
                listioner.getItem(
                    category[adapterPosition].offerName!!,
                    category[adapterPosition].offerCode!!
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: FilterDataModel) {
            binding.tvItem.text = data.offerName
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): filterViewholder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_list_filter,
            parent,
            false
        )


        // The cast holds because DataBindingUtil inflates item_list_filter into its generated
        // ItemListFilterBinding.
        return filterViewholder(binding as ItemListFilterBinding)
    }

    override fun onBindViewHolder(holder: filterViewholder, position: Int) {
        holder.bindData(category[position])
    }

    override fun getItemCount(): Int = category.size

    interface FilterListioner {
        fun getItem(filterName: String, filterCode: String)
    }
}
