/*
 * Holds a mutable integer image value and an optional brand name.
 */
package com.mineto.android.donate.model

data class DonationModel(
var image: Int,
var brandName: String? = null
)
