/*
 * Request body that pairs a customer with a list of multi-bank redemption entries, for Gson to
 * turn into JSON.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.shopingCart.model.MultipleBankPintsRequest
import com.mineto.android.shopingCart.model.TransactionCustomerRequest

data class MutliBankRequest(@SerializedName("customer")
                            @Expose
                            private val customer: TransactionCustomerRequest? = null, private val multipleRedeemDetail: List<MultipleBankPintsRequest>? = null)
