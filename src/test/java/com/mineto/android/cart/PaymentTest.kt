/*
 * Follows a mixed payment out of the cart into PaymentActivity and checks the server afterwards.
 * payRestOnline builds the cart with the voucher, picks where the points come from, and taps the
 * cart's order control. It then catches the intent HomeActivity started and builds PaymentActivity
 * from it with Robolectric, holding the home screens at STARTED in the meantime; returnToHome
 * resumes them. The Razorpay test switch and the server's payment flag are shared state: tests
 * turn them on as needed, and @After turns both off again. The tests cover card success, which
 * wallet is debited, a refused capture, gateway failure for each other method, cancelling and
 * card-number checks.
 */
package com.mineto.android.cart

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.payment.PaymentActivity
import com.mineto.android.recharge.dataRecharge
import com.razorpay.Razorpay
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A 250 rupee voucher, 400 points (100 rupees) from the main wallet, the other 150 paid online:
 * the cart starts PaymentActivity.
 */
class PaymentTest : AppTest() {

    /**
     * Resetting both switches after every test means each test starts with payments failing unless
     * it turns them on itself.
     */
    @After
    fun gatewayBackToUnpaid() {
        Razorpay.setTestPaymentSucceeds(false)
        server.setPaymentsSucceed(false)
    }

    /**
     * Set by cartWithVoucher, so it can only be used after cartWithVoucher or payRestOnline has
     * run.
     */
    private lateinit var home: HomeActivity

    /**
     * The 400 points come from the main wallet, or with [programme] from City Bank Rewards; with
     * [thenWallet] the main wallet's sheet is confirmed after the programme's.
     */
    private fun payRestOnline(programme: Boolean = false, thenWallet: Boolean = false): PaymentActivity {
        val cart = cartWithVoucher()
        if (programme) {
            val sheet = programmeSheet(cart)
            // Enters 400 in the first programme row, the one the debit check reads as PRG1001.
            type(row(sheet.findViewById(R.id.rv_bank_list), 0).findViewById(R.id.tv_reedem_points), "400")
            tap(sheet.findViewById(R.id.reedem_poits))
            if (thenWallet) {
                // Then opens the main wallet's sheet and confirms it with whatever amount it
                // offers, the second choice the cart is left with.
                tap(cart.findViewById(R.id.rb_fast_forward))
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.reedem_poits))
            }
        } else {
            cart.findViewById<View>(R.id.rb_fast_forward).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            // 400 points from the main wallet cover 100 of the 250 rupees.
            sheet.findViewById<EditText>(R.id.tv_reedem_points).setText("400")
            sheet.findViewById<View>(R.id.reedem_poits).performClick()
        }
        cart.findViewById<View>(R.id.sort_lay).performClick()
        // Robolectric records the started intent instead of launching the activity, so the intent
        // is checked and used to build PaymentActivity below.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, intent.component!!.className)
        // Caps the home fragments at STARTED, as they would be while another activity is in front.
        homeScreens(Lifecycle.State.STARTED)
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        // 250 − 100 rupees of points leaves 150 to pay online.
        assertTrue(texts(pay.window.decorView).toString(), texts(pay.window.decorView).contains("₹ 150") || texts(pay.window.decorView).any { it.endsWith(" 150") })
        return pay
    }

    /** The cart holding the voucher, its points choice opened. */
    private fun cartWithVoucher(): View {
        home = signInToHome()
        clearCart()
        addToCart("GC1002", "Giftcard", "250")
        val cart = openCart(home).requireView()
        cart.findViewById<View>(R.id.rel_reedem_points).performClick()
        return cart
    }

    /** The programmes' points sheet, both programmes listed. */
    private fun programmeSheet(cart: View): Dialog {
        // The programme choice only appears once the points options are open.
        waitUntil { cart.findViewById<View>(R.id.rb_select_bank).isShown }
        tap(cart.findViewById(R.id.rb_select_bank))
        val sheet = ShadowDialog.getLatestDialog()
        // Both programmes, PRG1001 and PRG1002, must be listed before a row is used.
        waitUntil { sheet.findViewById<RecyclerView>(R.id.rv_bank_list).count() == 2 }
        return sheet
    }

    @Test
    fun aProgrammesWholeBalanceCanBeEnteredButNoMore() {
        val sheet = programmeSheet(cartWithVoucher())
        val bank = row(sheet.findViewById(R.id.rv_bank_list), 0)
        val field = bank.findViewById<EditText>(R.id.tv_reedem_points)
        // Types exactly the balance shown after "Pts : " in the first row, which must raise no
        // error.
        type(field, texts(bank).first { it.startsWith("Pts : ") }.removePrefix("Pts : "))
        assertNull(field.error)
        // Typing a further "0" must bring up the over-balance error.
        type(field, "0")
        assertEquals("Points are not more than Available Points.", field.error)
    }

    private fun returnToHome(pay: PaymentActivity) {
        // The flow must have finished PaymentActivity before control returns home.
        assertTrue(pay.isFinishing)
        homeScreens(Lifecycle.State.RESUMED)
        // Idling the main looper runs the work posted on resume, such as navigation, before the
        // test checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** While PaymentActivity is in front, HomeActivity's screens are paused; back, they resume. */
    private fun homeScreens(state: Lifecycle.State) {
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!
        // setMaxLifecycle on the navigation host moves all its child screens at once; commitNow
        // applies it before returning.
        home.supportFragmentManager.beginTransaction().setMaxLifecycle(host, state).commitNow()
    }

    private fun typeCard(pay: PaymentActivity, number: String) {
        val field = pay.findViewById<EditText>(R.id.tv_card_number)
        // Appends one digit at a time so the number's formatting runs after each key, turning 16
        // digits into four dash-separated groups.
        for (digit in number) field.text.append(digit)
    }

    @Test
    fun cardPaymentSucceedsThenPointsRedeemedAndOrderPlaced() {
        val pay = payRestOnline()
        val points = server.points(CC)
        val ordersBefore = server.orders(CC).size
        // Both switches on: the gateway reports success and the server accepts the capture.
        Razorpay.setTestPaymentSucceeds(true)
        server.setPaymentsSucceed(true)
        typeCard(pay, "4111111111111111")
        assertEquals("4111-1111-1111-1111", pay.findViewById<EditText>(R.id.tv_card_number).text.toString())
        pay.findViewById<EditText>(R.id.edit_month).setText("12")
        pay.findViewById<EditText>(R.id.edit_year).setText("30")
        pay.findViewById<EditText>(R.id.edit_cvv).setText("123")
        pay.findViewById<EditText>(R.id.edit_username).setText("Demo User")
        pay.findViewById<View>(R.id.tv_card_pay).performClick()
        waitUntil { server.orders(CC).size == ordersBefore + 1 }
        val order = server.orders(CC).last()
        val payment = server.payments().last()
        assertEquals(payment["id"].asString, order["razorpay_payment_id"].asString)
        // The payment amount is in paise: 150 rupees × 100 = 15000.
        assertEquals(15000, payment["amount"].asInt)
        // The 400 points come from the main wallet only.
        assertEquals(points - 400, server.points(CC), 0.001)
        waitUntil { ShadowDialog.getLatestDialog().isShowing &&
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_transation_id) != null }
        val success = ShadowDialog.getLatestDialog()
        assertTrue(texts(success.window!!.decorView).contains(order["code"].asString))
        success.findViewById<View>(R.id.tv_order_history).performClick()
        returnToHome(pay)
        waitUntil { current(home)?.javaClass?.simpleName == "OrderHistoryFragment" }
        // After the flow, dataRecharge.isPaymentHome must be back to null.
        assertEquals(null, dataRecharge.isPaymentHome)
    }

    /** Pays [pay] by card; the points then taken from the main wallet and from City Bank Rewards. */
    private fun debitsOfCardOrder(pay: PaymentActivity): Pair<Double, Double> {
        // Snapshots both balances and the order count, so the debits are measured as differences.
        val main = server.points(CC)
        val cityBank = server.programmePoints(CC, "PRG1001")
        val ordersBefore = server.orders(CC).size
        Razorpay.setTestPaymentSucceeds(true)
        server.setPaymentsSucceed(true)
        payByCard(pay)
        waitUntil { server.orders(CC).size == ordersBefore + 1 }
        // First the main wallet's debit, then City Bank Rewards'.
        return Pair(main - server.points(CC), cityBank - server.programmePoints(CC, "PRG1001"))
    }

    @Test
    fun programmeWalletPointsAndTheRestByCard() {
        // Points chosen only from the programme: the main wallet loses 0, the programme 400.
        assertEquals(Pair(0.0, 400.0), debitsOfCardOrder(payRestOnline(programme = true)))
    }

    /** Programme points chosen, then the own wallet instead: only the own wallet pays. */
    @Test
    fun ownWalletChosenAfterProgrammePointsIsTheOnlyOneDebited() {
        // Here the later wallet choice replaces the programme's 400, so the pair is reversed.
        assertEquals(Pair(400.0, 0.0), debitsOfCardOrder(payRestOnline(programme = true, thenWallet = true)))
    }

    @Test
    fun refusedCaptureShowsTheErrorAndOrdersNothing() {
        val pay = payRestOnline()
        val ordersBefore = server.orders(CC).size
        // The gateway succeeds but the server's payment flag stays off, so the capture is refused.
        Razorpay.setTestPaymentSucceeds(true)
        payByCard(pay)
        waitUntil { ShadowDialog.getLatestDialog().isShowing &&
                texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(pay.getString(R.string.text_something_went_wrong)) }
        assertEquals(ordersBefore, server.orders(CC).size)
        // On this error PaymentActivity stays open, and no order exists.
        assertFalse(pay.isFinishing)
    }

    private fun payByCard(pay: PaymentActivity) {
        // The same card details as the successful card test, entered through the shared type and
        // tap helpers.
        typeCard(pay, "4111111111111111")
        type(pay.findViewById(R.id.edit_month), "12")
        type(pay.findViewById(R.id.edit_year), "30")
        type(pay.findViewById(R.id.edit_cvv), "123")
        type(pay.findViewById(R.id.edit_username), "Demo User")
        tap(pay.findViewById(R.id.tv_card_pay))
    }

    @Test
    fun gatewayFailureOrdersNothingAndTakesNoPoints() {
        val pay = payRestOnline()
        val points = server.points(CC)
        val ordersBefore = server.orders(CC).size
        val paymentsBefore = server.payments().size
        // Every method in this test must end with this exact toast.
        val failed = "Payment failed: no payment gateway is available, nothing was charged"

        // net banking: the bank list, then a bank
        pay.findViewById<View>(R.id.tv_select_netbanking).performClick()
        var sheet = ShadowDialog.getLatestDialog()
        var rows = sheet.findViewById<RecyclerView>(R.id.rv_bank_list)
        waitUntil { rows.count() > 0 }
        row(rows, 0).performClick()
        // Advances the main looper's clock by two seconds, so delayed callbacks in the payment
        // flow run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { ShadowToast.getTextOfLatestToast() == failed }

        // wallet
        ShadowToast.reset()
        pay.findViewById<View>(R.id.tv_select_wallet).performClick()
        sheet = ShadowDialog.getLatestDialog()
        rows = sheet.findViewById<RecyclerView>(R.id.rv_bank_list)
        waitUntil { rows.count() > 0 }
        row(rows, 0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { ShadowToast.getTextOfLatestToast() == failed }

        // UPI id: the countdown shows on the visible donut until the gateway answers
        ShadowToast.reset()
        pay.findViewById<View>(R.id.tv_select_upi).performClick()
        assertEquals(View.VISIBLE, pay.findViewById<View>(R.id.lnr_upi).visibility)
        // Selecting UPI also shows a dialog; dismissing it leaves the UPI id field in front.
        ShadowDialog.getLatestDialog().dismiss()
        pay.findViewById<EditText>(R.id.edit_upi).setText("demo@upi")
        pay.findViewById<View>(R.id.tv_upi_pay).performClick()
        val timer = pay.findViewById<View>(R.id.timer_progress_bar)
        // While the UPI payment waits, the countdown view is on screen.
        assertTrue(timer.isShown)
        waitUntil { ShadowToast.getTextOfLatestToast() == failed }
        // After the failure, the bottom card is gone.
        assertEquals(View.GONE, pay.findViewById<View>(R.id.crd_bottom).visibility)

        // None of the three attempts placed an order, took points or recorded a payment, and the
        // payment screen stays open.
        assertEquals(ordersBefore, server.orders(CC).size)
        assertEquals(points, server.points(CC), 0.001)
        assertEquals(paymentsBefore, server.payments().size)
        assertFalse(pay.isFinishing)
    }

    @Test
    fun cancelGoesBackToTheCartWithNothingOrdered() {
        val pay = payRestOnline()
        val ordersBefore = server.orders(CC).size
        pay.findViewById<View>(R.id.tv_cancel_payment).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Do you want to cancel this payment?"))
        // Confirming the cancel dialog finishes PaymentActivity and returns to the cart.
        dialog.findViewById<View>(R.id.yes_button).performClick()
        returnToHome(pay)
        assertEquals("ShopingCartFragment", current(home)!!.javaClass.simpleName)
        assertEquals(ordersBefore, server.orders(CC).size)
        // The cart still holds the voucher, since nothing was ordered.
        assertEquals(1, server.cart(CC)!!.getAsJsonArray("products_list").size())
    }

    @Test
    fun invalidCardNumberIsRefused() {
        val pay = payRestOnline()
        val paymentsBefore = server.payments().size
        Razorpay.setTestPaymentSucceeds(true)
        server.setPaymentsSucceed(true)
        val field = pay.findViewById<EditText>(R.id.tv_card_number)
        // Four digits typed one by one leave "4111" in the field.
        typeCard(pay, "4111")
        // a group of more than four digits is undone
        field.setText("4111-11111")
        // The formatter keeps the first group and its dash and drops the over-long second group.
        assertEquals("4111-", field.text.toString())
        // an empty number stops the payment with the card error
        field.setText("")
        pay.findViewById<View>(R.id.tv_card_pay).performClick()
        // The card error appears on the TextInputLayout that wraps the number field.
        assertEquals(pay.getString(R.string.__razor_invalidate_card_number),
            pay.findViewById<TextInputLayout>(R.id.txt_input_card).error)
        // Runs anything posted by the click before checking that no payment reached the server.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(paymentsBefore, server.payments().size)
    }
}
