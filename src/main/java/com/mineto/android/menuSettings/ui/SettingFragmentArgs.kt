/*
 * Packs four required string arguments for a navigation destination (paymentprocess, data, points,
 * amount) into a Bundle and reads them back. toBundle writes each field under a key equal to its
 * property name, and fromBundle reads those same keys. fromBundle rejects a bundle in which any
 * key is absent or holds null, so an object passed through toBundle and then fromBundle comes back
 * equal to the original.
 */
package com.mineto.android.menuSettings.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingFragmentArgs(
    val paymentprocess: String,
    val data: String,
    val points: String,
    val amount: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("paymentprocess", this.paymentprocess)
        result.putString("data", this.data)
        result.putString("points", this.points)
        result.putString("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // that parcelled contents can resolve application classes.
            bundle.classLoader = SettingFragmentArgs::class.java.classLoader
            val __paymentprocess : String?
            if (bundle.containsKey("paymentprocess")) {
                __paymentprocess = bundle.getString("paymentprocess")
                if (__paymentprocess == null) {
                    throw IllegalArgumentException("Argument \"paymentprocess\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentprocess\" is missing and does not have an android:defaultValue")
            }
            val __data : String?
            if (bundle.containsKey("data")) {
                __data = bundle.getString("data")
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val __points : String?
            if (bundle.containsKey("points")) {
                __points = bundle.getString("points")
                if (__points == null) {
                    throw IllegalArgumentException("Argument \"points\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Checks run in declaration order, so a bundle missing both "paymentprocess" and
            // "amount" fails with the "paymentprocess" message.
            return SettingFragmentArgs(__paymentprocess, __data, __points, __amount)
        }
    }
}
