/*
 * Gson mapping of a catalogue detail payload: its code, the products_list entries, a total count
 * and the owning user code.
 */
package com.mineto.android.catalogue.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CatalogueDetailModel (
   @SerializedName("code") val code: String,
   @SerializedName("products_list") val productList : ArrayList<ProductListModel>,
   @SerializedName("total") val total : Int,
   @SerializedName("user_code") val userCode : String

)
