/*
 * Maps a profile API response from JSON via Gson, alongside a request status kept locally and
 * starting at START.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

data class ProfileModel(
    var statusCode: StatusCode = StatusCode.START,
    @Expose
    @SerializedName(value = "errors")
    var errors: ArrayList<ErrorResponseModelList>? = null,
    @Expose
    @SerializedName(value = "totalCount")
    val totalCount: Int? = null,
    @Expose
    @SerializedName(value = "message")
    var message: String? = null,
    @Expose
    @SerializedName(value = "data")
    val data: ProfileData? = null
)
