/*
 * Gson type token describing a string-keyed map that keeps insertion order.
 */
package com.mineto.android.payment

import com.google.gson.reflect.TypeToken

import java.util.LinkedHashMap

class PaymentMethodsMapTypeToken : TypeToken<LinkedHashMap<String, @JvmSuppressWildcards Any>>()
