/*
 * Builds the dialog in code: a centred spinner, with optional white caption, on a transparent
 * window. mDialog holds the one currently shown, so the next show or hide can dismiss it.
 */
package com.mineto.android.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * One progress dialog for the whole app. Screens take the shared instance with getInstance()
 * and call showProgress/hideProgress on customProgress.
 */
class CustumProgressBar {

    companion object {
        /**
         * Read directly by callers, so touching it before getInstance() has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var customProgress: CustumProgressBar

        fun getInstance(): CustumProgressBar {
            if (!::customProgress.isInitialized) {
                customProgress = CustumProgressBar()
            }
            return customProgress
        }
    }

    private var mDialog: Dialog? = null

    /**
     * Shows a spinner (with [message] under it when not empty), replacing one still showing.
     */
    fun showProgress(context: Context?, message: String, cancelable: Boolean) {
        // Dismissing first means two shows in a row leave one dialog on screen, not an unreachable
        // one.
        hideProgress()
        // A null context still clears the old dialog but shows nothing new.
        val dialogContext = context ?: return
        val progressDialog = Dialog(dialogContext)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val layout = LinearLayout(dialogContext)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.addView(ProgressBar(dialogContext))
        if (message.isNotEmpty()) {
            val textView = TextView(dialogContext)
            textView.text = message
            textView.setTextColor(Color.WHITE)
            layout.addView(textView)
        }
        progressDialog.setContentView(layout)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setCancelable(cancelable)
        // Outside taps never close it; back closes it only when cancelable is true.
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        mDialog = progressDialog
    }

    /**
     * Does nothing when no dialog is held, so repeated calls have no further effect.
     */
    fun hideProgress() {
        if (mDialog != null) {
            mDialog!!.dismiss()
            mDialog = null
        }
    }
}
