/*
 * Dismisses, on click, the dialog held in the shared reference, which must be filled first.
 */
package com.mineto.android.payment

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class ConfirmationDialogDismissListener(private val dailog: Ref.ObjectRef<Dialog?>) : View.OnClickListener{
    override fun onClick(v: View?) {
        dailog.element!!.dismiss()
    }
}
