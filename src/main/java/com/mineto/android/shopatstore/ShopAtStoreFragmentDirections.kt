/*
 * Exposes the order-history navigation action under this fragment's name by delegating to the home
 * graph's directions and passing code through unchanged.
 */
package com.mineto.android.shopatstore

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class ShopAtStoreFragmentDirections private constructor() {
  companion object {
    fun actionOrderHistory1(code: String): NavDirections  = HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
