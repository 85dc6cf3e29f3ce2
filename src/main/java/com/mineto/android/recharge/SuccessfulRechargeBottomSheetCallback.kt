/*
 * Bottom sheet callback that ignores slide progress and forces the sheet back to expanded whenever
 * a drag begins. It reads the behavior from a shared reference at each state change.
 */
package com.mineto.android.recharge

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class SuccessfulRechargeBottomSheetCallback(private val behavior:Ref.ObjectRef<BottomSheetBehavior<ViewGroup>>):BottomSheetBehavior.BottomSheetCallback(){
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    // Keeps the sheet expanded whenever the user starts dragging it
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.element.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
