/*
 * Maps one tag value from the JSON keys Name and color, both private and nullable.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfferFilterValue(
    @Expose @SerializedName("Name") private val name: String? = null,
    @Expose @SerializedName("color") private val color: String? = null
)
