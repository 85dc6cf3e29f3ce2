/*
 * Converts the two required string arguments, code and title, between a Bundle and a typed value.
 * toBundle writes them, and fromBundle reads them back and throws instead of falling back to
 * defaults.
 */
package com.mineto.android.catalogue

import android.os.Bundle
import androidx.navigation.NavArgs

data class CatalogueFragmentArgs(
  val code: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", this.code)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CatalogueFragmentArgs {
      // Sets the class loader the bundle uses when it unparcels its contents.
      bundle.setClassLoader(CatalogueFragmentArgs::class.java.classLoader)
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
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
      return CatalogueFragmentArgs(__code, __title)
    }
  }
}
