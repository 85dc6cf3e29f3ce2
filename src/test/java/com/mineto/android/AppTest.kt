package com.mineto.android

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertTrue
import android.view.inputmethod.EditorInfo
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.onboarding.view.SignInActivity
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import java.time.Duration
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mineto.stubserver.StubServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import androidx.lifecycle.ViewModelProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the real app (MyApplication from the manifest) under Robolectric against stubs/server on
 * 127.0.0.1:8089, the address that res/values/config.xml gives ApiServiceClient.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * ViewModelProviders hands every AndroidViewModel the Application that its factory kept from
     * the first test; each test has a new Application, so the kept one is dropped. DialogHelper
     * keeps its status dialog in a static field and shows no other while it shows, so a dialog
     * left by an earlier test's app is dropped too.
     */
    @Before
    fun forgetPreviousApplication() {
        // Clears the factory's static singleton by reflection. This depends on the lifecycle
        // library keeping a private field named sInstance.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        DialogHelper.dialog = null
    }

    /** Lets answers still on their way land in this test, not in the next one's app. */
    @After
    fun settle() {
        // Gives stub-server answers still in flight time to reach the main looper, which then
        // delivers them before the Application is replaced.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * One server serves every test of a class. Changes a test makes to its data stay for the
         * tests after it.
         */
        lateinit var server: StubServer

        /** The port of the setting api_base_url (res/values/config.xml), read from the source. */
        private val port: Int
            get() = Regex("127\\.0\\.0\\.1:(\\d+)").find(File("../src/main/res/values/config.xml").readText())!!
                .groupValues[1].toInt()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The port is read from config.xml by a path relative to the working directory, so
            // tests must run from the module directory.
            server = StubServer.start(port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        /** Runs the main looper (where Retrofit and Rx deliver answers) until [done] holds. */
        fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
            // The default timeout is 10 s. waitUntil { true } runs the main looper just once.
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
                // The pause lets network threads make progress between looper runs.
                Thread.sleep(20)
            }
        }

        /**
         * Signs the demo customer of stubs/server in from the app's start, as a user does, and
         * returns the HomeActivity that the sign-in opens.
         */
        fun signInToHome(mobile: String = "9876543210", password: String = "Test@1234"): HomeActivity {
            val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
            // Waits until the app's own token request at start has been answered before the form
            // is used.
            waitUntil { Pref.getString(signIn, "token_expiry_time", "")!!.isNotEmpty() }
            type(signIn.findViewById(R.id.phone_num_edit_text), mobile)
            type(signIn.findViewById(R.id.passwrd_edit_text), password)
            tap(signIn.findViewById(R.id.signIn_btn))
            // Advances the looper clock 200 ms so messages posted with a delay run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            var next: Intent? = null
            // nextStartedActivity removes the intent it returns, so it is kept in next.
            waitUntil { next = shadowOf(signIn).nextStartedActivity; next != null }
            // HomeActivity is built from the sign-in's own intent, so it receives whatever extras
            // the sign-in put there.
            return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        }

        /**
         * Taps [view] as a finger does: scrolled into sight, a touch on its centre, sent through the
         * window that holds it, so a disabled view or one covered by another gets no click.
         */
        fun tap(view: View) {
            // a bottom sheet is first dragged fully open
            generateSequence(view.parent) { it.parent }.filterIsInstance<View>().forEach {
                val sheet = (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
                if (sheet != null && sheet.state != BottomSheetBehavior.STATE_EXPANDED) {
                    // A collapsed sheet can hide or cover the view. The 1 s idle lets the sheet
                    // settle before positions are read.
                    sheet.state = BottomSheetBehavior.STATE_EXPANDED
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                }
            }
            // Asks each scrolling ancestor to bring the whole view into sight.
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val xy = IntArray(2).also { view.getLocationInWindow(it) }
            val x = xy[0] + view.width / 2f
            // Window coordinates of the centre. For example, a view at (100, 400) sized 200×48 is
            // touched at (200, 424).
            val y = xy[1] + view.height / 2f
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(time, time, action, x, y, 0)
                // Sent from the root, so normal hit testing decides which view receives the touch.
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Types [text] into [field] as a user does: a tap that gives it focus, then each key of the keyboard. */
        fun type(field: TextView, text: String) {
            tap(field)
            // A field that a tap cannot focus would never receive the keys below.
            assertTrue("the field takes no focus", field.isFocused)
            val keyboard = field.onCreateInputConnection(EditorInfo())!!
            // One commit per character, so text watchers see each keystroke as typed.
            text.forEach { keyboard.commitText(it.toString(), 1) }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Every text shown by the visible TextViews under [view]. */
        fun texts(view: View): List<String> {
            // A hidden view hides its whole subtree, even children marked visible.
            if (view.visibility != View.VISIBLE) return emptyList()
            val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
            // Depth first: a view's own text comes before its children's, in child order.
            return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        }
    }
}
