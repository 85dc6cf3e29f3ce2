/*
 * Bottom sheet callback that reads its BottomSheetBehavior from a shared reference on each state
 * change, so the reference must hold the behavior before any drag begins.
 */
package com.mineto.android.shopingCart

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class ShopingCartFragmentSucessFullOrderBottomSheet3(private val behavior: Ref.ObjectRef<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Slide offsets are ignored, and only discrete state changes matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        // Keep the sheet expanded whenever the user starts dragging it
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> (behavior.element as BottomSheetBehavior<*>).state =
                    BottomSheetBehavior.STATE_EXPANDED
            else -> {
            }
        }
    }
}
