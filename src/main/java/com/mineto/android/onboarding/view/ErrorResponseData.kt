/*
 * Holds an error response: an optional list of error entries, a count defaulting to zero, an
 * empty-by-default message and optional user details.
 */
package com.mineto.android.onboarding.view

import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import com.mineto.android.onboarding.model.response.UserDetailModel

import java.util.ArrayList

data class ErrorResponseData(
        val errors: ArrayList<ErrorResponseModelList>? = null,
        val totalCount: Int = 0,
        val message: String = "",
        val data: UserDetailModel? = null
)
