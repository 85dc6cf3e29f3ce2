/*
 * Shows a RecyclerView list of UPI payment apps and passes the chosen app's packageName to
 * PaymentRechargeActivity.payWithUpiDirect. Each row is inflated with data binding and gets its
 * title. Rows for three known app names also get a matching icon. Tapping a row disables it
 * briefly, then after 100 ms starts the payment for whatever item sits at that row's position at
 * that moment.
 */
package com.mineto.android.payment.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.databinding.ItemUpiAppListBinding
import com.mineto.android.payment.PaymentRechargeActivity
import com.mineto.android.payment.model.UpiAppModel
import com.razorpay.Razorpay

class UpiRechargeAppAdapter(
    var data: ArrayList<UpiAppModel>,
    var paymentActivity: PaymentRechargeActivity,
    var razorPay: Razorpay
) : RecyclerView.Adapter<UpiRechargeAppAdapter.ShopingCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopingCartViewHolder {
        val itemBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_upi_app_list,
            parent, false
        )

        return ShopingCartViewHolder(itemBinding as ItemUpiAppListBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShopingCartViewHolder, position: Int) {
        val nitem = data[position]
        holder.bindData(nitem)
        holder.binding.tvTitle.text = data[position].appName
        // Only the final row hides its bottom divider view; with three items, position 2 matches
        // size - 1 = 2.
        if (position == data.size - 1) {
            holder.binding.viewBottom.visibility = View.GONE
        }

        // Icons are matched by exact, case-sensitive app name; any other name leaves the image
        // view untouched by this method.
        if (data[position].appName.equals("PhonePe")) {
            holder.binding.itemImgView.setImageDrawable(
                holder.itemView.context!!.resources.getDrawable(
                    R.drawable.upi_phone_pay
                )
            )
        } else if (data[position].appName.equals("Google Pay")) {
            holder.binding.itemImgView.setImageDrawable(
                holder.itemView.context!!.resources.getDrawable(
                    R.drawable.upi_google_pay
                )
            )
        } else if (data[position].appName.equals("Paytm")) {
            holder.binding.itemImgView.setImageDrawable(
                holder.itemView.context!!.resources.getDrawable(
                    R.drawable.paytm
                )
            )
        }
    }

    inner class ShopingCartViewHolder(val binding: ItemUpiAppListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Disabling the row blocks repeated taps until the posted callback runs 100 ms
                // later and enables it again.
                itemView.isEnabled = false
                Handler().postDelayed({
                    itemView.isEnabled = true

                    // adapterPosition is read when the callback runs, not at tap time. If it is
                    // NO_POSITION (-1) or past the end, getOrNull yields null and the callback
                    // returns without paying, after the row was already re-enabled.
                    paymentActivity.payWithUpiDirect((data.getOrNull(adapterPosition) ?: return@postDelayed).packageName)

                }, 100)

            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(data: UpiAppModel) {
            binding.data = data

        }

    }

    /**
     * Multiplies the two numeric strings, e.g. denomination "50" and quantity "2" give "100". A
     * null denomination throws at !!, and non-numeric text throws NumberFormatException.
     */
    private fun getAmount(quantity: String, denomination: String?): String {
        return (denomination!!.toInt() * quantity.toInt()).toString()
    }

    /**
     * Same product multiplied by 4, so denomination "50" and quantity "2" give "400".
     */
    private fun getPoints(quantity: String, denomination: String?): String {
        return (denomination!!.toInt() * quantity.toInt() * "4".toInt()).toString()
    }

}
