/*
 * Carries shipping address fields plus user_code and address_code, all private and nullable, so
 * callers can set them only through constructor arguments.
 */
package com.mineto.android.shopingCart.model

/**
 * Renaming a property also renames its constructor parameter, which breaks callers that pass named
 * arguments.
 */
data class AddressDataRequest(
    private val shipping_firstname: String? = null,
    private val shipping_mobile: String? = null,
    private val shipping_address_line1: String? = null,
    private val shipping_address_line2: String? = null,
    private val shipping_city: String? = null,
    private val shipping_state: String? = null,
    private val shipping_zip: String? = null,
    private val address_type: String? = null,
    private val user_code: String? = null,
    private val shipping_lastname: String? = null,
    private val shipping_email: String? = null,
    private val address_code: String? = null

)
