/*
 * Models a user profile read from JSON. It holds contact details, verification and password flags,
 * name parts, gender, date of birth, a single wallet and a list of participant wallets.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.myaccount.model.ParticipantWallet

/**
 * Every field is nullable and defaults to null, so any key missing from the reply stays null.
 * Callers must null-check all fields, including participantWallet, which can be null rather than
 * empty. dob and gender stay raw strings, with no parsing here.
 */
data class ProfileData(
    @SerializedName("mobile")
    @Expose
    val mobile: String? = null,
    @SerializedName("ismobileverified")
    @Expose
    val ismobileverified: Boolean? = null,
    @SerializedName("customercode")
    @Expose
    val customercode: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("email")
    @Expose
    val email: String? = null,
    @SerializedName("wallet")
    @Expose
    val wallet: UserWallet? = null,
    @SerializedName("isPasswordSet")
    @Expose
    val isPasswordSet: Boolean? = null,
    @Expose
    @SerializedName("participantWallet")
    val participantWallet: List<ParticipantWallet>? = null,
    @Expose
    @SerializedName("lastName")
    val lastName: String? = null,
    @Expose
    @SerializedName("gender")
    val gender: String? = null,
    @Expose
    @SerializedName("dob")
    val dob: String? = null
)
