/*
 * Carries one filter entry read from JSON by Gson, mapping the snake_case keys to camelCase
 * properties.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its property
 * null.
 */
data class FilterDetailData(

        @Expose
        @SerializedName("category_type")
        val categoryType: String? = null,
        @Expose
        @SerializedName("code")
        val code: String? = null,
        @Expose
        @SerializedName("description")
        val description: String? = null,
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("value")
        val value: String? = null

)
