/*
 * Shows the items of one order as rows inflated from the order-detail item layout, filled in two
 * passes. First the holder's bindData hands the whole item to the data-bound layout and loads its
 * image. Then onBindViewHolder writes the amount, the quantity and a derived points figure
 * straight into the row's text views.
 */
package com.mineto.android.myaccount.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutOrderDetailBinding
import com.mineto.android.shopingCart.model.transaction.TransactionItemList
import com.mineto.android.utils.Utils

class OrderHistortDetailAdapter(var data:List<TransactionItemList>) :RecyclerView.Adapter<OrderHistortDetailAdapter.GiftCardViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val giftCardBinding =
            DataBindingUtil.inflate<ItemLayoutOrderDetailBinding>(layoutInflater, R.layout.item_layout_order_detail, parent,false)
        return GiftCardViewHolder(giftCardBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
         holder.bindData(data[position])
          holder.binding.prodAmnt.text = "${data[position].denomination}"
          // Points come from getPoints, which takes strings, so quantity and denomination are
          // turned into text here and parsed back there.
          holder.binding.tvDeniPoints.text = "Pts : "+getPoints("${data[position].quantity}", "${data[position].denomination}")
          holder.binding.tvQuantity.text = "${data[position].quantity}"


    }

    /**
     * Converts both arguments with toInt and multiplies them by a fixed rate of 4, so denomination
     * 100 and quantity 2 give "800". Any argument that is not a plain integer string, including a
     * decimal such as "100.0", makes toInt throw NumberFormatException.
     */
    private fun getPoints(quantity: String, denomination: String):String {
        val points = "4"

        val total = denomination.toInt() * quantity.toInt() * points.toInt()

        return total.toString()
    }
    inner class GiftCardViewHolder(val binding: ItemLayoutOrderDetailBinding) : RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun bindData(data: TransactionItemList){
            binding.data = data
            // A recycled row whose item has no image is cleared, so it does not keep the image
            // loaded for an earlier item.
            if(!data.image.isNullOrEmpty()){
                Utils.setImage(binding.itemImgView, data.image)
            } else {
                binding.itemImgView.setImageDrawable(null)
            }
        }
    }

}
