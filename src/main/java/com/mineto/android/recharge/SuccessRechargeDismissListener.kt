/*
 * On click, dismisses the BottomSheetDialog stored in the shared reference; the element must
 * already hold that dialog, or the cast throws.
 */
package com.mineto.android.recharge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class SuccessRechargeDismissListener(private val selectsuccessRechargeDialog: Ref.ObjectRef<Any?>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        (selectsuccessRechargeDialog.element as BottomSheetDialog).dismiss()
    }

}
