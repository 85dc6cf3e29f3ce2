/*
 * Lists mobile regions by title and colours the row whose titleCode equals selectedRegion with
 * colorPrimary, and every other row with colorDarkGrey. A tap passes the region's code and title
 * to regionItemClickListioner, colours the tapped row at once, and stores its code in
 * selectedRegion, which later binds compare against. selectedRegion can also be set through the
 * constructor so that a region is highlighted from the start.
 */
package com.mineto.android.recharge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemRegionListBinding
import com.mineto.android.recharge.model.MobileRegionData

class MobileRegionAdapter(
    val context: Context,
    val listioner: regionItemClickListioner,
    var data: List<MobileRegionData>,
    var selectedRegion: String?
) : RecyclerView.Adapter<MobileRegionAdapter.RegionViewHolder>() {

    interface regionItemClickListioner {
        fun regionItemSelect(code: String?, regionName: String?)
    }

    inner class RegionViewHolder(val binding: ItemRegionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The listener is called before selectedRegion changes, so it still sees the old
                // value if it reads the adapter.
                listioner.regionItemSelect(data[adapterPosition].titleCode, data[adapterPosition].title)
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                // Saved so that rebinding this row keeps the highlight. A region whose titleCode
                // is null throws here.
                selectedRegion = data[adapterPosition].titleCode!!
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemRegionListBinding>(
            inflater,
            R.layout.item_region_list,
            parent,
            false
        )
        return RegionViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        holder.binding.tvTitle.text = data[position].title


        // Highlight the row matching the currently selected region
        if(!selectedRegion.isNullOrEmpty()&&selectedRegion == data[position].titleCode) {
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }else{
            // The grey colour has to be set here because a recycled row keeps whatever text colour
            // it last had, including the highlight.
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))
        }

    }
}
