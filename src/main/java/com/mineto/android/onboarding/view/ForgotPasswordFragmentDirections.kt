/*
 * Builds the navigation request from the forgot-password screen to the OTP destination, where the
 * companion factory wraps five strings in a private NavDirections that supplies the action id and
 * a Bundle of them.
 */
package com.mineto.android.onboarding.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mineto.android.R

/**
 * The private constructor means callers reach directions only through the companion factory.
 */
class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionOtp(
    public val mobileNum: String,
    public val customerCode: String,
    public val flowType: String,
    public val name: String,
    public val emaild: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_Otp

    /**
     * Each call builds a fresh Bundle, keyed by the property names, which the receiving
     * destination must read with the same keys.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("mobileNum", this.mobileNum)
        result.putString("customerCode", this.customerCode)
        result.putString("flowType", this.flowType)
        result.putString("name", this.name)
        result.putString("emaild", this.emaild)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers never depend on the private ActionOtp type.
     */
    public fun actionOtp(
      mobileNum: String,
      customerCode: String,
      flowType: String,
      name: String,
      emaild: String
    ): NavDirections = ActionOtp(mobileNum, customerCode, flowType, name, emaild)
  }
}
