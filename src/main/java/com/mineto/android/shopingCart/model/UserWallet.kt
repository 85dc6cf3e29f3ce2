/*
 * Maps a wallet JSON object's point, currency and discount keys onto nullable Doubles; a key
 * missing from the JSON leaves its field null.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserWallet(

	@field:SerializedName("point")
	@field:Expose
	val point: Double? = null,

	@field:SerializedName("currency")
	@field:Expose
	val currency: Double? = null,

	@field:SerializedName("discount")
	@field:Expose
	val discount: Double? = null
)
