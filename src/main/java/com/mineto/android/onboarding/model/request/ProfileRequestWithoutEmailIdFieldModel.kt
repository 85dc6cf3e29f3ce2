/*
 * Profile request body with no email key; mobileNum serializes under "mobile".
 */
package com.mineto.android.onboarding.model.request

import com.google.gson.annotations.SerializedName

data class ProfileRequestWithoutEmailIdFieldModel(
    @SerializedName("name") val name: String,
    @SerializedName("password") val password: String,
    @SerializedName("mobile") val mobileNum: String
)
