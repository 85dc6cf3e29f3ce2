/*
 * Exposes the home graph's order-history action from the redeem-points screen and passes the code
 * straight through.
 */
package com.mineto.android.shopingCart

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class ReedemPointFragmentDirections private constructor() {
  companion object {
    fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
