/*
 * Gson model of one saved transaction, holding the billing and shipping addresses, item list,
 * cart, user and payment identifiers, order and payment status codes, and payment and points
 * totals. Every field is nullable with a null default, so any key missing from the JSON is left
 * null rather than failing the parse.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SaveTransactionModel(
    @SerializedName("billing_address")
    @Expose
    val billingAddress: TransactionBillingAddress? = null,
    @SerializedName("cart_code")
    @Expose
    val cartCode: String? = null,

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
    val shippingAddress: TransactionShippingAddress? = null,


    @SerializedName("tax")
    @Expose
    var tax: Any? = null,

    @SerializedName("total_payment")
    @Expose
    val totalPayment: Int? = null,

    @SerializedName("total_points_redeemed")
    @Expose
    val totalPointsRedeemed: Int? = null,

    @SerializedName("user_code")
    @Expose
    val userCode: String? = null,

    var giftcard_amount : Double? = null,

    var product_amount: Double? = null,
    var transaction_datetime :String? = null
)
