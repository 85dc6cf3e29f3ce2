/*
 * Maps the nested wallet JSON object into nullable Boolean flags, one per key, for
 * RajorPayResponse.wallet.
 */
package com.mineto.android.shopingCart.model.rajorpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its flag null, which differs from an explicit false, so
 * callers must treat null and false separately.
 */
data class RajorPayWallet(
	@Expose
	@SerializedName("phonepe")
	val phonepe: Boolean? = null,

	@Expose
	@SerializedName("payzapp")
	val payzapp: Boolean? = null,

	@Expose
	@SerializedName("olamoney")
	val olamoney: Boolean? = null,

	@Expose
	@SerializedName("freecharge")
	val freecharge: Boolean? = null,

	@Expose
	@SerializedName("mobikwik")
	val mobikwik: Boolean? = null,

	@Expose
	@SerializedName("jiomoney")
	val jiomoney: Boolean? = null,

	@Expose
	@SerializedName("airtelmoney")
	val airtelmoney: Boolean? = null
)
