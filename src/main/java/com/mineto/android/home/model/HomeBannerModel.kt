/*
 * Holds the banner API response. Gson fills errors, data, message and success from the named keys.
 * statusCode has no Gson annotations and defaults to START. message is typed Any, so it accepts
 * any JSON shape.
 */
package com.mineto.android.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mineto.android.api.StatusCode
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import java.util.ArrayList

data class HomeBannerModel(
    var statusCode: StatusCode = StatusCode.START,
    @SerializedName("errors")
    @Expose
    var errors: ArrayList<ErrorResponseModelList>? = null,
    @SerializedName("data")
    @Expose
    val data: List<HomeBannerData>? = null,
    @SerializedName("message")
    @Expose
    val message: Any? = null,
    @SerializedName("success")
    @Expose
    val success: Boolean? = null
) {

}
