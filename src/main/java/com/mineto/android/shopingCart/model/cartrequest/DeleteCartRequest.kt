/*
 * Pairs a nullable cart code with a nullable product code; both start null and can be reassigned.
 */
package com.mineto.android.shopingCart.model.cartrequest

data class DeleteCartRequest(var cart_code:String?=null,var product_code:String?=null)
