/*
 * Wraps an optional activation result with a status code, an error list, a count and a message.
 */
package com.mineto.android.offers.model.response

import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import java.util.ArrayList

data class OfferActivationResponseModel(
    var statusCode: StatusCode = StatusCode.START,
    val errors: ArrayList<ErrorResponseModelList>? = null,
    val totalCount: Int = 0,
    val message: String = "",
    val data: OfferActivationModel? = null
)
