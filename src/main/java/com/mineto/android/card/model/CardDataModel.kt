/*
 * Pairs a numeric id with a display label.
 */
package com.mineto.android.card.model

data class CardDataModel(val id: Int, val label: String)
