/*
 * Keeps a bottom sheet from being dragged: whenever it enters STATE_DRAGGING, the behavior held in
 * the ref is set back to STATE_EXPANDED. Slide events are ignored.
 */
package com.mineto.android.shopingCart

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class SuccessOrderBottomSheetCallback(private val behaviorRef: Ref.ObjectRef<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The !! throws if the ref's element is still null when dragging starts.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) (behaviorRef.element as BottomSheetBehavior<*>?)!!.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        return
    }
}
