/*
 * Shows category filter rows, each with a checkbox, and reports checkbox changes to the owning
 * CatalogueFragment through updateCategory. onBindViewHolder binds the model, then restores the
 * checkbox from the model's isChecked before attaching a new listener. That order keeps the
 * restore from being reported to the fragment.
 */
package com.mineto.android.catalogue.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.catalogue.CatalogueFragment
import com.mineto.android.catalogue.CategoryFilter
import com.mineto.android.databinding.ItemCategoryFilterBinding

class CategoryFilterAdapter(var data: Array<CategoryFilter>,
                            var catalogueFragment: CatalogueFragment)
    : RecyclerView.Adapter<CategoryFilterAdapter.ShopingCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryFilterAdapter.ShopingCartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCategoryFilterBinding>(inflater, R.layout.item_category_filter, parent, false)
        return ShopingCartViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CategoryFilterAdapter.ShopingCartViewHolder, position: Int) {
        holder.bindData(data[position])

        // Detaching the old listener first matters on recycled holders. Setting isChecked below
        // would otherwise fire the listener left from an earlier row and report a change the user
        // never made.
        holder.binding.chkHome.setOnCheckedChangeListener(null)
        holder.binding.chkHome.isChecked = data[position].isChecked

        // The name and price views collapse when their text is null or empty.
        holder.binding.categoryName.visibility = if (data[position].categoryName.isNullOrEmpty()) View.GONE else View.VISIBLE

        holder.binding.categoryPrice.visibility = if (data[position].categoryPrice.isNullOrEmpty()) View.GONE else View.VISIBLE

        holder.binding.chkHome.setOnCheckedChangeListener {
            // Both branches make the same call. The new state travels in isChecked, together with
            // the row's name, price and code.
            buttonView, isChecked -> if (isChecked) {
            catalogueFragment.updateCategory(data[position].categoryName,
                data[position].categoryPrice, data[position].categoryCode,isChecked)
        } else {
            catalogueFragment.updateCategory(data[position].categoryName,
                data[position].categoryPrice, data[position].categoryCode, isChecked)
        }
        }
    }

    inner class ShopingCartViewHolder(val binding: ItemCategoryFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: CategoryFilter) {
            binding.data = data
        }
    }
}
