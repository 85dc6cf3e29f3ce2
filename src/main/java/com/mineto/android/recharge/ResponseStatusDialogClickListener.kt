/*
 * On click, dismisses the dialog DialogHelper currently holds; nothing happens if it holds none.
 */
package com.mineto.android.recharge

import android.view.View
import com.mineto.android.utils.DialogHelper

internal class ResponseStatusDialogClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
        DialogHelper.dialog?.dismiss()
    }
}
