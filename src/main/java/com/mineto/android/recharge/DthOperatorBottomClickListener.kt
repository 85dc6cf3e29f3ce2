/*
 * Closes the operator bottom sheet dialog on click, reading it from a shared reference only when
 * the click arrives.
 */
package com.mineto.android.recharge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class DthOperatorBottomClickListener( private val mobileOperatorDialog:Ref.ObjectRef<BottomSheetDialog>):View.OnClickListener{
    override fun onClick(view: View?) {
        mobileOperatorDialog.element.dismiss()
        return
    }
}
