/*
 * Carries an access token, its expiry and type from the JSON reply, plus a mutable status code.
 */
package com.mineto.android.onboarding.model.response

import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode

/**
 * Defaults give an empty token, zero expiry and START status.
 */
data class TokenResponseModel(
    var statusCode: StatusCode = StatusCode.START,
    @SerializedName("access_token") val token: String = "",
    @SerializedName("expires_in") val tokenExpirationTime: Long = 0,
    @SerializedName("token_type") val tokenType: String = ""

)
