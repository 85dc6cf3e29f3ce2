/*
 * Carries a program name, program code, wallet type and integer value, all nullable and mutable,
 * and marked @Expose for Gson.
 */
package com.mineto.android.shopingCart.model

import com.google.gson.annotations.Expose

data class MultipleBankPintsRequest(
    @Expose
    var programName: String?= null,
    @Expose
    var programCode: String?= null,
    @Expose
    var walletType: String?= null,
    @Expose
    var values: Int? = null
)
