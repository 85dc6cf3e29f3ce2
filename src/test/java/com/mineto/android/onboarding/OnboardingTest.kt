/*
 * Robolectric tests of SignInActivity's flows: password sign-in, OTP sign-in, registration with
 * OTP verification, the terms and privacy links, and filling in the OTP from an incoming SMS. Each
 * test builds the activity and waits until a token expiry time is stored in Pref. It then types
 * into fields and clicks, and waits for toasts, the shared DialogHelper dialog or the next started
 * intent. Results are checked in Pref values written by the app and in the test server's
 * customers, OTPs and activity log. Completing the profile goes on in a HomeActivity built from
 * the intent that sign-in started.
 */
package com.mineto.android.onboarding

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.application.MyApplication
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.onboarding.view.SignInActivity
import com.mineto.android.onboarding.view.TermAndPrivacy
import com.mineto.android.utils.DialogHelper
import com.mineto.android.utils.Pref
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OnboardingTest : AppTest() {

    /**
     * Demo number already registered on the server. Its password is Test@1234 and its customer
     * code is CUS1000001.
     */
    private val demo = "9876543210"

    /**
     * Reads a stored Pref string with "" as the default, so a key that was never written reads as
     * empty.
     */
    private fun pref(key: String) = Pref.getString(MyApplication.mInstance, key, "")!!

    /** The app's start: the launcher once its token is stored. */
    private fun start(): SignInActivity {
        // setup() takes the activity through create, start and resume. The wait for
        // token_expiry_time ensures the start-up token fetch has stored its result before any
        // typing.
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        waitUntil { pref("token_expiry_time").isNotEmpty() }
        return activity
    }

    /**
     * Sets the text directly and does not wait; the caller's next click or wait lets the app
     * react.
     */
    private fun SignInActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Clicks and lets the sign-in button's 100 ms delay pass. */
    private fun SignInActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Advances 200 ms, which covers the 100 ms delay with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Returns the message only while the dialog is showing, so an old dismissed dialog never
     * matches a later wait.
     */
    private fun dialogMessage(): String? =
        DialogHelper.dialog?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_status_message)?.text?.toString()

    private fun waitForDialog(message: String) {
        waitUntil { dialogMessage() == message }
        // Dismisses the dialog so the next waitForDialog cannot match this message again.
        DialogHelper.dialog!!.dismiss()
    }

    private fun waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /** The next screen started, passing over the OTP screen's request for the SMS permission. */
    private fun SignInActivity.nextScreen(): Intent? = shadowOf(this).nextStartedActivity
        ?.let { if (it.action == "android.content.pm.action.REQUEST_PERMISSIONS") nextScreen() else it }

    private fun SignInActivity.nextActivity(): Intent {
        // The lambda stores the intent it reads, because nextStartedActivity removes the intent
        // from the queue and a second read would miss it.
        var next: Intent? = null
        waitUntil { next = nextScreen(); next != null }
        return next!!
    }

    /** The OTP screen's masked number once SignInActivity shows it. */
    private fun SignInActivity.waitForOtpScreen(mobile: String) =
        waitUntil { findViewById<TextView>(R.id.otp_message_text_view)?.text == getString(R.string.text_one_time_passwrd, "******" + mobile.takeLast(4)) }

    /**
     * Fills the form and submits without waiting, so each caller waits for its own expected
     * result.
     */
    private fun SignInActivity.register(mobile: String, password: String, accept: Boolean) {
        type(R.id.phone_num_edit_text, mobile)
        type(R.id.passwrd_edit_text, password)
        findViewById<CheckBox>(R.id.i_agree_checkBox).isChecked = accept
        findViewById<View>(R.id.submit_btn).performClick()
    }

    @Test
    fun signInWithPasswordStoresTheCustomerAndOpensHome() {
        val activity = start()
        // The button fetches a fresh token before login, so a revoked stored one does no harm.
        server.expireTokens()
        activity.type(R.id.phone_num_edit_text, demo)
        activity.type(R.id.passwrd_edit_text, "Test@1234")
        activity.click(R.id.signIn_btn)
        assertEquals(HomeActivity::class.java.name, activity.nextActivity().component!!.className)
        // After starting Home, the sign-in activity finishes.
        assertTrue(activity.isFinishing)
        assertEquals(demo, pref("user_mobile_num"))
        assertEquals("CUS1000001", pref("customerCode"))
        assertEquals("Demo", pref("user_name"))
        assertEquals("demo.user@mail.example", pref("user_email_id"))
        // Points are stored as the text of a double, so 7000 points read as 7000.0.
        assertEquals("7000.0", pref("user_points"))
        // A successful sign-in clears the first-launch flag; the rejected attempts in the next
        // test leave it set.
        assertFalse(Pref.isFirstTimeLaunch(MyApplication.mInstance))
        assertEquals("Sign In", server.activityLog("CUS1000001").last().get("action").asString)
    }

    @Test
    fun signInRejectsWrongPasswordAndIncompleteFields() {
        val activity = start()
        activity.type(R.id.phone_num_edit_text, demo)
        activity.type(R.id.passwrd_edit_text, "Wrong@1234")
        activity.click(R.id.signIn_btn)
        // The server's rejection appears as a dialog, while missing or malformed fields are caught
        // by toasts without any request.
        waitForDialog("Invalid mobile number or password")

        activity.type(R.id.phone_num_edit_text, "")
        activity.click(R.id.signIn_btn)
        waitForToast("Mobile Number is required")
        // A five-digit number is not empty, so it fails the format check and gets
        // error_field_phone instead of the required message.
        activity.type(R.id.phone_num_edit_text, "98765")
        activity.click(R.id.signIn_btn)
        waitForToast(activity.getString(R.string.error_field_phone))
        activity.type(R.id.phone_num_edit_text, demo)
        activity.type(R.id.passwrd_edit_text, "")
        activity.click(R.id.signIn_btn)
        waitForToast("Password is required")
        // None of the failed attempts started a screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(Pref.isFirstTimeLaunch(MyApplication.mInstance))
    }

    @Test
    fun signInByOtpOpensHome() {
        val activity = start()
        activity.type(R.id.phone_num_edit_text, demo)
        // The forgot-password link switches the form to OTP mode and shows the send-OTP button.
        activity.click(R.id.forgot_passwrd_text_view)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.send_otp).visibility)
        activity.click(R.id.send_otp)
        activity.waitForOtpScreen(demo)
        // Uses the OTP the server last issued for this number; after a successful verification the
        // server no longer holds it.
        activity.type(R.id.txt_pin_entry, server.lastOtp(demo))
        activity.click(R.id.verify_btn)
        assertEquals(HomeActivity::class.java.name, activity.nextActivity().component!!.className)
        assertEquals("CUS1000001", pref("customerCode"))
        assertNull(server.lastOtp(demo))
        assertEquals("Verify OTP", server.activityLog("CUS1000001").last().get("action").asString)
    }

    @Test
    fun otpRequestRejectsBadAndUnknownNumbers() {
        val activity = start()
        activity.click(R.id.forgot_passwrd_text_view)
        activity.type(R.id.phone_num_edit_text, "12345")
        activity.click(R.id.send_otp)
        // On the OTP path the test expects the required-number toast for 12345, while on the
        // sign-in path a short number gets error_field_phone.
        waitForToast("Mobile Number is required")
        activity.type(R.id.phone_num_edit_text, "9123456780")
        activity.click(R.id.send_otp)
        waitForDialog("Mobile number is not registered")
        // An unregistered number gets a dialog, and the OTP screen is never inflated.
        assertNull(activity.findViewById<View>(R.id.otp_message_text_view))
    }

    @Test
    fun otpScreenResendsAndRejectsWrongCodes() {
        val activity = start()
        activity.type(R.id.phone_num_edit_text, demo)
        activity.click(R.id.forgot_passwrd_text_view)
        activity.click(R.id.send_otp)
        activity.waitForOtpScreen(demo)

        // A two-digit code counts as incomplete and gets the empty-OTP toast; nothing reaches the
        // server.
        activity.type(R.id.txt_pin_entry, "12")
        activity.click(R.id.verify_btn)
        waitForToast("OTP must not be empty")

        // A wrong code: the server's 400 is the BADECCEPTION branch, which also renews the transaction token.
        val transactionToken = pref("transaction_token")
        val otp = server.lastOtp(demo)!!
        // Chooses a code that is certain to differ from the real one: 1111 if the real code is
        // 0000, otherwise 0000.
        activity.type(R.id.txt_pin_entry, if (otp == "0000") "1111" else "0000")
        activity.click(R.id.verify_btn)
        // The expected message starts with a space and is compared exactly.
        waitForDialog(" Could not verify OTP")
        waitUntil { pref("transaction_token") != transactionToken }
        // A wrong attempt does not use up the OTP; the server still holds the same code.
        assertEquals(otp, server.lastOtp(demo))

        // Clears recorded toasts so an earlier identical toast cannot satisfy the wait below.
        ShadowToast.reset()
        activity.click(R.id.resend_code_text_view)
        waitForToast("OTP sent to your mobile number")
        // Resending clears the PIN field and a new OTP exists, while the user stays on the OTP
        // screen.
        assertEquals("", activity.findViewById<EditText>(R.id.txt_pin_entry).text.toString())
        assertNotNull(server.lastOtp(demo))
        assertNull(activity.nextScreen())
    }

    @Test
    fun registerVerifyOtpThenCompleteProfileAtHome() {
        val mobile = "9000000001"
        val activity = start()
        activity.click(R.id.signUp_text_view)
        // The sign-up link changes the toolbar title to the sign-up text.
        assertEquals(activity.getString(R.string.text_sign_up), activity.findViewById<TextView>(R.id.toolbar_title).text)
        activity.register(mobile, "Secret123", true)
        activity.waitForOtpScreen(mobile)
        // Submitting the form creates the customer with its password but leaves the mobile number
        // unverified until the OTP is checked.
        assertEquals("Secret123", server.customer(mobile).password)
        assertFalse(server.customer(mobile).mobileVerified)

        activity.type(R.id.txt_pin_entry, server.lastOtp(mobile))
        activity.click(R.id.verify_btn)
        val next = activity.nextActivity()
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(server.customer(mobile).mobileVerified)
        assertEquals(server.customer(mobile).customerCode, pref("customerCode"))
        assertEquals(mobile, pref("user_mobile_num"))

        // The new customer completes the profile: drawer, My Profile, PUT Customer/{cc}.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Opens My Profile through the drawer menu's item action instead of tapping the drawer.
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.myProfileFragment, 0)
        waitUntil { home.findViewById<View>(R.id.updateBtn) != null }
        // The profile form is already filled with the mobile number that was just verified.
        assertEquals(mobile, home.findViewById<EditText>(R.id.phone_num_edit_text).text.toString())
        home.findViewById<EditText>(R.id.name_edit_text).setText("Asha")
        home.findViewById<EditText>(R.id.email_edit_text).setText("asha@mail.example")
        home.findViewById<EditText>(R.id.passwrd_edit_text).setText("NewPass123")
        home.findViewById<View>(R.id.updateBtn).performClick()
        waitForToast("Profile updated successfully")
        val customer = server.customer(mobile)
        assertEquals(listOf("Asha", "asha@mail.example", "NewPass123"), listOf(customer.name, customer.email, customer.password))
    }

    @Test
    fun backFromTheOtpScreenLeavesTheRegistrationUnsent() {
        val mobile = "9000000003"
        val activity = start()
        activity.click(R.id.signUp_text_view)
        activity.register(mobile, "Secret123", true)
        activity.waitForOtpScreen(mobile)
        // Back from the OTP screen returns to the registration form within the same activity.
        activity.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.submit_btn) != null }
        // The form sent before is not sent again: the number now exists, so a second send would bring
        // the already-registered dialog.
        assertTrue(runCatching { waitUntil(1500) { dialogMessage() != null } }.isFailure)
        assertNull(activity.findViewById<View>(R.id.otp_message_text_view))
    }

    @Test
    fun registerRejectsBadFieldsUncheckedTermsAndKnownNumber() {
        val activity = start()
        activity.click(R.id.signUp_text_view)
        // Each call changes one field so that a single rule fails at a time: empty mobile, short
        // mobile, empty password, short password, then the terms box left unticked.
        activity.register("", "Secret123", true)
        waitForToast("Mobile Number is required")
        activity.register("90000", "Secret123", true)
        waitForToast(activity.getString(R.string.error_field_phone))
        activity.register("9000000002", "", true)
        waitForToast("Password is required")
        activity.register("9000000002", "short", true)
        waitForToast(activity.getString(R.string.error_field_password))
        activity.register("9000000002", "Secret123", false)
        // The unticked box is shaken, and nothing is sent.
        assertNotNull(activity.findViewById<CheckBox>(R.id.i_agree_checkBox).animation)

        // An already registered number (409): the app's own message, whose OK leads back to sign-in.
        activity.register(demo, "Secret123", true)
        waitUntil { dialogMessage() == activity.getString(R.string.text_customer_already_exists) }
        // The dialog's OK button (btn_status) is tapped through the base class's tap helper, which
        // returns the user to the sign-in form.
        tap(DialogHelper.dialog!!.findViewById(R.id.btn_status))
        waitUntil { activity.findViewById<View>(R.id.signIn_btn) != null }
        // No attempt with 9000000002 passed validation, so no customer exists for it.
        assertNull(server.customer("9000000002"))
        // The known number's password is unchanged after the refused registration.
        assertEquals("Test@1234", server.customer(demo).password)
        assertNull(activity.findViewById<View>(R.id.otp_message_text_view))
    }

    @Test
    fun signUpCheckBoxLinksOpenTermsAndPrivacy() {
        val activity = start()
        activity.click(R.id.signUp_text_view)
        val box = activity.findViewById<CheckBox>(R.id.i_agree_checkBox)
        // Finds the phrase in the checkbox's spanned text and clicks the ClickableSpan covering
        // its first character. single() fails if there is none or more than one. The
        // TermAndPrivacy screen is then built from the intent that the click started.
        fun open(phrase: String): TermAndPrivacy {
            val text = box.text as Spanned
            val at = text.toString().indexOf(phrase)
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(box)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(TermAndPrivacy::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(TermAndPrivacy::class.java, intent).setup().get()
        }
        val terms = open("Terms & Conditions")
        assertEquals("Terms & Conditions", terms.findViewById<TextView>(R.id.toolbar_title).text)
        // The shadow WebView keeps the last URL loaded, which shows which bundled asset page was
        // opened.
        assertEquals("file:///android_asset/terms.html", shadowOf(terms.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        val policy = open("Privacy")
        assertEquals("Privacy Policy", policy.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** A GSM SMS-DELIVER PDU from an international numeric [sender] with a 7-bit [body]. */
    private fun smsPdu(sender: String, body: String): ByteArray {
        // Pads an odd digit count with an F nibble, as GSM semi-octet addresses require.
        val digits = if (sender.length % 2 == 1) sender + "F" else sender
        // Swaps each pair of digits into one byte. For example, 123 becomes 123F, then the bytes
        // 0x21 and 0xF3.
        val address = digits.chunked(2).map { ("" + it[1] + it[0]).toInt(16).toByte() }
        // Size of a 7-bit packed body, rounded up to whole bytes. An 8-character body gives (56 +
        // 7) / 8 = 7 bytes.
        val packed = ByteArray((body.length * 7 + 7) / 8)
        body.forEachIndexed { i, c ->
            val bit = i * 7
            // Puts the character's bits at bit offset i * 7. For i = 1 the offset is 7, so the low
            // bit goes into the top of byte 0.
            packed[bit / 8] = (packed[bit / 8].toInt() or ((c.code shl (bit % 8)) and 0xFF)).toByte()
            // The remaining high bits spill into the next byte when the offset within a byte is 2
            // or more. At offset 7, c shr 1 fills the low 6 bits of byte 1. At offsets 0 and 1,
            // all seven bits fit in one byte.
            if (bit % 8 > 1) packed[bit / 8 + 1] = (packed[bit / 8 + 1].toInt() or (c.code shr (8 - bit % 8))).toByte()
        }
        val scts = byteArrayOf(0x52, 0x21, 0x41, 0x51, 0x02, 0x00, 0x00)
        // Per GSM 03.40, the address length is the number of digits, not of bytes, and for 7-bit
        // data the user-data length is the number of characters, not of packed bytes.
        return byteArrayOf(0x00, 0x04, sender.length.toByte(), 0x91.toByte()) + address + byteArrayOf(0x00, 0x00) + scts +
            byteArrayOf(body.length.toByte()) + packed
    }

    private fun receiveSms(sender: String, body: String) {
        // Sends the platform SMS_RECEIVED broadcast with a pdus extra holding this single PDU, so
        // any receiver registered for that action gets it.
        MyApplication.mInstance.sendBroadcast(
            Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf<Any>(smsPdu(sender, body)))
        )
        waitUntil { true }
    }

    @Test
    fun otpSmsFromTheAcceptedSenderFillsAndVerifies() {
        val activity = start()
        activity.type(R.id.phone_num_edit_text, demo)
        activity.click(R.id.forgot_passwrd_text_view)
        activity.click(R.id.send_otp)
        activity.waitForOtpScreen(demo)
        // The OTP screen asks for the permission that lets SmsReceiver hear the SMS.
        assertArrayEquals(arrayOf(Manifest.permission.RECEIVE_SMS), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        val otp = server.lastOtp(demo)!!

        receiveSms("919812345678", "Your OTP is $otp. It is valid for 10 minutes")
        // An SMS from a different sender leaves the PIN field empty.
        assertEquals("", activity.findViewById<EditText>(R.id.txt_pin_entry).text.toString())

        receiveSms("919800047015", "Your OTP is $otp. It is valid for 10 minutes")
        // The accepted sender's SMS fills the PIN and verification follows without tapping verify:
        // Home starts and the server's OTP is used up.
        assertEquals(otp, activity.findViewById<EditText>(R.id.txt_pin_entry).text.toString())
        assertEquals(HomeActivity::class.java.name, activity.nextActivity().component!!.className)
        assertNull(server.lastOtp(demo))
    }
}
