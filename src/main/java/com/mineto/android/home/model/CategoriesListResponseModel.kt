/*
 * Pairs a request status, starting at START, with an optional list of category strings.
 */
package com.mineto.android.home.model

import com.mineto.android.api.StatusCode
import java.util.ArrayList

data class CategoriesListResponseModel(

    var statusCode: StatusCode = StatusCode.START,
    val data: ArrayList<String>? = null
) {
}
