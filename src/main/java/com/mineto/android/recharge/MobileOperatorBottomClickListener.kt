/*
 * On click, dismisses the BottomSheetDialog held in the shared reference, which must already be
 * set and non-null.
 */
package com.mineto.android.recharge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class MobileOperatorBottomClickListener(private val mobileOperatorDialog: Ref.ObjectRef<Any?>?) : View.OnClickListener{
    override fun onClick(v: View) {
        (mobileOperatorDialog!!.element as BottomSheetDialog).dismiss()
    }

}
