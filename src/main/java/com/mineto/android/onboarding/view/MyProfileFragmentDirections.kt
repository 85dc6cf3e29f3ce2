/*
 * Builds the navigation request for the sign-in action. actionSignIn wraps a nullable mobile
 * number and a flow type in a private NavDirections value. That value reports R.id.action_SignIn
 * as its action id and packs both strings into a fresh Bundle under the keys "mobileNum" and
 * "flowType".
 */
package com.mineto.android.onboarding.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mineto.android.R

class MyProfileFragmentDirections private constructor() {
  private data class ActionSignIn(
    public val mobileNum: String?,
    public val flowType: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_SignIn

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null mobileNum is stored as a null value under the key, not left out, so both keys are
        // always present.
        result.putString("mobileNum", this.mobileNum)
        result.putString("flowType", this.flowType)
        return result
      }
  }

  companion object {
    public fun actionSignIn(mobileNum: String?, flowType: String): NavDirections =
        ActionSignIn(mobileNum, flowType)
  }
}
