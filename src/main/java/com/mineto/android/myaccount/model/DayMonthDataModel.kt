/*
 * Holds one selectable option with an id, a display label and an isActive string.
 */
package com.mineto.android.myaccount.model

data class DayMonthDataModel(var id: Int? = null,
                                  var label: String? = null,
                                  var isActive:String? = null){

}
