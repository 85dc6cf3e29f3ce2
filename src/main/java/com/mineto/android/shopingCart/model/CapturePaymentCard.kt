/*
 * Holds a payment card object that Gson reads from JSON; all nine fields are nullable and default
 * to null.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson to call, and
 * absent keys stay null; the private fields are reachable only through toString, equals or
 * reserialization.
 */
data class CapturePaymentCard(
    @Expose
    @SerializedName("id")
    private val id: String? = null,
    @Expose
    @SerializedName("entity")
    private val entity: String? = null,
    @Expose
    @SerializedName("name")
    private val name: String? = null,
    @Expose
    @SerializedName("last4")
    private val last4: String? = null,
    @Expose
    @SerializedName("network")
    private val network: String? = null,
    @Expose
    @SerializedName("type")
    private val type: String? = null,
    @Expose
    @SerializedName("issuer")
    private val issuer: Any? = null,
    @Expose
    @SerializedName("international")
    private val international: Boolean? = null,
    @Expose
    @SerializedName("emi")
    private val emi: Boolean? = null
)
