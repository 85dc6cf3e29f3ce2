/*
 * Mutable name, phone and image holder; every field defaults to null.
 */
package com.mineto.android.recharge.model

data class ContactModel(

    var name: String?=null,
    var phone: String?=null,
    var image: String?=null
)
