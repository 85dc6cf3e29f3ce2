package com.mineto.android.onboarding.model.response

import com.google.gson.annotations.SerializedName

/**
 * Registration detail response Model with [mobile] [isMobileVerified] [customerCode]
 *
 */

data class RegistrationDetailModel(
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("ismobileverified")
        val isMobileVerified: Boolean,
        @SerializedName("customercode")
        val customerCode: String
)
