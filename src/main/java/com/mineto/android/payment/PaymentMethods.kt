package com.mineto.android.payment

import com.google.gson.Gson
import com.mineto.android.payment.model.UpiAppModel
import com.mineto.android.shopingCart.model.rajorpay.RajorPayResponse
import org.json.JSONObject

/**
 * The payment methods the gateway lists (its getPaymentMethods result): net-banking banks and
 * wallets as code -> name, in the order the gateway returned them, and the UPI apps.
 */
class PaymentMethods(result: String) {
    val netBanking: LinkedHashMap<String, String>
    val wallets: LinkedHashMap<String, String>
    val upiApps = ArrayList<UpiAppModel>()

    init {
        val gson = Gson()
        // Going through JSONObject first makes a result that is not a JSON object throw
        // JSONException before Gson runs.
        val payment = gson.fromJson(JSONObject(result).toString(), RajorPayResponse::class.java)
        // Wallet flags become text.
        netBanking = LinkedHashMap(gson.fromJson<LinkedHashMap<String, Any>>(gson.toJson(payment.netbanking), PaymentMethodsTypeToken1().type)
            .mapValues { it.value.toString() })
        // Copying into LinkedHashMap keeps the gateway's order for the adapters.
        wallets = LinkedHashMap(gson.fromJson<LinkedHashMap<String, Any>>(gson.toJson(payment.wallet), PaymentMethodsTypeToken2().type)
            .mapValues { it.value.toString() })
        val methods = gson.fromJson<LinkedHashMap<String, Any>>(result, PaymentMethodsMapTypeToken().type)
        // A missing "upi_apps" gives no apps. An entry that is not an object throws, and a missing
        // field becomes the text "null".
        for (app in methods["upi_apps"] as List<*>? ?: emptyList<Any>()) {
            val upiApp = app as Map<*, *>
            upiApps.add(
                UpiAppModel(
                    upiApp["package_name"].toString(),
                    upiApp["app_name"].toString(),
                    upiApp["app_icon"].toString()
                )
            )
        }
    }
}
