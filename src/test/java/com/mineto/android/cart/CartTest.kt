/*
 * Exercises the shopping cart screen against what the server holds for customer CC. Each test
 * signs in, empties the server's cart, adds items through the app's API and opens the cart from
 * the toolbar badge, so the totals start from known prices. The first test checks rows, totals,
 * quantity changes and deletion down to the empty state. The other two pay a 250 voucher with
 * points alone through the fast-forward sheet: once with enough points, carried on into order
 * history, and once with the balance cut to 100, where no order may be placed.
 */
package com.mineto.android.cart

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.utils.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CartTest : AppTest() {

    /**
     * Shorter alias for the shared customer code.
     */
    private val cc = CC

    /**
     * The most recently shown dialog, whether a confirmation or a points sheet.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun cartFromBadgeShowsItemsTotalsAndDeletesToEmpty() {
        val home = signInToHome()
        clearCart()
        // Prices 250 and 349 give the subtotal 599 checked below.
        addToCart("GC1002", "Giftcard", "250")
        addToCart("PRD1001", "Product", "349")
        val cart = openCart(home)
        val root = cart.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rv_shoping_list)
        waitUntil { list.count() == 2 }
        val shown = texts(root)
        // The delivery fee of 50 may be rendered with or without the rupee sign, so either form is
        // accepted.
        assertTrue(shown.toString(), shown.contains("₹ 50") || shown.any { it.endsWith(" 50") })
        assertTrue(shown.toString(), shown.any { it.endsWith(" 599") })          // sub total 250 + 349
        // 599 subtotal + 50 delivery = 649.
        assertTrue(shown.toString(), shown.any { it.endsWith(" 649") })          // total with delivery fee
        assertTrue(root.findViewById<View>(R.id.sort_lay).isShown)

        // +/- on the voucher row, tapped
        val voucher = row(list, 0)
        // each control shows a picture (the adapter swaps the backgrounds of - and +)
        assertTrue(listOf(R.id.imgMinus, R.id.imgPlus).all { voucher.findViewById<View>(it).background != null } && voucher.findViewById<ImageView>(R.id.img_delete).drawable != null)
        // products_list[0] on the server is the voucher, the first item added, which matches row 0
        // here.
        tap(voucher.findViewById(R.id.imgPlus))
        // Waits for the server's quantity before checking the screen, since the totals are only
        // refreshed after the update.
        waitUntil { server.cart(cc)!!.getAsJsonArray("products_list")[0].asJsonObject["quantity"].asString == "2" }
        waitUntil { texts(root).any { it.endsWith(" 899") } }                   // 2 x 250 + 349 + 50
        assertEquals("2", voucher.findViewById<TextView>(R.id.tv_quantity).text.toString())
        tap(voucher.findViewById(R.id.imgMinus))
        waitUntil { server.cart(cc)!!.getAsJsonArray("products_list")[0].asJsonObject["quantity"].asString == "1" }
        waitUntil { texts(root).any { it.endsWith(" 649") } }

        // delete the voucher: the confirmation dialog, then the server's cart
        row(list, 0).findViewById<View>(R.id.img_delete).performClick()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.yes_button).performClick()
        waitUntil { server.cart(cc)!!.getAsJsonArray("products_list").size() == 1 }
        waitUntil { texts(root).any { it.endsWith(" 399") } }                   // 349 + 50

        row(list, 0).findViewById<View>(R.id.img_delete).performClick()
        latestDialog().findViewById<View>(R.id.yes_button).performClick()
        waitUntil { root.findViewById<View>(R.id.no_data_found_text_view).visibility == View.VISIBLE }
        assertTrue(texts(root).contains("Your cart is empty"))
        // Emptying the cart stores "0" as notification_count in Pref.
        assertEquals("0", Pref.getString(home, "notification_count", ""))
    }

    @Test
    fun pointsOnlyVoucherOrderWithFastForward() {
        val home = signInToHome()
        clearCart()
        // Snapshots the points and order count so the debit and the new order can be measured.
        val before = server.points(cc)
        val ordersBefore = server.orders(cc).size
        addToCart("GC1002", "Giftcard", "250")
        val cart = openCart(home)
        val root = cart.requireView()
        // rel_reedem_points opens the points choices; fast forward opens the main wallet's sheet.
        root.findViewById<View>(R.id.rel_reedem_points).performClick()
        root.findViewById<View>(R.id.rb_fast_forward).performClick()
        val sheet = latestDialog()
        // the balance shown is the main wallet plus the programme wallets the server holds
        val balance = server.points(cc) + server.programmePoints(cc, "PRG1001") + server.programmePoints(cc, "PRG1002")
        assertTrue(texts(sheet.window!!.decorView).any { it.trim().toDoubleOrNull() == balance })
        // The sheet offers 1000 points for the 250 voucher, which fits 400 points per 100 rupees:
        // 250 × 4 = 1000.
        assertEquals("1000", sheet.findViewById<EditText>(R.id.tv_reedem_points).text.toString())
        sheet.findViewById<View>(R.id.reedem_poits).performClick()
        assertTrue(texts(root).contains("1000 Pts"))
        root.findViewById<View>(R.id.sort_lay).performClick()
        waitUntil { server.orders(cc).size == ordersBefore + 1 }
        // Exactly 1000 points leave the main wallet, within 0.001.
        assertEquals(before - 1000, server.points(cc), 0.001)
        val order = server.orders(cc).last()
        assertEquals("GC1002", order.getAsJsonArray("item_list")[0].asJsonObject["product_code"].asString)
        // The success dialog is recognised by its transaction-id view, as other dialogs may be
        // shown first.
        waitUntil { latestDialog().isShowing && latestDialog().findViewById<View>(R.id.tv_transation_id) != null }
        val success = latestDialog()
        // A transactionManager entry must reach the server's transaction log.
        waitUntil { server.transactions().any { it["type"].asString == "transactionManager" } }
        assertTrue(texts(success.window!!.decorView).contains(order["code"].asString))
        success.findViewById<View>(R.id.tv_order_history).performClick()
        waitUntil { current(home)?.javaClass?.simpleName == "OrderHistoryFragment" }

        // order history lists what the server holds; the detail shows the item and billing address
        val history = current(home)!!.requireView()
        val rows = history.findViewById<RecyclerView>(R.id.rv_order_history)
        waitUntil { rows.count() == server.orders(cc).size }
        // The test expects the new order in row 0, shown with a leading space before its code.
        assertTrue(texts(row(rows, 0)).contains(" " + order["code"].asString))
        row(rows, 0).findViewById<View>(R.id.tv_view_details).performClick()
        waitUntil { current(home)?.javaClass?.simpleName == "OrderHistoryDetailFragment" }
        val detail = current(home)!!.requireView()
        // The detail lists the order's single item.
        waitUntil { detail.findViewById<RecyclerView>(R.id.rv_order_list).count() == 1 }
        val shownDetail = texts(detail)
        assertTrue(shownDetail.toString(), shownDetail.contains(" " + order["code"].asString))
        assertTrue(shownDetail.toString(), shownDetail.contains("Cafe Brew Gift Card"))
        assertTrue(shownDetail.toString(), shownDetail.contains("Demo User"))
    }

    @Test
    fun pointsShortGivesInsufficientBalance() {
        val home = signInToHome()
        clearCart()
        addToCart("GC1002", "Giftcard", "250")
        val cart = openCart(home)
        val saved = server.points(cc)
        // Cuts the balance to 100 after the cart has loaded, so the sheet still offers its amount
        // but the order cannot be covered.
        server.customerByCode(cc).points = 100.0
        val ordersBefore = server.orders(cc).size
        val root = cart.requireView()
        root.findViewById<View>(R.id.rel_reedem_points).performClick()
        root.findViewById<View>(R.id.rb_fast_forward).performClick()
        latestDialog().findViewById<View>(R.id.reedem_poits).performClick()
        root.findViewById<View>(R.id.sort_lay).performClick()
        // The refusal is a toast, and no order is created.
        waitUntil { ShadowToast.getTextOfLatestToast() == "insufficient Balance" }
        assertEquals(ordersBefore, server.orders(cc).size)
        assertEquals(100.0, server.points(cc), 0.001)
        // Puts back the real balance so that later tests see their usual points.
        server.customerByCode(cc).points = saved
    }
}
