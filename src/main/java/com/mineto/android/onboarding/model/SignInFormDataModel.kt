/*
 * Holds entered sign-in credentials plus a mutable validity flag and error message.
 */
package com.mineto.android.onboarding.model

data class SignInFormDataModel(
    val mobileNum: String,
    val password: String,
    var isValid: Boolean = true,
    var error: String = ""
)
