/*
 * Builds NavDirections for the actions leaving the mobile recharge screen; the first two carry no
 * arguments, while the order-history action delegates to the home graph's directions with the
 * given code.
 */
package com.mineto.android.recharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class MobileRechargeFragmentDirections private constructor() {
    companion object {
        fun actionMobileRechargeFragmentToBrowsePlanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mobileRechargeFragment_to_browsePlanFragment)
        fun actionContactFrag(): NavDirections = ActionOnlyNavDirections(R.id.action_contact_frag)
        fun actionOrderHistory1(
            code: String
        ): NavDirections = HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
