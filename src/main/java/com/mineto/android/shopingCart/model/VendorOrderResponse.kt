/*
 * Models a vendor order reply: Gson maps each key named in @SerializedName onto its field, with
 * links and card details parsed into their own nested types. The balance and order id are kept as
 * strings, and any key absent from the JSON leaves its field null.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.shopingCart.model.transaction.VendorOrderCarddetails
import com.mineto.android.shopingCart.model.transaction.VendorOrderLinks

/**
 * Every property is private, so Kotlin code outside this class cannot read them through getters;
 * Gson still sets the annotated fields by reflection.
 */
data class VendorOrderResponse(

	@field:SerializedName("_links")
	@field:Expose
	private val links: VendorOrderLinks? = null,

	@field:SerializedName("available_balance")
	@field:Expose
	private val availableBalance: String? = null,

	@field:SerializedName("carddetails")
	@field:Expose
	private val carddetails: VendorOrderCarddetails? = null,

	@field:SerializedName("message")
	@field:Expose
	private val message: String? = null,

	@field:SerializedName("order_id")
	@field:Expose
	private val orderId: String? = null,

	@field:SerializedName("status")
	@field:Expose
	private val status: String? = null,

	@field:SerializedName("success")
	@field:Expose
	private val success: Boolean? = null,

	@field:SerializedName("vendor_name")
	@field:Expose
	private val vendorName: String? = null
)
