/*
 * Wraps a programme-list response whose errors, data, totalCount and message come from JSON keys,
 * while statusCode has no Gson annotations and starts at StatusCode.START.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * statusCode and errors are var, so they can be reassigned after parsing; totalCount is never
 * checked against the size of data.
 */
data class ProgrammeModel(

    var statusCode: StatusCode = StatusCode.START,

    @SerializedName("errors")
    @Expose var errors: ArrayList<ErrorResponseModelList>? = null,

    @SerializedName("data")
    @Expose val data: List<ProgrammeDataModel>? = null,

    @SerializedName("totalCount")
    @Expose val totalCount: Int? = null,

    @SerializedName("message")
    @Expose val message: String? = null


)
