/*
 * Holds a validation value and a time-left text, both mutable and null by default.
 */
package com.mineto.android.offers.model.response

data class StartDateResponse(
        var validateValue: String?=null,
        var validateTimeLeft: String?=null
)
