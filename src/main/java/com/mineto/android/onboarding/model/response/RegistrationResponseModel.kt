/*
 * Holds the parsed reply to a registration request: a message, an error list, a total count and,
 * when present, the registered user's details under the data key.
 */
package com.mineto.android.onboarding.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import java.util.ArrayList

/**
 * Every parameter has a default, so an empty instance can be built; statusCode, message1 and
 * conflictCode are unannotated vars that code can set afterwards.
 */
data class RegistrationResponseModel(
    var statusCode: StatusCode = StatusCode.START,
    @Expose @SerializedName("errors") val errors: ArrayList<ErrorResponseModelList>? = null,
    @Expose @SerializedName("totalCount") val totalCount: Int = 0,
    @Expose @SerializedName("message") var message: String="",
    @Expose @SerializedName("data") val data: UserDetailModel? = null,
    var message1: String="",
    var conflictCode: Int = 0

)
