package com.mineto.android.onboarding.model.response

/**
 * Model for error response with [status], [title], [detail] info.
 */

data class ErrorResponseModelList(
        val status: Int,
        val title: String,
        val detail: String,
        val detailModel: ArrayList<ErrorDetailListModel>? = null)
