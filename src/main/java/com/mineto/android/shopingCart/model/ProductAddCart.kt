/*
 * Bundles one cart item's product code, quantity, type, denomination, receiver contact details and
 * message, all as nullable strings.
 */
package com.mineto.android.shopingCart.model

data class ProductAddCart(
    private val product_code: String? = null,
    private val quantity: String? = null,
    private val item_type: String? = null,
    private val denomination: String? = null,
    private val receiver_name: String? = null,
    private val receiver_email: String? = null,
    private val receiver_mobile: String? = null,
    private val message: String? = null
)
