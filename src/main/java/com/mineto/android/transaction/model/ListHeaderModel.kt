/*
 * Header row holding the date shown above a group of products.
 */
package com.mineto.android.transaction.model

import java.util.Date

class ListHeaderModel: ListMakeModel() {

    var date: Date? = null
    override fun getType(): Int {
        return TYPE_HEADER
    }
}
