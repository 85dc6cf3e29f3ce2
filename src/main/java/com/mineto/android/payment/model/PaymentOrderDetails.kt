/*
 * Holds an order's amount, id and status, each read by Gson from the same-named JSON key.
 */
package com.mineto.android.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentOrderDetails(

    @SerializedName("amount"  ) val amount  : String? = null,
    @SerializedName("id"      ) val id      : String? = null,
    @SerializedName("status"  ) val status  : String? = null

)
