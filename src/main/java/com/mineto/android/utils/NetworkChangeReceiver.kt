package com.mineto.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered for "android.net.conn.CONNECTIVITY_CHANGE" by the host activities; tells the last
 * bound listener whether the network is now available.
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    companion object {
        /**
         * There is only one listener for all receivers. Binding replaces the previous one, which
         * stays held until then.
         */
        private var mListener: NetWorkChangeListener? = null
        fun bindListener(listener: NetWorkChangeListener) {
            mListener = listener
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val isNetworkAvailable = Utils.isNetworkAvailable(context)
        // Broadcasts that arrive before any bind are ignored.
        if (mListener != null) {
            mListener!!.networkChanged(isNetworkAvailable)
        }
    }

    interface NetWorkChangeListener {
        fun networkChanged(isNetworkAvailable: Boolean)
    }
}
