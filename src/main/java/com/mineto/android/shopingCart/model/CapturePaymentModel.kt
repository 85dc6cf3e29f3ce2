/*
 * Holds a captured payment record that Gson reads from JSON, with the card details nested as a
 * CapturePaymentCard under the card key. Snake_case JSON names map to camelCase properties through
 * SerializedName, and every field is nullable with a null default, so a partial response still
 * parses.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id and orderId are public, so they are the only values Kotlin callers can read; the others
 * serve toString, equals and reserialization. The Any? fields take whatever JSON type arrives,
 * with Gson turning numbers into Double and objects into maps, while the Long fields expect whole
 * numbers.
 */
data class CapturePaymentModel(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("entity")
    private val entity: String? = null,
    @Expose
    @SerializedName("amount")
    private val amount: Long? = null,
    @Expose
    @SerializedName("currency")
    private val currency: String? = null,
    @Expose
    @SerializedName("status")
    private val status: String? = null,
    @Expose
    @SerializedName("order_id")
    val orderId: String? = null,
    @Expose
    @SerializedName("invoice_id")
    private val invoiceId: Any? = null,
    @Expose
    @SerializedName("international")
    private val international: Boolean? = null,
    @Expose
    @SerializedName("method")
    private val method: String? = null,
    @Expose
    @SerializedName("amount_refunded")
    private val amountRefunded: Long? = null,
    @Expose
    @SerializedName("refund_status")
    private val refundStatus: Any? = null,
    @Expose
    @SerializedName("captured")
    private val captured: Boolean? = null,
    @Expose
    @SerializedName("description")
    private val description: Any? = null,
    @Expose
    @SerializedName("card_id")
    private val cardId: String? = null,
    @Expose
    @SerializedName("card")
    private val card: CapturePaymentCard? = null,
    @Expose
    @SerializedName("bank")
    private val bank: Any? = null,
    @Expose
    @SerializedName("wallet")
    private val wallet: Any? = null,
    @Expose
    @SerializedName("vpa")
    private val vpa: Any? = null,
    @Expose
    @SerializedName("email")
    private val email: String? = null,
    @Expose
    @SerializedName("contact")
    private val contact: String? = null,
    @Expose
    @SerializedName("fee")
    private val fee: Long? = null,
    @Expose
    @SerializedName("tax")
    private val tax: Long? = null,
    @Expose
    @SerializedName("error_code")
    private val errorCode: Any? = null,
    @Expose
    @SerializedName("error_description")
    private val errorDescription: Any? = null,
    @Expose
    @SerializedName("created_at")
    private val createdAt: Long? = null
)
