/*
 * Shows a list of saved addresses and turns row taps into calls on the owning AddressFragment or
 * into navigation. Each bind sets the model on the data-bound layout, writes a multi-line address
 * text and attaches three listeners. Delete and radio-button changes report the row's addressCode
 * to the fragment. Edit navigates to the create-address action with the model in a Bundle. The
 * listeners capture the position given at bind time.
 */
package com.mineto.android.shopingCart.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemAddressBinding
import com.mineto.android.shopingCart.AddressFragment
import com.mineto.android.shopingCart.model.CreateAddressDataModel

class AddressListAdapter(
    var data: MutableList<CreateAddressDataModel>,
    var addressFragment: AddressFragment
) : RecyclerView.Adapter<AddressListAdapter.ShopingCartViewHolder>() {

    inner class ShopingCartViewHolder(val binding: ItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: CreateAddressDataModel) {
            binding.data = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopingCartViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ItemAddressBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_address,
            parent,
            false
        )
        return ShopingCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun getAmount(quantity: String, denomination: String?): String {
        return if (denomination == null) {
            throw NullPointerException()
        } else {
            (denomination.toInt() * quantity.toInt()).toString()
        }
    }

    private fun getPoints(quantity: String, denomination: String?): String {
        return if (denomination == null) {
            throw NullPointerException()
        } else {
            (denomination.toInt() * quantity.toInt() * "4".toInt()).toString()
        }
    }

    override fun onBindViewHolder(holder: ShopingCartViewHolder, position: Int) {
        holder.bindData(data[position])
        // First and last names are joined with no space, so name "Ann" and lname "Lee" show as
        // "AnnLee". State and city share one line, separated by a comma, and every other part gets
        // its own line.
        holder.binding.tvAddressDetail.setText(
            data[position].name + data[position].lname + "\n" +
                    data[position].addressLine1 + "\n" +
                    data[position].addressLine2 + "\n" +
                    data[position].state + ", " +
                    data[position].city + "\n" +
                    data[position].mobile
        )

        holder.binding.imgDelete.setOnClickListener {

            // The row's code and position are sent together with whether this row's radio button
            // is checked at the moment of the tap.
            addressFragment.delete(
                data[position].addressCode,
                position,
                holder.binding.rbAddress.isChecked
            )


        }
        // Both branches send the same code and displayed text. Only the flag differs, and it tells
        // the fragment whether this row was selected or cleared.
        holder.binding.rbAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) addressFragment.updateAddresCode(
                data[position].addressCode,
                holder.binding.tvAddressDetail.text.toString(),
                true
            )
            else addressFragment.updateAddresCode(
                data[position].addressCode,
                holder.binding.tvAddressDetail.text.toString(),
                false
            )
        }

        holder.binding.imgEdit.setOnClickListener {
            // bundleOf stores the model under "address_list". It throws IllegalArgumentException
            // if the model's type cannot be put in a Bundle.
            val extras: Bundle = bundleOf(
                Pair(
                    "address_list",
                    data[position]
                )
            )
            extras.putString("isdiscount", "false")
            extras.putString("gift_description", "")


            it.findNavController().navigate(R.id.action_createAdress, extras)
        }
    }
}
