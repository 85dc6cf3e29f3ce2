/*
 * Pairs one transaction id with its Float value; either may be null when its key is missing.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionDetails(

   @SerializedName("transactionId")
   @Expose
   val transactionId: String? = null,

   @SerializedName("value")
   @Expose
   val value: Float? = null
)
