/*
 * Holds a parsed server reply: a CreateAddressData payload, a nullable list of errors, a message
 * and a success flag, each read from its JSON key by Gson.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class CreateAddressModel(
    var statusCode: StatusCode = StatusCode.START,
    @SerializedName("data")
    @Expose
    val data: CreateAddressData? = null,
    @Expose
    @SerializedName("errors")
    var errors: ArrayList<ErrorResponseModelList?>? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("success")
    @Expose
    val success: Boolean? = null
)
