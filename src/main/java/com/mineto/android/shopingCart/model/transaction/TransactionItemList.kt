/*
 * Describes one purchased item within a transaction as Gson maps it from JSON: amounts, gift card
 * and vendor details, and payment and item status. Every property is read-only and nullable and
 * defaults to null, so a key that is missing or null in the JSON leaves that property null.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * vendorOrderResponse is kept as a raw JsonElement, so whatever JSON shape comes back under that
 * key is stored unparsed. quantity is a String while the other counts and prices are Int, so
 * callers must convert it before doing arithmetic.
 */
data class TransactionItemList(
    @Expose
    @SerializedName("amount")
    val amount: Int? = null,
    @Expose
    @SerializedName("image")
    val image: String? = null,
    @Expose
    @SerializedName("denomination")
    val denomination: Int? = null,
    @Expose
    @SerializedName("discount_price")
    val discountPrice: Int? = null,
    @Expose
    @SerializedName("giftcard_type")
    val giftcardType: String? = null,
    @Expose
    @SerializedName("item_type")
    val itemType: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("payment_status")
    val paymentStatus: Int? = null,
    @Expose
    @SerializedName("product_code")
    val productCode: String? = null,
    @Expose
    @SerializedName("quantity")
    val quantity: String? = null,
    @Expose
    @SerializedName("redeem_points")
    val redeemPoints: Int? = null,
    @Expose
    @SerializedName("refno")
    val refno: String? = null,
    @Expose
    @SerializedName("status")
    val status: Int? = null,
    @Expose
    @SerializedName("vendor_code")
    val vendorCode: String? = null,
    @Expose
    @SerializedName("vendor_giftcard_id")
    val vendorGiftcardId: String? = null,
    @Expose
    @SerializedName("vendor_order_id")
    val vendorOrderId: String? = null,
    @Expose
    @SerializedName("vendor_order_response")
    val vendorOrderResponse: JsonElement? = null
)
