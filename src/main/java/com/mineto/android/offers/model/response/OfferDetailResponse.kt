/*
 * Holds the details of one offer as read from JSON by Gson, with each @SerializedName key mapped
 * to a property. The JSON key "startDateTime" is read into the property named startDataTime.
 * Date-times stay as strings, and data stays as an unparsed JsonElement for callers to read later.
 */
package com.mineto.android.offers.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.offers.model.OfferPurchaseable

import java.util.ArrayList

data class OfferDetailResponse (
    @SerializedName("code") val code: String,
    @SerializedName("tags") val tags: ArrayList<OfferTagListModel>? = null,
    @SerializedName("startDateTime") val startDataTime: String,
    @SerializedName("endDateTime") val endDateTime: String,
    @SerializedName("visibilityDateTime") val visibilityDateTime: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("offerCode") val offerCode: String,
    @SerializedName("title") val title: String,
    @SerializedName("internalLink") val internalLink: String,
    @SerializedName("externalLink") val externalLink: String,
    @SerializedName("imageLink") val imageLink: String,
    @SerializedName("mobileImageLink") val mobileImageLink: String,
    @SerializedName("logoImageLink") val logoImageLink: String,
    @SerializedName("description") val description: String,
    @SerializedName("redemptionProcess") val redemptionProcess: String,
    @SerializedName("escalationMatrix") val escalationMatrix: String,
    @SerializedName("termAndCondition") val termAndCondition: String,
    @SerializedName("purchaseable") val purchaseable: OfferPurchaseable,
    @SerializedName("programCode") val programCode: String,
    @SerializedName("longDescription") val longDescription: String,

    @Expose
    @SerializedName("data") val data: JsonElement? = null
)
