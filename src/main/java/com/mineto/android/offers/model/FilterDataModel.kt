/*
 * Holds an optional offer code and name, both mutable and null by default.
 */
package com.mineto.android.offers.model

data class FilterDataModel(
    var offerCode: String? = null,
    var offerName: String? = null,

    )
