/*
 * Click listener that dismisses the bottom sheet dialog it was built with, whatever view was
 * clicked.
 */
package com.mineto.android.shopingCart

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ShopingCartFragmentOpenBottomSheet2(private val dialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
