/*
 * Holds a response for earned registered users. The status starts as START, and the errors and
 * data lists stay null unless supplied.
 */
package com.mineto.android.earnpoints.model

import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class EarnedRegisteredUserResponseModel(
    var statusCode: StatusCode = StatusCode.START,
    val errors: ArrayList<ErrorResponseModelList>? = null,
    val totalCount: Int = 0,
    var message: String = "",
    val data: ArrayList<EarnedListRegisteredUserModel>? = null

)
