/*
 * Mutable icon resource and title pair for one bank-list row.
 */
package com.mineto.android.card.model

data class BankNameIconDataModel(var icon:Int,var title:String)
