/*
 * Wraps a cart API response, pairing the Gson-mapped data, errors, message and success flag with a
 * locally tracked status starting at START.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class ShopingCartModel(
    var statusCode: StatusCode = StatusCode.START,
    @Expose
    @SerializedName(value = "data")
    val data: ShopingCartData? = null,
    @Expose
    @SerializedName(value = "errors")
    var errors: ArrayList<ErrorResponseModelList>? = null,
    @Expose
    @SerializedName(value = "message")
    var message: String = "",
    @Expose
    @SerializedName(value = "success")
    val success: Boolean? = null
)
