/*
 * Holds the result of an offer detail request: a status, optional errors, a count, a message and
 * optional offer data.
 */
package com.mineto.android.offers.model.response

import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * Only statusCode and message are var, so they can change after construction.
 */
data class OfferDetailResponseModel(
        var statusCode: StatusCode = StatusCode.START,
        val
        errors: ArrayList<ErrorResponseModelList>? = null,
        val
        totalCount: Int = 0,
        var
        message: String = "",
        val
        data: OfferListRegisteredUserModel? = null
)
