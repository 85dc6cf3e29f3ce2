/*
 * Wraps a browse-plans response. Gson fills the plan-detail list, the category list, status,
 * error, the operator and circle fields, and hits_left from their JSON keys. statusCode, errors
 * and message carry neither @Expose nor @SerializedName. They start as StatusCode.START, null and
 * an empty string.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * the JSON keep their defaults. statusCode, message, operatorName, circleCode and circleName are
 * var, so they can be reassigned after parsing.
 */
data class BrowsePlansModel(
        var statusCode: StatusCode = StatusCode.START,
        val errors: ArrayList<ErrorResponseModelList>? = null,
        @Expose
        @SerializedName("plandetail")
        val browsePlansDetails: java.util.ArrayList<BrowsPlanDetailsModel>? = null,

        @Expose
        @SerializedName("plancategory")
        val browsePlansCategory: java.util.ArrayList<BrowsPlanCategoryModel>? = null,

        @Expose
        @SerializedName("status")
        val status: String? = null,

        @Expose
        @SerializedName("error")
        val error: String? = null,

        @Expose
        @SerializedName("operator_code")
        val operatorCode: String? = null,

        @Expose
        @SerializedName("operator_name")
        var operatorName: String? = null,

        @Expose
        @SerializedName("circle_code")
        var circleCode: String? = null,

        @Expose
        @SerializedName("circle_name")
        var circleName: String? = null,

        @Expose
        @SerializedName("hits_left")
        val hitsLeft: String? = null,

        var message: String = ""

)
