package com.mineto.android.onboarding.model.response

import com.mineto.android.api.StatusCode

/**
 * API response model for otp [data]
 *
 */

data class OtpResponseModel(
        var statusCode: StatusCode = StatusCode.START,
        val errors: ArrayList<ErrorResponseModelList>? = null,
        val totalCount: Int = 0,
        val message: String = "",
        val data: UserDetailModel? = null)
