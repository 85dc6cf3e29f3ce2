/*
 * A dismiss listener singleton that takes no action when a dialog closes.
 */
package com.mineto.android.payment

import android.content.DialogInterface

object OrderSuccessDismissListener: DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
    }

}
