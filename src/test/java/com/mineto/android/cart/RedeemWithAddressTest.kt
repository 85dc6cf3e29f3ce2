/*
 * Tests that check the cart's point redemption from start to finish against the test server. The
 * cart holds a single 349-rupee product, and the order must pass through the address screen. One
 * test pays the whole amount from the customer's main balance. The other splits it across two
 * programme balances and checks that the main balance does not move. `cartWithProductAndAddress`
 * prepares the state: a signed-in home, an emptied cart with one product added, and a saved
 * address. `chooseAddressAndRedeem` then picks that address, places the order and checks what the
 * server recorded.
 */
package com.mineto.android.cart

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.shopingCart.AddressFragment
import com.mineto.android.shopingCart.model.AddressDataRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A cart holding a product goes through the address step; 349 + 50 delivery = 399 = 1596 points. */
class RedeemWithAddressTest : AppTest() {

    private fun cartWithProductAndAddress(): HomeActivity {
        val home = signInToHome()
        // The cart is emptied before the product is added, so it holds exactly one line and the
        // totals are the same on every run, whatever earlier tests left behind.
        clearCart()
        addToCart("PRD1001", "Product", "349")
        // An address is saved only when the server has none for CC, so repeated runs reuse it
        // instead of adding copies; `chooseAddressAndRedeem` waits for exactly one address row.
        if (server.addresses(CC).isEmpty()) {
            // `blockingFirst` waits for the save response, so the address exists before the cart
            // moves on to the address step.
            ApiServiceClient.createInstance().saveAddress(
                AddressDataRequest("Asha", "9123456789", "12 Lake Road", "Park Street", "Kolkata", "West Bengal",
                    "700016", "1", CC, "Sen", "a.sen@mail.example", "")
            ).blockingFirst()
        }
        return home
    }

    /** Picks the address, then the redeem button; the order then carries that address. */
    private fun chooseAddressAndRedeem(home: HomeActivity, ordersBefore: Int) {
        waitUntil { current(home) is AddressFragment }
        val root = current(home)!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rv_address_list)
        // The adapter may fill in after the fragment appears, so the row count is polled rather
        // than read once.
        waitUntil { list.count() == 1 }
        row(list, 0).findViewById<View>(R.id.rb_address).performClick()
        // The redeem bar is checked to be visible right after the address is chosen, so a hidden
        // bar fails here and not later as an order that never arrives.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.sortLay).visibility)
        root.findViewById<View>(R.id.sortLay).performClick()
        // The new order is detected by the count growing by one from `ordersBefore`, which was
        // taken before the cart opened, so earlier orders do not matter.
        waitUntil { server.orders(CC).size == ordersBefore + 1 }
        val order = server.orders(CC).last()
        // The billing city must be the saved address's city, which shows the chosen address
        // reached the order.
        assertEquals("Kolkata", order.getAsJsonObject("billing_address")["city"].asString)
        // The success dialog must show the order code the server assigned, read from the order
        // just fetched.
        waitUntil { ShadowDialog.getLatestDialog().isShowing && texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(order["code"].asString) }
    }

    @Test
    fun mainWalletPointsThenAddressThenOrder() {
        val home = cartWithProductAndAddress()
        // The balance is read before redeeming so the deduction can be checked exactly afterwards.
        val before = server.points(CC)
        val ordersBefore = server.orders(CC).size
        val cart = openCart(home).requireView()
        cart.findViewById<View>(R.id.rel_reedem_points).performClick()
        // The sheet opened by this option is prefilled with the whole order in points: (349 + 50)
        // × 4 = 1596.
        cart.findViewById<View>(R.id.rb_fast_forward).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("1596", sheet.findViewById<EditText>(R.id.tv_reedem_points).text.toString())
        sheet.findViewById<View>(R.id.reedem_poits).performClick()
        // The cart's `sort_lay` moves on to the address step, where `chooseAddressAndRedeem` takes
        // over.
        cart.findViewById<View>(R.id.sort_lay).performClick()
        chooseAddressAndRedeem(home, ordersBefore)
        // Points are compared as doubles with a 0.001 tolerance, so 1596 must be taken from the
        // main balance and nothing more.
        assertEquals(before - 1596, server.points(CC), 0.001)
        assertEquals("PRD1001", server.orders(CC).last().getAsJsonArray("item_list")[0].asJsonObject["product_code"].asString)
        // The activity log states the order in rupees (399), not in points.
        assertEquals("Placed order ${server.orders(CC).last()["code"].asString} of Rs 399", server.activityLog(CC).last()["description"].asString)

        // the order's history row and detail count the delivery charge once: 349 + 50, 399 x 4 points
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_history))
        waitUntil { current(home)?.javaClass?.simpleName == "OrderHistoryFragment" }
        val rows = current(home)!!.requireView().findViewById<RecyclerView>(R.id.rv_order_history)
        // The history lists every order for CC, so the wait ends only when the row count matches
        // the server's count.
        waitUntil { rows.count() == server.orders(CC).size }
        // Row 0 is expected to be the order just placed; the failure message prints that row's
        // texts.
        assertTrue(texts(row(rows, 0)).toString(), texts(row(rows, 0)).contains(home.getString(R.string.rupay) + "399"))
        tap(row(rows, 0).findViewById(R.id.tv_view_details))
        waitUntil { current(home)?.javaClass?.simpleName == "OrderHistoryDetailFragment" }
        val detail = current(home)!!.requireView()
        // The detail screen shows the points next to the amount, with the leading space and
        // brackets exactly as written.
        waitUntil { texts(detail).contains(" (1596pts)") }
    }

    @Test
    fun twoProgrammeWalletsThenAddressThenOrder() {
        val home = cartWithProductAndAddress()
        val main = server.points(CC)
        val p1 = server.programmePoints(CC, "PRG1001")
        val p2 = server.programmePoints(CC, "PRG1002")
        val ordersBefore = server.orders(CC).size
        val cart = openCart(home).requireView()
        cart.findViewById<View>(R.id.rel_reedem_points).performClick()
        // The programme option becomes visible only after the programme balances have loaded, so
        // the test waits before clicking it.
        waitUntil { cart.findViewById<View>(R.id.rb_select_bank).visibility == View.VISIBLE }
        cart.findViewById<View>(R.id.rb_select_bank).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val banks = sheet.findViewById<RecyclerView>(R.id.rv_bank_list)
        // Row 0 is compared with PRG1001's balance and later debited 1000, so the rows are
        // expected in programme order.
        waitUntil { banks.count() == 2 }
        assertTrue(texts(banks).toString(), texts(banks).contains("Pts : ${p1.toInt()}"))
        row(banks, 0).findViewById<EditText>(R.id.tv_reedem_points).setText("1000")
        row(banks, 1).findViewById<EditText>(R.id.tv_reedem_points).setText("596")
        sheet.findViewById<View>(R.id.reedem_poits).performClick()
        // 1000 + 596 = 1596, the same total that the main-balance test takes in one go.
        assertTrue(texts(cart).contains("1596 Pts"))
        cart.findViewById<View>(R.id.sort_lay).performClick()
        chooseAddressAndRedeem(home, ordersBefore)
        assertEquals(p1 - 1000, server.programmePoints(CC, "PRG1001"), 0.001)
        assertEquals(p2 - 596, server.programmePoints(CC, "PRG1002"), 0.001)
        // Paying only from programmes must leave the main balance exactly as it was.
        assertEquals(main, server.points(CC), 0.001)
    }
}
