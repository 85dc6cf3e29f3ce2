/*
 * Exposes one navigation action by delegating to HomeNavigationGraphDirections with the given
 * code; the class itself cannot be instantiated.
 */
package com.mineto.android.donate

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class DonateFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(code: String): NavDirections = HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
