package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds one activity log entry as Gson builds it from JSON. Each property comes from the key named
 * in its SerializedName, and because every property is nullable with a null default, it stays null
 * when that key is missing.
 */
data class AvtivityLogData(

	@Expose
	@SerializedName("customercode")
	val customercode: String? = null,

	@Expose
	@SerializedName("activityDateTime")
	val activityDateTime: String? = null,

	@Expose
	@SerializedName("module")
	val module: String? = null,

	@Expose
	@SerializedName("action")
	val action: String? = null,

	@Expose
	@SerializedName("description")
	val description: String? = null,

	@Expose
	@SerializedName("discriminator")
	val discriminator: String? = null
)
