/*
 * Dismiss listener for the region sheet that does nothing when the dialog closes.
 */
package com.mineto.android.recharge

import android.content.DialogInterface

internal object DthRegionBottomDismissListener : DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
        return
    }
}
