/*
 * Navigation directions for leaving the success screen; they forward the order code to the home
 * graph's order-history action and cannot be instantiated.
 */
package com.mineto.android.payment

import androidx.navigation.NavDirections

import com.mineto.android.HomeNavigationGraphDirections

class SucessfullRechargeFragmentDirections private constructor() {
  companion object {
    fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
