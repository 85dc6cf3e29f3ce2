/*
 * Holds one nullable, reassignable bank name that starts as null.
 */
package com.mineto.android.shopingCart.model.rajorpay

data class BankingList(var bankName:String?=null)
