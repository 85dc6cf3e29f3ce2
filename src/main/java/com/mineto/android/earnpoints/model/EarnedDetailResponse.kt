/*
 * Holds one offer as the server returns it for the earn-points screens, with each property bound
 * by Gson from the JSON key named in its @SerializedName. Dates, links and text stay raw strings,
 * so any parsing or formatting falls to the code that reads them. Only tags and data are nullable,
 * and both default to null.
 */
package com.mineto.android.earnpoints.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.offers.model.OfferDetailDataResponse
import com.mineto.android.offers.model.OfferPurchaseable
import com.mineto.android.offers.model.response.OfferTagListModel

data class EarnedDetailResponse(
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
    val mobileImageLink:String,
    @SerializedName("logoImageLink")
    val logoImageLink:String,
    @SerializedName("description")
    val description: String,
    @SerializedName("redemptionProcess")
    val redemptionProcess: String,
    @SerializedName("escalationMatrix")
    val escalationMatrix: String,
    @SerializedName("termAndCondition")
    val termAndCondition: String,
    @SerializedName("purchaseable")
    val purchaseable: OfferPurchaseable,
    @SerializedName("programCode")
    val programCode: String,
    @SerializedName("longDescription")
    val longDescription: String,
    @Expose
    @SerializedName("data")
    val data: List<List<OfferDetailDataResponse>>? = null
)
