/*
 * Gson model for one shopping-cart entry that maps snake_case JSON keys to camelCase properties.
 * Every property is a nullable String that defaults to null, so quantity and discount_price arrive
 * as text and the caller has to parse them. A missing key leaves its property null.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data  class CartProductsList(

    @field:SerializedName("denomination")
    @field:Expose
    val denomination: String? = null,

    @field:SerializedName("discount_price")
    @field:Expose
    val discountPrice: String? = null,

    @field:SerializedName("image")
    @field:Expose
    val image: String? = null,

    @field:SerializedName("item_type")
    @field:Expose
    val itemType: String? = null,

    @field:SerializedName("message")
    @field:Expose
    val message: String? = null,

    @field:SerializedName("name")
    @field:Expose
    val name: String? = null,

    @field:SerializedName("product_code")
    @field:Expose
    val productCode: String? = null,

    @field:SerializedName("quantity")
    @field:Expose
    val quantity: String? = null,

    @field:SerializedName("receiver_email")
    @field:Expose
    val receiverEmail: String? = null,

    @field:SerializedName("receiver_mobile")
    @field:Expose
    val receiverMobile: String? = null,

    @field:SerializedName("receiver_name")
    @field:Expose
    val receiverName: String? = null,

    @field:SerializedName("sender_name")
    @field:Expose
    val senderName: String? = null
)
