/*
 * Click listener that dismisses the Dialog held in a shared reference, reading it at click time
 * rather than at construction.
 */
package com.mineto.android.shopingCart

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

internal class ShopingCartFragmentShowConfirmationDialog1(private val dailog: Ref.ObjectRef<*>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (dailog.element as Dialog?)!!.dismiss()
    }
}
