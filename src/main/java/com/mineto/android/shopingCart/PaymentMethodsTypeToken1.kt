/*
 * Gson type token that keeps LinkedHashMap<String, Any> generics despite runtime erasure.
 */
package com.mineto.android.shopingCart

import com.google.gson.reflect.TypeToken

internal class PaymentMethodsTypeToken1 : TypeToken<LinkedHashMap<String, Any>>()
