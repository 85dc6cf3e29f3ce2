/*
 * Bundles a status code, errors, message, total count and an EarnedListRegisteredUserModel
 * payload; none of its fields have JSON annotations.
 */
package com.mineto.android.giftcards.model

import com.mineto.android.api.StatusCode
import com.mineto.android.earnpoints.model.EarnedListRegisteredUserModel
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

/**
 * Only statusCode and message can be changed after construction.
 */
data class GiftOfferResponseModel(

    var statusCode: StatusCode = StatusCode.START,

    val errors: ArrayList<ErrorResponseModelList>? = null,

    val totalCount: Int = 0,

    var message: String = "",

    val data: EarnedListRegisteredUserModel? = null

)
