/*
 * Tests for the home dashboard, the offers tab with its paged list and filter sheet, and the
 * earned points tab, all against the test server. They also cover two failure cases: expired
 * tokens and lost connectivity. `frames` moves the main looper's clock forward so posted work and
 * layout run. `screen` returns the newest fragment in the nav host, and `destination` returns the
 * nav controller's current destination id. `codes` pulls offer codes out of whichever adapter a
 * list holds, so checks compare server codes rather than rendered text. `homeOffersReloadedBy`
 * detects a fresh Home offers answer by comparing `LiveData` value identity. `goOffline` and
 * `goOnline` swap the shadow's active network, and the tests send the connectivity broadcast
 * themselves.
 */
package com.mineto.android.offers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.earnpoints.adapter.EarnPointsAdapter
import com.mineto.android.earnpoints.ui.EarnedPointsFragment
import com.mineto.android.home.adapter.HomeOffersRecyclerview
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.HomeFragment
import com.mineto.android.home.viewmodel.HomeViewModel
import com.mineto.android.offers.view.OffersFragment
import com.mineto.android.offers.view.adapter.FilterListAdapter
import com.mineto.android.offers.view.adapter.GreatOfferDealsAdapter
import com.mineto.android.offers.view.adapter.OfferAdapter
import com.mineto.android.offers.view.adapter.TrendingOffersRecyclerview
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import me.nth.autoscrollviewpager.AutoScrollViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** Home dashboard, offers tab (paged list, deals, latest, banners, filter), earned points, 401 and network loss. */
class HomeOffersTest : AppTest() {

    /**
     * The home dashboard test adds a cart item under this code before sign-in and then expects the
     * cart badge to read 1.
     */
    private val cc = "CUS1000001"

    /** Idles the main looper with the clock moving, so layout frames and postDelayed taps run. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))

    /**
     * Takes the last fragment added to the nav host's child manager, which is the most recently
     * shown screen.
     */
    private fun HomeActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!.childFragmentManager.fragments.last()

    private fun HomeActivity.destination() = findNavController(R.id.home_navigation_host).currentDestination!!.id

    /**
     * Each adapter keeps its offers in a different property, so this branches on the adapter type.
     * An unknown or missing adapter gives an empty list, so waits on `isNotEmpty` keep polling
     * until the expected adapter is attached.
     */
    private fun codes(rv: RecyclerView): List<String> = when (val a = rv.adapter) {
        is HomeOffersRecyclerview -> a.data.map { it.offerDetailResponse.code }
        is TrendingOffersRecyclerview -> a.data.map { it.offerDetailResponse.code }
        is GreatOfferDealsAdapter -> a.data!!.map { it.offerDetailResponse.code }
        is OfferAdapter -> a.currentList!!.map { it.offerDetailResponse.code }
        is EarnPointsAdapter -> a.data!!.map { it.offerDetailResponse.code }
        else -> emptyList()
    }

    private fun tab(home: HomeActivity, id: Int) {
        home.findViewById<View>(id).performClick()
        // The looper is run after the click so the navigation and the new screen's layout have
        // happened before the caller continues.
        frames()
    }

    private fun offersTab(home: HomeActivity): OffersFragment {
        tab(home, R.id.offersFragment)
        waitUntil { home.screen() is OffersFragment }
        return home.screen() as OffersFragment
    }

    @Test
    fun homeDashboardShowsServerListsPointsAndCartBadge() {
        // Posted before sign-in, so the cart already holds one item when home first loads its
        // badge.
        post("addtocart", """{"user_code":"$cc","product_code":"GC1001","quantity":"1","denomination":"500"}""")
        val home = signInToHome()
        val root = home.screen().requireView()
        val offers = root.findViewById<RecyclerView>(R.id.rv_trdending_offers)
        // `frames()` runs inside the condition, so each poll advances the clock before checking
        // both lists again.
        waitUntil { frames(); codes(offers).isNotEmpty() && root.findViewById<RecyclerView>(R.id.rv_products).adapter != null }
        // Home's offers are the "offers:Discount" ones still running.
        assertEquals(listOf("OFF1001", "OFF1003", "OFF1005", "OFF1007", "OFF1008"), codes(offers))
        assertTrue(texts(offers).contains("Flat 20% off on dining"))
        assertEquals(2, root.findViewById<AutoScrollViewPager>(R.id.viewPagerCountryDetail).adapter!!.count)
        assertTrue(root.findViewById<RecyclerView>(R.id.rv_trdending_gifts).adapter!!.itemCount > 0)
        assertTrue(root.findViewById<RecyclerView>(R.id.rv_products).adapter!!.itemCount > 0)
        val c = server.customer("9876543210")
        waitUntil { home.findViewById<TextView>(R.id.toolbar_header_points).text.isNotEmpty() }
        // The header shows the main balance plus every programme balance, truncated to an integer:
        // 1200.5 + 300 reads as "1500".
        assertEquals((c.points + c.programmePoints.values.sum()).toInt().toString(),
            home.findViewById<TextView>(R.id.toolbar_header_points).text.toString())
        waitUntil { home.findViewById<TextView>(R.id.tv_total_carts).visibility == View.VISIBLE }
        assertEquals("1", home.findViewById<TextView>(R.id.tv_total_carts).text.toString())
    }

    @Test
    fun homeLinksAndTilesOpenTheirScreens() {
        val home = signInToHome()
        val links = mapOf(
            R.id.tv_offers_view_all to R.id.offersFragment,
            R.id.tv_gifts_view_all to R.id.giftcardsFragment,
            R.id.tv_products_view_all to R.id.catalogueFragment,
            R.id.linear_recharge_mobile to R.id.mobileRechargeFragment,
            R.id.linear_dth to R.id.DTHRechargeFragment2
        )
        for ((view, destination) in links) {
            // Each pass waits until home is back, is the current destination and has a view,
            // because the previous pass's back press settles asynchronously.
            waitUntil { home.destination() == R.id.homeFragment && home.screen() is HomeFragment && home.screen().view != null }
            home.screen().requireView().findViewById<View>(view).performClick()
            frames()
            assertEquals(destination, home.destination())
            home.onBackPressed()
            frames()
        }
    }

    @Test
    fun offersTabShowsPagedListDealsLatestAndBanners() {
        val home = signInToHome()
        val root = offersTab(home).requireView()
        val paged = root.findViewById<RecyclerView>(R.id.trending_offers_recyclerview)
        waitUntil { frames(); codes(paged).isNotEmpty() && root.findViewById<RecyclerView>(R.id.rv_parent).adapter != null }
        // The paged list holds all nine offers, including CMP2001. The deals list below it has
        // only the five that home shows, and `rv_parent` has three.
        assertEquals(listOf("OFF1001", "OFF1002", "OFF1003", "OFF1004", "OFF1005", "OFF1006", "OFF1007", "OFF1008", "CMP2001"), codes(paged))
        assertEquals(listOf("OFF1001", "OFF1003", "OFF1005", "OFF1007", "OFF1008"), codes(root.findViewById(R.id.rv_great_deals)))
        assertEquals(listOf("OFF1002", "OFF1005", "OFF1006"), codes(root.findViewById(R.id.rv_parent)))
        assertEquals(2, root.findViewById<AutoScrollViewPager>(R.id.vp_home_banner).adapter!!.count)
    }

    /** A tall screen, so the whole filter sheet is laid out. */
    @Config(qualifiers = "h1400dp")
    @Test
    fun filterSheetRequeriesTheListWithTheChosenTags() {
        // 70 more offers like OFF1003 (Travel, Delhi), so the filtered list takes two pages.
        val seed = server.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val seeded = seed.javaClass.getDeclaredField("offers").apply { isAccessible = true }.get(seed) as MutableList<JsonObject>
        val copies = (1..70).map { n -> seeded.first { it.get("code").asString == "OFF1003" }.deepCopy().apply { addProperty("code", "OFF3%03d".format(n)) } }
        // The list is changed under the server's lock, and the `finally` removes the copies so
        // other tests see the original seed even if the filter check fails.
        synchronized(server) { seeded.addAll(copies) }
        // The expected result is OFF1003 followed by its 70 copies, 71 codes in all.
        try { filterTravelInDelhi(listOf("OFF1003") + copies.map { it.get("code").asString }) }
        finally { synchronized(server) { seeded.removeAll(copies) } }
    }

    private fun filterTravelInDelhi(expected: List<String>) {
        val home = signInToHome()
        val fragment = offersTab(home)
        val root = fragment.requireView()
        val paged = root.findViewById<RecyclerView>(R.id.trending_offers_recyclerview)
        // The sheet's values come from the server's filter details, loaded after the latest offers.
        waitUntil { frames(); codes(paged).isNotEmpty() && fragment.filterDetailsData!!.isNotEmpty() }
        root.findViewById<View>(R.id.bottom).performClick()
        frames()
        val sheet = ShadowDialog.getLatestDialog()
        val categories = sheet.findViewById<RecyclerView>(R.id.rv_category_list)
        val areas = sheet.findViewById<RecyclerView>(R.id.rv_price_list)
        frames()
        // Finds the first laid-out row whose texts include the name and ticks its checkbox.
        // `first` throws when no such row is laid out, which is why the test uses a tall screen.
        fun check(list: RecyclerView, name: String) {
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
            row.findViewById<CheckBox>(R.id.chk_home).performClick()
        }
        assertTrue(texts(categories).containsAll(listOf("Travel", "Shopping")))
        assertTrue(texts(areas).containsAll(listOf("Mumbai", "Delhi")))
        check(categories, "Travel")
        check(areas, "Delhi")
        sheet.findViewById<View>(R.id.tv_apply_filter).performClick()
        val filtered = root.findViewById<RecyclerView>(R.id.trending_offers_recyclerview)
        // The first page is taken to hold 60 offers, so the wait ends once at least that many have
        // arrived.
        waitUntil { frames(); codes(filtered).size >= 60 }
        // The second page starts where the first one ended.
        filtered.scrollToPosition(59)
        waitUntil { frames(); codes(filtered).size >= expected.size }
        assertEquals(expected, codes(filtered))
        // The chosen values are shown as chips above the list, each as wide as its text.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rl_filtertag).visibility)
        val chips = root.findViewById<RecyclerView>(R.id.rv_filter_item)
        // The chips keep the order in which the values were chosen: category first, then area.
        assertEquals(listOf("Travel", "Delhi"), (chips.adapter as FilterListAdapter).category.map { it.offerName })
        assertEquals(listOf("Travel", "Delhi"), texts(chips))
        // The deals list is hidden while a filter is applied.
        assertEquals(View.GONE, root.findViewById<View>(R.id.rv_great_deals).visibility)
    }

    @Test
    fun earnedPointsTabListsThePointsOffers() {
        val home = signInToHome()
        tab(home, R.id.earnedPointsFragment)
        waitUntil { home.screen() is EarnedPointsFragment }
        val list = home.screen().requireView().findViewById<RecyclerView>(R.id.rv_earn_points)
        waitUntil { frames(); codes(list).isNotEmpty() }
        // Only the points offers appear here, and the no-data text stays hidden.
        assertEquals(listOf("OFF1004", "CMP2001"), codes(list))
        assertEquals(View.GONE, home.screen().requireView().findViewById<View>(R.id.no_data_found_text_view).visibility)
    }

    @Test
    fun expiredTokenIsRenewedAndTheOffersAreFetchedAgain() {
        val home = signInToHome()
        waitUntil { frames(); codes(home.screen().requireView().findViewById(R.id.rv_trdending_offers)).isNotEmpty() }
        val token = Pref.getString(home, "token", "")
        // After this call the server rejects the current token, so the next authorised request
        // gets a 401.
        server.expireTokens()
        // Offers tab: deals of the day get 401, the fragment fetches a token and asks for the offers again.
        val root = offersTab(home).requireView()
        // The wait requires nine codes and the paged adapter type, which shows the offers were
        // fetched again after the 401.
        waitUntil { frames(); codes(root.findViewById(R.id.trending_offers_recyclerview)).size == 9 &&
                root.findViewById<RecyclerView>(R.id.trending_offers_recyclerview).adapter is TrendingOffersRecyclerview }
        // The stored token must have been replaced by the renewed one.
        assertNotEquals(token, Pref.getString(home, "token", ""))
        // Home: its offers get 401, a new token is fetched and its "offers:Discount" are fetched again.
        server.expireTokens()
        homeOffersReloadedBy(home) { tab(home, R.id.homeFragment) }
        val offers = home.screen().requireView().findViewById<RecyclerView>(R.id.rv_trdending_offers)
        assertEquals(listOf("OFF1001", "OFF1003", "OFF1005", "OFF1007", "OFF1008"), codes(offers))
    }

    /** Runs [reload] and waits for the answer to the Home offers request that it brings about. */
    private fun homeOffersReloadedBy(home: HomeActivity, reload: () -> Unit) {
        // The activity-scoped `HomeViewModel` is fetched here so its offers answers can be watched
        // from the test.
        val answers = ViewModelProviders.of(home)[HomeViewModel::class.java].offersRegisteredUserResponseLiveData
        // The current value is kept so the wait below accepts only a different object with
        // `SUCCESS`; an older successful answer cannot end the wait.
        val shown = answers.value
        reload()
        waitUntil { frames(); answers.value !== shown && answers.value?.statusCode == StatusCode.SUCCESS }
    }

    @Test
    fun lostConnectionShowsNoInternetAndItsReturnReloads() {
        val home = signInToHome()
        val offers = home.screen().requireView().findViewById<RecyclerView>(R.id.rv_trdending_offers)
        waitUntil { frames(); codes(offers).isNotEmpty() }
        // `goOffline` sends no broadcast, so the test sends `CONNECTIVITY_ACTION` itself to make
        // the app check the network.
        val online = goOffline(home)
        home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        frames()
        // The no-internet dialog is read from `DialogHelper`'s static field and must be showing
        // with the no-internet title.
        val dialog = DialogHelper.dialog!!
        assertTrue(dialog.isShowing)
        assertEquals(home.getString(R.string.text_no_internet_available),
            dialog.findViewById<TextView>(R.id.tv_status_title).text.toString())
        // Back online, Home asks again for the same "offers:Discount" and closes the dialog.
        homeOffersReloadedBy(home) {
            // The network is restored before the broadcast, and both run inside `reload`, so the
            // wait catches the request they trigger.
            goOnline(home, online)
            home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        frames()
        // Same offers as before the loss, and the dialog has been closed.
        assertEquals(listOf("OFF1001", "OFF1003", "OFF1005", "OFF1007", "OFF1008"), codes(offers))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun offlineOffersTabShowsOneNoInternetDialogWhoseTryAgainClosesIt() {
        val home = signInToHome()
        val online = goOffline(home)
        offersTab(home)
        frames()
        // Only dialogs that are showing and have a `btn_status` button are counted; exactly one
        // must be shown even though the tab may make several requests.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.btn_status) != null }
        assertEquals(1, shown.size)
        goOnline(home, online)
        // The network is restored before tapping try again, so the retry can succeed and the
        // dialog closes.
        tap(shown.single().findViewById(R.id.btn_status))
        assertFalse(shown.single().isShowing)
    }

    /** Takes the device offline (no broadcast) and returns the network it had. */
    private fun goOffline(home: HomeActivity): NetworkInfo? {
        val manager = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = manager.activeNetworkInfo
        // The replacement network is a disconnected wifi network with subtype 0 that is not
        // available.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        // The value may be null if there was no active network, and `goOnline` restores it exactly
        // as it was, null included.
        return online
    }

    private fun goOnline(home: HomeActivity, online: NetworkInfo?) =
        shadowOf(home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(online)

    private fun post(path: String, json: String) {
        // This is a plain HTTP POST straight to the test server, bypassing the app's API client.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // A non-200 response fails the test here, before any screen depends on the seeded data.
        assertEquals(200, c.responseCode)
    }
}
