/*
 * Pairs a user_code and an address_code, both private, nullable and set only through the
 * constructor.
 */
package com.mineto.android.shopingCart.model

data class AddressRequest(
    private val user_code: String? = null,
    private val address_code: String? = null
)
