/*
 * Builds the navigation actions that lead out of the register screen. Each private data class
 * pairs an action id with a Bundle of its string arguments. The companion factories return them
 * only as NavDirections, so callers never see the concrete classes. actionSignIn accepts a null
 * mobile number, while actionOtp requires all five strings to be non-null.
 */
package com.mineto.android.onboarding.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.mineto.android.R

private data class ActionSignIn(val mobileNum: String?, val flowType: String) : NavDirections {
  override fun getActionId(): Int = R.id.action_SignIn

  override fun getArguments(): Bundle {
    val result = Bundle()
    // A null mobileNum is written under its key, so the key is present even when no number is
    // given.
    result.putString("mobileNum", this.mobileNum)
    result.putString("flowType", this.flowType)
    return result
  }
}

private data class ActionOtp(
  val mobileNum: String,
  val customerCode: String,
  val flowType: String,
  val name: String,
  val emaild: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_Otp

  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("mobileNum", this.mobileNum)
    result.putString("customerCode", this.customerCode)
    result.putString("flowType", this.flowType)
    result.putString("name", this.name)
    // The key is spelled "emaild", the same as the field, and the receiving side must read it
    // under that exact spelling.
    result.putString("emaild", this.emaild)
    return result
  }
}

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionSignIn(mobileNum: String?, flowType: String): NavDirections = ActionSignIn(mobileNum, flowType)

    fun actionOtp(
        mobileNum: String,
        customerCode: String,
        flowType: String,
        name: String,
        emaild: String
    ): NavDirections = ActionOtp(mobileNum, customerCode, flowType, name, emaild)
  }
}
