/*
 * Carries an image and a title, fixed at -1 and empty text for every instance.
 */
package com.mineto.android.offers.model

class OfferModel {
    val image: Int = -1
    val title: String = ""
}
