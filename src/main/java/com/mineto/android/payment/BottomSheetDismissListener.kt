/*
 * Dismisses the wrapped bottom sheet dialog whenever the view it is attached to is clicked.
 */
package com.mineto.android.payment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class  BottomSheetDismissListener(private val dialog : BottomSheetDialog)
    : View.OnClickListener

{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
