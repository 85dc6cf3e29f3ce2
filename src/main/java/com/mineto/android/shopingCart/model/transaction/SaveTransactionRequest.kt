/*
 * Bundles the fields sent to save one transaction.
 */
package com.mineto.android.shopingCart.model.transaction

/**
 * All properties are private, so other Kotlin code cannot read them back; omitted ones stay null,
 * and points default to "0".
 */
data class SaveTransactionRequest(
        private val total_points_redeemed: String = "0",
        private val razorpay_payment_id: String? = null,
        private val novus_transaction_id: String? = null,
        private val user_code : String? = null,
        private val order_address : String? = null,
        private val client_id : String? = null

)
