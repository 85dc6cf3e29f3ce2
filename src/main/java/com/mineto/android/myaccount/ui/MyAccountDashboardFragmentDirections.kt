/*
 * Exposes the dashboard's order-history navigation action by delegating to the home navigation
 * graph's directions with the given code.
 */
package com.mineto.android.myaccount.ui

import androidx.navigation.NavDirections

import com.mineto.android.HomeNavigationGraphDirections

class MyAccountDashboardFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(code: String): NavDirections =
                HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
