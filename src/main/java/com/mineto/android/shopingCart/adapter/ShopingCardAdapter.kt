/*
 * Shows each shopping-cart item as a RecyclerView row, working out line totals and points from
 * text prices and letting the user change the quantity between 1 and 10 or delete the item.
 * onCreateViewHolder inflates the data-bound row. onBindViewHolder fills in the price and points
 * views and wires the minus, plus and delete buttons, while the view holder binds the model and
 * loads its image. The buttons read the current count from the quantity text view, redraw the row
 * in place and pass the unit price and new count to ShopingCartFragment. The adapter never writes
 * the new count back into its list. getAmount and getPoints parse the string prices to doubles for
 * every displayed figure.
 */
package com.mineto.android.shopingCart.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.mineto.android.R
import com.mineto.android.databinding.ItemLayoutShopingCartBinding
import com.mineto.android.shopingCart.ShopingCartFragment
import com.mineto.android.shopingCart.model.CartProductsList
import com.mineto.android.utils.Utils

import java.util.ArrayList

/**
 * shopingCartFragment receives every quantity change and delete request, and data is the backing
 * list that each row reads by its adapter position.
 */
class ShopingCardAdapter(
    var shopingCartFragment: ShopingCartFragment,
    var data: ArrayList<CartProductsList>
) : RecyclerView.Adapter<ShopingCardAdapter.ShopingCartViewHolder>() {

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself, then casts
     * the generic binding to the row's generated binding class so the holder can reach its views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopingCartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_layout_shoping_cart,
            parent,
            false
        ) as ItemLayoutShopingCartBinding
        return ShopingCartViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Binds one row in this order: the model goes to the holder, the quantity controls are shown
     * or hidden, the price and points are set, and then click listeners are attached that capture
     * this position.
     */
    override fun onBindViewHolder(holder: ShopingCartViewHolder, position: Int) {
        holder.bindData(data[position])
        var totalAmount: String? = null
        var point: String? = null
        // The quantity row is visible only when itemType equals "Giftcard" exactly; a null
        // itemType counts as not equal, so that row is hidden.
        if (data!![position].itemType.equals("Giftcard")) {
            holder.binding.lnrQuantity.visibility = View.VISIBLE
        } else {
            holder.binding.lnrQuantity.visibility = View.GONE
        }
        // The prices are compared as text, so "100" and "100.0" count as different. When a discount
        // price is present, a mismatch takes the discounted branch, which shows the discount row
        // and strikes through the full price.
        if (data!![position].discountPrice.isNullOrEmpty() || data!![position].discountPrice.equals(data!![position].denomination)) {
            // Example: quantity 3 and denomination "100" give "300.0", which is shown after the
            // currency string resource with a space between them.
            totalAmount =
                getAmount(data!![position].quantity.toString(), data!![position].denomination)
            point = getPoints(data!![position].quantity.toString(), data!![position].denomination)
            holder.binding.relDiscount.visibility = View.GONE
            holder.binding.tvDeniPoints.text =
                "Pts : $point"
            holder.binding.prodAmnt.text =
                holder.itemView.context.getString(R.string.rupay).toString() + " " + totalAmount
        } else {
            // Both totals use the same quantity. The full price goes into the struck-through
            // tvTotalAmnt and the discounted price into prodAmnt.
            totalAmount =
                getAmount(data!![position].quantity.toString(), data!![position].denomination)


            val disCountPrice =
                getAmount(data!![position].quantity.toString(), data!![position].discountPrice)
            point =
                getPoints(data!![position].quantity.toString(), data!![position].discountPrice)
            holder.binding.relDiscount.visibility = View.VISIBLE
            holder.binding.tvTotalAmnt.visibility = View.VISIBLE
            holder.binding.tvDeniPoints.text =
                "Pts : $point"

            holder.binding.prodAmnt.text =
                holder.itemView.context.getString(R.string.rupay).toString() + " " + disCountPrice
            holder.binding.tvTotalAmnt.apply {
                this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                this.text =
                    holder.itemView.context.getString(R.string.rupay)
                        .toString() + " " + totalAmount
            }
        }
        // Decrements only while the displayed count is at least 2, so the lowest count reachable
        // is 1. A null quantity in the model throws at the !! check, and a non-integer text in
        // tvQuantity throws at toInt.
        holder.binding.imgMinus.setOnClickListener {
            if (data!![position].quantity!!.isNotEmpty()) {
                if (holder.binding.tvQuantity.text.toString().toInt() >= 2) {
                    // The plain branch is taken only when discountPrice is null or empty, so a
                    // discount equal to the denomination goes to the discounted branch here,
                    // unlike in the bind logic above.
                    if (data!![position].discountPrice.isNullOrEmpty()) {
                        // The count is updated in the text view first, because every later figure
                        // in this branch, and the value sent to the fragment, is read back from
                        // that text.
                        holder.binding.tvQuantity.text =
                            (holder.binding.tvQuantity.text.toString().toInt() - 1).toString()
                        val totalPrice = getAmount(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].denomination
                        )
                        val pnt = getPoints(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].denomination
                        )
                        holder.binding.tvDeniPoints.text = "Pts : $pnt"
                        holder.binding.prodAmnt.text =
                            holder.itemView.context.getString(R.string.rupay).toString() + " " + totalPrice
                        // Example: denomination "100" with the count going from 3 to 2 shows
                        // "200.0" and "Pts : 800.0", then calls removeQuantity(100.0, productCode,
                        // "2", itemType).
                        shopingCartFragment.removeQuantity(
                            data!![position].denomination!!.toDouble(),
                            data!![position].productCode!!,
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].itemType
                        )
                        // After decrementing, a count of 1 swaps the minus icon to its inactive
                        // drawable. Any count of 9 or less restores the active plus icon, since
                        // one more item still fits under the cap of 10.
                        if (holder.binding.tvQuantity.text.toString().toInt() == 1) {
                            holder.binding.imgMinus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.minus)
                        }
                        if (holder.binding.tvQuantity.text.toString().toInt() <= 9) {
                            holder.binding.imgPlus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.plus_active)
                        }
                    } else {
                        // The discounted branch redraws three figures: the discounted total, the
                        // struck-through full total, and the points, which are based on the
                        // discount price.
                        holder.binding.tvQuantity.text =
                            (holder.binding.tvQuantity.text.toString().toInt() - 1).toString()
                        val totalPrice = getAmount(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].discountPrice
                        )
                        val actualPrice = getAmount(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].denomination
                        )
                        val pnt = getPoints(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].discountPrice
                        )
                        holder.binding.tvDeniPoints.text = "Pts : $pnt"
                        holder.binding.prodAmnt.text =
                            holder.itemView.context.getString(R.string.rupay).toString() + " " + totalPrice
                        holder.binding.tvTotalAmnt.apply {
                            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            this.text = holder.itemView.context.getString(R.string.rupay)
                                .toString() + " " + actualPrice
                        }
                        // The fragment receives the discount price rather than the denomination as
                        // the unit price, so its running totals follow what the row shows in
                        // prodAmnt.
                        shopingCartFragment.removeQuantity(
                            data!![position].discountPrice!!.toDouble(),
                            data!![position].productCode!!,
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].itemType
                        )
                        if (holder.binding.tvQuantity.text.toString().toInt() == 1) {
                            holder.binding.imgMinus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.minus)
                        }
                        if (holder.binding.tvQuantity.text.toString().toInt() <= 9) {
                            holder.binding.imgPlus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.plus_active)
                        }
                    }
                }
            }
        }
        // Increments only while the displayed count is 9 or less, so the highest count reachable
        // is 10.
        holder.binding.imgPlus.setOnClickListener {
            if (data!![position].quantity!!.isNotEmpty()) {
                if (holder.binding.tvQuantity.text.toString().toInt() <= 9) {
                    if (data!![position].discountPrice.isNullOrEmpty()) {
                        holder.binding.tvQuantity.text =
                            (holder.binding.tvQuantity.text.toString().toInt() + 1).toString()
                        val pnt = getPoints(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].denomination
                        )
                        val actualPrice = getAmount(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].denomination
                        )
                        holder.binding.tvDeniPoints.text = "Pts : $pnt"
                        holder.binding.prodAmnt.text =
                            holder.itemView.context.getString(R.string.rupay).toString() + " " + actualPrice

                        // Example: denomination "100" with the count going from 2 to 3 shows
                        // "300.0" and "Pts : 1200.0", then calls addQuantity(100.0, productCode,
                        // "3", itemType).
                        shopingCartFragment.addQuantity(
                            data!![position].denomination!!.toDouble(),
                            data!![position].productCode!!,
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].itemType
                        )
                        // Reaching 10 swaps the plus icon to its inactive drawable, and any count
                        // of 2 or more enables the minus icon.
                        if (holder.binding.tvQuantity.text.toString().toInt() == 10) {
                            holder.binding.imgPlus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.plus)
                        }
                        if (holder.binding.tvQuantity.text.toString().toInt() >= 2) {
                            holder.binding.imgMinus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.minus_active)
                        }
                    } else {
                        holder.binding.tvQuantity.text =
                            (holder.binding.tvQuantity.text.toString().toInt() + 1).toString()
                        val pnt = getPoints(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].discountPrice
                        )
                        val actualPrice = getAmount(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].denomination
                        )
                        val disCountPrice = getAmount(
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].discountPrice
                        )
                        holder.binding.tvDeniPoints.text = "Pts : $pnt"
                        holder.binding.prodAmnt.text =
                            holder.itemView.context.getString(R.string.rupay).toString() + " " + disCountPrice
                        holder.binding.tvTotalAmnt.apply {
                            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            this.text = holder.itemView.context.getString(R.string.rupay)
                                .toString() + " " + actualPrice
                        }
                        // As in the minus handler, the fragment receives the discount price as the
                        // unit price in the discounted branch.
                        shopingCartFragment.addQuantity(
                            data!![position].discountPrice!!.toDouble(),
                            data!![position].productCode!!,
                            holder.binding.tvQuantity.text.toString(),
                            data!![position].itemType
                        )
                        if (holder.binding.tvQuantity.text.toString().toInt() == 10) {
                            holder.binding.imgPlus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.plus)
                        }
                        if (holder.binding.tvQuantity.text.toString().toInt() >= 2) {
                            holder.binding.imgMinus.background =
                                holder.itemView.context.resources.getDrawable(R.drawable.minus_active)

                        }
                    }
                }
            }
        }

        // Deleting is left to the fragment, which gets the product code and the position captured
        // when this row was bound.
        holder.binding.imgDelete.setOnClickListener {
            shopingCartFragment.deleteItems(data!![position].productCode!!, position)
        }
    }

    /**
     * Multiplies the parsed unit price by the parsed quantity and returns Double.toString.
     * Example: "250" and "2" give "500.0". A null denomination throws at !!, and text that does
     * not parse throws NumberFormatException.
     */
    private fun getAmount(quantity: String, denomination: String?): String {
        return (denomination!!.toDouble() * quantity.toDouble()).toString()

    }

    /**
     * Points are four per unit of price: unit price × quantity × 4. Example: "250" and "2" give
     * 250.0 × 2 × 4 = "2000.0". Quantity is parsed with toLong, so a fractional quantity such as
     * "2.5" throws, whereas getAmount accepts it.
     */
    private fun getPoints(quantity: String, denomination: String?): String {
        return ((denomination!!.toDouble().times(quantity.toLong())) * "4".toDouble()).toString()

    }

    inner class ShopingCartViewHolder(val binding: ItemLayoutShopingCartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: CartProductsList) {
            // Assigning the model to the binding's data variable lets the layout fill its bound
            // views from the item.
            binding.data = data

            // The image is loaded only when the item has a non-empty image value. Otherwise
            // Utils.setImage is not called, and the image view is left as it was.
            if (!data.image.isNullOrEmpty()) {
                Utils.setImage(binding.itemImgView, data.image)
            }
        }
    }
}
