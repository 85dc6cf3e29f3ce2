/*
 * Offers one factory that passes the order code to
 * HomeNavigationGraphDirections.actionOrderHistory1 and returns those directions.
 */
package com.mineto.android.myaccount.ui

import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections

class OrderHistoryDetailFragmentDirections private constructor() {
  companion object {
    fun actionOrderHistory1(code: String): NavDirections = HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
