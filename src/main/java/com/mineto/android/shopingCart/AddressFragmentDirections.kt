/*
 * Builds the NavDirections used to leave the address screen. The companion factories return either
 * argument-free ActionOnlyNavDirections or a private data class that carries an order code. The
 * two order-history classes differ only in action id. Each of them puts the code under the key
 * "code" in a new Bundle every time getArguments is called.
 */
package com.mineto.android.shopingCart

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.R

class AddressFragmentDirections private constructor() {
  private data class ActionOrderHistory(val code: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  private data class ActionOrderHistory1(val code: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderHistory1

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    fun actionCreateAdress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAdress)

    fun actionOrderHistory(code: String): NavDirections = ActionOrderHistory(code)

    fun actionOrderHistory1(code: String): NavDirections = ActionOrderHistory1(code)

    fun actionCheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_checkout)
  }
}
