/*
 * Pulls a one-time code out of incoming SMS broadcasts and passes it to the listener most recently
 * bound through the companion object. For each PDU in the broadcast it rebuilds an SmsMessage,
 * checks the sender's suffix, strips the body down to its digits and drops the last two. The
 * listener is called only when the sender matches. Because the listener is held statically, every
 * receiver instance shares it, and it must be bound before a message arrives.
 */
package com.mineto.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import android.util.Log

class SmsReceiver: BroadcastReceiver() {
    companion object {
        /**
         * Shared by all instances, so a later bindListener call replaces the earlier listener.
         */
        private var mListener: SmsListener? = null
        fun bindListener(listener: SmsListener) {
            mListener = listener
        }
    }

    var smsOriginatingAddress = false
    var numbersInSms = ""
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        val smsBundle = bundle!!["pdus"] as Array<Any>
        // Each PDU is handled separately, so a multipart message can produce one listener call per
        // part.
        for (smsObject in smsBundle) {
            val currentSMS = SmsMessage.createFromPdu(smsObject as ByteArray)
            val displayOriginatingAddress = currentSMS.displayOriginatingAddress
            // Only messages from this sender are treated as OTP messages
            smsOriginatingAddress = displayOriginatingAddress.endsWith("047015")
            val smsBody = currentSMS.messageBody
            numbersInSms = smsBody.replace("[^0-9]".toRegex(), "")
            // The OTP is every digit in the message except the last two
            val numbersInSmsLength: Int = numbersInSms.length - 2
            val otpStringBuffer = StringBuffer()
            for (i in 0 until numbersInSmsLength) {
                otpStringBuffer.append(numbersInSms[i])
            }
            if (smsOriginatingAddress) {
                if (mListener != null) {
                    mListener!!.messageReceived(otpStringBuffer.toString())
                }
            } else {
                Log.d("DEBUG", "otpStringBuffer not passed to OtpFragment Screen")
            }
        }
    }

    interface SmsListener {
        fun messageReceived(messageText: String)
    }
}
