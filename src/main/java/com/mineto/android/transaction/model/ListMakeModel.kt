/*
 * Base row type; the shown subclasses return TYPE_HEADER (0) or TYPE_PRODUCT (1).
 */
package com.mineto.android.transaction.model

abstract class ListMakeModel {
    companion object{
        val TYPE_HEADER = 0
        val TYPE_PRODUCT =1
    }
    abstract fun getType() : Int
}
