/*
 * Robolectric tests that drive the offer screens of HomeActivity after the shared base class has
 * signed in. Each test first finds an offer by its code in one of two lists: Home's trending list
 * or the offers tab. It taps that row and waits for OfferDetailFragment. It then checks the
 * detail's views, the dialogs and intents it starts, and what the test server recorded. Helpers
 * advance the paused main looper in 150 ms steps (frames) inside waitUntil polls, because lists,
 * navigation and activation calls complete asynchronously.
 */
package com.mineto.android.offers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.gson.JsonObject
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.home.adapter.HomeOffersRecyclerview
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.HomeFragment
import com.mineto.android.offers.view.OfferDetailFragment
import com.mineto.android.offers.view.OffersFragment
import com.mineto.android.offers.view.adapter.OfferAdapter
import com.mineto.android.utils.DialogHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Offer detail (code, validity, sheets, share, redeem links) and activation from Home, the offers list and the detail. */
class OfferDetailTest : AppTest() {

    /**
     * Customer code that the signed-in demo user gets. It is used as the key for looking up the
     * activations the server recorded.
     */
    private val cc = "CUS1000001"

    /**
     * Runs every main-looper task due within the next 150 ms, so posted UI work and short delays
     * complete before the next check.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))

    /**
     * Takes the last fragment in the nav host's child manager as the screen on top after
     * navigation. The !! makes a missing host fail the test at once.
     */
    private fun HomeActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!.childFragmentManager.fragments.last()

    /**
     * Returns the current navigation destination id, so it can be compared with destination ids
     * from the nav graph such as R.id.homeFragment.
     */
    private fun HomeActivity.destination() = findNavController(R.id.home_navigation_host).currentDestination!!.id

    /** Taps the row of [code] in [list] (codes in adapter order) and waits for the offer detail. */
    private fun openFrom(home: HomeActivity, list: RecyclerView, codes: () -> List<String>, code: String): View {
        // The list fills asynchronously, so this polls until the adapter holds the code before the
        // index is taken from it.
        waitUntil { frames(); codes().contains(code) }
        val position = codes().indexOf(code)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled to and layout is allowed to run first.
        list.scrollToPosition(position)
        frames()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waits for both the fragment type and its created view, because the fragment can be on
        // top before onCreateView has run.
        waitUntil { frames(); home.screen() is OfferDetailFragment && home.screen().view != null }
        return home.screen().requireView()
    }

    private fun openFromHome(home: HomeActivity, code: String): View {
        waitUntil { home.screen() is HomeFragment && home.screen().view != null }
        val list = home.screen().requireView().findViewById<RecyclerView>(R.id.rv_trdending_offers)
        // The lambda reads the adapter again on each call, so waitUntil sees data as it arrives.
        // An adapter that is not set yet, or is of another type, counts as an empty list.
        return openFrom(home, list, { (list.adapter as? HomeOffersRecyclerview)?.data?.map { it.offerDetailResponse.code } ?: emptyList() }, code)
    }

    private fun openFromOffersTab(home: HomeActivity, code: String): View {
        // Clicks the bottom navigation item whose id matches the offers destination.
        home.findViewById<View>(R.id.offersFragment).performClick()
        waitUntil { frames(); home.screen() is OffersFragment && home.screen().view != null }
        val list = home.screen().requireView().findViewById<RecyclerView>(R.id.trending_offers_recyclerview)
        return openFrom(home, list, { (list.adapter as? OfferAdapter)?.currentList?.map { it.offerDetailResponse.code } ?: emptyList() }, code)
    }

    private fun activate(home: HomeActivity, detail: View) {
        // Asserting the button is visible first makes a hidden button fail here, instead of
        // turning the click into a silent no-op.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.unactivated_card).visibility)
        detail.findViewById<View>(R.id.unactivated_card).performClick()
        frames()
    }

    /** After an activation the detail goes back; opening the offer again shows its activation code and time left. */
    private fun assertShownActivated(detail: View, activation: JsonObject) {
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.code_activated_layout).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.unactivated_card).visibility)
        assertEquals(activation.get("activationCode").asString, detail.findViewById<TextView>(R.id.offer_activated_text_view).text.toString())
        // The time left shows beside the code.
        assertTrue(detail.findViewById<View>(R.id.offer_progress).isShown)
        // Example: a validityPeriod of 7200 s gives 2 hours, so the progress text must start with
        // 1 or 2. This allows the shown time to have dropped below the full period.
        val hours = activation.get("validityPeriod").asLong / 3600
        assertTrue(detail.findViewById<DonutProgress>(R.id.offer_progress).text,
            detail.findViewById<DonutProgress>(R.id.offer_progress).text.matches(Regex("(${hours - 1}|$hours).*")))
    }

    @Test
    fun activateFromHomeAndFromTheOffersList() {
        val home = signInToHome()
        // From Home: OFF1005 is an offer that can be activated.
        activate(home, openFromHome(home, "OFF1005"))
        // Activation is confirmed by two things: the server record appearing and the detail
        // navigating back to Home.
        waitUntil { frames(); server.activation(cc, "OFF1005") != null && home.destination() == R.id.homeFragment }
        // Opens the same offer again and compares it with the activation the server stored.
        assertShownActivated(openFromHome(home, "OFF1005"), server.activation(cc, "OFF1005")!!)
        // Back from the detail to Home before switching to the offers tab.
        home.onBackPressed()
        frames()
        // From the offers list: OFF1002.
        activate(home, openFromOffersTab(home, "OFF1002"))
        // When the activation starts from the offers tab, the detail returns to the offers list
        // instead of Home.
        waitUntil { frames(); server.activation(cc, "OFF1002") != null && home.destination() == R.id.offersFragment }
    }

    @Test
    fun activationTheServerRefusesLeavesTheOfferUnactivated() {
        val home = signInToHome()
        val detail = openFromHome(home, "OFF1001")
        // OFF1001 cannot be activated: the button is not offered.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.unactivated_card).visibility)
        home.onBackPressed()
        frames()
        // The offer ends while its detail is open: the server refuses the activation.
        val open = openFromOffersTab(home, "OFF1006")
        // The offer ends after its detail has loaded, so the button is still shown when it is
        // tapped, but the server refuses the request.
        endOffer("OFF1006")
        activate(home, open)
        // DialogHelper.dialog is a static reference to the app's status dialog, so the test polls
        // until it is showing.
        waitUntil { frames(); DialogHelper.dialog?.isShowing == true }
        assertEquals(home.getString(R.string.text_something_went_wrong),
            DialogHelper.dialog!!.findViewById<TextView>(R.id.tv_status_message).text.toString())
        // The refusal records no activation and leaves the user on the detail screen.
        assertNull(server.activation(cc, "OFF1006"))
        assertEquals(R.id.offerDetailFragment, home.destination())
    }

    @Test
    fun detailShowsCodeValiditySheetsShareAndExternalRedeemLink() {
        val home = signInToHome()
        val detail = openFromHome(home, "OFF1001")
        assertTrue(texts(detail).contains("Flat 20% off on dining"))
        assertEquals("Use Code:DINE20", detail.findViewById<TextView>(R.id.tv_user_code).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tv_offer_validity).text.startsWith("Valid from "))
        // Each entry maps a dropdown's view id to the expected sheet title and a substring of its
        // body.
        val sheets = mapOf(R.id.rel_drop_dwn to ("Offer Detail" to "Valid once per customer."),
            R.id.rel_drop_dwn2 to ("Redemption Process" to "DINE20"),
            R.id.rel_drop_dwn3 to ("Escalation Matrix" to "support@rewards.example"))
        for ((view, sheet) in sheets) {
            detail.findViewById<View>(view).performClick()
            frames()
            // getLatestDialog returns the most recently shown dialog. Each sheet is closed with
            // its cross before the next tap, so each check reads the sheet just opened.
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(sheet.first, dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            assertTrue(dialog.findViewById<TextView>(R.id.tv_term_condition).text.contains(sheet.second))
            dialog.findViewById<View>(R.id.img_cross).performClick()
        }
        detail.findViewById<View>(R.id.lnr_share).performClick()
        // Share goes through a chooser, so the started intent wraps the real send intent in
        // EXTRA_INTENT.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared link ends with the offer's own code.
        assertEquals("https://shop.example/offers/offer-detail/OFF1001", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_reedem_offer).visibility)
        detail.findViewById<View>(R.id.tv_reedem_offer).performClick()
        // An external redeem link opens the browser with an ACTION_VIEW intent for its URL.
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shop.example/dine", browser.dataString)
    }

    @Test
    fun internalGiftCardRedeemLinkOpensTheGiftDetail() {
        val home = signInToHome()
        val detail = openFromHome(home, "OFF1008")
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_reedem_offer).visibility)
        detail.findViewById<View>(R.id.tv_reedem_offer).performClick()
        frames()
        // An internal gift card link navigates inside the app to the gift detail, with the card
        // code as an argument, and starts no activity.
        assertEquals(R.id.giftDetailFrag, home.destination())
        assertEquals("GC1001", home.screen().arguments!!.getString("code"))
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /** Ends [code] on the server now (as its end date passing would). */
    private fun endOffer(code: String) {
        // Reaches the server's private seed field and its private offer(code) method by
        // reflection, to get the live JsonObject the server serves for that offer.
        val seed = server.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(server)
        val offer = seed.javaClass.getDeclaredMethod("offer", String::class.java).apply { isAccessible = true }.invoke(seed, code) as JsonObject
        // Writing an end time long past changes what the server serves from then on. The write
        // holds the server object's monitor.
        synchronized(server) { offer.addProperty("endDateTime", "2000-01-01 00:00:00") }
        assertNotNull(offer)
    }
}
