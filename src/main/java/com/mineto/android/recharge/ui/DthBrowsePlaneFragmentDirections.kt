/*
 * Exposes the graph-wide order-history action under this screen's directions class, forwarding the
 * code to HomeNavigationGraphDirections.
 */
package com.mineto.android.recharge.ui

import androidx.navigation.NavDirections

import com.mineto.android.HomeNavigationGraphDirections

class DthBrowsePlaneFragmentDirections private constructor() {
    companion object {
        fun actionOrderHistory1(code: String): NavDirections = HomeNavigationGraphDirections.actionOrderHistory1(code)
        
    }
}
