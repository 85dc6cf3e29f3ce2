/*
 * Immutable row for the picker dialog: position id, icon, title, icon flag.
 */
package com.mineto.android.card.model

data class BankDataModel(val id: Int, val icon: Int, val title: String, val showIcons:Boolean )
