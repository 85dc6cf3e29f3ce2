/*
 * One tag group from JSON, where "TagKey" names the group and "values" lists its entries.
 */
package com.mineto.android.offers.model.response

import com.google.gson.annotations.SerializedName

data class OfferTagListModel  (
    @SerializedName("TagKey")
    val tagKey : String,
    @SerializedName("values")
    val values : ArrayList<OfferTagValuesListModel>)
