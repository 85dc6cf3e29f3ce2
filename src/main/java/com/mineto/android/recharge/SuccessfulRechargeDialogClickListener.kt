/*
 * Dismisses the recharge success bottom sheet on click, reading the dialog from a shared reference
 * at click time.
 */
package com.mineto.android.recharge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class SuccessfulRechargeDialogClickListener(private val selectsuccessRechargeDialog:Ref.ObjectRef<BottomSheetDialog> ):View.OnClickListener  {
    override fun onClick(view: View?) {
        selectsuccessRechargeDialog.element.dismiss()
        return
    }
}
