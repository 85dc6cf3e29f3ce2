/*
 * Maps one product entry of a JSON payload to a Kotlin object through Gson's @SerializedName keys.
 */
package com.mineto.android.catalogue.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds this without running the constructor, and a missing
 * key leaves a non-null field such as name null. Any-typed fields take whatever JSON value
 * arrives, for example a number as Double.
 */
data class ProductListModel(

    @SerializedName("denomination")
    val denomination: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("message")
    val message: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("product_code")
    val productCode: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("receiver_email")
    val receiverEmail: Any,
    @SerializedName("receiver_mobile")
    val receiverMobile: Any,
    @SerializedName("receiver_name")
    val receiverName: Any,
    @SerializedName("sender_name")
    val senderName: Any
)
