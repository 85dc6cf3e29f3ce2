/*
 * Exposes the graph-wide actionOrderHistory1 action for this screen by delegating to
 * HomeNavigationGraphDirections; it cannot be instantiated.
 */
package com.mineto.android.recharge

import androidx.navigation.NavDirections

import com.mineto.android.HomeNavigationGraphDirections

class ContactFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(
            code: String
        ): NavDirections {
            return HomeNavigationGraphDirections.actionOrderHistory1(code)
        }
    }
}
