/*
 * When the dialog is shown, finds its bottom sheet view and opens it fully expanded, skipping the
 * collapsed state and allowing it to be hidden.
 */
package com.mineto.android.recharge

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R

internal class UpiBottomSheetShowListener(private val dialog:BottomSheetDialog):DialogInterface.OnShowListener{
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet = this.dialog.findViewById<View>(R.id.design_bottom_sheet)
        // The !! throws if the dialog has no view with the design_bottom_sheet id.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        BottomSheetBehavior.from(bottomSheet).isHideable = true
    }

}
