/*
 * Pairs one offer's details with its activation state, read from two nested JSON objects.
 */
package com.mineto.android.earnpoints.model

import com.google.gson.annotations.SerializedName
import com.mineto.android.offers.model.response.OfferActivationModel

/**
 * Both parts have non-null types, but Gson can still leave either null if its key is absent.
 */
data class EarnedListRegisteredUserModel(
    @SerializedName("offerDetailResponse")
    val offerDetailResponse: EarnedDetailResponse,
    @SerializedName("offerActivationResponse")
    val offerActivationResponse: OfferActivationModel
)
