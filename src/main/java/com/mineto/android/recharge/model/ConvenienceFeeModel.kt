/*
 * Carries a convenience-fee response: Gson binds the data list and the status, errors, success and
 * message strings by their annotated JSON keys.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

data class ConvenienceFeeModel(

    var statusCode: StatusCode = StatusCode.START,
    val error: ArrayList<ErrorResponseModelList>? = null,


    @Expose
    @SerializedName("data")
    val data : ArrayList<ConvenienceFeesDetailsModel>? = null,

    @Expose
    @SerializedName("status")
    val status : String? = null,

    @Expose
    @SerializedName("errors")
    val errors : String? = null,

    @Expose
    @SerializedName("success")
    val success : String? = null,

    @Expose
    @SerializedName("message")
    val message : String? = null,

    var message1: String = "",



)
