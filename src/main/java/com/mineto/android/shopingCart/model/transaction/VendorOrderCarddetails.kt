/*
 * Declares a class with no properties or methods; its instances carry no data.
 */
package com.mineto.android.shopingCart.model.transaction

class VendorOrderCarddetails
