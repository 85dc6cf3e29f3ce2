/*
 * Keeps a bottom sheet pinned open: whenever the user starts dragging it, its state is set back to
 * expanded, so it cannot be dragged down.
 */
package com.mineto.android.payment

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class BottomSheetStateCallback(private val behavior: Ref.ObjectRef<BottomSheetBehavior<FrameLayout>>) : BottomSheetBehavior.BottomSheetCallback(){
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // The shared reference must already hold the behavior by the first drag.
            behavior.element!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
