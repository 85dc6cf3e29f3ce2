/*
 * Describes one offer as read from JSON by Gson, with each property bound to its JSON key by
 * @SerializedName.
 */
package com.mineto.android.offers.model.response

import com.google.gson.annotations.SerializedName

/**
 * The property startDataTime is filled from the "startDateTime" key, because the annotation sets
 * the key, not the property name. Only tags is nullable and has a default. Dates and times are
 * kept as strings with no parsing here, and purchaseable is a String while status is a Boolean.
 */
data class OfferListModel(

    @SerializedName("code")
    val code: String,
    @SerializedName("tags")
    val tags: ArrayList<OfferTagListModel>? = null,
    @SerializedName("startDateTime")
    val startDataTime: String,
    @SerializedName("endDateTime")
    val endDateTime: String,
    @SerializedName("visibilityDateTime")
    val visibilityDateTime: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("offerCode")
    val offerCode: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("internalLink")
    val internalLink: String,
    @SerializedName("externalLink")
    val externalLink: String,
    @SerializedName("imageLink")
    val imageLink: String,
    @SerializedName("mobileImageLink")
    val mobileImageLink: String,
    @SerializedName("logoImageLink")
    val logoImageLink: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("redemptionProcess")
    val redemptionProcess: String,
    @SerializedName("escalationMatrix")
    val escalationMatrix: String,
    @SerializedName("termAndCondition")
    val termAndCondition: String,
    @SerializedName("purchaseable")
    val purchaseable: String
)
