/*
 * Request body that Gson writes with the campaign and customer codes under these keys.
 */
package com.mineto.android.offers.model.request

import com.google.gson.annotations.SerializedName

data class OfferActivationRequestModel(
    @SerializedName("campaignCode") val campaignCode: String = "",
    @SerializedName("customerCode") val customerCode: String = "",
)
