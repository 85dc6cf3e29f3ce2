/*
 * Process-wide mutable recharge state; every field stays null until some caller assigns it.
 */
package com.mineto.android.recharge

public object dataRecharge{
    var amount: String? = null
    var mobile: String? = null
    var isPaymentHome: String?=null
}
