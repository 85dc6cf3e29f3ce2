/*
 * Wraps the response for a single order's detail, with the order itself in data plus errors and a
 * status value for the caller.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class OrderHistoryDetailModel (
    var statusCode: StatusCode = StatusCode.START,

    @SerializedName("errors")
    @Expose
    var errors: ArrayList<ErrorResponseModelList>? = null,

    @SerializedName("data")
    @Expose
    val data: OrderHistoryData? = null,

    @SerializedName("message")
    @Expose
    private val message: Any? = null,

    @SerializedName("success")
    @Expose
    private val success: Boolean? = null
)
