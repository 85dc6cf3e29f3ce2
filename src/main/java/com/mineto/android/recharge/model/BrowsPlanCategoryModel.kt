/*
 * Holds one plan category parsed from the JSON keys categoryid and category; the name has a
 * private setter.
 */
package com.mineto.android.recharge.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrowsPlanCategoryModel {

    @Expose
    @SerializedName("categoryid")
    val categoryId: Int? = 0

    @Expose
    @SerializedName("category")
    var categoryName: String? = null
        private set

}
