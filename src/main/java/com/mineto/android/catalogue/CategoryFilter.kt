/*
 * Holds one category's display values plus a mutable code and checked flag.
 */
package com.mineto.android.catalogue

data class CategoryFilter(val categoryName: String?=null, val categoryPrice: String?=null,
                          var categoryCode: String?=null,var isChecked: Boolean) {
}
