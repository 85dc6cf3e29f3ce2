/*
 * Countdown timer that drives the donut progress ring on the recharge activity, filling it as time
 * runs out and showing the remaining time as minutes and seconds.
 */
package com.mineto.android.payment

import android.os.CountDownTimer

import com.github.lzyzsd.circleprogress.DonutProgress
import com.mineto.android.R

import kotlin.jvm.internal.Ref

class RechargeTimer(
    val activity: PaymentRechargeActivity,
    private val totalTimeCountInMilliseconds: Ref.LongRef,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    var i: Int = 0

    /**
     * Forces the ring to full when the countdown ends, whatever the last tick showed.
     */
    override fun onFinish() {
        activity.findViewById<DonutProgress>(R.id.timer_progress_bar).setDonut_progress("100")
    }

    override fun onTick(leftTimeInMilliseconds: Long) {
        // Elapsed share of the total as a whole percent by integer division: with 60000 ms total
        // and 45000 left, 15000*100/60000 gives 25.
        val progress = (totalTimeCountInMilliseconds.element - leftTimeInMilliseconds) * 100 / totalTimeCountInMilliseconds.element
        val seconds = leftTimeInMilliseconds / 1000

        activity.findViewById<DonutProgress>(R.id.timer_progress_bar).setDonut_progress("${progress}")

        // Shows the remaining seconds as zero-padded mm:ss; for example, 125 s reads 02:05.
        activity.findViewById<DonutProgress>(R.id.timer_progress_bar).setText("${"%02d".format((seconds / 60))}:${"%02d".format( seconds % 60)}" )
    }
}
