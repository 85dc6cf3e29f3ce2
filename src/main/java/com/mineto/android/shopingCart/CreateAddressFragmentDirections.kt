/*
 * Builds navigation directions out of the address-creation screen. One action packs three address
 * strings into a Bundle for R.id.action_address, and the other passes through to the home graph's
 * order-history action. Instances come only from the companion functions, because the constructor
 * is private.
 */
package com.mineto.android.shopingCart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class CreateAddressFragmentDirections private constructor() {
    private data class ActionAddress(
        val points: String,
        val address: String,
        val addressDetail: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_address

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("points", this.points)
            result.putString("address", this.address)
            // The key is snake_case "address_detail" while the property is addressDetail, so the
            // receiving screen must read this exact key.
            result.putString("address_detail", this.addressDetail)
            return result
        }
    }

    companion object {
        fun actionAddress(
            points: String,
            address: String,
            addressDetail: String
        ): NavDirections = ActionAddress(
                points, address, addressDetail)

        fun actionOrderHistory1(code: String): NavDirections =
                HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
