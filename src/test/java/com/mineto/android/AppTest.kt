package com.mineto.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mineto.stubserver.StubServer
import java.io.File
import org.junit.AfterClass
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

    companion object {
        lateinit var server: StubServer

        /** The port of the setting api_base_url (res/values/config.xml), read from the source. */
        private val port: Int
            get() = Regex("127\\.0\\.0\\.1:(\\d+)").find(File("../src/main/res/values/config.xml").readText())!!
                .groupValues[1].toInt()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        /** Runs the main looper (where Retrofit and Rx deliver answers) until [done] holds. */
        fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
                Thread.sleep(20)
            }
        }

        /** Every text shown by the visible TextViews under [view]. */
        fun texts(view: View): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
            return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        }
    }
}
