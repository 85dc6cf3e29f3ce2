/*
 * Builds NavDirections for the redeem-points screen: the voucher and shop actions carry no
 * arguments, and order-history directions with a code are handed off to the home graph's
 * directions.
 */
package com.mineto.android.redeempoints.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class RedeemPointsFragmentDirections private constructor() {

    companion object {
        fun actionVoucher(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_voucher)
        }

        fun actionShop(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_shop)
        }

        fun actionOrderHistory1(code: String): NavDirections {
            return HomeNavigationGraphDirections.actionOrderHistory1(code)
        }
    }
}
