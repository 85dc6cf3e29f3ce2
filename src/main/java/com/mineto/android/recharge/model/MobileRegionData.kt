/*
 * Describes one region entry; id, title and title code stay null when Gson finds no matching key.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileRegionData(
    @SerializedName(value = "id") @Expose val id: Int? = null,
    @SerializedName(value = "title") @Expose val title: String? = null,
    @SerializedName(value = "title_code") @Expose val titleCode: String? = null

)
