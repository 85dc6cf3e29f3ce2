/*
 * Maps the JSON keys data, errors, message and success onto nullable fields, each left null when
 * its key is absent.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class AddToCartModel(
    var statusCode: StatusCode = StatusCode.START,
    @Expose
    @SerializedName("data")
    val data: AddToCartData? = null,
    @Expose
    @SerializedName("errors")
    var errors: ArrayList<ErrorResponseModelList>? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("success")
    val success: Boolean? = null
)
