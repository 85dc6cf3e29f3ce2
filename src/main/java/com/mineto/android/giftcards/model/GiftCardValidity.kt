/*
 * Holds gift card validity fields that Gson decodes from snake_case JSON keys. All four are
 * private, and this class declares no accessor, so code outside it cannot read them directly.
 */
package com.mineto.android.giftcards.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardValidity(
    @Expose
    @SerializedName("end_date")
    private val endDate: String? = null,
    @Expose
    @SerializedName("start_date")
    private val startDate: String? = null,
    @Expose
    @SerializedName("unit")
    private val unit: String? = null,
    @Expose
    @SerializedName("value")
    private val value: String? = null
)
