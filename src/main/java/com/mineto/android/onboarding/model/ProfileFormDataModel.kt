package com.mineto.android.onboarding.model

/**
 * Holds profile form input plus validity and error text, defaulting to valid and empty.
 */
data class ProfileFormDataModel(

    val name:String,
    val mobileNum:String,
    val emailId: String?,
    val password:String,
    var isValid:Boolean = true,
    var error:String = ""
)
