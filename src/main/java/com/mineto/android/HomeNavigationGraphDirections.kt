/*
 * Wraps a code string as NavDirections for the R.id.action_orderHistory1 action; getArguments puts
 * it under key "code", so the destination must read that exact key.
 */
package com.mineto.android

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeNavigationGraphDirections private constructor() {
  private data class ActionOrderHistory1(val code: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderHistory1

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    fun actionOrderHistory1(code: String): NavDirections = ActionOrderHistory1(code)
  }
}
