/*
 * Shows payment options from a string map in a list, with a title and a logo taken from the
 * Razorpay instance for each row, and passes taps back to the recharge activity. When type is
 * "wallet", each key is a wallet name. Any other type treats keys as bank codes and values as
 * display names. Rows are looked up by position in the map's insertion order, so binding and
 * clicks both depend on the map keeping its order. Each tap is handled 100 ms later, using the
 * holder's position at that moment.
 */
package com.mineto.android.payment.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemBankWalletListBinding
import com.mineto.android.payment.PaymentRechargeActivity
import com.mineto.android.utils.Utils
import com.razorpay.Razorpay

class RajorRechargeNetBankingAdapter(
    var data: LinkedHashMap<String,String>,
    var checkoutFragment: PaymentRechargeActivity,
    var type:String,
    var razorPay: Razorpay
) :
    RecyclerView.Adapter<RajorRechargeNetBankingAdapter.ShopingCartViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopingCartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemBankWalletListBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_bank_wallet_list,
                parent,
                false
            )
        return ShopingCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShopingCartViewHolder, position: Int) {

        // Wallets are listed by key; banks show the name (value) and use the code (key) for the logo
        if (type =="wallet") {
            // Copying the keys to a list gives indexed access in the LinkedHashMap's insertion
            // order, so position 0 is the first entry put into the map.
            val name = ArrayList(data.keys)[position]
            holder.binding.tvTitle.text = name
            val logoUrl = razorPay.getWalletSqLogoUrl(name)
            // A null or empty logo URL clears the image view.
            if (!logoUrl.isNullOrEmpty()) {
                Utils.setImage(holder.binding.itemImgView,logoUrl)
            } else {
                // Holders are recycled, so without this a row with no logo would keep the image
                // from a row bound earlier.
                holder.binding.itemImgView.setImageDrawable(null)
            }

        }else{
            // Values and keys are copied from the same map, so one index pairs each display name
            // with its code; with entries A to "Bank A" and B to "Bank B", position 1 gives name
            // "Bank B" and code B.
            val name = ArrayList(data.values)[position]
            val code = ArrayList(data.keys)[position]
            holder.binding.tvTitle.text = name
            val logoUrl = razorPay.getBankLogoUrl(code)
            if (!logoUrl.isNullOrEmpty()) {
                Utils.setImage(holder.binding.itemImgView,logoUrl)
            } else {
                holder.binding.itemImgView.setImageDrawable(null)
            }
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



    inner class ShopingCartViewHolder(val binding: ItemBankWalletListBinding) : RecyclerView.ViewHolder(binding.root)  {

        init {
            itemView.setOnClickListener {
                // The callback reads adapterPosition only when it runs; if the row was removed in
                // the meantime, the position is -1, getOrNull returns null and the tap is dropped.
                Handler().postDelayed({
                    if (type =="wallet") {
                        val name = (ArrayList(data.keys).getOrNull(adapterPosition) ?: return@postDelayed)
                        checkoutFragment.walletBottomSheet(name)
                    }else{
                        // A bank tap passes the key (the code), not the name shown in the row.
                        val code = (ArrayList(data.keys).getOrNull(adapterPosition) ?: return@postDelayed)
                        checkoutFragment.payWithNetBanking(code)
                    }
                }, 100)
            }

        }


    }
}
