/*
 * Supplies navigation targets from the DTH recharge screen: a plain action to the browse-plans
 * destination, and order history through the home graph's action with a code.
 */
package com.mineto.android.recharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class DTHRechargeFragmentDirections private constructor() {
    companion object {
        fun actionDTHRechargeFragment2ToDthBrowsePlaneFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_DTHRechargeFragment2_to_dthBrowsePlaneFragment)
        fun actionOrderHistory1(code:String): NavDirections = HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
