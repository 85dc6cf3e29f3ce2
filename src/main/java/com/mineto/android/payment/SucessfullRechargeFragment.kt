/*
 * Fragment that shows a recharge-success bottom sheet. It opens the sheet fully once the view
 * exists and keeps it expanded by snapping it back whenever a drag begins.
 */
package com.mineto.android.payment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mineto.android.R

class SucessfullRechargeFragment : Fragment() {

    private lateinit var bottomSheetBehaviorSucessfull : BottomSheetBehavior<ConstraintLayout>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sucessfull_recharge, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreateView because it finds the sheet through
        // requireView, which throws until onCreateView has returned the view.
        setUpAddCreditBottomSheet()

    }

    private fun setUpAddCreditBottomSheet() {
        // The lateinit field is assigned before the callback is registered, because the callback
        // reads it on every state change.
        bottomSheetBehaviorSucessfull = BottomSheetBehavior.from(requireView().findViewById(com.mineto.android.R.id.recharge_sucessfull))
        bottomSheetBehaviorSucessfull.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Starting a drag immediately resets the sheet to expanded, so it cannot be
                    // swiped down; all other states are left alone.
                    BottomSheetBehavior.STATE_DRAGGING -> bottomSheetBehaviorSucessfull.state = BottomSheetBehavior.STATE_EXPANDED
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("","")
            }
        })
        // Opens the sheet fully as soon as it is set up.
        bottomSheetBehaviorSucessfull.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
