/*
 * onCreate checks Pref first: a returning user is forwarded to HomeActivity and this activity
 * finishes before any layout or receiver is made. Otherwise it sets the layout and toolbar and
 * creates a NetworkChangeReceiver, which onStart registers for connectivity changes and onStop
 * unregisters, so it is registered only while the screen is visible.
 */
package com.mineto.android.onboarding.view

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.NetworkChangeReceiver
import com.mineto.android.utils.Pref

/**
 * Launcher: hosts the onboarding navigation graph (sign in, register, OTP, forgot password,
 * profile). A user who has signed in before (login writes Pref.setFirstTimeLaunch(false)) is sent
 * on to HomeActivity.
 */
class SignInActivity : AppCompatActivity(), OnFragmentListener {

    var broadcastReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!Pref.isFirstTimeLaunch(this)) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            // The return skips setContentView, so broadcastReceiver stays null and the later null
            // checks skip registration.
            return
        }
        setContentView(R.layout.activity_sign_in)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        broadcastReceiver = NetworkChangeReceiver()
    }

    fun showResponseStatusDialog(statusCode: StatusCode, msg: String) {
        DialogHelper.showResponseStatusDialog(this, statusCode, msg)
    }

    override fun onStart() {
        super.onStart()
        broadcastReceiver?.let { registerReceiver(it, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")) }
    }

    override fun onStop() {
        super.onStop()
        broadcastReceiver?.let { unregisterReceiver(it) }
        DialogHelper.dialog = null
    }

    override fun setTootlBarTitle(title: String?) {
        // The safe call makes this a no-op when the layout has no toolbar_title.
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    /**
     * The cart and points callbacks of OnFragmentListener do nothing on this screen.
     */
    override fun setEarnedPoints(points: String) {
    }

    override fun onHideCart() {
    }

    override fun onAddToCart() {
    }
}
