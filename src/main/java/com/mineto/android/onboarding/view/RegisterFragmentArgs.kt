/*
 * Converts the register screen's three arguments between a Bundle and a typed value. toBundle
 * writes each field under a key named after it, and fromBundle reads those same keys back and
 * throws IllegalArgumentException when any key is absent. mobileNum may be null, but customerCode
 * and flowType must hold non-null strings.
 */
package com.mineto.android.onboarding.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
        val mobileNum: String?,
        val customerCode: String,
        val flowType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null mobileNum is still stored under its key, so containsKey stays true in fromBundle
        // and the null survives a round trip.
        result.putString("mobileNum", this.mobileNum)
        result.putString("customerCode", this.customerCode)
        result.putString("flowType", this.flowType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            bundle.setClassLoader(RegisterFragmentArgs::class.java.classLoader)
            val __mobileNum : String?
            if (bundle.containsKey("mobileNum")) {
                // Here only a missing key throws; a key holding null is accepted as a null mobile
                // number.
                __mobileNum = bundle.getString("mobileNum")
            } else {
                throw IllegalArgumentException("Required argument \"mobileNum\" is missing and does not have an android:defaultValue")
            }
            val __customerCode : String
            if (bundle.containsKey("customerCode")) {
                // A key that is present but holds null fails with its own message, apart from the
                // missing-key case below.
                __customerCode = bundle.getString("customerCode")
                    ?: throw IllegalArgumentException("Argument \"customerCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val __flowType : String
            if (bundle.containsKey("flowType")) {
                __flowType = bundle.getString("flowType")
                    ?: throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys were found, and for the last two, when their values
            // were non-null.
            return RegisterFragmentArgs(__mobileNum, __customerCode, __flowType)
        }
    }
}
