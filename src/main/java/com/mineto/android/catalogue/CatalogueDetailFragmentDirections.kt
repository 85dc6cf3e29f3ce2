/*
 * Builds the navigation directions that leave the catalogue detail screen. One action carries four
 * string arguments in a Bundle, and order history is passed through to the shared action in the
 * home graph.
 */
package com.mineto.android.catalogue

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class CatalogueDetailFragmentDirections private constructor() {
  private data class ActionShopingCard(
    val points: String,
    val amount: String,
    val paymentprocess: String,
    val `data`: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_shoping_card

    /**
     * The keys must match the argument names the destination reads. Each value is stored as a
     * string with no check for emptiness.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("points", this.points)
      result.putString("amount", this.amount)
      result.putString("paymentprocess", this.paymentprocess)
      result.putString("data", this.`data`)
      return result
    }
  }

  companion object {
    fun actionShopingCard(
      points: String,
      amount: String,
      paymentprocess: String,
      `data`: String
    ): NavDirections = ActionShopingCard(points, amount, paymentprocess, `data`)

    fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}
