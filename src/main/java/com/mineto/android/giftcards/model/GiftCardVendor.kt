/*
 * Holds one gift card vendor's data mapped from JSON keys: its code, name, terms text,
 * denominations and a quantity cap.
 */
package com.mineto.android.giftcards.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which gives a no-argument constructor; only maxQuality can be
 * changed after construction.
 */
data class GiftCardVendor(

    @Expose
    @SerializedName("denominations")
    val denominations: List<GiftCardDenomination>? = null,

    @Expose
    @SerializedName("vendor_code")
    val vendorCode: String? = null,

    @Expose
    @SerializedName("max_quantity")
    var maxQuality: Int? = null,

    @Expose
    @SerializedName("vendor_name")
    val vendorName: String? = null,

    @Expose
    @SerializedName("tnc")
    val tnc: String? = null

)
