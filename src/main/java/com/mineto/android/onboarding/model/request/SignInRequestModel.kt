/*
 * Carries the mobile number and password sent to sign in.
 */
package com.mineto.android.onboarding.model.request

data class SignInRequestModel(
    val mobile: String,
    val password: String
)
