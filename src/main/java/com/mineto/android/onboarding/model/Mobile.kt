/*
 * Gson maps this number to and from the JSON key "mobile".
 */
package com.mineto.android.onboarding.model

import com.google.gson.annotations.SerializedName

data class Mobile(
     @SerializedName("mobile")
     val mobileNum:String
)
