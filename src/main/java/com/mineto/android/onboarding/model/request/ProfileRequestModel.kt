/*
 * Profile request body whose fields Gson writes under the annotated JSON keys.
 */
package com.mineto.android.onboarding.model.request

import com.google.gson.annotations.SerializedName

data class ProfileRequestModel(
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String,
    @SerializedName("mobile") val mobileNum: String
)
