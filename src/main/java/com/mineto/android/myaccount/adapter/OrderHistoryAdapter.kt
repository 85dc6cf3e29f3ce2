/*
 * Lists the user's past orders, one row per order inflated from the order-history item layout.
 * Each bind first hands the order to the data-bound layout through the holder. Then
 * onBindViewHolder sets the order code, a status label chosen from the numeric orderStatus, the
 * total including any delivery charge and the formatted order date. The row's View details link
 * navigates to the order-detail destination, passing the order code in a bundle under the key
 * "code". The context is used only to read the currency string resource.
 */
package com.mineto.android.myaccount.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutOrderHistoryBinding
import com.mineto.android.myaccount.model.OrderHistoryData
import com.mineto.android.utils.DateHelper

class OrderHistoryAdapter(var context: Context,
    var data:List<OrderHistoryData>) :RecyclerView.Adapter<OrderHistoryAdapter.GiftCardViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val giftCardBinding =
            DataBindingUtil.inflate<ItemLayoutOrderHistoryBinding>(layoutInflater, R.layout.item_layout_order_history, parent,false)
        return GiftCardViewHolder(giftCardBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
         holder.bindData(data[position])

          // itemList is asserted non-null, so an order with a null item list throws here. The code
          // text, with a leading space, is written only when the order has at least one item.
          if(data[position].itemList!!.size > 0){
             holder.binding.tvOrderId.text = " "+data[position].code
          }
        // Codes 1 and 3 to 9 each show their own label, with the status views visible and the
        // failure view hidden. Code 2 hides both status views and shows tvStatusFailed. A null or
        // any other code changes none of the three views or the label, so they keep whatever this
        // row last showed.
        if(data[position].orderStatus!=null && (data[position].orderStatus==1)){
            holder.binding.tvProductStatus.text =" Success"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==3)){
            holder.binding.tvProductStatus.text =" Order Placed"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==4)){
            holder.binding.tvProductStatus.text =" Order Confirmed"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==5)){
            holder.binding.tvProductStatus.text =" Dispatched"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==6)){
            holder.binding.tvProductStatus.text =" Delivered"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==7)){
            holder.binding.tvProductStatus.text =" Returned"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==8)){
            holder.binding.tvProductStatus.text =" Cancelled"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==9)){
            holder.binding.tvProductStatus.text =" Partially Completed"
            holder.binding.tvProductStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatusFailed.visibility = View.GONE
        }else if(data[position].orderStatus!=null && (data[position].orderStatus==2)){
            holder.binding.tvProductStatus.visibility = View.GONE
            holder.binding.tvStatus.visibility = View.GONE
            holder.binding.tvStatusFailed.visibility = View.VISIBLE
        }

        // totalPayment is asserted non-null. A non-null delivery_charge is converted with toInt
        // and added, so a total of 500 with a charge of 40 is shown as the rupay string followed
        // by 540.
        var amount = data[position].totalPayment!!

        var deAmount = 0
        if(data[position].delivery_charge!=null){
            deAmount = (data[position].delivery_charge!!).toInt()
            amount += deAmount
        }
        holder.binding.tvTotalAmount.text = context.resources.getString(R.string.rupay)+amount
        // orderDate goes through a string template before formatting, so DateHelper always
        // receives a string.
        holder.binding.tvOrderOn.text = "Ordered on "+DateHelper.getDateDefaultFormat( "${data[position].orderDate}")

        // position is captured when the row is bound and read again only when the click happens.
        // The code sent is whatever data holds at that index at click time.
        holder.binding.tvViewDetails.setOnClickListener {
            val bundle = Bundle()
             bundle.putString("code",  data[position].code)
             it.findNavController().navigate(R.id.action_orderHistoryDcetail, bundle)
        }
    }

    inner class GiftCardViewHolder(val binding: ItemLayoutOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun bindData(data: OrderHistoryData){
              binding.orderData = data

        }
    }

}
