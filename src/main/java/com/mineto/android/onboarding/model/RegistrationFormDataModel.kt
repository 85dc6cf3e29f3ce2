package com.mineto.android.onboarding.model

/**
 * Holds registration form input with checkbox state, a position defaulting to -1, validity and
 * error text.
 */
data class RegistrationFormDataModel(

    val mobileNum:String,
    val password:String,
    val isCheckBoxChecked: Boolean?,
    var position : Int = -1,
    var isValid:Boolean = true,
    var error:String = ""
)
