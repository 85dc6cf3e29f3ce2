/*
 * Combines customer and redeem detail into one transaction request; both default to null.
 */
package com.mineto.android.shopingCart.model

data class TransactionRequest(
    val customer : TransactionCustomerRequest ?= null,
    val redeemDetail : TransactionRedeemDetailRequest? = null
)
