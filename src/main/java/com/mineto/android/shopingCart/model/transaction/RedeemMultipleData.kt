/*
 * Holds the data payload of a multi-bank redemption reply: the current transaction id and a list
 * of RedeemMultipleBankData results, each null when the JSON omits it.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RedeemMultipleData(@SerializedName("currentTransactionId")
                              @Expose
                              val currentTransactionId: String? = null,
                              @SerializedName("redeemResponse")
                              @Expose
                              val redeemResponse: List<RedeemMultipleBankData>? = null)
