/*
 * Forwards actionOrderHistory1 and its code to HomeNavigationGraphDirections, and the private
 * constructor leaves only the companion call.
 */
package com.mineto.android.myaccount.ui

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class ProgrammeFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(code: String): NavDirections =
                HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
