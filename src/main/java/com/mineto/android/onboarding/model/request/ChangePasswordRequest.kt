/*
 * Carries an optional mobile, name and new password; each defaults to null.
 */
package com.mineto.android.onboarding.model.request

data class ChangePasswordRequest(
    private val mobile:String? = null,
    private val name:String? = null,
    private val password:String? = null
)
