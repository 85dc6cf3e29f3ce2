/*
 * Provides the navigation actions for this fragment by delegating to the home graph's
 * order-history action with the given code.
 */
package com.mineto.android.myaccount.ui

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class LinkedProgrammeFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(code: String): NavDirections =
                HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
