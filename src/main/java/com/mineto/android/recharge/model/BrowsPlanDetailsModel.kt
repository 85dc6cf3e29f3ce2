/*
 * Describes one recharge plan parsed from JSON. Each field is bound to its key by @SerializedName
 * and marked @Expose. It uses the same categoryid and category keys as BrowsPlanCategoryModel, so
 * each plan carries the id and name of its category.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All values are nullable and default to null, except categoryId, which defaults to 0. Because
 * every parameter has a default, a no-argument constructor exists. Amount, talktime, validity,
 * validityInDays, popular and isNewPlan stay as unparsed strings.
 */
data class BrowsPlanDetailsModel (

        @Expose
        @SerializedName("amount")
        val amount: String? = null,

        @Expose
        @SerializedName("category")
        val categoryName: String? = null,

        @Expose
        @SerializedName("categoryid")
        val categoryId: Int? = 0,

        @Expose
        @SerializedName("circle_code")
        val circleCode: String? = null,

        @Expose
        @SerializedName("circle_name")
        val circleName: String? = null,

        @Expose
        @SerializedName("description")
        val description: String? = null,

        @Expose
        @SerializedName("isNewPlan")
        val isNewPlan : String? = null,

        @Expose
        @SerializedName("operator_code")
        val operator_code: String? = null,

        @Expose
        @SerializedName("operator_name")
        val operatorName: String? = null,

        @Expose
        @SerializedName("popular")
        val popular : String? = null,

        @Expose
        @SerializedName("talktime")
        val talktime: String? = null,

        @Expose
        @SerializedName("validity")
        val validity: String? = null,

        @Expose
        @SerializedName("validityInDays")
        val validityInDays : String? = null

)
