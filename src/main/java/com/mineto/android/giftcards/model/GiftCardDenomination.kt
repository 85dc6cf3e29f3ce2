/*
 * Holds gift card amount fields that Gson decodes from snake_case JSON keys. The fixed, maximum
 * and minimum values and the value type all stay nullable strings, so any numeric parsing is left
 * to callers.
 */
package com.mineto.android.giftcards.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardDenomination(
    @Expose
    @SerializedName("fix_value")
    val fixValue: String? = null,
    @Expose
    @SerializedName("max_value")
    val maxValue: String? = null,
    @Expose
    @SerializedName("min_value")
    val minValue: String? = null,
    @Expose
    @SerializedName("value_type")
    val valueType: String? = null
)
