/*
 * Builds the navigation actions that leave the gift screen. One goes to the gift detail
 * destination with an optional name, and the other forwards to the home graph's order history
 * action.
 */
package com.mineto.android.giftcards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class GiftFragmentDirections private constructor() {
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

    companion object {
        /**
         * The "Android" default matches the one GiftDetailFragmentArgs applies when name is
         * absent.
         */
        fun actionGiftDetail(name: String = "Android"): NavDirections {
           return ActionGiftDetail(name)
        }

        fun actionOrderHistory1(code: String): NavDirections {
            return HomeNavigationGraphDirections.actionOrderHistory1(code)
        }
    }
}
