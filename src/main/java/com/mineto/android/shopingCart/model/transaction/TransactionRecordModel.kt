/*
 * Holds one transaction list response: any errors, the total count, a message and the records
 * themselves.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

/**
 * statusCode has no Gson annotations and starts at START. Because data is a List<Any>, Gson fills
 * it with untyped maps, lists, numbers or strings, not TransactionItemList objects.
 */
data class TransactionRecordModel(
    var statusCode: StatusCode = StatusCode.START,
    @Expose
    @SerializedName("errors")
    var errors: ArrayList<ErrorResponseModelList>? = null,
    @Expose
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("data")
    val data: List<Any>? = null
)
