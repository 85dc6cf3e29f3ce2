package com.mineto.android.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Expiry month checking for the card form of PaymentActivity and PaymentRechargeActivity.
 */
class ExpiryMonthTextWatcher(private val editMonth: EditText, private val editYear: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        // 00 and months above 12 lose their last digit; a first digit above 1 is padded to
        // "0d". A valid month moves focus to the year.
        if (s.length == 2) {
            // Reached after each keystroke and after the setText calls below, which re-enter this
            // method.
            val i = str.toInt()
            if (i > 12 || i == 0) {
                // Example: "13" becomes "1". The re-entered call sees a single "1", which is not
                // above 1, so it stays.
                editMonth.setText(editMonth.text.toString().substring(0, 1))
                // The caret is put back at the end, since setText moves it to the start.
                editMonth.setSelection(editMonth.text.toString().length)
            } else {
                editYear.requestFocus()
            }
        } else if (s.length == 1) {
            val month = Integer.parseInt(str)
            if (month > 1) {
                // Example: "4" becomes "04". The re-entered call then sees a valid two-digit
                // month.
                editMonth.setText("0" + editMonth.text.toString())
                editYear.requestFocus()
            }
        }
    }
}
