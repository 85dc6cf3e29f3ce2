/*
 * Lets Gson deserialize into LinkedHashMap<String, Any> despite generic erasure.
 */
package com.mineto.android.shopingCart

import com.google.gson.reflect.TypeToken

internal class PaymentMethodsTypeToken2 : TypeToken<LinkedHashMap<String, Any>>()
