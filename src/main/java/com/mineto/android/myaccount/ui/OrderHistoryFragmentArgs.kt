/*
 * Carries one required, non-null navigation argument, "code", and converts it to and from a Bundle
 * under that key. fromBundle throws IllegalArgumentException when the key is absent or its value
 * is null.
 */
package com.mineto.android.myaccount.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderHistoryFragmentArgs(
  val code: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", this.code)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderHistoryFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(OrderHistoryFragmentArgs::class.java.classLoader)
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return OrderHistoryFragmentArgs(__code)
    }
  }
}
