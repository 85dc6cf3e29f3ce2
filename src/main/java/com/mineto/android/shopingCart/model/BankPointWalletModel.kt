/*
 * Describes one wallet under a program, with its earned and redeemable amounts and their dates,
 * all read by Gson from the same-named keys.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * currencyId and paymentType are Double, so a JSON 3 is read as 3.0. expiryDate is Any?, so Gson
 * keeps a string as String, a number as Double and an object as a map. Dates stay unparsed
 * strings.
 */
data class BankPointWalletModel(@Expose @SerializedName("customercode") val customercode: String? = null,
                                @Expose @SerializedName("type") val type: String? = null,
                                @Expose @SerializedName("currencyId") val currencyId: Double? = null,
                                @Expose @SerializedName("earnedValue") val earnedValue: Double? = null,
                                @Expose @SerializedName("paymentType") val paymentType: Double? = null,
                                @Expose @SerializedName("earnedDate") val earnedDate: String? = null,
                                @Expose @SerializedName("expiryDate") val expiryDate: Any? = null,
                                @Expose @SerializedName("redeemableAfterDate") val redeemableAfterDate: String? = null,
                                @Expose @SerializedName("avaliableValueToRedeem") val avaliableValueToRedeem: Double? = null,
                                @Expose @SerializedName("redeemableAfterTransaction") val redeemableAfterTransaction: Double? = null,
                                @Expose @SerializedName("earnedTransactionId") val earnedTransactionId: String? = null)
