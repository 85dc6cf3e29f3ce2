/*
 * Holds one redemption result, as an element of the redeemResponse list that Gson fills from the
 * server's JSON.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is private and nullable, so code outside the class cannot read the values directly,
 * and any missing key leaves its field null. values is parsed as a Float, which keeps only about
 * seven significant digits.
 */
data class RedeemMultipleBankData(@SerializedName("isSuccess")
                                  @Expose
                                  private val isSuccess: Boolean? = null,
                                  @SerializedName("programName")
                                  @Expose
                                  private val programName: String? = null,
                                  @SerializedName("programCode")
                                  @Expose
                                  private val programCode: String? = null,
                                  @SerializedName("values")
                                  @Expose
                                  private val values: Float? = null,
                                  @SerializedName("walletType")
                                  @Expose
                                  private val walletType: String? = null)
