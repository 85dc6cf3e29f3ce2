/*
 * All of the work happens in onTextChanged, which splits the text on dashes and checks each group.
 * If any group is longer than four characters, it restores cardInput; otherwise it adds a dash
 * when a group fills. The key listener and the text callback share keyDel, so a flag set by one is
 * consumed by the next text change.
 */
package com.mineto.android.payment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView

/**
 * Formats the card number field into dash-separated groups of four while typing, keeping the last
 * accepted text in cardInput. PaymentActivity and PaymentRechargeActivity each pass their own
 * binding.tvCardNumber.
 */
class CardNameTextWatcher(private val tvCardNumber: AutoCompleteTextView) :TextWatcher{
    var keyDel: Int = 0
    var cardInput: String = ""
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // For example, "1234-56" becomes ["1234", "56"], and an empty piece after a trailing dash
        // is dropped.
        val str: Array<String> = tvCardNumber.text!!.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var flag = true
        for (i in str) {
            if (i.length > 4)
                flag = false
        }
        if (flag) {

            tvCardNumber.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    // A backspace marks the next text change as a deletion
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        keyDel = 1
                    }
                    return false
                }
            })

            if (keyDel == 0) {
                // Length plus one is a multiple of five when a group has just filled, such as
                // "1234" (length 4) or "1234-5678" (length 9).
                if ((tvCardNumber.text!!.length + 1) % 5 == 0) {
                    // Only up to three groups get a dash, so a full "1234-5678-9012-3456" gets no
                    // trailing one.
                    if (tvCardNumber.text!!.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray().size <= 3) {
                        // setText re-enters onTextChanged; at length five, (5+1)%5 is not zero, so
                        // no second dash is added.
                        tvCardNumber.setText(tvCardNumber.text.toString() + "-")
                        tvCardNumber.setSelection(tvCardNumber.text!!.length)
                    }
                }
                cardInput = tvCardNumber.text!!.toString()
            } else {
                cardInput = tvCardNumber.text!!.toString()
                // The flag only covers one change, so typing after a deletion formats again.
                keyDel = 0
            }
        } else {
            // Restoring the last accepted text undoes the input that made a group too long.
            tvCardNumber.setText(cardInput)
            tvCardNumber.setSelection(tvCardNumber.text!!.length)
        }


    }

    override fun afterTextChanged(s: Editable?) {

    }
}
