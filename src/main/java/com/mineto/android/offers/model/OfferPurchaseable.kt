/*
 * Gson mapping of an offer's purchase state, with every field nullable and null when its key is
 * absent.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfferPurchaseable(
    @Expose @SerializedName("isPurchaseable") val isPurchaseable: Boolean? = null,
    @Expose @SerializedName("isActivated") val isActivated: Boolean? = null,
    @Expose @SerializedName("price") val price: Int? = null,
    @Expose @SerializedName("validityPeriod") val validityPeriod: Int? = null,
    @Expose @SerializedName("validityPeriodType") val validityPeriodType: Int? = null,
)
