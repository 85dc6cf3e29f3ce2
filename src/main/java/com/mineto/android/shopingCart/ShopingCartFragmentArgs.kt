/*
 * Holds the shopping-cart screen's four string arguments and converts them to and from a Bundle
 * under the keys points, amount, paymentprocess and data. toBundle writes every field, and
 * fromBundle requires every key to be present with a non-null value, throwing
 * IllegalArgumentException otherwise, so the two round-trip.
 */
package com.mineto.android.shopingCart

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShopingCartFragmentArgs(
  val points: String,
  val amount: String,
  val paymentprocess: String,
  val `data`: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("points", this.points)
    result.putString("amount", this.amount)
    result.putString("paymentprocess", this.paymentprocess)
    result.putString("data", this.`data`)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopingCartFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(ShopingCartFragmentArgs::class.java.classLoader)
      // Each argument follows the same pattern, and a missing key and a key mapped to null are
      // rejected with different messages, so the two failures can be told apart.
      val __points : String?
      if (bundle.containsKey("points")) {
        __points = bundle.getString("points")
        if (__points == null) {
          throw IllegalArgumentException("Argument \"points\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __paymentprocess : String?
      if (bundle.containsKey("paymentprocess")) {
        __paymentprocess = bundle.getString("paymentprocess")
        if (__paymentprocess == null) {
          throw IllegalArgumentException("Argument \"paymentprocess\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentprocess\" is missing and does not have an android:defaultValue")
      }
      val __data : String?
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data")
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with points "10", amount "250", paymentprocess "p" and data "x" yields
      // those four values in that order, and a bundle without data throws before this line.
      return ShopingCartFragmentArgs(__points, __amount, __paymentprocess, __data)
    }
  }
}
