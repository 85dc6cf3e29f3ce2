/*
 * Carries a cart quantity update as nullable strings, each defaulting to null, so callers set only
 * what they need.
 */
package com.mineto.android.shopingCart.model

data class UpdateQuantityRequest(
    val user_code:String? = null,
    val cart_code:String? = null,
    val product_code:String? = null,
    val quantity:String? = null,
    val item_type: String? = null,
    val denomination: String? = null
)
