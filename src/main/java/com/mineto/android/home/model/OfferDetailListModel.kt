/*
 * Holds one offer's id, title, description and two non-null image links.
 */
package com.mineto.android.home.model

data class OfferDetailListModel(
    val id : String,
    val title : String,
    val imageLink : String,
    val mobileImageLink : String,
    val description : String
) {
}
