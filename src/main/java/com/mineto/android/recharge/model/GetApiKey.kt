/*
 * Carries an API-key result: key and message strings, a success flag defaulting to false, and a
 * StatusCode starting at START.
 */
package com.mineto.android.recharge.model

import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

data class GetApiKey(

    var statusCode: StatusCode = StatusCode.START,
    val errors: ArrayList<ErrorResponseModelList>? = null,

    val key: String? = null,
    val message: String? = null,
    val success: Boolean? =false



)
