/*
 * Lists UPI apps with their name and, for three known app names, an icon bundled with the app; the
 * divider is hidden on the last row. Tapping a row starts a direct UPI payment through
 * PaymentActivity, using that app's package name. The layout gets the whole model through data
 * binding, and the adapter also sets the title and icon itself. A tap disables its row, and 100 ms
 * later re-enables it and dispatches using the holder's position at that moment.
 */
package com.mineto.android.payment.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemUpiAppListBinding
import com.mineto.android.payment.PaymentActivity
import com.mineto.android.payment.model.UpiAppModel
import com.razorpay.Razorpay

class UpiAppAdapter(
    var data: ArrayList<UpiAppModel>,
    var paymentActivity: PaymentActivity,
    var razorPay: Razorpay
) :
    RecyclerView.Adapter<UpiAppAdapter.ShopingCartViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopingCartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemUpiAppListBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_upi_app_list,
                parent,
                false
            )
        return ShopingCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShopingCartViewHolder, position: Int) {
        val res = data[position]
        holder.bindData(res)
        holder.binding.tvTitle.text = data[position].appName
        // Only the final position hides its bottom divider; with three apps, that is position 2.
        if (position==data.size-1){
            holder.binding.viewBottom.visibility=View.GONE
        }

        // Icons are chosen by exact, case-sensitive name match, and any other app name gets no
        // icon set here.
        if (data[position].appName == "PhonePe") {
            holder.binding.itemImgView.setImageDrawable(holder.itemView.context!!.resources.getDrawable(R.drawable.upi_phone_pay))
        } else if (data[position].appName == "Google Pay") {
            holder.binding.itemImgView.setImageDrawable(holder.itemView.context!!.resources.getDrawable(R.drawable.upi_google_pay))
        } else if (data[position].appName == "Paytm") {
            holder.binding.itemImgView.setImageDrawable(holder.itemView.context!!.resources.getDrawable(R.drawable.paytm))
        }

    }


    private fun getAmount(qty: String, offlineAmount: String?): String {
        val amount = offlineAmount!!.toInt() * qty.toInt()
        return amount.toString()
    }


    private fun getPoints(qty: String, offlineAmount: String?): String {
        val points = 4
        val amount = offlineAmount!!.toInt() * qty.toInt() * points
        return amount.toString()
    }



    inner class ShopingCartViewHolder(val binding: ItemUpiAppListBinding) : RecyclerView.ViewHolder(binding.root)  {

         @SuppressLint("SetTextI18n")
         fun bindData(data: UpiAppModel) {
            // Assigns the model to the layout's data variable, so values bound in the layout XML
            // come from it.
            binding.data = data
        }
        init {
            itemView.setOnClickListener {
                // A disabled view gets no click callback, so a second tap within the 100 ms window
                // cannot post a second payment.
                itemView.isEnabled = false
                Handler().postDelayed({
                    itemView.isEnabled = true
                    // If the row is gone when this runs, adapterPosition is -1 and getOrNull
                    // yields null, so nothing is paid; the row has already been re-enabled by
                    // then.
                    paymentActivity.payWithUpiDirect((data.getOrNull(adapterPosition) ?: return@postDelayed).packageName)
                }, 100)
            }

        }


    }
}
