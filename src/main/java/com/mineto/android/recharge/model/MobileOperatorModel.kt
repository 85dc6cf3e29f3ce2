/*
 * Holds one operator and circle lookup response, which Gson fills from JSON by matching each
 * serialized key name. The statusCode, errors and message fields have no JSON annotations, so they
 * are left for app code to set.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON then keep null, START or an empty message.
 */
data class MobileOperatorModel(
    var statusCode: StatusCode = StatusCode.START,
    val errors: ArrayList<ErrorResponseModelList>? = null,
    @SerializedName(value = "status") @Expose val status: String? = null,
    @SerializedName(value = "error") @Expose val error: String? = null,
    @SerializedName(value = "operator_code") @Expose val operatorCode: String? = null,
    @SerializedName(value = "operator_name") @Expose var operatorName: String? = null,
    @SerializedName(value = "circle_code") @Expose var circleCode: String? = null,
    @SerializedName(value = "circle_name") @Expose var circleName: String? = null,
    @SerializedName(value = "current_type") @Expose val currentType: String? = null,
    @SerializedName(value = "hits_left") @Expose val hitsLeft: String? = null,
    var message: String = "",
)
