/*
 * Wraps the JSON region array as a list, which stays null when the key is absent.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileRegionModel(
    @SerializedName(value = "region") @Expose val region: List<MobileRegionData>? = null,
)
