/*
 * Wraps an offer list response, in which Gson fills errors, totalCount, message and data from
 * their JSON keys.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * statusCode has no Gson annotations and starts at StatusCode.START, and callers may reassign it
 * after parsing.
 */
data class OfferFilterModel(

    var statusCode: StatusCode = StatusCode.START,
    @Expose @SerializedName("errors")
    val errors: ArrayList<ErrorResponseModelList>? = null,
    @Expose @SerializedName("totalCount") val totalCount: Int? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("data") val data: List<OfferFilterData>? = null


)
