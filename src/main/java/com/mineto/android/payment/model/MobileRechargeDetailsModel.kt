/*
 * Holds a mobile recharge result read by Gson from keys such as amount, balance, margin, operator,
 * orderid, txid and status. It also carries a statusCode that starts at StatusCode.START and an
 * optional errors list. Those two lack @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips them.
 */
package com.mineto.android.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class MobileRechargeDetailsModel(
    var statusCode: StatusCode = StatusCode.START,
    val errors: ArrayList<ErrorResponseModelList>? = null,
    @SerializedName("error")
    @Expose
    val error: String? = null,
    @SerializedName("amount")
    @Expose
    val amount: Float? = 0.0f,
    @SerializedName("balance")
    @Expose
    val balance: Float? = 0.0f,
    @SerializedName("margin")
    @Expose
    val margin: Float? = 0.0f,
    @SerializedName("operator")
    @Expose
    val operator: String? = null,
    @SerializedName("operatorid")
    @Expose
    val operatorid: String? = null,
    @SerializedName("orderid")
    @Expose
    val orderid: String? = null,
    @SerializedName("service")
    @Expose
    val service: String? = null,
    @SerializedName("time")
    @Expose
    val time: String? = null,
    @SerializedName("txid")
    @Expose
    val txid: String? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("duration")
    @Expose
    val duration: String? = null
)
