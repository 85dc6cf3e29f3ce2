/*
 * Tests the token set-up that the real MyApplication runs at start against the stub server,
 * reading every result back from Pref. Each token test first waits for both expiry times to be
 * written, which marks the start-up requests as answered. The tests then check the stored values,
 * check that the two expiry checks keep tokens that are still valid, and check that back-dating an
 * expiry makes the app fetch a new token. The last two tests launch SignInActivity and see whether
 * it stays or moves on to HomeActivity, depending on the first-launch flag.
 */
package com.mineto.android

import android.content.Intent
import com.mineto.android.application.MyApplication
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.onboarding.view.SignInActivity
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AppStartTest : AppTest() {

    /**
     * A getter rather than a stored value, so each access reads the Application of the current
     * test, since every test gets a new one.
     */
    private val app get() = MyApplication.mInstance

    /**
     * A missing key reads as an empty string, so isNotEmpty tells whether the app has written the
     * key yet.
     */
    private fun pref(key: String) = Pref.getString(app, key, "")!!

    /**
     * Both expiry times must be present, because the two tokens are requested separately and may
     * arrive in either order.
     */
    private fun waitForTokens() = waitUntil { pref("token_expiry_time").isNotEmpty() && pref("transaction_token_expiry_time").isNotEmpty() }

    @Test
    fun startStoresBothTokensWithTheirExpiry() {
        waitForTokens()
        assertTrue(pref("token").startsWith("Bearer "))
        assertTrue(pref("transaction_token").startsWith("Bearer "))
        // The lifetime is stored as the string that the server sent, so it is compared as text.
        assertEquals("3600", pref("token_expires_in"))
        assertEquals("3600", pref("transaction_token_expires_in"))
        assertTrue(Utils.getTimeDifference(Utils.getCurrentDateTime()!!, pref("token_expiry_time"))!! > 0)
        assertTrue(Utils.getTimeDifference(Utils.getCurrentDateTime()!!, pref("transaction_token_expiry_time"))!! > 0)
    }

    @Test
    fun startWithValidStoredTokenRequestsNone() {
        waitForTokens()
        val token = pref("token")
        val transactionToken = pref("transaction_token")
        app.checkTokenExpire()
        app.checkTransactionTokenExpire()
        // The pause gives any request that the checks might have started time to reach the server,
        // and the idle that follows delivers its answer before the comparison.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(token, pref("token"))
        assertEquals(transactionToken, pref("transaction_token"))
    }

    @Test
    fun expiredStoredTokenIsRenewed() {
        waitForTokens()
        // The transaction token follows its own expiry, though the general one is still valid.
        val transactionToken = pref("transaction_token")
        // A past expiry time makes the check treat the stored transaction token as expired while
        // the general token stays valid.
        Pref.setString(app, "transaction_token_expiry_time", "2000-01-01 00:00:00")
        app.checkTransactionTokenExpire()
        waitUntil { pref("transaction_token") != transactionToken }
        // Read only after the transaction renewal, so this comparison measures only the general
        // token's renewal.
        val token = pref("token")
        Pref.setString(app, "token_expiry_time", "2000-01-01 00:00:00")
        app.checkTokenExpire()
        waitUntil { pref("token") != token }
        assertTrue(Utils.getTimeDifference(Utils.getCurrentDateTime()!!, pref("token_expiry_time"))!! > 0)
    }

    @Test
    fun launcherShowsTheSignInScreen() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Idles the main looper once, so queued start-up work such as setting the toolbar title
        // runs before the texts are read.
        waitUntil { true }
        // The toolbar's first visible text is taken as its title.
        assertEquals(activity.getString(R.string.login), texts(activity.findViewById(R.id.toolbar)).first())
        assertTrue(activity.findViewById<android.view.View>(R.id.phone_num_edit_text) != null)
    }

    @Test
    fun signedInUserIsSentOnToHome() {
        // Without this flag cleared, SignInActivity stays put, as the previous test shows; with it
        // cleared, the activity starts HomeActivity and finishes itself.
        Pref.setFirstTimeLaunch(app, false)
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
