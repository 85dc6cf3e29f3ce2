/*
 * Holds a transaction response mapped by Gson: customer and wallet details, the redeemed amount, a
 * numeric result, a message and a list of TransactionDataWallet items.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Floats are nullable with null defaults, so a missing key yields null, not 0.
 */
data class TransactionDataDetail(
        @Expose
        @SerializedName("customercode")
        val customercode: String? = null,
        @Expose
        @SerializedName("walletType")
        val walletType: String? = null,
        @Expose
        @SerializedName("currentTransactionId")
        val currentTransactionId: String? = null,
        @Expose
        @SerializedName("redeemAmount")
        val redeemAmount: Float? = null,
        @Expose
        @SerializedName("result")
        val result: Float? = null,
        @Expose
        @SerializedName("responceMessage")
        val responceMessage: String? = null,
        @Expose
        @SerializedName("wallets")
        val wallets: List<TransactionDataWallet>? = null
)
