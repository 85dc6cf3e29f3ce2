/*
 * Holds one cart line as nine nullable strings under snake_case JSON keys, covering product,
 * quantity, receiver and sender details.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * quantity is a String, not a number, so any arithmetic on it must first parse the text and handle
 * null or non-numeric values.
 */
data class AddToCartProductsList(
    @Expose
    @SerializedName("denomination")
    val denomination: String? = null,
    @Expose
    @SerializedName("item_type")
    val itemType: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("product_code")
    val productCode: String? = null,
    @Expose
    @SerializedName("quantity")
    val quantity: String? = null,
    @Expose
    @SerializedName("receiver_email")
    val receiverEmail: String? = null,
    @Expose
    @SerializedName("receiver_mobile")
    val receiverMobile: String? = null,
    @Expose
    @SerializedName("receiver_name")
    val receiverName: String? = null,
    @Expose
    @SerializedName("sender_name")
    val senderName: String? = null
)
