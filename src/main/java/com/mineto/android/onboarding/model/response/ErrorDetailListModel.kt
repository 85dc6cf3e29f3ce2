package com.mineto.android.onboarding.model.response

/**
 * Model for [field] detail list with [message]
 *
 */

data class ErrorDetailListModel(val field: String, val message: String)
