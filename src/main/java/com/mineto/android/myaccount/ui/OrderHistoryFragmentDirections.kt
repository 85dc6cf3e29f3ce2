/*
 * Builds the navigation directions for leaving this screen: one action without arguments, and one
 * that delegates to the graph-level action and passes a code string.
 */
package com.mineto.android.myaccount.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class OrderHistoryFragmentDirections private constructor() {
  companion object {
    fun actionOrderHistoryDcetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderHistoryDcetail)

    fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
