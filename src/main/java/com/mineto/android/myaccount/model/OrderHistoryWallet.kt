/*
 * Holds a wallet's point, currency and discount amounts as private nullable integers that Gson
 * reads from matching JSON keys.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryWallet(
    @SerializedName("point")
    @Expose private val point: Int? = null,

    @SerializedName("currency")
    @Expose private val currency: Int? = null,

    @SerializedName("discount")
    @Expose private val discount: Int? = null

)
