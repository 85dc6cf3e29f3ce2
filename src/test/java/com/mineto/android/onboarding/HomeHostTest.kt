/*
 * Checks the signed-in home screen end to end: the toolbar points and title, the cart badge
 * against the fake server's cart, the drawer header's user details, the bottom tab titles from the
 * string array, and that the graph's global order-history action reaches its destination. Each
 * value that loads asynchronously is polled with waitUntil before it is asserted.
 */
package com.mineto.android.onboarding

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.mineto.android.AppTest
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeHostTest : AppTest() {

    @Test
    fun homeShowsToolbarDrawerHeaderAndBottomTabsAndTakesTheGlobalOrderHistoryAction() {
        val home = signInToHome()
        val points = home.findViewById<TextView>(R.id.toolbar_header_points)
        // the points loaded, their spinner is gone (once each of the screen's points loads is answered)
        waitUntil { points.text == "7000" && home.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(home.getString(R.string.app_name), home.findViewById<TextView>(R.id.toolbar_header).text)
        // A missing cart or product list counts as zero, and then the badge must be hidden rather
        // than show "0".
        val products = server.cart("CUS1000001")?.getAsJsonArray("products_list")?.size() ?: 0
        waitUntil {
            val badge = home.findViewById<TextView>(R.id.tv_total_carts)
            if (products == 0) badge.visibility == View.GONE else badge.visibility == View.VISIBLE && badge.text == "$products"
        }

        val header = home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        assertEquals("Demo", header.findViewById<TextView>(R.id.nav_username_text_view).text.trim())
        assertEquals("9876543210", header.findViewById<TextView>(R.id.nav_user_phone_num_text_view).text)
        // The header shows the same 7000 points as a decimal with a suffix, unlike the toolbar's
        // "7000".
        assertEquals("7000.0 Pts", header.findViewById<TextView>(R.id.total_earned_points_text_view).text)

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // Titles are compared in menu order, so reordering either the menu or the array fails the
        // test.
        assertEquals(home.resources.getStringArray(R.array.bottom_bar_tittle_array).toList(),
            (0 until tabs.size()).map { tabs.getItem(it).title.toString() })

        // The controller is looked up by the host fragment's id, so the action runs on the home
        // graph.
        val nav = home.findNavController(R.id.home_navigation_host)
        nav.navigate(HomeNavigationGraphDirections.actionOrderHistory1("PRG1001"))
        waitUntil { true }
        assertEquals(R.id.orderHistory, nav.currentDestination!!.id)
    }
}
