/*
 * Pairs an entered OTP, empty by default, with the customer's Mobile.
 */
package com.mineto.android.onboarding.model.request

import com.mineto.android.onboarding.model.Mobile

data class OtpRequestModel(
    val otp: String="",
    val customer: Mobile
)
