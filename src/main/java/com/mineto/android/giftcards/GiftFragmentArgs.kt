/*
 * Carries four required string navigation arguments for the gift screen and converts them to and
 * from a Bundle. toBundle writes each value under its key, storing giftDescription as
 * "gift_description". fromBundle reads the values back in the order code, title, gift_description,
 * isdiscount, and it throws at the first missing or null value.
 */
package com.mineto.android.giftcards

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftFragmentArgs(
    val code: String,
    val title: String,
    val giftDescription: String,
    val isdiscount: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("title", this.title)
        result.putString("gift_description", this.giftDescription)
        result.putString("isdiscount", this.isdiscount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftFragmentArgs {
            bundle.classLoader = GiftFragmentArgs::class.java.classLoader
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                // A key that exists but maps to null is rejected with its own message, separate
                // from the missing-key case.
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, so, unlike the name argument of the gift detail screen, a
                // missing key is an error. For example, a Bundle with only title set fails here on
                // code before title is ever checked.
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __giftDescription : String?
            if (bundle.containsKey("gift_description")) {
                // The Bundle key differs from the property name, so both toBundle and this read
                // must use "gift_description" for the value to round-trip.
                __giftDescription = bundle.getString("gift_description")
                if (__giftDescription == null) {
                    throw IllegalArgumentException("Argument \"gift_description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gift_description\" is missing and does not have an android:defaultValue")
            }
            val __isdiscount : String?
            if (bundle.containsKey("isdiscount")) {
                // The value is read as a String with no check of its content, so any text passes.
                __isdiscount = bundle.getString("isdiscount")
                if (__isdiscount == null) {
                    throw IllegalArgumentException("Argument \"isdiscount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isdiscount\" is missing and does not have an android:defaultValue")
            }
            return GiftFragmentArgs(__code, __title, __giftDescription, __isdiscount)
        }
    }
}
