/*
 * Holds a catalogue API response parsed by Gson: data entries, errors, message, success flag and
 * total count, plus an unannotated statusCode.
 */
package com.mineto.android.catalogue.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving statusCode at START and absent keys null.
 */
data class CatalogueModel(
    var statusCode: StatusCode = StatusCode.START,
    @SerializedName("errors")
    @Expose
    var errors: ArrayList<ErrorResponseModelList>? = null,

    @SerializedName("data")
    @Expose
    val data: ArrayList<CatalogueDataModel>? = null,
    @SerializedName("message")
    @Expose
    val message: Any? = null,
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,

    @SerializedName("total_count")
    @Expose
    val totalCount: Int? = null,
)
