/*
 * Holds one order as Gson parses it from JSON, mapping each snake_case key to a property through
 * @SerializedName. OrderHistoryModel carries a list of these and OrderHistoryDetailModel carries a
 * single one. Every property is nullable and defaults to null, so a key missing from the response
 * leaves null rather than failing.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.shopingCart.model.transaction.TransactionItemList
import com.mineto.android.shopingCart.model.transaction.TransactionShippingAddress

data class OrderHistoryData (
    @SerializedName("billing_address")
    @Expose
    val billingAddress: TransactionShippingAddress? = null,

    @SerializedName("cart_code")
    @Expose
    private val cartCode: String? = null,

    @SerializedName("delivery_charge")
    @Expose
    val delivery_charge: Int? = null,

    @SerializedName("code")
    @Expose
    val code: String? = null,

    @SerializedName("item_list")
    @Expose
    val itemList: List<TransactionItemList>? = null,

    @SerializedName("novus_transaction_id")
    @Expose
    val novusTransactionId: String? = null,

    @SerializedName("order_date")
    @Expose
    val orderDate: String? = null,

    @SerializedName("order_status")
    @Expose
    val orderStatus: Int? = null,

    @SerializedName("payment_status")
    @Expose
    val paymentStatus: Int? = null,

    @SerializedName("razorpay_payment_id")
    @Expose
    val razorpayPaymentId: String? = null,

    @SerializedName("shipping_address")
    @Expose
    private val shippingAddress: TransactionShippingAddress? = null,

    @SerializedName("tax")
    @Expose
    private val tax: Any? = null,

    @SerializedName("total_payment")
    @Expose
    val totalPayment: Int? = null,

    @SerializedName("total_points_redeemed")
    @Expose
    val totalPointsRedeemed: Int? = null,

    @SerializedName("user_code")
    @Expose
    private val userCode: String? = null
)
