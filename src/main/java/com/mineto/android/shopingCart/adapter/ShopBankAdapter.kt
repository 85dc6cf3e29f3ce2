/*
 * Shows one row per BankPointDataModel with the summed redeemable value of its "point" wallets and
 * an editable redeem field, and reports edits back to ShopingCartFragment. On bind, a row's field
 * is refilled from multiBankHashMap, keyed by adapter position, and then a fresh TextWatcher is
 * attached. That watcher forwards a typed value to the fragment's onTextChanged with the position,
 * list size, program name and code, or flags an error when the value exceeds the shown total. Each
 * holder keeps its current watcher so the next bind can detach it first.
 */
package com.mineto.android.shopingCart.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.databinding.ItemShopWalletListBinding
import com.mineto.android.shopingCart.ShopingCartFragment
import com.mineto.android.shopingCart.model.BankPointDataModel
import com.mineto.android.shopingCart.model.MultipleBankPintsRequest
import com.mineto.android.utils.Utils

/**
 * multiBankHashMap is only read here, to prefill rows, and its keys are adapter positions.
 */
class ShopBankAdapter(
    var data: List<BankPointDataModel>,
    var shopingCartFragment: ShopingCartFragment,
    var multiBankHashMap: HashMap<Int, MultipleBankPintsRequest>,
) :
    RecyclerView.Adapter<ShopBankAdapter.ShopingCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopingCartViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemShopWalletListBinding>(layoutInflater,
            R.layout.item_shop_wallet_list,
            parent,
            false)
        return ShopingCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: ShopingCartViewHolder, @SuppressLint("RecyclerView") position: Int,
    ) {
        holder.bindData(data[position])
        // Detaching the old watcher before the setText calls below keeps a restore or clear from
        // being reported to the fragment as input, possibly for the position this recycled view
        // showed before.
        holder.textWatcher?.let { holder.binding.tvReedemPoints.removeTextChangedListener(it) }

        // Sum the redeemable values of all "point" wallets of this bank
        if (data[position].wallets!!.isNotEmpty()) {
            // Example: point wallets holding 120 and 30, plus a wallet of another type holding
            // 500, give "Pts : 150".
            var availableWalletPoint = 0
            for (items in data[position].wallets!!) {
                if (items.type.equals("point")) {
                    availableWalletPoint += items.avaliableValueToRedeem!!.toInt()
                }
            }
            holder.binding.tvPoints.text = "Pts : ${availableWalletPoint}"
            // Clearing first stops a recycled view from showing text typed in another row when
            // this position has no stored entry.
            holder.binding.tvReedemPoints.setText("")
            if (multiBankHashMap.size > 0) {
                if (multiBankHashMap.containsKey(position)) {
                    if(multiBankHashMap[position]?.values != null) {
                        holder.binding.tvReedemPoints.setText(multiBankHashMap[position]?.values.toString())
                    }
                }
            }
        } else {
            holder.binding.tvPoints.text = "Pts : 0"
        }

        // A new watcher is added on every bind after the previous one is removed, so it
        // reports only the position it was bound to.
        val watcher = object : TextWatcher{
            @SuppressLint("SetTextI18n")
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (data[position].wallets!!.isNotEmpty()) {
                    // Example with "Pts : 150": typing 100 is forwarded, while typing 200 sets the
                    // error, moves the cursor to the end and sends nothing.
                    if (s!!.isNotEmpty()) {
                        // The typed value may not exceed the shown total; the limit is parsed back out
                        // of tvPoints, so its "Pts : " prefix must stay in step with line 55.
                        if (s.toString().toLong() <= holder.binding.tvPoints.text.toString()
                                .replace("Pts : ", "").toLong()) {
                            shopingCartFragment.onTextChanged(position,
                                s.toString(),
                                data.size,
                                data[position].programName,
                                data[position].programCode
                            )
                        }else{
                            holder.binding.tvReedemPoints.error="Points are not more than Available Points."
                            Selection.setSelection((holder.binding.tvReedemPoints.text) as Spannable,
                                holder.binding.tvReedemPoints.text.length
                            )
                        }
                    }else{
                        // An emptied field is always forwarded, so the fragment also learns that a
                        // value was removed.
                        shopingCartFragment.onTextChanged(position,
                            s.toString(),
                            data.size,
                            data[position].programName,
                            data[position].programCode
                        )
                    }
                }else{
                    // With no wallets, every edit is marked as an error and never reaches the
                    // fragment.
                    holder.binding.tvReedemPoints.error="Points are not more than Available Points."
                    Selection.setSelection((holder.binding.tvReedemPoints.text) as Spannable,
                        holder.binding.tvReedemPoints.text.length
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        holder.binding.tvReedemPoints.addTextChangedListener(watcher)
        // Kept on the holder so the next bind of this view can remove it.
        holder.textWatcher = watcher
    }

    /**
     * Multiplies quantity by denomination, so "3" and "50" give "150"; a null denomination or
     * non-numeric text throws.
     */
    private fun getAmount(quality: String, denomination: String?): String {
        val price = denomination!!.toInt()
        val quantity = quality.toInt()
        return (quantity * price).toString()
    }

    /**
     * Same product times 4, so "3" and "50" give "600".
     */
    private fun getPoints(quality: String, denomination: String?): String {
        val price = denomination!!.toInt()
        val quantity = quality.toInt()
        val worth_point = 4
        return (quantity * price * worth_point).toString()
    }

    inner class ShopingCartViewHolder(val binding: ItemShopWalletListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind.
         */
        var textWatcher: TextWatcher? = null

        /**
         * Hands the model to the layout binding and loads the logo only when it is non-null and
         * non-empty.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(data: BankPointDataModel) {
            binding.data = data

            if (!data.logo.isNullOrEmpty()) {
                Utils.setImage(binding.itemImgView, data.logo)
            }
        }

    }
}
