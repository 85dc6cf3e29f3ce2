/*
 * Wraps the response for a list of orders, with each order parsed into OrderHistoryData, alongside
 * errors and a status value.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * statusCode defaults to START and is var like errors, so it can change after parsing. message,
 * success and totalCount are private, so code outside this class cannot read them.
 */
data class OrderHistoryModel (
    var statusCode: StatusCode = StatusCode.START,

    @SerializedName("errors")
    @Expose
    var errors: ArrayList<ErrorResponseModelList>? = null,

    @SerializedName("message")
    @Expose
    private val message: String? = null,

    @SerializedName("success")
    @Expose
    private val success: Boolean? = null,

    @SerializedName("total_count")
    @Expose
    private val totalCount: Int? = null,

    @SerializedName("data")
    @Expose
    val data: List<OrderHistoryData>? = null
)
