/*
 * Carries an add-to-cart request as optional strings defaulting to null; only client_id has a
 * non-null default.
 */
package com.mineto.android.shopingCart.model

/**
 * The properties are private, so other Kotlin code can set them but not read them back.
 */
data class AddCartRequest(
    private val user_code: String? = null,
    private val product_code: String? = null,
    private val quantity: String? = null,
    private val item_type: String? = null,
    private val denomination: String?=null,
    private val sender_name: String?=null,
    private val receiver_name: String?=null,
    private val receiver_email: String?=null,
    private val receiver_mobile: String?=null,
    private val message: String?=null,
    private val discount_price: String?=null,

    private val  client_id : String ="YOUR_CLIENT_ID"
)
