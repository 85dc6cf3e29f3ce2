package com.mineto.android.payment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

/**
 * Formats the card number field into dash-separated groups of four while typing, keeping the last
 * accepted text in cardInput.
 */
class CardNameTextWatcher(private val paymentActivity: PaymentActivity) :TextWatcher{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val str: Array<String> = paymentActivity.binding.tvCardNumber.text!!.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var flag = true
        for (i in str) {
            if (i.length > 4)
                flag = false
        }
        // Any group longer than four characters rejects the edit and restores cardInput, so pasted
        // or malformed input is undone.
        if (flag) {

            // The key listener is re-registered on every change; it only flags backspace so the
            // next change skips dash insertion.
            paymentActivity.binding.tvCardNumber.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    // A backspace marks the next text change as a deletion
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        paymentActivity.keyDel = 1
                    }
                    return false
                }
            })

            if (paymentActivity.keyDel == 0) {
                // Lengths 4, 9 and 14 get a dash, e.g. "1234" becomes "1234-"; at most three
                // dashes are added.
                if ((paymentActivity.binding.tvCardNumber.text!!.length + 1) % 5 == 0) {
                    if (paymentActivity.binding.tvCardNumber.text!!.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray().size <= 3) {
                        // setText fires onTextChanged again, re-entering this method with the
                        // dashed text.
                        paymentActivity.binding.tvCardNumber.setText(paymentActivity.binding.tvCardNumber.text.toString() + "-")
                        paymentActivity.binding.tvCardNumber.setSelection(paymentActivity.binding.tvCardNumber.text!!.length)
                    }
                }
                paymentActivity.cardInput = paymentActivity.binding.tvCardNumber.text!!.toString()
            } else {
                paymentActivity.cardInput = paymentActivity.binding.tvCardNumber.text!!.toString()
                // Clearing the flag after one deletion lets the following keystroke format
                // normally.
                paymentActivity.keyDel = 0
            }
        } else {
            paymentActivity.binding.tvCardNumber.setText(paymentActivity.cardInput)
        }


    }

    override fun afterTextChanged(s: Editable?) {

    }
}
