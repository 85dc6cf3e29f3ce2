/*
 * Dismiss listener whose callback takes no action when the dialog closes.
 */
package com.mineto.android.recharge

import android.content.DialogInterface

internal class MobileRegionDismissListener : DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
