/*
 * Describes one offer entry as Gson maps it from JSON, with each property bound to a key by
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null. Date-times stay unparsed strings. Tags nest OfferFilterTag
 * objects, which in turn hold OfferFilterValue lists.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only code, offerCode, title, imageLink, logoImageLink and description are readable from outside.
 * The other properties are private but still count in the generated equals, hashCode and toString.
 */
data class OfferFilterData(
    @Expose @SerializedName("code") val code: String? = null,
    @Expose @SerializedName("tags") private val tags: List<OfferFilterTag>? = null,
    @Expose @SerializedName("startDateTime") private val startDateTime: String? = null,
    @Expose @SerializedName("endDateTime") private val endDateTime: String? = null,
    @Expose @SerializedName("visibilityDateTime") private val visibilityDateTime: String? = null,
    @Expose @SerializedName("status") private val status: Boolean? = null,
    @Expose @SerializedName("offerCode") val offerCode: String? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("programCode") private val programCode: String? = null,
    @Expose @SerializedName("internalLink") private val internalLink: String? = null,
    @Expose @SerializedName("externalLink") private val externalLink: String? = null,
    @Expose @SerializedName("imageLink") val imageLink: String? = null,
    @Expose @SerializedName("mobileImageLink") private val mobileImageLink: String? = null,
    @Expose @SerializedName("logoImageLink") val logoImageLink: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("redemptionProcess") private val redemptionProcess: String? = null,
    @Expose @SerializedName("escalationMatrix") private val escalationMatrix: String? = null,
    @Expose @SerializedName("termAndCondition") private val termAndCondition: String? = null,
    @Expose @SerializedName("purchaseable") private val purchaseable: String? = null
)
