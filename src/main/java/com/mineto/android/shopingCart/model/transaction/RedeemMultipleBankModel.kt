/*
 * Wraps the server's reply to a multi-bank redemption. Gson fills errors, totalCount, message and
 * data from JSON, while statusCode is a mutable field that starts at START and callers can
 * reassign.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

data class RedeemMultipleBankModel(var statusCode: StatusCode = StatusCode.START,
                                   @Expose
                                   @SerializedName("errors")
                                   var errors: ArrayList<ErrorResponseModelList>? = null,
                                   @SerializedName("totalCount")
                                   @Expose
                                   private val totalCount: Int? = null,
                                   @SerializedName("message")
                                   @Expose
                                   val message: String? = null,
                                   @SerializedName("data")
                                   @Expose
                                   val data: RedeemMultipleData? = null)
