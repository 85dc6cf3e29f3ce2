/*
 * Carries a save request's outcome: a mutable status code starting at START, an error list, and
 * error, message and success strings.
 */
package com.mineto.android.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class SaveMobileDetailsModel(
    var statusCode: StatusCode = StatusCode.START,

    val errors: ArrayList<ErrorResponseModelList>? = null,

    @Expose
    @SerializedName("error")
    val error: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("success")
    val success: String? = null

)
