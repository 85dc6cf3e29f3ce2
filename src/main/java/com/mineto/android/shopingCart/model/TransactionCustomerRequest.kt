/*
 * Holds the customer code sent within a transaction request; null by default.
 */
package com.mineto.android.shopingCart.model

data class TransactionCustomerRequest(
    val customercode: String? = null,
)
