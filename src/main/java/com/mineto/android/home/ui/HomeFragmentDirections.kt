/*
 * Builds the Navigation component NavDirections values for the actions that leave the home screen.
 * Each companion factory hides a private data class whose getActionId returns a fixed action
 * resource id and whose getArguments copies the constructor fields into a new Bundle under fixed
 * string keys. Actions that take no arguments use ActionOnlyNavDirections, and the order-history
 * action is delegated to HomeNavigationGraphDirections. Because the wrappers are data classes, two
 * directions built with equal arguments compare equal.
 */
package com.mineto.android.home.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

/**
 * The private constructor means the class is never instantiated, so every direction comes from the
 * companion functions.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionOfferDetail(
        val code: String,
        val title: String,
        val giftDescription: String,
        val isdiscount: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_offer_detail

        /**
         * A new Bundle is built on every call, so a caller that changes the returned Bundle does
         * not affect later calls. The giftDescription property is stored under the key
         * "gift_description", so the destination must read that key rather than the property name.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("code", this.code)
            result.putString("title", this.title)
            result.putString("gift_description", this.giftDescription)
            result.putString("isdiscount", this.isdiscount)
            return result
        }
    }

    /**
     * The default "Android" is repeated in the factory below, so callers that omit the name get
     * this value on either path.
     */
    private data class ActionGiftDetail(
        val name: String = "Android"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_gift_detail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            return result
        }
    }

    private data class ActionOfferFragment(
        val code: String,
        val color: Int,
        val isOfferActivated: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_offerFragment

        /**
         * This is the only wrapper that stores non-String values: color goes in with putInt and
         * isOfferActivated with putBoolean, so the destination has to read them with the matching
         * typed getters.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("code", this.code)
            result.putInt("color", this.color)
            result.putBoolean("isOfferActivated", this.isOfferActivated)
            return result
        }
    }

    private data class ActionGiftFragment(
        val code: String,
        val title: String,
        val giftDescription: String,
        val isdiscount: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_giftFragment

        /**
         * The keys and the four fields are the same as in ActionOfferDetail; only the action id
         * returned above differs.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("code", this.code)
            result.putString("title", this.title)
            result.putString("gift_description", this.giftDescription)
            result.putString("isdiscount", this.isdiscount)
            return result
        }
    }

    private data class ActionCatalogueFragment(
        val code: String,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_catalogueFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("code", this.code)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionMobileRechargeFragment(
        val operaterCode: String,
        val regionCode: String,
        val operator: String,
        val region: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mobileRechargeFragment

        /**
         * The keys are written exactly as "operater_code" and "region_Code", including the capital
         * C. A reader of these arguments has to use the same spellings, or it will not find the
         * values.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("operater_code", this.operaterCode)
            result.putString("region_Code", this.regionCode)
            result.putString("operator", this.operator)
            result.putString("region", this.region)
            return result
        }
    }

    /**
     * This takes the same four fields and writes the same Bundle keys as
     * ActionMobileRechargeFragment, and differs only in its action id.
     */
    private data class ActionHomeFragmentToDTHRechargeFragment2(
        val operaterCode: String,
        val regionCode: String,
        val operator: String,
        val region: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_DTHRechargeFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("operater_code", this.operaterCode)
            result.putString("region_Code", this.regionCode)
            result.putString("operator", this.operator)
            result.putString("region", this.region)
            return result
        }
    }

    private data class ActionHomeFragmentToSettingFragment(
        val paymentprocess: String,
        val data: String,
        val points: String,
        val amount: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_settingFragment

        /**
         * All four values, including points and amount, are passed as Strings. Any numeric meaning
         * has to be parsed by the receiving destination.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("paymentprocess", this.paymentprocess)
            result.putString("data", this.data)
            result.putString("points", this.points)
            result.putString("amount", this.amount)
            return result
        }
    }

    companion object {
        /**
         * Each factory declares NavDirections as its return type, so the private wrapper classes
         * never appear in callers' code.
         */
        fun actionOfferDetail(
            code: String,
            title: String,
            giftDescription: String,
            isdiscount: String
        ): NavDirections = ActionOfferDetail(code, title, giftDescription, isdiscount)

        fun actionGiftDetail(name: String = "Android"): NavDirections = ActionGiftDetail(name)

        /**
         * ActionOnlyNavDirections carries only the action id, and its getArguments returns an
         * empty Bundle.
         */
        fun actionCatalogDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_catalog_detail)

        fun actionOfferFragment(
            code: String,
            color: Int,
            isOfferActivated: Boolean
        ): NavDirections = ActionOfferFragment(code, color, isOfferActivated)

        fun actionGiftFragment(
            code: String,
            title: String,
            giftDescription: String,
            isdiscount: String
        ): NavDirections = ActionGiftFragment(code, title, giftDescription, isdiscount)

        fun actionCatalogueFragment(code: String, title: String): NavDirections =
            ActionCatalogueFragment(code, title)

        fun actionMobileRechargeFragment(
            operaterCode: String,
            regionCode: String,
            operator: String,
            region: String
        ): NavDirections = ActionMobileRechargeFragment(operaterCode, regionCode, operator, region)

        fun actionHomeFragmentToDTHRechargeFragment2(
            operaterCode: String,
            regionCode: String,
            operator: String,
            region: String
        ): NavDirections =
            ActionHomeFragmentToDTHRechargeFragment2(operaterCode, regionCode, operator, region)

        fun actionHomeFragmentToSettingFragment(
            paymentprocess: String,
            data: String,
            points: String,
            amount: String
        ): NavDirections = ActionHomeFragmentToSettingFragment(paymentprocess, data, points, amount)

        /**
         * As with the catalog action, no arguments are passed, so the destination gets an empty
         * Bundle.
         */
        fun actionHomeFragmentToMyAccountDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_myAccountDashboardFragment)

        /**
         * This forwards to the graph-level directions, so the action id and argument keys come
         * from HomeNavigationGraphDirections rather than from the wrappers in this class.
         */
        fun actionOrderHistory1(code: String): NavDirections =
            HomeNavigationGraphDirections.actionOrderHistory1(code)
    }
}
