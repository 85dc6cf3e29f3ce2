/*
 * Carries recharge and payment details as one request body whose private fields can be set only
 * through the constructor.
 */
package com.mineto.android.payment.model

/**
 * With no name annotations, a reflective serializer such as Gson uses each snake-case name as its
 * key and nests jolo_response as an object; Gson's default settings leave null fields out.
 */
data class SaveBody(
    private val recharge_amount: String? = null,
    private val order_status: String? = null,
    private val total_redeem_points: String? = null,
    private val razorpay_payment_id: String? = null,
    private val user_code: String? = null,
    private val novus_transaction_id: String? = null,
    private val operator: String? = null,
    private val client_id: String? = null,
    private val payment_status: String? = null,
    private val recharge_type: String? = null,
    private val jolo_response: MobileRechargeDetailsModel? = null,
    private val region: String? = null,
    private val convenience_fee: String? = null,
    private val mobile_no: String? = null,
    private val service_type: String? = null,
    private val razorpay_response: String? = null,
    private val payment_type: String? = null

)
