/*
 * Carries the four required string arguments of the mobile recharge screen through Navigation,
 * converting them to and from a Bundle. toBundle writes each value under a fixed key, and
 * fromBundle reads the same keys back, so the key strings in both methods must stay identical,
 * including the mixed case of "region_Code". fromBundle throws IllegalArgumentException when any
 * key is absent or maps to null. It checks the keys in declaration order, so the first missing one
 * is the one reported.
 */
package com.mineto.android.recharge

import android.os.Bundle
import androidx.navigation.NavArgs

data class MobileRechargeFragmentArgs(
    val operaterCode: String,
    val regionCode: String,
    val operator: String,
    val region: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("operater_code", this.operaterCode)
        result.putString("region_Code", this.regionCode)
        result.putString("operator", this.operator)
        result.putString("region", this.region)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileRechargeFragmentArgs {
            // Sets the class loader so values are unparcelled with this app's classes before any
            // key is read.
            bundle.classLoader = MobileRechargeFragmentArgs::class.java.classLoader
            val __operaterCode: String
            // containsKey separates an absent argument from one present with a null value, which
            // gives two distinct error messages.
            if (bundle.containsKey("operater_code")) {
                __operaterCode = bundle.getString("operater_code") ?: throw java.lang.IllegalArgumentException("Argument \"operater_code\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"operater_code\" is missing and does not have an android:defaultValue")
            }
            val __regionCode: String
            if (bundle.containsKey("region_Code")) {
                __regionCode = bundle.getString("region_Code") ?: throw java.lang.IllegalArgumentException("Argument \"region_Code\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"region_Code\" is missing and does not have an android:defaultValue")
            }
            val __operator: String
            if (bundle.containsKey("operator")) {
                __operator = bundle.getString("operator") ?: throw java.lang.IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            val __region: String
            if (bundle.containsKey("region")) {
                __region = bundle.getString("region") ?: throw java.lang.IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
            }
            // The argument order must match the data class parameters, since all four are Strings
            // and a swap would still compile.
            return MobileRechargeFragmentArgs(
                __operaterCode,
                __regionCode,
                __operator,
                __region
            )
        }
    }


}
