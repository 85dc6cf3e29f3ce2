/*
 * Supplies NavDirections for leaving checkout. actionOrderHistory wraps the code in a local data
 * class that bundles it under the key "code". actionOrderHistory1 delegates to
 * HomeNavigationGraphDirections, so its action and arguments come from there.
 */
package com.mineto.android.shopingCart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class CheckoutFragmentDirections private constructor() {
  private data class ActionOrderHistory(val code: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    fun actionOrderHistory(code: String): NavDirections = ActionOrderHistory(code)

    fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
