/*
 * Describes one programme entry that Gson parses, giving its code, name, prefix and logo as
 * nullable strings that stay null when a key is absent.
 */
package com.mineto.android.myaccount.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProgrammeDataModel(

    @SerializedName("code")
    @Expose val code: String? = null,

    @SerializedName("name")
    @Expose val name: String? = null,

    @SerializedName("prefix")
    @Expose val prefix: String? = null,

    @SerializedName("logo")
    @Expose val logo: String? = null

)
