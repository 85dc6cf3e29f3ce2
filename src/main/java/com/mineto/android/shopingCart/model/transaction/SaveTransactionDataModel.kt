/*
 * Gson model of a save-transaction response that pairs the parsed data, error list, message and
 * success flag with a status code kept on the client side.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class SaveTransactionDataModel(
    var statusCode: StatusCode = StatusCode.START,

    @SerializedName("data")
    @Expose
    val data: SaveTransactionModel? = null,

    @SerializedName("errors")
    @Expose
    var errors: ArrayList<ErrorResponseModelList>? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("success")
    @Expose
    val success: Boolean? = null
)
