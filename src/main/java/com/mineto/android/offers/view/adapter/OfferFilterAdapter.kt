/*
 * Lists category filters as check boxes and reports each toggle to the owning OffersFragment
 * through updateCategory. Each row binds its CategoryFilter through data binding. The check box is
 * then set from the item's isChecked flag while no listener is attached, and a fresh listener is
 * installed afterwards. The adapter reads the data list directly by position, so the caller owns
 * that list and must notify the adapter after changing it.
 */
package com.mineto.android.offers.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.catalogue.CategoryFilter
import com.mineto.android.databinding.ItemCategoryFilterBinding
import com.mineto.android.offers.view.OffersFragment

import java.util.ArrayList

/**
 * data is indexed both at bind time and inside the check box listener, and catalogueFragment
 * receives every toggle.
 */
class OfferFilterAdapter(
    var data: ArrayList<CategoryFilter>,
    var catalogueFragment: OffersFragment
) : RecyclerView.Adapter<OfferFilterAdapter.ShopingCartViewHolder>() {


    inner class ShopingCartViewHolder(val binding : ItemCategoryFilterBinding) : RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bindData(data  : CategoryFilter){
            binding.data = data
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopingCartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemCategoryFilterBinding = DataBindingUtil.inflate(inflater,
            R.layout.item_category_filter, parent, false)
        return ShopingCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return data.size
    }

    override fun onBindViewHolder(holder: ShopingCartViewHolder, position: Int) {
        // Binding the item first lets the layout's expressions fill the row before the views below
        // are adjusted.
        holder.bindData(data[position])

        // Sets the box to the item's checked state, with the previous bind's listener detached.
        holder.binding.chkHome.setOnCheckedChangeListener(null)
        // The box is set in both branches, so a recycled row never keeps the previous item's check
        // state.
        if (data[position].isChecked){
            holder.binding.chkHome.isChecked = true
        } else {
            holder.binding.chkHome.isChecked = false
        }
        // The name view is hidden when the name is null or empty, so a row without a name takes no
        // space for it.
        holder.binding.categoryName.visibility = if (data[position].categoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (data[position].categoryPrice.isNullOrEmpty() ){
            holder.binding.categoryPrice.visibility = View.GONE
        }
        holder.binding.categoryPrice.visibility = View.GONE

        // Replaced on every bind. The listener is cleared before the isChecked assignment above,
        // so that change is not reported to the fragment. Both branches call
        // updateCategory with the same arguments, passing the new checked state.
        holder.binding.chkHome.setOnCheckedChangeListener { _, b ->
            if(b){
                catalogueFragment.updateCategory(data[position].categoryName,data[position].categoryPrice,data[position].categoryCode,b)
            }else{
                catalogueFragment.updateCategory(data[position].categoryName,data[position].categoryPrice,data[position].categoryCode,b)
            }
        }

    }
}
