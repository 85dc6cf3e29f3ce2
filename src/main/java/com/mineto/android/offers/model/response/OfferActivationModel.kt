/*
 * Activation result read by Gson: the campaign and customer codes with the activation's code, time
 * and validity period.
 */
package com.mineto.android.offers.model.response

import com.google.gson.annotations.SerializedName

/**
 * Without defaults there is no no-arg constructor, so Gson can leave a missing key null despite
 * non-null types.
 */
data class OfferActivationModel(
    @SerializedName("campaignCode") val campaignCode: String,
    @SerializedName("customerCode") val customerCode: String,
    @SerializedName("activationDateTime") val activationDateTime: String,
    @SerializedName("activationCode") val activationCode: String,
    @SerializedName("validityPeriod") val validityPeriod: Long
)
