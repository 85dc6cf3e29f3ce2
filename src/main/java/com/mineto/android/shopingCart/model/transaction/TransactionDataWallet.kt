/*
 * Holds one wallet reward entry that Gson reads from JSON. Each property is bound to its JSON key
 * through @SerializedName, and the nested transactionData list holds TransactionDetails with
 * values for each transaction. Dates stay as unparsed strings.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON leaves its property null. paymentType and expiryDate are Any?, so Gson fills them
 * with whatever shape it reads, such as a String, a Double or a map.
 */
data class TransactionDataWallet(

   @SerializedName("customercode")
   @Expose
   val customercode: String? = null,

   @SerializedName("type")
   @Expose
   val type: String? = null,

   @SerializedName("walletType")
   @Expose
   val walletType: String? = null,

   @SerializedName("id")
   @Expose
   val id: String? = null,

   @SerializedName("currencyId")
   @Expose
   val currencyId: Float? = null,

   @SerializedName("version")
   @Expose
   val version: String? = null,

   @SerializedName("earnedValue")
   @Expose
   val earnedValue: Float? = null,

   @SerializedName("paymentType")
   @Expose
   val paymentType: Any? = null,

   @SerializedName("discriminator")
   @Expose
   val discriminator: String? = null,

   @SerializedName("earnedDate")
   @Expose
   val earnedDate: String? = null,

   @SerializedName("expiryDate")
   @Expose
   val expiryDate: Any? = null,

	@SerializedName("redeemableAfterDate")
	@Expose
	val redeemableAfterDate: String? = null,

   @SerializedName("avaliableValueToRedeem")
   @Expose
   val avaliableValueToRedeem: Float? = null,

   @SerializedName("redeemableAfterTransaction")
   @Expose
   val redeemableAfterTransaction: Float? = null,

   @SerializedName("earnedTransactionId")
   @Expose
   val earnedTransactionId: String? = null,

   @SerializedName("rewardRatio")
   @Expose
   val rewardRatio: Float? = null,

   @SerializedName("transactionData")
   @Expose
   val transactionData: List<TransactionDetails>? = null
)
