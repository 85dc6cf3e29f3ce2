/*
 * Wraps a general offers call with the same shape as the registered-user response, but message is
 * read-only and data holds OfferListModel items.
 */
package com.mineto.android.offers.model.response

import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class OffersResponseModel (
    var statusCode: StatusCode = StatusCode.START,
    val errors: ArrayList<ErrorResponseModelList>? = null,
    val totalCount: Int = 0,
    val message: String = "",
    val data: ArrayList<OfferListModel>? = null
)
