/*
 * Carries the single optional "name" navigation argument. It writes the value into a Bundle under
 * the key "name" and reads it back, using "Android" when the key is absent.
 */
package com.mineto.android.giftcards

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftDetailFragmentArgs(
    val name: String = "Android"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftDetailFragmentArgs {
            bundle.classLoader = GiftDetailFragmentArgs::class.java.classLoader
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // A key that is present but holds null fails here instead of taking the default.
                requireNotNull(__name) { "Argument \"name\" is marked as non-null but was passed a null value." }
            } else {
                __name  = "Android"
            }
            return GiftDetailFragmentArgs(__name)
        }
    }
}
