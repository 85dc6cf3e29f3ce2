/*
 * Shows a RecyclerView list with one data-bound row per entry of data. onCreateViewHolder inflates
 * the row layout, and onBindViewHolder passes the item at that position to the holder, which sets
 * the binding variable and then loads or clears the logo. Because data is a var, assigning a new
 * list needs a notify call before the list redraws.
 */
package com.mineto.android.myaccount.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutPrograameBinding
import com.mineto.android.myaccount.model.ProgrammeDataModel
import com.mineto.android.utils.Utils

class ProgrammeAdapter(var data: List<ProgrammeDataModel>) : RecyclerView.Adapter<ProgrammeAdapter.GiftCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The cast holds only because item_layout_prograame generates ItemLayoutPrograameBinding;
        // inflating another layout here would throw ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.item_layout_prograame, parent, false
        ) as ItemLayoutPrograameBinding
        return GiftCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        // position is always below getItemCount, so indexing data directly stays in range.
        holder.bindData(data[position])
    }

    inner class GiftCardViewHolder(val binding: ItemLayoutPrograameBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: ProgrammeDataModel) {
            // The layout's bindings read orderData, so the row's text follows whichever item was
            // bound last.
            binding.orderData = data
            // The image is only set when logo is non-empty; otherwise it is cleared so a recycled
            // row does not show the previous item's image.
            if (!data.logo.isNullOrEmpty()) {
                Utils.setImage(binding.itemImgView, data.logo.toString())
            } else {
                binding.itemImgView.setImageDrawable(null)
            }
        }
    }
}
