/*
 * Dismisses whatever dialog the shared reference holds at click time, so the reference must be
 * filled before any click arrives.
 */
package com.mineto.android.payment

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

internal class ConfirmationDialogClickListener(private val dailog: Ref.ObjectRef<Dialog>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dailog.element.dismiss()
    }
}
