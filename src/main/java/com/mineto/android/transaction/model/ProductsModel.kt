/*
 * Sample product data: an optional date and a title, empty by default.
 */
package com.mineto.android.transaction.model

import java.util.Date

data class ProductsModel(var date: Date? = null,
                         var title: String = "")
