/*
 * Shows contacts as rows with a name, a phone number and a round image loaded by Glide. Tapping a
 * row passes that contact's phone number to contactItemClickListioner. The click handler is
 * attached once per holder and reads the list at tap time, so it follows whatever list filterList
 * last installed. filterList swaps the whole list and refreshes every row.
 */
package com.mineto.android.recharge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.mineto.android.R
import com.mineto.android.databinding.ItemContectBinding
import com.mineto.android.recharge.model.ContactModel

class ContactListAdapter(
    val itemListioner: contactItemClickListioner,
    val context: Context,
    var data: List<ContactModel>
) :
    RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>() {

    interface contactItemClickListioner {
        fun contactItemSelect(phone: String?)
    }

    inner class ContactViewHolder(val binding: ItemContectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so after a filter it indexes into
                // the new list, not the one present when the holder was created.
                itemListioner.contactItemSelect(data[adapterPosition].phone)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemContectBinding>(
            inflater,
            R.layout.item_contect,
            parent,
            false
        )
        return ContactViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.binding.txtContactName.text = data[position].name
        holder.binding.txtPhone.text = data[position].phone

        // The dummy_profile drawable shows until the image loads, and CircleCrop makes the loaded
        // picture round.
        Glide.with(context).load(data[position].image).placeholder(R.drawable.dummy_profile)
            .transform(CircleCrop()).into(holder.binding.imgContact)

    }

    /**
     * There is no diffing: every visible row is rebound. For example, filtering 50 contacts down
     * to 3 makes getItemCount return 3 right away.
     */
    fun filterList(filterdNames: List<ContactModel>) {
        this.data = filterdNames
        notifyDataSetChanged()
    }
}
