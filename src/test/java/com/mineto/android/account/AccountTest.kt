/*
 * Runs the account screens of HomeActivity end to end after a real sign-in and compares what they
 * show with the stub server's record for the signed-in customer. The helpers drive navigation the
 * way the app's menus do: drawer fires a NavigationView item, tab selects a bottom-navigation
 * item, destination reads the navigation controller, and screen finds the fragment now shown in
 * the navigation host. Each helper idles the main looper afterwards, so the next read sees the new
 * screen. Edits go through to the server's live record, and any change to the password is reset in
 * a finally block so that later tests can still sign in with the default.
 */
package com.mineto.android.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.card.ui.AddNewCardFragment
import com.mineto.android.card.ui.BankListingFragment
import com.mineto.android.card.ui.SelectAccountFragment
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.myaccount.adapter.ActivtyLogsAdapter
import com.mineto.android.utils.Pref
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AccountTest : AppTest() {

    /**
     * The same number that signInToHome uses by default, so server.customer(mobile) is the
     * signed-in customer.
     */
    private val mobile = "9876543210"
    /**
     * The key under which the stub server keeps this customer's points and activity log.
     */
    private val cc = "CUS1000001"

    /**
     * performIdentifierAction runs the drawer item's selection without opening the drawer.
     */
    private fun drawer(home: HomeActivity, id: Int) {
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0)
        waitUntil { true }
    }

    /**
     * Setting the selected item fires the bottom navigation's selection listener, just as a tap
     * would.
     */
    private fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        waitUntil { true }
    }

    /**
     * Null when the graph has no current destination yet.
     */
    private fun destination(home: HomeActivity) = home.findNavController(R.id.home_navigation_host).currentDestination?.id

    /**
     * The navigation host's primary navigation fragment is the one shown for the current
     * destination; the non-null assertions fail the test if nothing is shown.
     */
    private fun screen(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * performClick skips the visibility and covering checks that tap applies, so it reaches the
     * view even when it is not reachable by touch.
     */
    private fun click(home: HomeActivity, id: Int) {
        screen(home).requireView().findViewById<View>(id).performClick()
        waitUntil { true }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardShowsTheServerBalanceAndOpensTheProfile() {
        val home = signInToHome()
        drawer(home, R.id.myAccountDashboardFragment)
        assertEquals(R.id.myAccountDashboardFragment, destination(home))
        val view = screen(home).requireView()
        // The balance arrives asynchronously, so the test polls until the screen matches the
        // server's points.
        waitUntil { text(view, R.id.current_balance_point) == server.points(cc).toString() }
        assertEquals(server.customer(mobile).name, home.findViewById<TextView>(R.id.toolbar_header).text.toString())

        click(home, R.id.rel_profile)
        assertEquals(R.id.editProfile, destination(home))
        waitUntil { text(screen(home).requireView(), R.id.tv_email) == server.customer(mobile).email }
    }

    @Test
    fun myAccountMenuShowsTheCustomerAndLeadsToEachScreen() {
        val home = signInToHome()
        tab(home, R.id.moreFragment)
        assertEquals(R.id.moreFragment, destination(home))
        val view = screen(home).requireView()
        val c = server.customer(mobile)
        waitUntil { text(view, R.id.tv_wallet_point) == "${server.points(cc)} Points" }
        assertEquals("${c.name} ${c.lastName}", text(view, R.id.tv_user_name))
        // The initials are the first letter of the first name and of the last name, upper-cased.
        assertEquals("${c.name[0]}${c.lastName[0]}".toUpperCase(), text(view, R.id.tv_user_icn))
        // The balance is cached in Pref as a decimal string.
        assertEquals("7000.0", Pref.getString(home, "user_points", ""))

        // Each row must lead to its own destination, and Back must return to the menu before the
        // next row is tried, so every row starts from the same screen.
        for ((row, target) in listOf(R.id.rel_order to R.id.orderHistory, R.id.rel_overview to R.id.overview,
                R.id.rel_profile to R.id.editProfile, R.id.rel_activity_log to R.id.activityLogFragment,
                R.id.rel_linked_program to R.id.myParticipateFragment, R.id.rel_Programs to R.id.programmeFragment)) {
            // Uses a real touch, so a row that is hidden behind another view or disabled makes the
            // destination check fail.
            tap(home.findViewById(row))
            assertEquals(target, destination(home))
            home.onBackPressed()
            waitUntil { destination(home) == R.id.moreFragment }
        }
    }

    @Test
    fun editProfileSavesToTheServerAndTheDrawerHeader() {
        val home = signInToHome()
        drawer(home, R.id.settingFragment)
        click(home, R.id.tv_edit_profile)
        assertEquals(R.id.editProfile, destination(home))
        val view = screen(home).requireView()
        waitUntil { text(view, R.id.tv_name) == server.customer(mobile).name }

        view.findViewById<EditText>(R.id.tv_name).setText("Neo")
        view.findViewById<EditText>(R.id.tv_lname).setText("Anderson")
        view.findViewById<EditText>(R.id.tv_email).setText("neo.anderson@mail.example")
        view.findViewById<RadioButton>(R.id.rb_female).performClick()
        view.findViewById<View>(R.id.tv_dobl).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at zero, so month 5 is June, which is why the field is
        // expected to read 1991-06-20.
        picker.updateDate(1991, 5, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { text(view, R.id.tv_dobl) == "1991-06-20" }
        // Clicking sort_lay is what sends the edited profile to the server, as the polling of the
        // server record below shows.
        view.findViewById<View>(R.id.sort_lay).performClick()

        val c = server.customer(mobile)
        // c is the server's live record, so polling its fields sees the update as soon as the
        // request is handled; the last name must also reach Pref.
        waitUntil { c.name == "Neo" && Pref.getString(home, "last_name", "") == "Anderson" }
        assertEquals(listOf("Anderson", "neo.anderson@mail.example", "F", "1991-06-20"), listOf(c.lastName, c.email, c.gender, c.dob))

        // The finally block puts the server's password back even if the change or the wait fails,
        // because every other test signs in with the default.
        try {
            view.findViewById<EditText>(R.id.tv_password).setText("Secret99x")
            view.findViewById<View>(R.id.tv_change_pass).performClick()
            waitUntil { c.password == "Secret99x" }
        } finally {
            c.password = "Test@1234"
        }

        // Going back to Settings shows that the drawer header picked up the new full name.
        home.onBackPressed()
        waitUntil { destination(home) == R.id.settingFragment }
        assertEquals("Neo Anderson", home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
            .findViewById<TextView>(R.id.nav_username_text_view).text.toString())
    }

    @Test
    fun editProfileRefusesABadEmailAndAWeakPassword() {
        val home = signInToHome()
        tab(home, R.id.moreFragment)
        click(home, R.id.rel_profile)
        val view = screen(home).requireView()
        val c = server.customer(mobile)
        val email = c.email
        waitUntil { text(view, R.id.tv_email) == email }

        // An address without an @ must be rejected with the email error while sort_lay stays
        // enabled, so the user can correct it.
        view.findViewById<EditText>(R.id.tv_email).setText("neo.at.mail")
        view.findViewById<View>(R.id.sort_lay).performClick()
        waitUntil { true }
        assertEquals(home.getString(R.string.error_invalid_email), view.findViewById<EditText>(R.id.tv_email).error.toString())
        assertTrue(view.findViewById<View>(R.id.sort_lay).isEnabled)

        // The three candidates are letters only, a short mix of letters and digits, and digits
        // only, and each must produce the same password error.
        for (weak in listOf("password", "pass12", "12345678")) {
            view.findViewById<EditText>(R.id.tv_password).setText(weak)
            view.findViewById<View>(R.id.tv_change_pass).performClick()
            waitUntil { true }
            assertEquals(home.getString(R.string.error_field_password), view.findViewById<EditText>(R.id.tv_password).error.toString())
        }
        // The server record must be unchanged, which proves that no rejected value was sent.
        assertEquals(email, c.email)
        assertEquals("Test@1234", c.password)
    }

    @Test
    fun overviewShowsTheMainAndParticipantWallets() {
        val home = signInToHome()
        tab(home, R.id.moreFragment)
        click(home, R.id.rel_overview)
        val view = screen(home).requireView()
        // The main wallet's points and cash-back come from the server's overview of the signed-in
        // customer.
        waitUntil { text(view, R.id.tv_points) == "7000.0" }
        assertEquals(home.getString(R.string.rupay) + " 1250.0", text(view, R.id.tv_cashback))
        val rows = view.findViewById<RecyclerView>(R.id.rv_order_history)
        // Two rows, one for each participant wallet, in the order the server lists them.
        waitUntil { rows.childCount == 2 }
        assertEquals(listOf("Points : 1200.0", "Points : 800.0"), (0 until 2).map { text(rows.getChildAt(it), R.id.tv_points) })
        assertEquals("7000.0 Pts", home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
            .findViewById<TextView>(R.id.total_earned_points_text_view).text.toString())
    }

    @Test
    fun programmesListEveryProgrammeAndLinkedOnesSplitLinkedFromNot() {
        val home = signInToHome()
        drawer(home, R.id.programmeFragment)
        assertEquals(R.id.programmeFragment, destination(home))
        val all = screen(home).requireView().findViewById<RecyclerView>(R.id.rv_order_history)
        // Counted through the adapter, so programmes whose rows are not laid out as children still
        // count toward the four.
        waitUntil { all.adapter?.itemCount == 4 }

        drawer(home, R.id.myParticipateFragment)
        assertEquals(R.id.myParticipateFragment, destination(home))
        val view = screen(home).requireView()
        val linked = view.findViewById<RecyclerView>(R.id.rv_order_history)
        val notLinked = view.findViewById<RecyclerView>(R.id.rv_programme)
        // Linked programmes are counted by the rows laid out, because their texts are read next;
        // the unlinked ones are counted through their adapter.
        waitUntil { linked.childCount == 2 && notLinked.adapter?.itemCount == 2 }
        assertEquals(listOf("Pts : 1200.0", "Pts : 800.0"), (0 until 2).map { text(linked.getChildAt(it), R.id.tv_points) })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_un_linked_programme_title).visibility)
    }

    /** Signs in once more through the server's API, which records it in the activity log. */
    private fun recordSignIn(token: String) {
        // Posts straight to the stub server's login endpoint with the app's stored token, which
        // adds one more entry to the activity log.
        val http = URL(server.baseUrl() + "Customer/Login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Authorization", token)
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("{\"mobile\":\"$mobile\",\"password\":\"Test@1234\"}".toByteArray()) }
        assertEquals(200, http.responseCode)
        http.disconnect()
    }

    @Test
    fun activityLogPagesThroughEverythingTheServerRecorded() {
        val home = signInToHome()
        // Keeps adding sign-ins until the server holds at least 50 entries, enough that the screen
        // must page through them.
        while (server.activityLog(cc).size < 50) recordSignIn(Pref.getString(home, "token", "")!!)
        // The screen is expected to list entries in the reverse of the server's stored order.
        val recorded = server.activityLog(cc).map { it.get("description").asString }.reversed()

        tab(home, R.id.moreFragment)
        click(home, R.id.rel_activity_log)
        assertEquals(R.id.activityLogFragment, destination(home))
        val list = screen(home).requireView().findViewById<RecyclerView>(R.id.rv_activty_logs)
        val adapter = list.adapter as ActivtyLogsAdapter
        // Each round scrolls to the last loaded row, which makes the paged list load the next
        // page, until it holds as many entries as the server recorded.
        waitUntil {
            list.scrollToPosition(adapter.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (adapter.currentList?.size ?: 0) >= recorded.size
        }
        // One more idle lets the last page settle before the lists are compared.
        waitUntil { true }
        assertEquals(recorded, adapter.currentList!!.map { it.description })
    }

    /** Opens Settings, taps "saved card" and returns the bank list it shows. */
    private fun openSavedCards(home: HomeActivity): View {
        // Saved cards open in frame_layout, outside the navigation host, which is why the fragment
        // is found there.
        drawer(home, R.id.settingFragment)
        click(home, R.id.tv_saved_card)
        val listing = home.supportFragmentManager.findFragmentById(R.id.frame_layout) as BankListingFragment
        val banks = listing.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The stub server supplies five banks, with Axis Bank Ltd first.
        waitUntil { banks.childCount == 5 }
        assertEquals("Axis Bank Ltd", text(banks.getChildAt(0), R.id.txtDropDownLabel))
        return listing.requireView()
    }

    @Test
    fun savedCardsWithoutAChosenBankLeadToANewCard() {
        val home = signInToHome()
        // Pressing Next with no bank chosen leads to the new-card form instead of the account
        // choice.
        openSavedCards(home).findViewById<View>(R.id.next_button).performClick()
        waitUntil { home.supportFragmentManager.findFragmentById(R.id.frame_layout) is AddNewCardFragment }
        val newCard = home.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.requireView()
        // The card-type field opens a dialog whose options follow the card_type_selection array,
        // so picking the first option must fill the field with its first entry.
        newCard.findViewById<View>(R.id.select_card_type_edit_text).performClick()
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.option_recyclerview)
        waitUntil { options.childCount > 0 }
        val firstType = home.resources.getStringArray(R.array.card_type_selection)[0]
        options.getChildAt(0).performClick()
        waitUntil { true }
        assertEquals(firstType, text(newCard, R.id.select_card_type_edit_text))
    }

    @Test
    fun theFirstSavedCardBankLeadsToTheAccountChoiceAndBackStepsOutToSettings() {
        val home = signInToHome()
        val listing = openSavedCards(home)
        fun shown() = home.supportFragmentManager.findFragmentById(R.id.frame_layout)
        // Tapping the first bank selects it, and then Next leads to the account choice.
        tap(listing.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0))
        tap(listing.findViewById(R.id.next_button))
        waitUntil { shown() is SelectAccountFragment }
        val cards = shown()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { cards.childCount == 3 }

        // The navigation controller is kept so the test can check that these frame-layout screens
        // never change its destination.
        val settings = home.findNavController(R.id.home_navigation_host)
        // The first Back returns from the account choice to the bank list, and the second removes
        // the bank list; Settings stays the navigation destination throughout.
        home.onBackPressed()
        waitUntil { shown() is BankListingFragment }
        assertEquals(R.id.settingFragment, settings.currentDestination!!.id)
        home.onBackPressed()
        waitUntil { shown() == null }
        assertEquals(R.id.settingFragment, settings.currentDestination!!.id)
    }
}
