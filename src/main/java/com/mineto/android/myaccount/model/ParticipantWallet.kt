/*
 * Carries one participant's wallet as Gson parses it: point, currency and discount amounts as
 * nullable doubles, plus the programme's name, programCode and logo strings.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key leaves it null.
 */
data class ParticipantWallet(

    @SerializedName("point")
    @Expose val point: Double? = null,

    @SerializedName("currency")
    @Expose val currency: Double? = null,

    @SerializedName("discount")
    @Expose val discount: Double? = null,

    @SerializedName("name")
    @Expose val name: String? = null,

    @SerializedName("programCode")
    @Expose  val programCode: String? = null,

    @SerializedName("logo")
    @Expose val logo: String? = null

)
