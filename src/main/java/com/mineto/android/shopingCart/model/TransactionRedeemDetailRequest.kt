/*
 * Describes a redeem entry's wallet type, values, date and type as nullable strings.
 */
package com.mineto.android.shopingCart.model

data class TransactionRedeemDetailRequest(
    val walletType: String? = null,
    val values: String? = null,
    val transactionDate: String? = null,
    val transactionType: String? = null,
)
