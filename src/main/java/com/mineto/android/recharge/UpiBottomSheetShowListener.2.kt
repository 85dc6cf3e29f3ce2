package com.mineto.android.recharge

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineto.android.R

internal class UpiBottomSheetShowListener(private val dialog: BottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        // The sheet view exists only once the dialog is shown, hence doing this in onShow.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from<View>(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping collapsed means a swipe down hides the sheet directly instead of stopping half
        // open.
        BottomSheetBehavior.from<View>(bottomSheet).isSkipCollapsed = true
        BottomSheetBehavior.from<View>(bottomSheet).isHideable = true
    }

}
