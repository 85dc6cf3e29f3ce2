/*
 * Describes a registered user's mobile, its verification flag, customer code, email and name, read
 * from lowercase JSON keys.
 */
package com.mineto.android.onboarding.model.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are read-only with no defaults, so every value must come from construction or
 * parsing.
 */
data class UserDetailModel(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("ismobileverified") val ismobileVerified: Boolean,
    @SerializedName("customercode") val customerCode: String,
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String
                          )
