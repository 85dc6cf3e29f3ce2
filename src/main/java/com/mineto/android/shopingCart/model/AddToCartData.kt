/*
 * Gson maps a cart response onto these nullable fields: code, product list, total and user code,
 * each read from the key named in its SerializedName.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddToCartData(
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("products_list")
    val productsList: List<AddToCartProductsList>? = null,
    @Expose
    @SerializedName("total")
    val total: Int? = null,
    @Expose
    @SerializedName("user_code")
    val userCode: String? = null
)
