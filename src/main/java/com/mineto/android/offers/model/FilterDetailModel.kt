/*
 * Wraps a filter list response: Gson fills data, errors, message, success and total_count from
 * JSON, while statusCode is kept only on the client.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

data class FilterDetailModel(

        var statusCode: StatusCode = StatusCode.START,
        @Expose
        @SerializedName("data")
        val data: ArrayList<FilterDetailData>? = null,
        @Expose
        @SerializedName("errors")
        var errors: ArrayList<ErrorResponseModelList>? = null,
        @Expose
        @SerializedName("message")
        val message: Any? = null,
        @Expose
        @SerializedName("success")
        val success: Boolean? = null,
        @Expose
        @SerializedName("total_count")
        val totalCount: Int? = null


)
