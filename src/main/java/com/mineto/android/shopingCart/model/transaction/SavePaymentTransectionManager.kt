/*
 * Pairs a customer with a transaction detail. With no Gson annotations, both fields use their
 * Kotlin names unless Gson is limited to @Expose fields.
 */
package com.mineto.android.shopingCart.model.transaction

import com.mineto.android.shopingCart.model.TransactionCustomerRequest

data class SavePaymentTransectionManager(val customer: TransactionCustomerRequest? = null,
                                         val transactionDetail: SaveTransactionModel? = null)
