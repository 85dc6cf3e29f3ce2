/*
 * Robolectric tests of the mobile and DTH recharge screens opened from Home's tiles. They cover
 * number lookup, the operator and region sheets, plan browsing, a contact picker fed by an in-test
 * ContentProvider, payment with points and card payment through PaymentRechargeActivity. One
 * server serves the whole class, so @Before resets the demo wallet to 5000 points. @After turns
 * both the gateway's and the server's payment success flags off, so a test that turns them on does
 * not affect the next one. The checks read the server's transactions, recharges, payments and
 * points. On these screens each rupee costs 4 points: 209 rupees take 836 points.
 */
package com.mineto.android.recharge

import android.Manifest
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.api.StatusCode
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.payment.PaymentRechargeActivity
import com.mineto.android.recharge.viewmodel.MobileRechargeModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.razorpay.Razorpay
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RechargeTest : AppTest() {

    /**
     * Customer code used to read the demo user's points from the server.
     */
    private val customer = "CUS1000001"

    /** The server lives for the whole class: each test starts from the demo wallet of 5000 points. */
    @Before
    fun fullWallet() {
        // The customer is found by mobile number here, while points are read back by customer
        // code.
        server.customer("9876543210").points = 5000.0
    }

    @After
    fun gatewayUnpaid() {
        Razorpay.setTestPaymentSucceeds(false)
        server.setPaymentsSucceed(false)
    }

    /** Device contacts served to ContactFragment's query of the phone-number table. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the projection, selection and sort order and returns the same two rows every
         * time. That is why the search filter seen later works on the app's side.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)).apply {
                // Numbers come in formatted, with a +91 prefix, spaces and dashes, or with a
                // leading 0. The app is expected to normalise them; 09820012345 ends up as
                // 9820012345.
                addRow(arrayOf("Asha Rao", "+91 98765-00001", null))
                addRow(arrayOf("Ravi Kumar", "09820012345", null))
            }
        /**
         * Only query is supported; the type lookup, insert, delete and update do nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * The cast fails if the host fragment is not a NavHostFragment.
     */
    private fun host(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host) as NavHostFragment

    /** The screen the home navigation host shows. */
    private fun screen(home: HomeActivity): Fragment = host(home).childFragmentManager.primaryNavigationFragment!!

    private fun destination(home: HomeActivity) = host(home).navController.currentDestination!!.id

    /** Taps a Home recharge tile and returns the recharge screen once the wallet is loaded. */
    private fun openTile(home: HomeActivity, tile: Int): Fragment {
        // The tile is waited for because Home may not have inflated it yet.
        waitUntil { home.findViewById<View>(tile) != null }
        home.findViewById<View>(tile).performClick()
        // bottom_sort becoming visible is the sign that the wallet has loaded on the recharge
        // screen.
        waitUntil { screen(home).view?.findViewById<View>(R.id.bottom_sort)?.visibility == View.VISIBLE }
        return screen(home)
    }

    private fun type(v: View, id: Int, text: String) {
        val edit = v.findViewById<TextView>(id)
        // Focus comes before the text because the screen's text watcher acts according to which
        // field has focus.
        edit.requestFocus()
        edit.setText(text)
        waitUntil { true }
    }

    /** Scrolls the form down to the amount, then types [amount] into it as a user does. */
    private fun typeAmount(v: View, amount: String) {
        val form = v.findViewById<ViewGroup>(R.id.scrollview)
        // Scrolls to the bottom: content height minus viewport height. Content of 2000 px in an
        // 800 px viewport scrolls to 1200.
        form.scrollTo(0, form.getChildAt(0).height - form.height)
        AppTest.type(v.findViewById(R.id.edit_amnt), amount)
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun click(v: View, id: Int) {
        v.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    private fun dialogWith(id: Int): Dialog {
        // Requires the latest dialog both to be showing and to contain the id, so an earlier
        // dialog of another kind is not returned.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the row at [position] of a list, scrolling it into view first. */
    private fun tapRow(list: RecyclerView, position: Int, child: Int = 0) {
        list.scrollToPosition(position)
        // The view holder exists only once the scrolled row is laid out.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == 0) row else row.findViewById(child)).performClick()
        waitUntil { true }
    }

    /**
     * The last recorded recharge whose service field equals the given number or subscriber ID.
     * Returns null when there is none.
     */
    private fun recharge(service: String): JsonObject? =
        server.recharges().lastOrNull { it.has("service") && it.get("service").asString == service }

    @Test
    fun mobileRechargeLooksUpTheNumberAndPaysWithPoints() {
        val home = signInToHome()
        val v = openTile(home, R.id.linear_recharge_mobile).requireView()
        type(v, R.id.edit_mobile, "9876512345")
        // Typing the number starts a lookup that fills in the operator and the region.
        waitUntil { text(v, R.id.tv_operator) == "AIRTEL" }
        assertEquals("Mumbai", text(v, R.id.tv_region))
        click(v, R.id.rb_postpaid)
        // Postpaid makes browse plans INVISIBLE (keeping its space); prepaid shows it again.
        assertEquals(View.INVISIBLE, v.findViewById<View>(R.id.tv_browsw_plan).visibility)
        click(v, R.id.rb_prepaid)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.tv_browsw_plan).visibility)

        // A tap on the amount lets the user type it (the screen's one watcher goes by focus).
        typeAmount(v, "199")
        // A 10-rupee fee applies to 199 rupees, so the total is 209, as shown on the sheet.
        assertEquals("₹10* Convenience Fee", text(v, R.id.tv_convaince_fess))
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.rel_bottom2).visibility)
        // Ticking check_forword chooses payment with points; without it, proceeding starts
        // PaymentRechargeActivity.
        click(v, R.id.check_forword)
        click(v, R.id.tv_proceed_Recharge)

        val sheet = dialogWith(R.id.tv_transation_id)
        val redeem = server.transactions().last()
        assertEquals(redeem.get("currentTransactionId").asString, text(sheet.window!!.decorView, R.id.tv_transation_id))
        assertEquals("209", text(sheet.window!!.decorView, R.id.tv_amount))
        // 209 rupees × 4 = 836 points are redeemed and deducted from the 5000 in the wallet.
        assertEquals(836.0, redeem.get("values").asDouble, 0.0)
        assertEquals(5000.0 - 836, server.points(customer), 0.0)
        val made = recharge("9876512345")!!
        assertEquals("SUCCESS", made.get("status").asString)
        // The server stores the operator code, AT for AIRTEL, and the plan type that was selected
        // last.
        assertEquals("AT", made.get("operator").asString)
        assertEquals("prepaid", made.get("type").asString)
        assertEquals(199.0, made.get("amount").asDouble, 0.0)
        assertTrue(made.get("saved").asBoolean)
    }

    @Test
    fun unknownNumberIsFilledFromTheOperatorAndRegionSheets() {
        val home = signInToHome()
        val f = openTile(home, R.id.linear_recharge_mobile)
        val v = f.requireView()
        type(v, R.id.edit_mobile, "5555512345")
        val lookup = ViewModelProviders.of(f)[MobileRechargeModel::class.java].mobileRechargeInfo
        // Waits on the view model's lookup result instead of the views, because a failed lookup
        // leaves the views unchanged and empty.
        waitUntil { lookup.value?.statusCode == StatusCode.ERROR }
        assertEquals("", text(v, R.id.tv_operator))
        assertEquals("", text(v, R.id.tv_region))
        type(v, R.id.edit_amnt, "199")
        click(v, R.id.tv_proceed_Recharge)
        // With the operator and region empty, proceeding shows a toast and starts nothing.
        assertEquals("field is empty", ShadowToast.getTextOfLatestToast())

        click(v, R.id.tv_change_operator)
        dialogWith(R.id.tv_airtel).findViewById<View>(R.id.tv_airtel).performClick()
        assertEquals("Airtel", text(v, R.id.tv_operator))
        click(v, R.id.tv_change_region)
        // Row 4 of the region list is Delhi NCR, whose code is DL.
        tapRow(dialogWith(R.id.rv_region_list).findViewById(R.id.rv_region_list), 4)
        assertEquals("Delhi NCR", text(v, R.id.tv_region))
        assertEquals("DL", (f as MobileRechargeFragment).selectedRegion)

        click(v, R.id.tv_proceed_Recharge)
        // check_forword was never ticked here, so proceeding opens the payment screen with the
        // chosen operator and region codes as extras.
        val pay = shadowOf(home).nextStartedActivity
        assertEquals(PaymentRechargeActivity::class.java.name, pay.component!!.className)
        assertEquals("AT", pay.getStringExtra("operater_id"))
        assertEquals("DL", pay.getStringExtra("region"))
    }

    @Test
    fun numberPickedFromSearchedContactsIsLookedUp() {
        // Registers the test provider under the contacts authority and grants the read permission,
        // so the picker can query it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CONTACTS)
        val home = signInToHome()
        val v = openTile(home, R.id.linear_recharge_mobile).requireView()
        assertTrue(v.findViewById<ImageView>(R.id.img_contact).drawable != null)   // the way into the picker shows
        click(v, R.id.img_contact)
        waitUntil { screen(home) is ContactFragment }
        val c = screen(home).requireView()
        val list = c.findViewById<RecyclerView>(R.id.rv_contact_list)
        waitUntil { list.adapter?.itemCount == 2 }
        // Runs the toolbar's search action directly, which shows the search bar in the contact
        // list.
        home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        assertEquals(View.VISIBLE, c.findViewById<View>(R.id.rel_top_layout).visibility)
        type(c, R.id.edit_serch, "ravi")
        // Only Ravi Kumar matches "ravi".
        assertEquals(1, list.adapter!!.itemCount)
        tapRow(list, 0)

        waitUntil { screen(home) is MobileRechargeFragment }
        assertEquals(R.id.mobileRechargeFragment, destination(home))
        val back = screen(home).requireView()
        // The picked contact's 09820012345 comes back as 9820012345, and the lookup runs again for
        // it.
        assertEquals("9820012345", text(back, R.id.edit_mobile))
        waitUntil { text(back, R.id.tv_operator) == "VODAFONE" }
        assertEquals("Mumbai", text(back, R.id.tv_region))
    }

    /** Looks up [number] on the mobile recharge screen, browses its plans and picks the second of the first tab's [rows]. */
    private fun pickSecondPlan(home: HomeActivity, number: String, operator: String, rows: Int): View {
        val v = screen(home).requireView()
        type(v, R.id.edit_mobile, number)
        waitUntil { text(v, R.id.tv_operator) == operator }
        click(v, R.id.tv_browsw_plan)
        waitUntil { screen(home) is com.mineto.android.recharge.ui.BrowsePlanFragment }
        val plans = screen(home).requireView()
        // The plans pager has three tabs once the plans have loaded.
        waitUntil { plans.findViewById<ViewPager>(R.id.view_pager).adapter?.count == 3 }
        assertEquals(operator, text(plans, R.id.tv_operator_details))
        lateinit var list: RecyclerView
        // Captures the list inside the poll, because the pager's list view exists only after the
        // tab is created.
        waitUntil { plans.findViewById<RecyclerView>(R.id.rv_brows_Plans)?.also { list = it }?.adapter?.itemCount == rows }
        // Taps the select button in row 1, the second plan.
        tapRow(list, 1, R.id.tv_select)

        waitUntil { screen(home) is MobileRechargeFragment }
        assertEquals(R.id.mobileRechargeFragment, destination(home))
        return screen(home).requireView()
    }

    @Test
    fun chosenMobilePlanFillsTheAmount() {
        val home = signInToHome()
        openTile(home, R.id.linear_recharge_mobile)
        val back = pickSecondPlan(home, "9876512345", "AIRTEL", 3)
        assertEquals("299", text(back, R.id.edit_amnt))
        assertEquals("AIRTEL", text(back, R.id.tv_operator))
        assertEquals("Mumbai", text(back, R.id.tv_region))
        // Another operator has plans of its own.
        assertEquals("479", text(pickSecondPlan(home, "9820012345", "VODAFONE", 2), R.id.edit_amnt))
    }

    @Test
    fun dthRechargeWithSheetsAndAPlanPaysWithPoints() {
        val home = signInToHome()
        val f = openTile(home, R.id.linear_dth)
        val v = f.requireView()
        type(v, R.id.edit_dth_id, "1234567890")
        waitUntil { text(v, R.id.tv_operator) == "TATA SKY" }
        assertEquals("All India", text(v, R.id.tv_region))

        click(v, R.id.tv_change_operator)
        dialogWith(R.id.tv_dish_tv).findViewById<View>(R.id.tv_dish_tv).performClick()
        assertEquals("Dish TV", text(v, R.id.tv_operator))
        click(v, R.id.tv_change_region)
        val regions = dialogWith(R.id.rv_region_list).findViewById<RecyclerView>(R.id.rv_region_list)
        tapRow(regions, 4)
        // Tapping row 4 for Dish TV leaves the region as All India.
        assertEquals("All India", text(v, R.id.tv_region))
        click(v, R.id.tv_change_region)
        tapRow(dialogWith(R.id.rv_region_list).findViewById(R.id.rv_region_list), 23)
        // Row 23 of the region list gives the code AL.
        assertEquals("AL", (f as DTHRechargeFragment).selectedRegion)
        typeAmount(v, "300")

        click(v, R.id.tv_browsw_plan)
        waitUntil { screen(home) is com.mineto.android.recharge.ui.DthBrowsePlaneFragment }
        val plans = screen(home).requireView()
        assertEquals("Dish TV", text(plans, R.id.tv_operator_details))
        val list = plans.findViewById<RecyclerView>(R.id.rv_dth_brows_Plans)
        waitUntil { list.adapter?.itemCount == 4 }
        tapRow(list, 1, R.id.tv_select)
        waitUntil { screen(home) is DTHRechargeFragment }
        // The plan returns to the DTH screen under the destination id DTHRechargeFragment2.
        assertEquals(R.id.DTHRechargeFragment2, destination(home))
        val back = screen(home).requireView()
        assertEquals("269", text(back, R.id.edit_amnt))
        assertEquals(View.VISIBLE, back.findViewById<View>(R.id.rel_bottom2).visibility)

        click(back, R.id.check_forword)
        click(back, R.id.tv_proceed_Recharge)
        val sheet = dialogWith(R.id.tv_transation_id)
        assertEquals("269", text(sheet.window!!.decorView, R.id.tv_amount))
        // No fee is added here: 269 rupees × 4 = 1076 points are deducted.
        assertEquals(5000.0 - 269 * 4, server.points(customer), 0.0)
        val made = recharge("1234567890")!!
        assertEquals("SUCCESS", made.get("status").asString)
        assertEquals("DT", made.get("operator").asString)
        assertEquals("dth", made.get("recharge_type").asString)
        assertTrue(made.get("saved").asBoolean)
    }

    @Test
    fun pointsPathNeedsEnoughPointsAndTheWalletToCoverIt() {
        val home = signInToHome()
        val v = openTile(home, R.id.linear_recharge_mobile).requireView()
        type(v, R.id.edit_mobile, "9876500002")
        waitUntil { text(v, R.id.tv_operator) == "AIRTEL" }
        // 7300 points (1800 and a fee of 25): more than the 7000 of all wallets together, so no points option
        type(v, R.id.edit_amnt, "1800")
        assertEquals(View.GONE, v.findViewById<View>(R.id.rel_bottom2).visibility)
        // 6100 points: the wallets together cover it, the main wallet (5000) that Redeem takes from does not
        type(v, R.id.edit_amnt, "1500")
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.rel_bottom2).visibility)
        // Sets the checkbox directly, without a click.
        v.findViewById<CheckBox>(R.id.check_forword).isChecked = true
        click(v, R.id.tv_proceed_Recharge)
        waitUntil { ShadowToast.getTextOfLatestToast() == "insufficient Balance" }
        // The refused redemption takes no points and records no recharge.
        assertEquals(5000.0, server.points(customer), 0.0)
        assertEquals(null, recharge("9876500002"))
    }

    @Test
    fun onlinePaymentRechargesOnlyOnceTheGatewayPays() {
        val home = signInToHome()
        val v = openTile(home, R.id.linear_recharge_mobile).requireView()
        type(v, R.id.edit_mobile, "9876500003")
        waitUntil { text(v, R.id.tv_operator) == "AIRTEL" }
        type(v, R.id.edit_amnt, "199")
        click(v, R.id.tv_proceed_Recharge)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PaymentRechargeActivity::class.java.name, intent.component!!.className)
        // The payment screen over it pauses the recharge screen; back on it, the looked-up operator
        // and region are still there.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            // Lowering the nav host to STARTED and raising it back to RESUMED pauses and resumes
            // the recharge screen, as an activity shown on top would.
            home.supportFragmentManager.beginTransaction().setMaxLifecycle(host(home), state).commitNow()
        }
        assertEquals(listOf("AIRTEL", "Mumbai"), listOf(text(v, R.id.tv_operator), text(v, R.id.tv_region)))

        val pay = Robolectric.buildActivity(PaymentRechargeActivity::class.java, intent).setup().get()
        waitUntil { true }
        // The payment screen shows the same 209 total: 199 rupees plus the 10-rupee fee.
        assertEquals("₹ 209", text(pay.window.decorView, R.id.tv_totamount))
        // CardNameTextWatcher undoes a pasted number, so the digits go in one at a time.
        val card = pay.findViewById<TextView>(R.id.tv_card_number)
        card.requestFocus()
        "4111111111111111".forEach { card.append(it.toString()) }
        // Digits typed one at a time are grouped in fours with dashes.
        assertEquals("4111-1111-1111-1111", card.text.toString())
        type(pay.window.decorView, R.id.edit_month, "12")
        type(pay.window.decorView, R.id.edit_year, "30")
        type(pay.window.decorView, R.id.edit_cvv, "123")
        type(pay.window.decorView, R.id.edit_username, "Demo User")
        click(pay.window.decorView, R.id.tv_card_pay)
        // Both payment flags are still off from @After, so the first payment fails and nothing is
        // recorded.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Payment failed") == true }
        assertTrue(server.payments().isEmpty())
        assertEquals(null, recharge("9876500003"))

        Razorpay.setTestPaymentSucceeds(true)
        server.setPaymentsSucceed(true)
        click(pay.window.decorView, R.id.tv_card_pay)
        val sheet = dialogWith(R.id.tv_transation_id)
        val payment = server.payments().single()
        // The payment amount is in hundredths of a rupee: 209 × 100 = 20900.
        assertEquals(20900L, payment.get("amount").asLong)
        // The sheet shows the gateway payment id as the transaction id.
        assertEquals(payment.get("id").asString, text(sheet.window!!.decorView, R.id.tv_transation_id))
        assertEquals("209", text(sheet.window!!.decorView, R.id.tv_amount))
        val made = recharge("9876500003")!!
        assertEquals("SUCCESS", made.get("status").asString)
        assertEquals(199.0, made.get("amount").asDouble, 0.0)
        // A card payment leaves the wallet's points untouched.
        assertEquals(5000.0, server.points(customer), 0.0)
        assertTrue(made.get("saved").asBoolean)
    }
}
