/*
 * Wraps a transaction detail response: Gson fills errors, totalCount, message and data from JSON.
 */
package com.mineto.android.shopingCart.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

/**
 * statusCode starts at StatusCode.START. statusCode and errors are var, so callers can set them
 * after parsing, unlike the val fields.
 */
data class TransactionDetailModel(

	var statusCode: StatusCode = StatusCode.START,

	@SerializedName("errors")
	@Expose
	var errors: ArrayList<ErrorResponseModelList>? = null,

	@SerializedName("totalCount")
	@Expose
	val totalCount: Int? = null,

	@SerializedName("message")
	@Expose
	val message: String? = null,

	@SerializedName("data")
	@Expose
	val data: TransactionDataDetail? = null


)
