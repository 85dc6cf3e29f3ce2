/*
 * A single shared dismiss listener that takes no action when a dialog is dismissed.
 */
package com.mineto.android.shopingCart

import android.content.DialogInterface

private object SuccessOrderDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
    }
}
