/*
 * Exposes the order-history navigation action for the overview screen by delegating to the
 * graph-level directions; instances cannot be created.
 */
package com.mineto.android.myaccount.ui

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class OverViewFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(code: String): NavDirections {
            return HomeNavigationGraphDirections.actionOrderHistory1(code);
        }
    }

}
