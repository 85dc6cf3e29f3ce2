/*
 * Lets the terms screen start the graph-wide order-history action by delegating to
 * HomeNavigationGraphDirections with the given code.
 */
package com.mineto.android.menuSettings.ui

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class TermsConditionFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(code: String): NavDirections =
                HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
