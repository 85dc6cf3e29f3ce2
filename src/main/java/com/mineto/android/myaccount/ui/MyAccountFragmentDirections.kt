/*
 * Builds navigation directions for the account screen. Order history puts its "code" string into
 * the argument bundle, while overview, profile edit and activity log carry no arguments. The
 * constructor is private, so callers use only the companion's factory methods.
 */
package com.mineto.android.myaccount.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class MyAccountFragmentDirections private constructor() {
  private data class ActionOrderHistory(
    val code: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    fun actionOrderHistory(code: String): NavDirections = ActionOrderHistory(code)

    fun actionOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_overview)

    fun actionEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_editProfile)

    fun actionActivtyLog(): NavDirections = ActionOnlyNavDirections(R.id.action_ActivtyLog)

    /**
     * Delegates to HomeNavigationGraphDirections instead of building its own NavDirections.
     */
    fun actionOrderHistory1(code: String): NavDirections = HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
