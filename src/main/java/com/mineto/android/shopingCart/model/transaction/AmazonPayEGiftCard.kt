/*
 * Holds one Amazon Pay e-gift card as read from JSON by Gson. Each field is filled from the
 * snake_case key named in its annotation and stays null when that key is absent.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AmazonPayEGiftCard(
    @SerializedName("activation_code")
    @Expose
    private val activationCode: String? = null,
    @SerializedName("card_price")
    @Expose
    private val cardPrice: String? = null,
    @SerializedName("cardnumber")
    @Expose
    private val cardnumber: String? = null,
    @SerializedName("expiry_date")
    @Expose
    private val expiryDate: String? = null,
    @SerializedName("pin_or_url")
    @Expose
    private val pinOrUrl: String? = null
)
