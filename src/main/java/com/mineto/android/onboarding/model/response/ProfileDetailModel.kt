package com.mineto.android.onboarding.model.response

import com.google.gson.annotations.SerializedName

/**
 * Model for Profile [mobileNum] [customerCode] [name] [email]
 */

data class ProfileDetailModel(
        @SerializedName("mobile")
        val mobileNum: String,
        @SerializedName("ismobileverified")
        val isMobileVerified: Boolean,
        @SerializedName("customercode")
        val customerCode: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("email")
        val email: String
)
