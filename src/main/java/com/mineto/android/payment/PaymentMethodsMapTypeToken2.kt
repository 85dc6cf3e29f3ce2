/*
 * Gson type token with the same string-keyed ordered map type as PaymentMethodsMapTypeToken.
 */
package com.mineto.android.payment

import com.google.gson.reflect.TypeToken

import java.util.LinkedHashMap

class PaymentMethodsMapTypeToken2 :
    TypeToken<LinkedHashMap<String, @JvmSuppressWildcards Any>>()
