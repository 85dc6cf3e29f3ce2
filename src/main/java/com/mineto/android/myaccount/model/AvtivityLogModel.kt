/*
 * Wraps an activity log response: Gson fills errors, totalCount, message and the entry list, while
 * statusCode has no annotations and starts at START.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * totalCount and message are private, so callers can read only statusCode, errors and data.
 */
data class AvtivityLogModel(
    var statusCode: StatusCode = StatusCode.START,
    @Expose
    @SerializedName("errors")
    var errors: ArrayList<ErrorResponseModelList>?= null,
    @Expose
    @SerializedName("totalCount")
    private val totalCount: Int? = null,
    @Expose
    @SerializedName("message")
	private val message: String? = null,
    @Expose
    @SerializedName("data")
	val data: List<AvtivityLogData>? = null
)
