/*
 * Wraps a registered-user offers call: the mutable status starts at START, errors and data are
 * null until set, and totalCount defaults to zero.
 */
package com.mineto.android.offers.model.response

import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class OfferRegisteredUserResponseModel (
        var statusCode: StatusCode = StatusCode.START,
        val errors: ArrayList<ErrorResponseModelList>? = null,
        val totalCount: Int = 0,
        var message: String = "",
        val data: ArrayList<OfferListRegisteredUserModel>? = null
        )
