/*
 * Converts three required string arguments for an address screen between a Bundle and typed
 * fields. toBundle writes them under the keys points, address and address_detail. fromBundle reads
 * the same keys back and throws IllegalArgumentException when any key is missing or holds null. It
 * checks in the order points, address, address_detail, so only the first failure in that order is
 * reported.
 */
package com.mineto.android.shopingCart

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressFragmentArgs(
    val points: String,
    val address: String,
    val addressDetail: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("points", this.points)
        result.putString("address", this.address)
        // The key is address_detail, not the property name, so any code that reads or writes this
        // bundle must use this spelling.
        result.putString("address_detail", this.addressDetail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // Sets the class loader before any read, so the bundle unmarshals its contents with
            // this class's loader.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            val points: String?
            if (bundle.containsKey("points")) {
                points = bundle.getString("points")
                if (points == null) {
                    throw IllegalArgumentException("Argument \"points\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }

            val address: String?
            if (bundle.containsKey("address")) {
                address = bundle.getString("address")
                if (address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }

            val addressDetail: String?
            if (bundle.containsKey("address_detail")) {
                addressDetail = bundle.getString("address_detail")
                if (addressDetail == null) {
                    throw IllegalArgumentException("Argument \"address_detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address_detail\" is missing and does not have an android:defaultValue")
            }

            return AddressFragmentArgs(points, address, addressDetail)
        }
    }
}
