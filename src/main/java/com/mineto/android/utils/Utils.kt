package com.mineto.android.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.mineto.android.offers.model.response.StartDateResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {

    /**
     * Local date-time format of the stored token expiry times ("token_expiry_time").
     */
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * ISO-8601 forms the server dates come in, tried in this order. A zone suffix is honoured,
     * a date-time without one is read as local time.
     */
    private val SERVER_DATE_FORMATS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // With no active network, this returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun hideKeyPad(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a fresh view still yields the window's token.
        val view = activity.currentFocus ?: View(activity)
        // Flags 0 hide the keyboard however it was opened.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showShortToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns the dialog already shown, with the given content and no title bar.
     */
    fun makeDialog(@LayoutRes layout: Int, context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layout)
        // Both back and outside taps close these dialogs.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun setImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    fun setImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Stores "token_expiry_time": now plus [seconds], in the format of getCurrentDateTime.
     */
    fun addTokenExpirationTimeToCurrentTime(context: Context, seconds: Int) {
        Pref.setString(context, "token_expiry_time", getDateTimeAfter(seconds))
    }

    /**
     * Stores "transaction_token_expiry_time": now plus [seconds], in the format of
     * getCurrentDateTime.
     */
    fun addTokenTransactionExpirationTimeToCurrentTime(context: Context, seconds: Int) {
        Pref.setString(context, "transaction_token_expiry_time", getDateTimeAfter(seconds))
    }

    private fun getDateTimeAfter(seconds: Int): String {
        val calendar = Calendar.getInstance()
        // Uses local time. For example, 3600 at 10:00:00 gives 11:00:00 on the same day.
        calendar.add(Calendar.SECOND, seconds)
        return SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(calendar.time)
    }

    fun getCurrentDateTime(): String? {
        return SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(Date())
    }

    /**
     * Milliseconds from [currentDateTime] to [expiryDateTime] (both in the format of
     * getCurrentDateTime); positive while the expiry lies ahead. Null when either does not parse.
     */
    fun getTimeDifference(currentDateTime: String, expiryDateTime: String): Long? {
        val format = SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH)
        return try {
            // For example, expiry "… 11:00:00" and current "… 10:30:00" give 1800000. The result
            // is negative once the expiry has passed.
            format.parse(expiryDateTime)!!.time - format.parse(currentDateTime)!!.time
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Formats [date] with [format]; an empty format gives "yyyy-MM-dd".
     */
    fun getDateString1(date: Date, format: String): String {
        // A new formatter is made each call, as SimpleDateFormat instances must not be shared
        // across threads.
        val pattern = if (format.isEmpty()) "yyyy-MM-dd" else format
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
    }

    /**
     * "12 Jan 2021, 04:30 PM" for a server date-time; text that does not parse is returned as is.
     */
    fun getActivtyLogsTime(dateTime: String?): String? {
        if (dateTime == null) return null
        val date = parseServerDate(dateTime) ?: return dateTime
        // The hh pattern gives a 12-hour clock with AM/PM.
        return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(date)
    }

    /**
     * "Valid from 01 Jan 2021 to 31 Dec 2021" for the offer's start and end date-times.
     */
    fun getOfferValidityTime(startDateTime: String, endDateTime: String): String? {
        val format = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        // The start and end each fall back to their raw text on their own.
        val start = parseServerDate(startDateTime)?.let { format.format(it) } ?: startDateTime
        val end = parseServerDate(endDateTime)?.let { format.format(it) } ?: endDateTime
        return "Valid from $start to $end"
    }

    /**
     * Time left on an activated offer: activation time plus [validityPeriod] seconds, minus now.
     * An hour or more gives whole hours with "hrs", less gives whole minutes with "min", and a
     * passed (or unreadable) activation gives "0" with "expired".
     */
    fun getOffersActivate(activationDateTime: String, validityPeriod: Long): StartDateResponse? {
        val activation = parseServerDate(activationDateTime)
            ?: return StartDateResponse("0", "expired")
        // [validityPeriod] is in seconds, so it is turned into ms. For example, activated at 10:00
        // with 7200 s and now 10:30 gives 5400000 ms, which shows "1" "hrs".
        val timeLeft = activation.time + validityPeriod * 1000 - System.currentTimeMillis()
        return when {
            // Whole hours round down, so 1 h 59 min shows "1" "hrs".
            timeLeft >= 60 * 60 * 1000 -> StartDateResponse((timeLeft / (60 * 60 * 1000)).toString(), "hrs")
            // Whole minutes round down, so under a minute shows "0" "min".
            timeLeft > 0 -> StartDateResponse((timeLeft / (60 * 1000)).toString(), "min")
            else -> StartDateResponse("0", "expired")
        }
    }

    fun shareProduct(context: Context, url: String, extra: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, extra)
        intent.putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
    }

    /**
     * Ten digits.
     */
    fun isValidPhone(phone: String): Boolean {
        // The whole string must match, so no "+91", spaces or dashes.
        return phone.matches(Regex("^[0-9]{10}$"))
    }

    /**
     * Ten digits starting with 6, 7, 8 or 9 (an Indian mobile number).
     */
    fun isValidMobile(mobile: String): Boolean {
        return mobile.matches(Regex("^[6-9][0-9]{9}$"))
    }

    /**
     * Letters and spaces, starting with a letter.
     */
    fun isNameValidate(name: String): Boolean {
        return name.matches(Regex("^[A-Za-z][A-Za-z ]*$"))
    }

    /**
     * At least 8 characters with at least one letter and one digit, and no spaces.
     */
    fun checkPasswordValid(password: String): Boolean {
        // For example, "abc12345" passes, while "abcdefgh" and "abc 1234" fail.
        return password.matches(Regex("^(?=.*[A-Za-z])(?=.*[0-9])\\S{8,}$"))
    }

    fun occurrences(text: String, ch: Char): Int {
        return text.count { it == ch }
    }

    /** A server date in any of SERVER_DATE_FORMATS, or null. */
    fun parseServerDate(value: String): Date? {
        // The order matters: parse(String) ignores trailing text, so if "yyyy-MM-dd" came earlier
        // it would accept a full date-time and drop its time.
        for (pattern in SERVER_DATE_FORMATS) {
            try {
                // A new formatter is made per attempt. The first pattern that parses wins.
                return SimpleDateFormat(pattern, Locale.ENGLISH).parse(value)
            } catch (e: ParseException) {
            }
        }
        // Null is returned for text in none of the formats, including an empty string.
        return null
    }
}
