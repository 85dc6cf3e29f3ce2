/*
 * Carries a cart payload that Gson maps from JSON: code, optional products, total, delivery charge
 * and user code.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShopingCartData(
    @Expose
    @SerializedName(value = "code")
    val code: String,
    @Expose
    @SerializedName(value = "products_list")
    val productsList: ArrayList<CartProductsList>? = null,
    @Expose
    @SerializedName(value = "total")
    val total: Int? = null,
    @Expose
    @SerializedName(value = "delivery_charge")
    val deliveryCharge: Int? = null,
    @Expose
    @SerializedName(value = "user_code")
    val userCode: String = ""
)
