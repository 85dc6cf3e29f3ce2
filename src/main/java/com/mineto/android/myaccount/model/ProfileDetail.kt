/*
 * Groups mobile, name, lastName, email, gender and dob as private nullable strings with no Gson
 * annotations.
 */
package com.mineto.android.myaccount.model

data class ProfileDetail(

    private val mobile: String? = null,
    private val name: String? = null,
    private val lastName: String? = null,
    private val email: String? = null,
    private val gender: String? = null,
    private val dob: String? = null

)
