/*
 * Gson model of a transaction's shipping address. Each field maps to the JSON key named in its
 * annotation and stays null when that key is absent.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionShippingAddress(
        @Expose
        @SerializedName("address_line1")
        val addressLine1: String? = null,
        @Expose
        @SerializedName("address_line2")
        val addressLine2: String? = null,
        @Expose
        @SerializedName("city")
        val city: String? = null,
        @Expose
        @SerializedName("firstname")
        val firstname: String? = null,
        @Expose
        @SerializedName("lastname")
        val lastname: String? = null,
        @Expose
        @SerializedName("mobile")
        val mobile: String? = null,
        @Expose
        @SerializedName("state")
        val state: String? = null
)
