/*
 * Dismisses the Dialog held in a Ref.ObjectRef on click. The element is read at click time, so it
 * may be assigned after the listener is built.
 */
package com.mineto.android.shopingCart

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

private class ConfirmationDialogListener(private val dialogRef: Ref.ObjectRef<*>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        (dialogRef.element as Dialog).dismiss()
    }
}
