/*
 * A Gson type token for deserializing JSON into a string-keyed LinkedHashMap.
 */
package com.mineto.android.payment

import com.google.gson.reflect.TypeToken

class PaymentMethodsTypeToken2 : TypeToken<LinkedHashMap<String, Any>>()
