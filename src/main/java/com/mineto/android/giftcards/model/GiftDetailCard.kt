/*
 * Carries one gift card's data with its success flag, message, errors and total count, using the
 * same JSON keys as GiftCards.
 */
package com.mineto.android.giftcards.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

/**
 * This is a plain class, so unlike GiftCards it gets no generated equals, hashCode, copy or
 * toString.
 */
class GiftDetailCard(
    var statusCode: StatusCode = StatusCode.START,

    @Expose
    @SerializedName("data")
    var data: GiftCardData? = null,

    @Expose
    @SerializedName("errors")
    var errors: ArrayList<ErrorResponseModelList>? = null,

    @Expose
    @SerializedName("message")
    var message: String = "",

    @Expose
    @SerializedName("success")
    var success: Boolean? = null,

    @Expose
    @SerializedName("total_count")
    var totalCount: Int? = null
) {
}
