/*
 * Creates the NavDirections objects used to leave the shopping cart screen. The companion
 * factories return one of three things: an action with no arguments, a private data class that
 * copies its string fields into a new Bundle on each getArguments call, or the result of
 * HomeNavigationGraphDirections. In every case callers only see the NavDirections interface.
 */
package com.mineto.android.shopingCart

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class ShopingCartFragmentDirections private constructor() {
  private data class ActionAddress(
    val points: String,
    val address: String,
    val addressDetail: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_address

    /**
     * The Bundle keys must match the destination's argument names. The addressDetail value is
     * stored under "address_detail", not under its property name.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("points", this.points)
      result.putString("address", this.address)
      result.putString("address_detail", this.addressDetail)
      return result
    }
  }

  private data class ActionShopingCartFragToOrderHistory(
    val code: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_shopingCartFrag_to_orderHistory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  companion object {
    public fun actionReedemPoints(): NavDirections = ActionOnlyNavDirections(R.id.action_reedem_points)

    public fun actionAddress(
      points: String,
      address: String,
      addressDetail: String
    ): NavDirections = ActionAddress(points, address, addressDetail)

    public fun actionShopingCartFragToOrderHistory(code: String): NavDirections =
        ActionShopingCartFragToOrderHistory(code)

    /**
     * Delegates to the graph-level directions, so this action's id and arguments come from there.
     */
    public fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
