/*
 * Product row wrapping one ProductsModel, typed as TYPE_PRODUCT.
 */
package com.mineto.android.transaction.model

class ListProductModel:ListMakeModel() {
    var productsModel: ProductsModel? = null
    override fun getType(): Int {
        return TYPE_PRODUCT
    }
}
