/*
 * Builds the navigation actions that leave the gift detail screen. One carries four string
 * arguments to the shopping card destination, and one reuses the home graph's order history
 * action. Callers see only the NavDirections interface, because the ActionShopingCard data class
 * is private.
 */
package com.mineto.android.giftcards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class GiftDetailFragmentDirections private constructor() {
    private data class ActionShopingCard(
        val points: String,
        val amount: String,
        val paymentprocess: String,
        val `data`: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_shoping_card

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
        ): NavDirections {
          return ActionShopingCard(points, amount, paymentprocess, `data`)
        }

        /**
         * Delegates to the home graph's action instead of defining its own, so the id and
         * arguments come from there.
         */
        fun actionOrderHistory1(code: String): NavDirections {
            return HomeNavigationGraphDirections.actionOrderHistory1(code)
        }
    }
}
