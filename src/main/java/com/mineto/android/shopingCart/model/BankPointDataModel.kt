/*
 * Holds one Gson-parsed program entry: its code, name, logo and the wallets listed under it.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so missing JSON keys leave those fields null.
 */
data class BankPointDataModel(@Expose @SerializedName("programCode") val programCode: String? = null,
                              @Expose @SerializedName("programName") val programName: String? = null,
                              @Expose @SerializedName("logo") val logo: String? = null,
                              @Expose @SerializedName("wallets") val wallets: List<BankPointWalletModel>? = null)
