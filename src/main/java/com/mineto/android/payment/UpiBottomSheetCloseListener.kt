/*
 * A click listener that closes the bottom sheet dialog passed to it.
 */
package com.mineto.android.payment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class UpiBottomSheetCloseListener(private val dialog: BottomSheetDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
