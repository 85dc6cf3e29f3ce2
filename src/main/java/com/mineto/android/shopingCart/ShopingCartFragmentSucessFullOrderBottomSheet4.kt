/*
 * Dismiss listener singleton that takes no action when the dialog closes.
 */
package com.mineto.android.shopingCart

import android.content.DialogInterface

internal object ShopingCartFragmentSucessFullOrderBottomSheet4 : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {}
}
