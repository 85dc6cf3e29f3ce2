/*
 * Holds one JSON object parsed by Gson, mapping each snake_case key to a nullable field and the
 * nested netbanking and wallet objects to RajorPayNetBanking and RajorPayWallet; every field
 * defaults to null, so an absent key stays null.
 */
package com.mineto.android.shopingCart.model.rajorpay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only entity, card, netbanking and wallet are public; the private fields are still filled by
 * Gson, and count in the generated equals, hashCode and toString, but cannot be read from outside;
 * cardless_emi and paylater hold Gson's generic maps, strings, numbers or lists.
 */
data class RajorPayResponse(
	@Expose
	@SerializedName("entity")
	val entity: String? = null,

	@Expose
	@SerializedName("card")
	val card: Boolean? = null,

	@Expose
	@SerializedName("debit_card")
	private val debitCard: Boolean? = null,

	@Expose
	@SerializedName("credit_card")
	private val creditCard: Boolean? = null,

	@Expose
	@SerializedName("amex")
	private val amex: Boolean? = null,

	@Expose
	@SerializedName("netbanking")
	val netbanking: RajorPayNetBanking? = null,

	@Expose
	@SerializedName("wallet")
	val wallet: RajorPayWallet? = null,

	@Expose
	@SerializedName("emi")
	private val emi: Boolean? = null,

	@Expose
	@SerializedName("upi")
	private val upi: Boolean? = null,

	@Expose
	@SerializedName("cardless_emi")
	private val cardlessEmi: List<Any?>? = null,

	@Expose
	@SerializedName("paylater")
	private val paylater: List<Any?>? = null,

	@Expose
	@SerializedName("emi_subvention")
	private val emiSubvention: String? = null,

	@Expose
	@SerializedName("upi_intent")
	private val upiIntent: Boolean? = null
)
