/*
 * Watches the card number field of a CheckoutFragment and shares state with it through the
 * fragment's keyDel flag and cardInput field. A key listener marks deletions so that no dash is
 * added after them, and cardInput keeps the last accepted text for rolling back.
 */
package com.mineto.android.shopingCart

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

internal class CardNameTextWatcher(private val fragment: CheckoutFragment) : TextWatcher {
  override fun afterTextChanged(editable: Editable?) {}

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  // Formats the card number as dash-separated groups of four digits and
  // rejects input that would make any group longer than four.
  override fun onTextChanged(
    s: CharSequence,
    start: Int,
    before: Int,
    count: Int,
  ) {
    // Splitting on dashes and dropping trailing empty pieces makes "1234-" count as one group.
    val cardNum = fragment.binding.tvCardNumber.text!!.toString()
      .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    var groupsValid = true
    for (num in cardNum) {
      if (num.length > 4) {
        groupsValid = false
      }
    }
    if (groupsValid) {
      // Registered on each accepted change, it flags a delete key-down so that the next change
      // only records the text.
      fragment.binding.tvCardNumber.setOnKeyListener(
        object : View.OnKeyListener {
          override fun onKey(
            view: View?,
            keyCode: Int,
            keyEvent: KeyEvent?,
          ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent?.action == KeyEvent.ACTION_DOWN) {
              fragment.keyDel = 1
            }
            return false
          }
        },
      )
      if (fragment.keyDel == 0) {
        // Length plus one divisible by five marks a full group: "1234-5678" has length 9, and
        // 9+1=10, so a dash is appended. The limit of three groups keeps a dash off the fourth
        // group.
        if ((fragment.binding.tvCardNumber.text!!.length + 1) % 5 == 0) {
          if (fragment.binding.tvCardNumber.text!!.toString()
              .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size <= 3) {
            fragment.binding.tvCardNumber.setText(
              fragment.binding.tvCardNumber.text.toString() + "-",
            )
            fragment.binding.tvCardNumber.setSelection(fragment.binding.tvCardNumber.text!!.length)
          }
        }
        fragment.cardInput = fragment.binding.tvCardNumber.text!!.toString()
      } else {
        fragment.cardInput = fragment.binding.tvCardNumber.text!!.toString()
        fragment.keyDel = 0
      }
    } else {
      // An over-long group resets the field to the last accepted cardInput.
      fragment.binding.tvCardNumber.setText(fragment.cardInput)
    }
  }
}
