/*
 * One tag entry, mapping JSON "Name" and "color" to two non-null strings.
 */
package com.mineto.android.offers.model.response

import com.google.gson.annotations.SerializedName

data class OfferTagValuesListModel (
    @SerializedName("Name")
    val name : String,
    @SerializedName("color")
    val color : String
)
