/*
 * Maps one offer tag from the JSON keys TagKey and values, and both properties are private.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfferFilterTag(
    @Expose @SerializedName("TagKey") private val tagKey: String? = null,
    @Expose @SerializedName("values") private val values: List<OfferFilterValue>? = null
)
