package com.mineto.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {

    private const val DEFAULT_FORMAT = "dd MMM yyyy"

    /**
     * Now as an ISO-8601 local date-time, e.g. "2021-01-12T16:30:00" (a redemption's
     * transactionDate).
     */
    fun getCurrentDate(): String {
        // Uses device local time with no zone suffix.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
    }

    /**
     * A server date as "12 Jan 2021"; text that does not parse is returned unchanged.
     */
    fun getDateDefaultFormat(serverDate: String): String {
        val date = Utils.parseServerDate(serverDate) ?: return serverDate
        return formatDate(date)
    }

    /**
     * Midnight of the given day of the current month; a day past the month's end runs on into
     * the next month.
     */
    fun buildDate(dayOfCurrentMonth: Int): Date {
        val calendar = Calendar.getInstance()
        // Calendar is lenient here. For example, day 31 in April gives 1 May, and day 0 gives the
        // last day of the previous month.
        calendar.set(Calendar.DAY_OF_MONTH, dayOfCurrentMonth)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    fun formatDate(date: Date): String {
        // Locale.ENGLISH keeps month names English whatever the device language.
        return SimpleDateFormat(DEFAULT_FORMAT, Locale.ENGLISH).format(date)
    }
}
