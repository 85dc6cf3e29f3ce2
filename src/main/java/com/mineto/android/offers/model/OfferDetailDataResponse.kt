/*
 * Maps an offer's reward details from PascalCase JSON keys.
 */
package com.mineto.android.offers.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only redeemType and value are public; the other four fields are private with no accessor in this
 * class, though Gson can still set them by reflection.
 */
data class OfferDetailDataResponse(

    @Expose
    @SerializedName("RedeemType")
    val redeemType: String? = null,
    @Expose
    @SerializedName("Value")
    val value: Int? = null,
    @Expose
    @SerializedName("TransactionField")
    private val transactionField: String? = null,
    @Expose
    @SerializedName("CapLimit")
    private val capLimit: Int? = null,
    @Expose
    @SerializedName("Sponsors")
    private val sponsors: List<Any?>? = null,
    @Expose
    @SerializedName("RewardRatio")
    private val rewardRatio: Int? = null
)
