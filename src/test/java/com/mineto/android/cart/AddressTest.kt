/*
 * Drives the saved-address screens inside HomeActivity and checks them against what the server
 * holds for customer CC. The helpers seed and clear addresses through the app's own API client,
 * blocking on each call so that the server is settled before any screen loads. The usual order is
 * signInToHome, clearAddresses, the saves the test needs, then openSavedAddresses with the row
 * count those saves produce. Together the tests cover listing and deleting down to the empty
 * state, the error shown when a row's address is already gone, and the create form's validation,
 * save and edit round trip.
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
import com.mineto.android.shopingCart.CreateAddressFragment
import com.mineto.android.shopingCart.model.AddressDataRequest
import com.mineto.android.shopingCart.model.AddressRequest
import com.mineto.android.utils.DialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AddressTest : AppTest() {

    /** Saves an address through the app's own save-address call; returns its code. */
    private fun saveAddress(first: String, city: String): String {
        // blockingFirst waits for the call's first emission, so the address exists on the server
        // before its code is read back below.
        ApiServiceClient.createInstance().saveAddress(
            AddressDataRequest(first, "9123456789", "12 Lake Road", "Park Street", city, "West Bengal", "700016", "1",
                CC, "Sen", "a.sen@mail.example", "")
        ).blockingFirst()
        // The code is taken from the last address the server lists, so this relies on a new
        // address being listed after the older ones.
        return server.addresses(CC).last()["address_code"].asString
    }

    private fun clearAddresses() {
        // Deletes every address the server lists for CC, one blocking call each; with no addresses
        // it does nothing.
        for (a in server.addresses(CC)) {
            ApiServiceClient.createInstance().deleteAddress(AddressRequest(CC, a["address_code"].asString)).blockingFirst()
        }
    }

    /** Settings > saved addresses, as the drawer's Settings item and its row open it. */
    private fun openSavedAddresses(home: HomeActivity, rows: Int): View {
        // Navigates straight to the settings destination, then reaches the address list through
        // the saved-address row, as a user would.
        nav(home).navigate(R.id.settingFragment)
        // The settings fragment is matched by simple class name, because its class is not imported
        // here.
        waitUntil { current(home)?.javaClass?.simpleName == "SettingFragment" }
        current(home)!!.requireView().findViewById<View>(R.id.tv_saved_address).performClick()
        waitUntil { current(home) is AddressFragment }
        val root = current(home)!!.requireView()
        // Waits for the adapter's item count, not child views, so callers must pass the exact
        // number of addresses on the server.
        waitUntil { root.findViewById<RecyclerView>(R.id.rv_address_list).count() == rows }
        return root
    }

    @Test
    fun savedAddressesListAndDelete() {
        val home = signInToHome()
        // Starts from no addresses, so the list holds exactly the two saved below, in save order.
        clearAddresses()
        saveAddress("Asha", "Kolkata")
        val second = saveAddress("Ravi", "Howrah")
        val root = openSavedAddresses(home, 2)
        val list = root.findViewById<RecyclerView>(R.id.rv_address_list)
        // Row 0 is the first address saved (Kolkata) and row 1 the second (Howrah).
        assertTrue(texts(row(list, 0)).any { it.contains("Kolkata") } && texts(row(list, 1)).any { it.contains("Howrah") })
        // in settings, choosing an address offers no order button
        row(list, 1).findViewById<View>(R.id.rb_address).performClick()
        assertTrue(root.findViewById<View>(R.id.consPlaceOrder).visibility != View.VISIBLE)
        row(list, 1).findViewById<View>(R.id.img_delete).performClick()
        // The delete icon only opens a confirmation dialog; its yes button sends the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_button).performClick()
        // Waits on the server's count first, then checks that the removed code is the second
        // address's.
        waitUntil { server.addresses(CC).size == 1 }
        assertTrue(server.addresses(CC).none { it["address_code"].asString == second })
        waitUntil { ShadowToast.getTextOfLatestToast() == "Address deleted successfully" }
        // The list only shrinks after the server confirms and the toast appears.
        waitUntil { list.count() == 1 }
        assertTrue(texts(row(list, 0)).any { it.contains("Kolkata") })
        // the last one gone, no row is left and the screen says so
        row(list, 0).findViewById<View>(R.id.img_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_button).performClick()
        // Deleting the last address shows the no-data text.
        waitUntil { root.findViewById<View>(R.id.no_data_found_text_view).visibility == View.VISIBLE }
        assertTrue(server.addresses(CC).isEmpty())
        // The list is looked up again and must report zero items.
        assertEquals(0, root.findViewById<RecyclerView>(R.id.rv_address_list).count())
    }

    @Test
    fun deletingAnAddressTheServerNoLongerHasShowsTheError() {
        val home = signInToHome()
        clearAddresses()
        val gone = saveAddress("Asha", "Kolkata")
        saveAddress("Ravi", "Howrah")
        val root = openSavedAddresses(home, 2)
        // Deletes the first address behind the screen's back, so row 0 still shows an address the
        // server no longer has.
        ApiServiceClient.createInstance().deleteAddress(AddressRequest(CC, gone)).blockingFirst()
        row(root.findViewById(R.id.rv_address_list), 0).findViewById<View>(R.id.img_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_button).performClick()
        // The failed delete is reported through DialogHelper's dialog, not through a toast.
        waitUntil { DialogHelper.getDialog()?.isShowing == true }
        assertTrue(texts(DialogHelper.getDialog()!!.window!!.decorView).contains(home.getString(R.string.text_something_went_wrong)))
        // Only the second address is left; the failed delete removed nothing.
        assertEquals(1, server.addresses(CC).size)
    }

    @Test
    fun createWithValidationThenEdit() {
        val home = signInToHome()
        clearAddresses()
        saveAddress("Asha", "Kolkata")
        val root = openSavedAddresses(home, 1)
        // lnr_redemption is the control on this screen that opens the create form.
        root.findViewById<View>(R.id.lnr_redemption).performClick()
        waitUntil { current(home) is CreateAddressFragment }
        val form = current(home)!!.requireView()
        fun field(id: Int) = form.findViewById<EditText>(id)
        // the code's checks: an invalid name, then a short pin code, then no address type
        field(R.id.tv_name).setText("R4vi")
        form.findViewById<View>(R.id.sort_lay).performClick()
        assertEquals(home.getString(R.string.error_field_fname), field(R.id.tv_name).error)
        field(R.id.tv_name).setText("Ravi")
        field(R.id.tv_lname).setText("Kumar")
        field(R.id.tv_mobile_no).setText("9123456780")
        field(R.id.tv_email).setText("ravi@mail.example")
        field(R.id.tv_address_detail).setText("4 Hill View")
        // "5600" has four digits, so the pin-code check fails while every other field passes.
        field(R.id.tv_pin_code).setText("5600")
        field(R.id.tv_town).setText("Indiranagar")
        field(R.id.tv_city).setText("Bengaluru")
        field(R.id.tv_state).setText("Karnataka")
        form.findViewById<View>(R.id.sort_lay).performClick()
        assertEquals(home.getString(R.string.pin), field(R.id.tv_pin_code).error)
        field(R.id.tv_pin_code).setText("560038")
        // With every field valid but no address type chosen, a toast refuses the save, and the
        // server still holds one address.
        form.findViewById<View>(R.id.sort_lay).performClick()
        assertEquals(home.getString(R.string.error_field_required2), ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.addresses(CC).size)
        form.findViewById<View>(R.id.rb_office).performClick()
        form.findViewById<View>(R.id.sort_lay).performClick()
        waitUntil { server.addresses(CC).size == 2 }
        val saved = server.addresses(CC).last()
        assertEquals("Bengaluru", saved["shipping_city"].asString)
        // Choosing the office type stores address_type "2".
        assertEquals("2", saved["address_type"].asString)
        // After the save the screen returns to the address list, which now has two rows.
        waitUntil { current(home) is AddressFragment }
        val list = current(home)!!.requireView().findViewById<RecyclerView>(R.id.rv_address_list)
        waitUntil { list.count() == 2 }

        // edit: the form opens filled in, and saving changes the same address
        row(list, 1).findViewById<View>(R.id.img_edit).performClick()
        waitUntil { current(home) is CreateAddressFragment }
        val edit = current(home)!!.requireView()
        assertEquals("Bengaluru", edit.findViewById<EditText>(R.id.tv_city).text.toString())
        edit.findViewById<EditText>(R.id.tv_city).setText("Mysuru")
        edit.findViewById<View>(R.id.sort_lay).performClick()
        // The city changes to Mysuru while the count stays at 2, so the edit updated the address
        // in place rather than adding one.
        waitUntil { server.addresses(CC).last()["shipping_city"].asString == "Mysuru" }
        assertEquals(2, server.addresses(CC).size)
    }
}
