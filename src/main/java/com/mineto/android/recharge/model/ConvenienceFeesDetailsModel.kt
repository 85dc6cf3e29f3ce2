/*
 * Holds one convenience-fee entry; each field is a nullable String bound by @SerializedName to the
 * same-named JSON key.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Names like convienenceFee must match payload keys exactly; an absent key leaves its field null,
 * so callers must check before using fee or priceRange.
 */
data class ConvenienceFeesDetailsModel(

	@Expose
	@SerializedName("_attachments")
	val _attachments : String? = null,
	@Expose
	@SerializedName("_etag")
	val _etag : String? = null,
	@Expose
	@SerializedName("_rid")
	val _rid : String? = null,
	@Expose
	@SerializedName("_self")
	val _self : String? = null,
	@Expose
	@SerializedName("_ts")
	val _ts : String? = null,
	@Expose
	@SerializedName("clientId")
	val clientId : String? = null,
	@Expose
	@SerializedName("convienenceFee")
	val convienenceFee : String? = null,
	@Expose
	@SerializedName("discriminator")
	val discriminator : String? = null,
	@Expose
	@SerializedName("id")
	val id : String? = null,
	@Expose
	@SerializedName("priceRange")
	val priceRange : String? = null,
	@Expose
	@SerializedName("rechargeType")
	val rechargeType : String? = null
)
