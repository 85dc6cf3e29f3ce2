/*
 * Tests that walk the signed-in home screen's navigation and check where each entry leads. The
 * entries are bottom tabs, redeem cards, drawer items and settings rows. Private extensions on
 * `HomeActivity` do the shared work: `screen()` returns the nav host's primary navigation
 * fragment, `click` and `drawer` fire a view click or a drawer menu action and then wait, and
 * `title()` reads the toolbar header. The shop test feeds the map screen's `onMapReady` a
 * `GoogleMap` built over a proxy delegate that records every call, so markers and camera moves can
 * be checked without a real map. The settings tests cover the card, address and profile rows,
 * three asset web pages, and logout confirmed or declined.
 */
package com.mineto.android.hub

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.mineto.android.AppTest
import com.mineto.android.card.ui.BankListingFragment
import com.mineto.android.catalogue.CatalogueFragment
import com.mineto.android.R
import com.mineto.android.donate.DonateFragment
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.menuSettings.ui.FaqFragment
import com.mineto.android.menuSettings.ui.PrivacyPolicyFragment
import com.mineto.android.menuSettings.ui.SettingFragment
import com.mineto.android.menuSettings.ui.TermsConditionFragment
import com.mineto.android.onboarding.view.SignInActivity
import com.mineto.android.redeempoints.ui.RedeemPointsFragment
import com.mineto.android.shopatstore.ShopAtStoreFragment
import com.mineto.android.transaction.model.ListMakeModel
import com.mineto.android.transaction.ui.RecentTransactionFragment
import com.mineto.android.transaction.ui.TransactionHistoryFragment
import com.mineto.android.utils.Pref
import com.mineto.android.voucher.ui.VoucherDetailFragment
import com.mineto.android.voucher.ui.VouchersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

class HubTest : AppTest() {

    /**
     * The primary navigation fragment of the nav host's child manager is the fragment shown for
     * the current destination; `!!` fails at once if there is no host or no destination.
     */
    private fun HomeActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!.childFragmentManager.primaryNavigationFragment!!

    private fun HomeActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // The condition is already true, so this wait adds only what `waitUntil` does before it
        // checks its condition.
        waitUntil { true }
    }

    private fun HomeActivity.drawer(id: Int) {
        // `performIdentifierAction` runs the menu item's action directly, as if it had been
        // chosen, without opening the drawer.
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0)
        waitUntil { true }
    }

    private fun HomeActivity.title() = findViewById<TextView>(R.id.toolbar_header).text.toString()

    /**
     * `itemCount` counts every adapter item, including rows not laid out on screen, unlike
     * `childCount`.
     */
    private fun RecyclerView.rows() = adapter!!.itemCount

    /**
     * Returns the home activity with the settings screen already opened from the drawer.
     */
    private fun settings() = signInToHome().apply { drawer(R.id.settingFragment) }

    @Test
    fun redeemTabCardsLeadToCatalogueVouchersAndShopAtStore() {
        val home = signInToHome()
        home.click(R.id.redeemPointsFragment)
        assertTrue(home.screen() is RedeemPointsFragment)
        tap(home.findViewById(R.id.catalogue_card))
        assertTrue(home.screen() is CatalogueFragment)
        home.onBackPressed()
        // Going back is asynchronous, so the test polls until the redeem screen is on top before
        // using its cards again.
        waitUntil { home.screen() is RedeemPointsFragment }
        home.click(R.id.voucher_card)
        assertTrue(home.screen() is VouchersFragment)
        home.onBackPressed()
        waitUntil { true }
        home.click(R.id.shop_card)
        assertTrue(home.screen() is ShopAtStoreFragment)
    }

    @Test
    fun vouchersListAndAVoucherOpensItsValues() {
        val home = signInToHome()
        home.click(R.id.redeemPointsFragment)
        home.click(R.id.voucher_card)
        assertEquals("Vouchers", home.title())
        val features = home.findViewById<RecyclerView>(R.id.features_recyclerview)
        // The expected row counts depend on the test server's voucher data.
        assertEquals(5, features.rows())
        assertEquals(8, home.findViewById<RecyclerView>(R.id.trending_recyclerview).rows())
        assertEquals(5, home.findViewById<RecyclerView>(R.id.vouchers_recyclerview).rows())
        // `getChildAt(1)` is the second laid-out row, not adapter position 1; the two match only
        // while the list is scrolled to the top.
        features.getChildAt(1).performClick()
        waitUntil { true }
        assertTrue(home.screen() is VoucherDetailFragment)
        assertEquals(5, home.findViewById<RecyclerView>(R.id.voucher_value_recyclerview).rows())
    }

    /**
     * No Play services here, so getMapAsync never answers; the map's own callback is handed a
     * GoogleMap over a recording delegate, and the store data must reach addMarker/animateCamera.
     */
    @Test
    fun shopAtStoreListsShopsAndMarksTheStores() {
        val home = signInToHome()
        home.click(R.id.redeemPointsFragment)
        home.click(R.id.shop_card)
        val shop = home.screen() as ShopAtStoreFragment
        assertTrue(shop.childFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
        assertEquals(4, home.findViewById<RecyclerView>(R.id.shops_recyclerview).rows())

        // The factory is handed a proxy delegate through `zza`, which wraps its
        // `newCameraPosition` argument and returns null for every other method. Camera updates
        // built in `onMapReady` therefore carry their `CameraPosition`, which the camera check
        // later unwraps.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, m, a ->
            if (m.name == "newCameraPosition") ObjectWrapper.wrap(a[0]) else null
        } as ICameraUpdateFactoryDelegate)
        // Records each delegate call as its method name and first argument, in call order; the
        // argument is null for methods called with no arguments, and every call returns null.
        val calls = mutableListOf<Pair<String, Any?>>()
        shop.onMapReady(GoogleMap(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, m, a ->
            calls += m.name to a?.get(0); null
        } as IGoogleMapDelegate))
        // The marker positions are read back from the `MarkerOptions` passed to each `addMarker`,
        // in the order the stores were added.
        val markers = calls.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).position }
        assertEquals(listOf(LatLng(37.4233438, -122.0728817), LatLng(37.4629101, -122.2449094), LatLng(37.3092293, -122.1136845)), markers)
        val cameras = calls.filter { it.first == "animateCamera" }.map { ObjectWrapper.unwrap<CameraPosition>(it.second as IObjectWrapper) }
        assertEquals(3, cameras.size)
        // Every camera move targets the first store at zoom 10, three moves in all.
        assertTrue(cameras.all { it.target == markers[0] && it.zoom == 10f })
    }

    @Test
    fun donateListsTheCausesAndTheForm() {
        val home = signInToHome()
        home.drawer(R.id.donateFragment)
        assertTrue(home.screen() is DonateFragment)
        assertEquals("Donate", home.title())
        val causes = home.findViewById<RecyclerView>(R.id.rv_donate_brand)
        assertEquals(listOf("Tata Trust: Points for People", "The Trussell Trust", "The Water Trust"), texts(causes))
        // Only the last cause row (index 2 of 3) hides its divider; the first keeps it.
        assertEquals(View.GONE, causes.getChildAt(2).findViewById<View>(R.id.view_line).visibility)
        assertEquals(View.VISIBLE, causes.getChildAt(0).findViewById<View>(R.id.view_line).visibility)
        // `isShown` is true only when the view and every ancestor are visible, so each form field
        // must actually be displayed.
        listOf(R.id.tv_cause_donation, R.id.tv_first_name, R.id.tv_reciever_email, R.id.tv_placeorder)
            .forEach { assertTrue(home.findViewById<View>(it).isShown) }
    }

    @Test
    fun transactionHistoryShowsTabsAndRecentTransactionsByDate() {
        val home = signInToHome()
        home.drawer(R.id.transHistoryFragment)
        assertTrue(home.screen() is TransactionHistoryFragment)
        val tabs = home.findViewById<TabLayout>(R.id.trans_history_tab_layout)
        assertEquals(3, tabs.tabCount)
        // Every tab must use a custom view, not the default title.
        assertTrue((0..2).all { tabs.getTabAt(it)!!.customView != null })
        val pager = home.findViewById<ViewPager>(R.id.trans_history_view_pager)
        // The recent-transactions page must already be among the child fragments, so the pager has
        // created it.
        assertTrue((home.screen() as TransactionHistoryFragment).childFragmentManager.fragments.any { it is RecentTransactionFragment })
        val list = pager.findViewById<RecyclerView>(R.id.recent_transaction_recyclerview)
        // The view type of every adapter position, including rows off screen.
        val types = (0 until list.rows()).map { list.adapter!!.getItemViewType(it) }
        assertEquals(ListMakeModel.TYPE_HEADER, types[0])
        // The first item is a header, followed by 30 product rows from the test data.
        assertEquals(30, types.count { it == ListMakeModel.TYPE_PRODUCT })
        assertTrue(texts(list).any { it.startsWith("Hawkins Futura Hard ") })
    }

    @Test
    fun settingsRowsLeadWhereTheyShould() {
        val home = settings()
        val setting = home.screen() as SettingFragment
        assertEquals("Settings", home.title())
        home.click(R.id.tv_saved_card)
        // Saved cards opens in the activity's `frame_layout`, outside the nav host, so the
        // settings screen stays as the current destination underneath.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame_layout) is BankListingFragment)
        home.onBackPressed()
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.frame_layout) == null }
        // An identity check: back must leave the same settings fragment instance, not a recreated
        // one.
        assertTrue(home.screen() === setting)
        home.click(R.id.tv_notification)
        // The notification row does not navigate anywhere.
        assertTrue(home.screen() === setting)
        home.click(R.id.tv_saved_address)
        // The `NavController` is taken from the current screen so later destination ids can be
        // read after each click.
        val controller = androidx.navigation.fragment.NavHostFragment.findNavController(home.screen())
        assertEquals(R.id.addressFragment, controller.currentDestination!!.id)
        // The address screen receives `paymentprocess` = "settings", which tells it where it was
        // opened from.
        assertEquals("settings", home.screen().arguments!!.getString("paymentprocess"))
        home.onBackPressed()
        waitUntil { true }
        home.click(R.id.tv_edit_profile)
        assertEquals(R.id.editProfile, controller.currentDestination!!.id)
    }

    /**
     * Shared by the three web page tests. It opens settings, clicks the row, and checks the
     * fragment type and the toolbar title. It then checks the `WebView`'s last loaded URL in the
     * shadow, and that the asset file exists and has content.
     */
    private fun assertWebPage(rowId: Int, screen: Class<*>, title: String, webViewId: Int, page: String) {
        val home = settings()
        home.click(rowId)
        assertTrue(screen.isInstance(home.screen()))
        assertEquals(title, home.title())
        assertEquals("file:///android_asset/$page", shadowOf(home.findViewById<WebView>(webViewId)).lastLoadedUrl)
        // `assets.open` throws when the page is missing, so this proves both that the asset exists
        // and that it is not blank.
        assertTrue(home.assets.open(page).reader().readText().isNotBlank())
    }

    @Test
    fun termsOpenTheirPage() =
        assertWebPage(R.id.tv_terms_condtion, TermsConditionFragment::class.java, "Terms & Conditions", R.id.webwiew_term_conditon, "terms.html")

    @Test
    fun privacyPolicyOpensItsPage() =
        assertWebPage(R.id.tv_edit_privacy_policy, PrivacyPolicyFragment::class.java, "Privacy Policy", R.id.webwiew_policy, "privacy_policy.html")

    @Test
    fun faqOpensItsPage() =
        assertWebPage(R.id.tv_faq, FaqFragment::class.java, "FAQ", R.id.webview_faq, "faq.html")

    @Test
    fun logoutClearsTheSessionAndSignInNoLongerSkips() {
        val home = settings()
        home.click(R.id.tv_logout)
        // Confirms the logout dialog's yes button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_button).performClick()
        waitUntil { true }
        // The token is cleared to an empty string, and the first-launch flag is set again.
        assertEquals("", Pref.getString(home, "token", ""))
        assertTrue(Pref.isFirstTimeLaunch(home))
        // `nextStartedActivity` is the intent home launched; it must target the sign-in screen.
        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        // A freshly started sign-in screen must not start any other activity or finish, so without
        // a session it no longer skips ahead to home.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertNull(shadowOf(signIn).nextStartedActivity)
        assertFalse(signIn.isFinishing)
    }

    @Test
    fun decliningLogoutKeepsTheSession() {
        val home = settings()
        // The token is captured first so the test can show that declining leaves it unchanged.
        val token = Pref.getString(home, "token", "")
        home.click(R.id.tv_logout)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.no_button).performClick()
        waitUntil { true }
        // Declining closes the dialog but leaves the token, the first-launch flag, the settings
        // screen and the activity as they were.
        assertFalse(dialog.isShowing)
        assertEquals(token, Pref.getString(home, "token", ""))
        assertFalse(Pref.isFirstTimeLaunch(home))
        assertTrue(home.screen() is SettingFragment)
        assertFalse(home.isFinishing)
    }
}
