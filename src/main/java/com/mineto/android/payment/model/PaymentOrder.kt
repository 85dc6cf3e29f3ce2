/*
 * Gson model of a payment order response: optional errors and message, a success flag, and nested
 * PaymentOrderDetails data.
 */
package com.mineto.android.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentOrder(
    @SerializedName("errors")
    val errors: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: PaymentOrderDetails
)
