package com.mineto.android.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.mineto.android.R
import com.mineto.android.api.StatusCode

/**
 * Holds the one status dialog the screens share. Callers read it both as the field `dialog` and
 * through getDialog()/setDialog(); @JvmField keeps the field free of generated accessors so the
 * two do not clash.
 */
object DialogHelper {

    @JvmField
    var dialog: Dialog? = null

    fun getDialog(): Dialog? {
        return dialog
    }

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    /**
     * The shared dialog, created (not shown) on [context] when there is none yet.
     */
    fun getDialogInstance(context: Context): Dialog? {
        if (dialog == null) {
            // Created on the first context passed in. Later calls return the same dialog whatever
            // context they pass.
            dialog = Dialog(context)
        }
        return dialog
    }

    /**
     * A full-screen dialog with [layout] as its content, not yet shown. The caller fills in its
     * views (title, message and button for any [statusCode]) and shows it.
     */
    fun makeFullScreenDialog(@LayoutRes layout: Int, context: Context, statusCode: StatusCode): Dialog? {
        val fullScreenDialog = Dialog(context)
        fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        fullScreenDialog.setContentView(layout)
        // The transparent window background lets the layout's own shapes show.
        fullScreenDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // setLayout comes after setContentView so the window fills the screen.
        fullScreenDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return fullScreenDialog
    }

    /**
     * Replaces the shared dialog with a new one showing [layout] (dialog_response_status: views
     * img_status, tv_status_title, tv_status_message, btn_status) and shows it, once the work under
     * way is done and only if no status dialog is showing then: a screen change first creates the
     * new screen, whose requests may fail, and then pauses the old one, which closes the shared
     * dialog. The button closes its own dialog (for NETWORK_ERROR once the network is back) and
     * then calls [onClickListener].
     */
    fun showResponseStatusDialog(
        context: Context,
        @LayoutRes layout: Int,
        @DrawableRes icon: Int,
        title: String,
        message: String,
        buttonText: String,
        statusCode: StatusCode,
        onClickListener: View.OnClickListener
    ) {
        // Posting defers the check and creation until the current main-thread work is done, and
        // lets callers on any thread use this.
        Handler(Looper.getMainLooper()).post {
            // While a status dialog is showing, the new one is dropped, not queued.
            if (dialog?.isShowing == true) return@post
            val statusDialog = Dialog(context)
            statusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            statusDialog.setContentView(layout)
            statusDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            statusDialog.findViewById<ImageView>(R.id.img_status).setImageResource(icon)
            statusDialog.findViewById<TextView>(R.id.tv_status_title).text = title
            statusDialog.findViewById<TextView>(R.id.tv_status_message).text = message
            val button = statusDialog.findViewById<TextView>(R.id.btn_status)
            button.text = buttonText
            button.setOnClickListener { view ->
                if (statusCode != StatusCode.NETWORK_ERROR || Utils.isNetworkAvailable(context)) {
                    statusDialog.dismiss()
                }
                onClickListener.onClick(view)
            }
            // The field keeps pointing at this dialog after it is dismissed. isShowing is then
            // false, so the next status still shows.
            dialog = statusDialog
            statusDialog.show()
        }
    }

    /**
     * The status dialog every screen shows: ERROR with [msg] and an OK button, NETWORK_ERROR the
     * no-internet dialog; other statuses show nothing.
     */
    fun showResponseStatusDialog(context: Context, statusCode: StatusCode, msg: String) {
        // Statuses other than these two show nothing.
        when (statusCode) {
            StatusCode.ERROR -> showResponseStatusDialog(context, R.layout.dialog_response_status,
                R.drawable.img_error,
                context.getString(R.string.text_error),
                msg,
                context.getString(R.string.text_ok),
                statusCode,
                View.OnClickListener {
                    // This listener does no work. The button's only effect is the dismiss in the
                    // wrapper.
                    Log.d("", "")
                })
            StatusCode.NETWORK_ERROR -> showResponseStatusDialog(context, R.layout.dialog_response_status,
                R.drawable.img_no_internet,
                context.getString(R.string.text_no_internet_available),
                context.getString(R.string.text_plz_check_your),
                context.getString(R.string.text_try_again),
                statusCode,
                View.OnClickListener {
                    Log.d("", "")
                })
            else -> {
            }
        }
    }
}
