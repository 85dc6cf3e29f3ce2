/*
 * Navigation helper: actionOrderHistory1 passes the code on to
 * HomeNavigationGraphDirections.actionOrderHistory1, and the private constructor leaves only the
 * companion call.
 */
package com.mineto.android.transaction.ui

import androidx.navigation.NavDirections

import com.mineto.android.HomeNavigationGraphDirections

class TransactionHistoryFragmentDirections private constructor() {
  companion object {
    fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
