/*
 * Holds the five string arguments of the OTP screen and converts them to and from a Bundle.
 * toBundle writes each field under its property name, and fromBundle reads the same keys back, so
 * the key strings in the two methods must stay identical. fromBundle checks the keys in the order
 * mobileNum, customerCode, flowType, name, emaild. It throws IllegalArgumentException at the first
 * one that is absent or null, so a returned instance never holds a null field.
 */
package com.mineto.android.onboarding.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OtpFragmentArgs(
  val mobileNum: String,
  val customerCode: String,
  val flowType: String,
  val name: String,
  val emaild: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mobileNum", this.mobileNum)
    result.putString("customerCode", this.customerCode)
    result.putString("flowType", this.flowType)
    result.putString("name", this.name)
    result.putString("emaild", this.emaild)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      // Sets the class loader before any read, so any unparcelling of the bundle's contents uses
      // this class's loader.
      bundle.classLoader = OtpFragmentArgs::class.java.classLoader
      val __mobileNum : String?
      if (bundle.containsKey("mobileNum")) {
        __mobileNum = bundle.getString("mobileNum")
        if (__mobileNum == null) {
          throw IllegalArgumentException("Argument \"mobileNum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNum\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : String?
      if (bundle.containsKey("customerCode")) {
        __customerCode = bundle.getString("customerCode")
        if (__customerCode == null) {
          throw IllegalArgumentException("Argument \"customerCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      val __flowType : String?
      if (bundle.containsKey("flowType")) {
        __flowType = bundle.getString("flowType")
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __emaild : String?
      if (bundle.containsKey("emaild")) {
        __emaild = bundle.getString("emaild")
        if (__emaild == null) {
          throw IllegalArgumentException("Argument \"emaild\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emaild\" is missing and does not have an android:defaultValue")
      }
      // Each local is non-null here because every branch either assigned a checked non-null value
      // or threw, which lets them pass to the non-null constructor parameters.
      return OtpFragmentArgs(__mobileNum, __customerCode, __flowType, __name, __emaild)
    }
  }
}
