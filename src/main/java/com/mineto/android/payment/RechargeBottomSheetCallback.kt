/*
 * Bottom sheet callback that snaps the sheet back to expanded as soon as a drag starts, so it
 * cannot be swiped closed. The behavior is read through a shared reference on each state change.
 */
package com.mineto.android.payment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.jvm.internal.Ref

class RechargeBottomSheetCallback(private val behavior: Ref.ObjectRef<BottomSheetBehavior<*>>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> behavior.element.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    /**
     * Slide offsets are ignored; only state changes matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
