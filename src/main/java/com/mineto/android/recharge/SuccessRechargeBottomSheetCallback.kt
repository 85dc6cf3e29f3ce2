/*
 * Stops a bottom sheet from being dragged: whenever the sheet enters STATE_DRAGGING, the behavior
 * stored in the shared reference is set back to STATE_EXPANDED. The reference must hold a
 * BottomSheetBehavior, or the cast throws.
 */
package com.mineto.android.recharge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class SuccessRechargeBottomSheetCallback(private val behavior: Ref.ObjectRef<Any?>) : BottomSheetBehavior.BottomSheetCallback(){
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                (behavior.element as BottomSheetBehavior<*>).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
