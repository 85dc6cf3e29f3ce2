/*
 * Gives the vouchers screen a navigation action to order history by delegating, with the given
 * code, to the graph-wide directions.
 */
package com.mineto.android.voucher.ui

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class VouchersFragmentDirections private constructor() {
    companion object {

        fun actionOrderHistory1(code: String): NavDirections =
            HomeNavigationGraphDirections.actionOrderHistory1(code)

    }
}
