/*
 * Gson model for an address response that carries a user code, id, numeric status and a list of
 * addresses, where both the list and its elements may be null.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateAddressData(

    @field:SerializedName("addresses")
    @field:Expose
    val addresses: List<CreateAddressDataModel?>? = null,

    @field:SerializedName("id")
    @field:Expose
    val id: String? = null,

    @field:SerializedName("status")
    @field:Expose
    val status: Int? = null,

    @field:SerializedName("user_code")
    @field:Expose
    val userCode: String? = null
)
