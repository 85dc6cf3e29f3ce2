/*
 * Builds the NavDirections used to leave the settings screen, one factory per navigation action.
 * Most actions carry only an action id and no arguments. The address action carries three strings
 * in a bundle. actionOrderHistory1 delegates to the graph-level directions. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.mineto.android.menuSettings.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class SettingFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same three strings compare equal.
     */
    private data class ActionSettingFragmentToAddressFragment(
        val points: String,
        val address: String,
        val addressDetail: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("points", this.points)
            result.putString("address", this.address)
            // The key is "address_detail", not the property name, so the receiving destination
            // must read it under that key.
            result.putString("address_detail", this.addressDetail)
            return result
        }

        /**
         * Navigation uses this id to choose the action in the graph that leads to the address
         * screen.
         */
        override fun getActionId(): Int = R.id.action_settingFragment_to_addressFragment
    }

    companion object {
        fun actionSettingFragmentToPrivacyPolicyFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingFragment_to_privacyPolicyFragment)

        fun actionSettingFragmentToTermsConditionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingFragment_to_termsConditionFragment)

        fun actionSettingFragmentToEditProfile(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingFragment_to_editProfile)

        fun actionSettingFragmentToSucessfullRechargeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingFragment_to_sucessfullRechargeFragment)

        fun actionSettingFragmentToAddressFragment(
            points: String,
            address: String,
            addressDetail: String
        ): NavDirections = ActionSettingFragmentToAddressFragment(points, address, addressDetail)

        fun actionSettingFragmentToFaqFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingFragment_to_faqFragment)

        /**
         * Exposes the graph-wide order-history action from this screen, forwarding code unchanged.
         */
        fun actionOrderHistory1(code: String): NavDirections =
                HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
