/*
 * Wraps a list response of gift card data with its success flag, message, errors and total count,
 * each mapped from a JSON key.
 */
package com.mineto.android.giftcards.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

/**
 * statusCode carries no JSON annotation and starts at StatusCode.START; message is the only
 * non-null field besides it.
 */
data class GiftCards(

    var statusCode: StatusCode = StatusCode.START,


    @Expose
    @SerializedName("errors")
    var errors: ArrayList<ErrorResponseModelList>? = null,

    @Expose
    @SerializedName("data")
    var data: ArrayList<GiftCardData>? = null,

    @Expose
    @SerializedName("message")
    var message: String = "",

    @Expose
    @SerializedName("success")
    var success: Boolean? = null,

    @Expose
    @SerializedName("total_count")
    var totalCount: Int? = null

)
