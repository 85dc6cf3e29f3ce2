/*
 * Holds the forgot-password navigation arguments and converts them to and from a Bundle under the
 * keys "mobileNum" and "flowType".
 */
package com.mineto.android.onboarding.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
        val mobileNum: String?,
        val flowType: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("mobileNum", this.mobileNum)
        bundle.putString("flowType", this.flowType)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // Sets the class loader so the Bundle unparcels its contents with this class's loader.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            // "mobileNum" must be present as a key, but its value may be null. "flowType" must be
            // present and non-null. Any breach throws IllegalArgumentException.
            val __mobileNum : String?
            if (bundle.containsKey("mobileNum")) {
                __mobileNum = bundle.getString("mobileNum")
            } else {
                throw IllegalArgumentException("Required argument \"mobileNum\" is missing and does not have an android:defaultValue")
            }
            val __flowType : String?
            if (bundle.containsKey("flowType")) {
                __flowType = bundle.getString("flowType")
                        ?: throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(__mobileNum, __flowType)
        }
    }
}
