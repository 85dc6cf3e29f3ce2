/*
 * Holds only a request status, which starts at StatusCode.START.
 */
package com.mineto.android.home.model

import com.mineto.android.api.StatusCode

data class OffersListResponseModel(

    var statusCode: StatusCode = StatusCode.START
)
