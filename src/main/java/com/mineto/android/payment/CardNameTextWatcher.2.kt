package com.mineto.android.payment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

class CardNameTextWatcher(
val activity: PaymentRechargeActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    // Groups the card number into blocks of four digits separated by dashes
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = activity.binding.tvCardNumber.text.toString()
        // Trailing empty pieces are dropped, so "1234-" splits into one block, not two.
        val textArray = text.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var isValid = true
        // Any block over four digits marks the whole text invalid, which triggers a rollback.
        for (token in textArray) {
            if (token.length > 4) {
                isValid = false
            }
        }

        if(isValid) {
            // The listener is replaced on every change; it only flags a delete and returns false
            // so the key still acts.
            activity.binding.tvCardNumber.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_DEL)
                        activity.keyDel = 1
                    return false
                }
            })

            if (activity.keyDel == 0) {
                // Length 4, 9 or 14 gives a dash after each full block, e.g. "1234" becomes
                // "1234-".
                if ((activity.binding.tvCardNumber.text.length + 1) % 5 == 0) {
                    // At most three blocks get a trailing dash, so the fourth block never gets
                    // one.
                    if (activity.binding.tvCardNumber.text.toString().split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray().size <= 3
                    ) {
                        // setText fires this watcher again; the new dash makes length plus one no
                        // longer a multiple of five.
                        activity.binding.tvCardNumber.setText(activity.binding.tvCardNumber.text.toString() + "-")
                        activity.binding.tvCardNumber.setSelection(activity.binding.tvCardNumber.text.length)
                    }
                }
                activity.cardInput = activity.binding.tvCardNumber.text.toString()
            } else {
                activity.cardInput = activity.binding.tvCardNumber.text.toString()
                activity.keyDel = 0
            }
        } else {
            // Restores the last valid text, which re-enters this watcher with input that passes.
            activity.binding.tvCardNumber.setText(activity.cardInput)
        }
    }
}
