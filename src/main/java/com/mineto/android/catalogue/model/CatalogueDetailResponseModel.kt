/*
 * Wraps one catalogue detail API reply, whose data, errors, message and success fields Gson fills
 * from the matching JSON keys.
 */
package com.mineto.android.catalogue.model

import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList

import java.util.ArrayList

data class CatalogueDetailResponseModel(

    var statusCode: StatusCode = StatusCode.START,
    @SerializedName("data") val data: CatalogueDataModel ?= null,
    @SerializedName("errors") val errors: ArrayList<ErrorResponseModelList>? = null,

    @SerializedName("message") val message: String? = null,

    @SerializedName("success") val success: Boolean? = null,
    ) {
}
