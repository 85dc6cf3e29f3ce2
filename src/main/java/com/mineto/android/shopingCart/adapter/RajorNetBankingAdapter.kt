/*
 * Lists Razorpay wallets or net-banking banks from a LinkedHashMap, with the mode chosen by the
 * type string. In wallet mode each row shows the key and the wallet logo for that key. In the
 * other mode a row shows the value as its title and fetches the bank logo by key. A tap waits 100
 * ms and then passes the row's key to PaymentActivity, either to walletBottomSheet or to
 * payWithNetBanking.
 */
package com.mineto.android.shopingCart.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.R
import com.mineto.android.databinding.ItemBankWalletListBinding
import com.mineto.android.payment.PaymentActivity
import com.mineto.android.utils.Utils
import com.razorpay.Razorpay

class RajorNetBankingAdapter(

        var data: LinkedHashMap<String, String>,
        var checkoutFragment: PaymentActivity,
        var type:String,
        var razorPay:Razorpay,

        ) : RecyclerView.Adapter<RajorNetBankingAdapter.ShopingCartViewHolder>() {

    inner class ShopingCartViewHolder(val binding: ItemBankWalletListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, and it reads adapterPosition when the delayed
            // task runs, not the position from bind time.
            itemView.setOnClickListener {
                // Starts the wallet or net-banking payment shortly after the tap
                Handler().postDelayed({
                    if (type.equals("wallet")){
                        // getOrNull returns null when adapterPosition is -1 (no position) or past
                        // the end of the keys. The elvis return then skips the call.
                        checkoutFragment.walletBottomSheet((data.keys.toList().getOrNull(adapterPosition) ?: return@postDelayed))
                    }
                    else{
                        checkoutFragment.payWithNetBanking((data.keys.toList().getOrNull(adapterPosition) ?: return@postDelayed))
                    }

                }, 100)
            }
        }

    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopingCartViewHolder {
        val binding = DataBindingUtil.inflate<ItemBankWalletListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_bank_wallet_list,
                parent,
                false
        )
        return ShopingCartViewHolder(binding)
    }

    override
    fun getItemCount(): Int {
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
        // Only the exact string "wallet" selects wallet mode. Any other type shows net-banking
        // rows.
        if (type.equals("wallet")){
            val key = data.keys.toList()[position]
            holder.binding.tvTitle.text =key
            val logoUrl:String = razorPay.getWalletSqLogoUrl(key)
            // An empty logo URL clears the image view, so a recycled row does not keep the
            // previous row's logo.
            if (logoUrl.isNotEmpty()){
                Utils.setImage(holder.binding.itemImgView,logoUrl)
            } else {
                holder.binding.itemImgView.setImageDrawable(null)
            }
        }
        else{
            // Keys and values are copied into separate lists. A LinkedHashMap iterates both in
            // insertion order, so index 2 in each list belongs to the same entry.
            val value = data.values.toList()[position]
            val key = data.keys.toList()[position]
            holder.binding.tvTitle.text =value
            val logoUrl:String = razorPay.getBankLogoUrl(key)
            if (logoUrl.isNotEmpty()){
                Utils.setImage(holder.binding.itemImgView,logoUrl)
            } else {
                holder.binding.itemImgView.setImageDrawable(null)
            }
        }


    }


}
