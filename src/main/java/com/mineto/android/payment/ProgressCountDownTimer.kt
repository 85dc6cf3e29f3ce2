/*
 * Drives the payment timer. On each tick, it finds the timer view and sets the elapsed percentage
 * and the remaining mm:ss text. onFinish sets the progress to 100.
 */
package com.mineto.android.payment

import android.os.CountDownTimer
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mineto.android.R
import kotlin.jvm.internal.Ref

class ProgressCountDownTimer(val activity : PaymentActivity, private val totalTimeCountInMilliseconds: Ref.LongRef,millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    var i: Int = 0

    override fun onTick(leftTimeInMilliseconds: Long) {
        val progress: Long
        val seconds = leftTimeInMilliseconds / 1000
        // The total is read through the shared reference, so integer math gives, for example,
        // (60000-45000)*100/60000 = 25.
        progress = (totalTimeCountInMilliseconds.element - leftTimeInMilliseconds) * 100 / totalTimeCountInMilliseconds.element
        activity.findViewById<DonutProgress>(R.id.timer_progress_bar).donut_progress = "$progress"
        // With 125 seconds left, the text reads "02:05".
        activity.findViewById<DonutProgress>(R.id.timer_progress_bar).text = String.format("%02d", seconds / 60) + ":" + String.format("%02d", seconds % 60)
    }

    override fun onFinish() {
        activity.findViewById<DonutProgress>(R.id.timer_progress_bar).donut_progress = "${100}"
    }
}
