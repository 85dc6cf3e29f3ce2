/*
 * Drives the app under Robolectric from sign-in to the home screen, then tests the gift card list
 * and detail screens and the catalogue list, filter sheet and product detail. Each test checks
 * what the views show and what the stub server's cart holds afterwards. Every test calls
 * signInToHome and then moves through the drawer menu or a "view all" link. current finds the
 * fragment on top of the navigation host, and waitUntil polls until server replies have been
 * drawn. Cart checks depend on the @Before hook, which removes this customer's entry from the
 * server's carts map.
 */
package com.mineto.android.shop

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.mineto.android.AppTest
import com.mineto.android.R
import com.mineto.android.catalogue.CatalogueDetailFragment
import com.mineto.android.catalogue.CatalogueFragment
import com.mineto.android.giftcards.GiftDetailFragment
import com.mineto.android.giftcards.GiftFragment
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.home.ui.HomeFragment
import com.mineto.stubserver.StubServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Gift cards and the catalogue, reached from the app's start as a user does. */
class ShopTest : AppTest() {

    private val cc = "CUS1000001"

    /** The server lives for the whole class; each test starts with the demo customer's cart empty. */
    @Before
    fun emptyCart() {
        (StubServer::class.java.getDeclaredField("carts").apply { isAccessible = true }.get(server) as MutableMap<String, Any>).remove(cc)
    }

    /**
     * Reaches the gift list twice, once through the home screen's view-all link and once through
     * the drawer, and checks the same list contents each time.
     */
    @Test
    fun giftCardsListShowsServerCardsAndBanners_fromViewAllAndDrawer() {
        val home = signInToHome()
        // Sign-in lands on the home screen asynchronously, so the home fragment has to be on top
        // before its view is looked up.
        waitUntil { current(home) is HomeFragment }
        current(home).requireView().findViewById<View>(R.id.tv_gifts_view_all).performClick()
        checkGiftList(home)

        // Opening the catalogue first means the drawer's gift card entry then navigates away from
        // a different screen.
        drawer(home, R.id.catalogueFragment)
        waitUntil { current(home) is CatalogueFragment }
        drawer(home, R.id.giftcardsFragment)
        checkGiftList(home)

        // the first banner opens the gift card it links to
        tap(current(home).requireView().findViewById<ViewPager>(R.id.vp_home_banner).findViewById(R.id.baner_image))
        // idleFor moves the main looper's clock forward 150 ms so that delayed posted work runs;
        // idle() alone would only run tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // The detail screen is filled from a server reply, so an empty amount means the data has
        // not been drawn yet.
        waitUntil { current(home) is GiftDetailFragment && text(current(home).requireView(), R.id.tv_amnt).isNotEmpty() }
        assertEquals("Cafe Brew Gift Card", home.findViewById<TextView>(R.id.toolbar_header).text.toString())
    }

    @Test
    fun giftCardDetail_denominationQuantityTermsAddToCartAndAlreadyInCart() {
        val home = signInToHome()
        val detail = openGiftCard(home, "Cafe Brew Gift Card")
        val v = detail.requireView()
        val rupee = home.getString(R.string.rupay)
        assertEquals("Cafe Brew Gift Card", home.findViewById<TextView>(R.id.toolbar_header).text.toString())
        assertEquals("$rupee 250", text(v, R.id.tv_amnt))
        assertEquals("Pts 1000", text(v, R.id.tv_deni_points))

        val denominations = v.findViewById<RecyclerView>(R.id.rv_parent)
        assertEquals(listOf("250", "500"), texts(denominations))
        // Child 1 is the 500 row, because the list order was just asserted as 250, 500.
        denominations.getChildAt(1).performClick()
        v.findViewById<View>(R.id.img_plus).performClick()
        assertEquals("2", text(v, R.id.tv_quantity))
        assertEquals("$rupee 1000", text(v, R.id.tv_amnt))
        assertEquals("Pts 4000", text(v, R.id.tv_deni_points))

        v.findViewById<View>(R.id.rel_term_condition).performClick()
        // getLatestDialog returns the most recently shown dialog, so the terms dialog must be read
        // right after the tap that opens it.
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms.isShowing)
        assertTrue(text(terms.findViewById(R.id.tv_term_condition)).contains("Valid for 12 months from issue."))
        terms.findViewById<View>(R.id.img_cross).performClick()
        assertTrue(!terms.isShowing)

        // "Buy for yourself" fills the receiver fields from the signed-in customer, so the
        // expected email comes from the server's own record for that mobile number.
        v.findViewById<RadioButton>(R.id.rb_buy_yourself).performClick()
        val me = server.customer("9876543210")
        assertEquals(me.email, v.findViewById<EditText>(R.id.tv_reciever_email).text.toString())
        assertEquals("9876543210", v.findViewById<EditText>(R.id.tv_reciever_mobile).text.toString())

        // Tapping sort_lay adds the card to the cart. The badge reading 1 shows that the server
        // round trip finished before the cart is inspected.
        v.findViewById<View>(R.id.sort_lay).performClick()
        waitUntil { home.findViewById<TextView>(R.id.tv_total_carts).text.toString() == "1" }
        // single() also proves the cart holds exactly one entry.
        val item = server.cart(cc)!!.getAsJsonArray("products_list").single().asJsonObject
        assertEquals("GC1002", item.get("product_code").asString)
        assertEquals("2", item.get("quantity").asString)
        assertEquals("500", item.get("denomination").asString)
        assertEquals(me.email, item.get("receiver_email").asString)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_total_carts).visibility)

        // A second tap finds the card in the server's cart and adds nothing.
        v.findViewById<View>(R.id.sort_lay).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Item already in the cart" }
        // The repeated tap must leave the quantity at 2 and the badge at 1.
        assertEquals("2", server.cart(cc)!!.getAsJsonArray("products_list").single().asJsonObject.get("quantity").asString)
        assertEquals("1", home.findViewById<TextView>(R.id.tv_total_carts).text.toString())
    }

    @Test
    fun discountedGiftCard_readsOfferAndBuyNowSendsGiftAndOpensCart() {
        val home = signInToHome()
        val detail = openGiftCard(home, "10% off on Book Haven gift cards")
        val v = detail.requireView()
        // The discount label only becomes visible once the offer data has arrived.
        waitUntil { v.findViewById<View>(R.id.tv_discount).visibility == View.VISIBLE }
        assertEquals("Discount:10% OFF", text(v, R.id.tv_discount))
        assertEquals("${home.getString(R.string.rupay)} 450", text(v, R.id.tv_amnt))
        assertEquals("Pts 1800", text(v, R.id.tv_deni_points))
        assertEquals("500", text(v, R.id.tv_total_amnt))

        v.findViewById<RadioButton>(R.id.rb_send_gift).performClick()
        fillGift(v, "Ravi Kumar", "Anita Rao", "anita.rao@mail.example", "9123456780")
        // Buy now adds the card and then navigates to the cart, so reaching the cart destination
        // marks the point where the cart can be read.
        v.findViewById<View>(R.id.cons_place_order).performClick()
        waitUntil { home.findNavController(R.id.home_navigation_host).currentDestination?.id == R.id.shopingCartFrag }
        val item = server.cart(cc)!!.getAsJsonArray("products_list").single().asJsonObject
        assertEquals("GC1003", item.get("product_code").asString)
        assertEquals("500", item.get("denomination").asString)
        assertEquals("450", item.get("discount_price").asString)
        assertEquals("Anita Rao", item.get("receiver_name").asString)
        assertEquals("9123456780", item.get("receiver_mobile").asString)
        // fillGift always writes this message.
        assertEquals("Happy birthday", item.get("message").asString)
    }

    @Test
    fun giftWithInvalidReceiverEmailOrMobileIsRefused() {
        val home = signInToHome()
        val v = openGiftCard(home, "Cafe Brew Gift Card").requireView()
        v.findViewById<RadioButton>(R.id.rb_send_gift).performClick()

        // "anita.rao@" has no domain part, so the email check refuses it.
        fillGift(v, "Ravi Kumar", "Anita Rao", "anita.rao@", "9123456780")
        v.findViewById<View>(R.id.sort_lay).performClick()
        // The error is set during the click itself, so no wait is needed before reading it.
        assertEquals(home.getString(R.string.error_invalid_email), v.findViewById<EditText>(R.id.tv_reciever_email).error)

        // Five digits are too short for a mobile number. This time Buy now is used, so both the
        // add and buy paths get validated.
        fillGift(v, "Ravi Kumar", "Anita Rao", "anita.rao@mail.example", "91234")
        v.findViewById<View>(R.id.cons_place_order).performClick()
        assertEquals(home.getString(R.string.error_field_phone), v.findViewById<EditText>(R.id.tv_reciever_mobile).error)

        // Letting 500 ms pass gives any request that had been sent time to reach the server before
        // the cart is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The @Before reset removed this key, so null means nothing was added.
        assertNull(server.cart(cc))
        assertEquals(R.id.giftDetailFrag, home.findNavController(R.id.home_navigation_host).currentDestination?.id)
    }

    @Test
    fun catalogueShowsProductsAndBanners_andFiltersByCategoryAndPrice() {
        val home = signInToHome()
        waitUntil { current(home) is HomeFragment }
        // The products view-all link is tested first; the drawer is then used on the catalogue
        // itself.
        current(home).requireView().findViewById<View>(R.id.tv_products_view_all).performClick()
        waitUntil { current(home) is CatalogueFragment }
        drawer(home, R.id.catalogueFragment)
        val v = catalogueShown(home)
        waitUntil { v.findViewById<ViewPager>(R.id.vp_home_banner).adapter?.count == 2 }
        assertEquals(8, v.findViewById<RecyclerView>(R.id.rv_catalogue).adapter!!.itemCount)
        // Worked number: "Pts : 1396" is 349 × 4, the water bottle's price at four points per
        // rupee.
        assertTrue(texts(v).containsAll(listOf("Wireless Earbuds", "Mixer Grinder", "Pts : 1396")))

        // Electronics (CATMAPED4GAA) holds 1299 and 2499; of the ranges 0-500 and 1000-3000 both match the second.
        assertEquals(listOf("Electronics"), filter(v, categories = listOf(1), prices = listOf(0, 2)))
        // The list is refiltered asynchronously; it should drop from 8 to 2 items.
        waitUntil { v.findViewById<RecyclerView>(R.id.rv_catalogue).adapter!!.itemCount == 2 }
        assertTrue(texts(v.findViewById(R.id.rv_catalogue)).containsAll(listOf("Wireless Earbuds", "Fitness Band")))
    }

    @Test
    fun catalogueFilterThatMatchesNothingShowsNoData() {
        val home = signInToHome()
        drawer(home, R.id.catalogueFragment)
        val v = catalogueShown(home)
        // CATMAPF0CE7F holds 349 and 799 only.
        filter(v, categories = listOf(0), prices = listOf(4))
        // An empty result shows linear_no_data and hides the list.
        waitUntil { v.findViewById<View>(R.id.linear_no_data).visibility == View.VISIBLE }
        assertEquals(View.GONE, v.findViewById<View>(R.id.rv_catalogue).visibility)
    }

    @Test
    fun productDetail_imagesDescriptionPointsAddToCartAndBuyNow() {
        val home = signInToHome()
        drawer(home, R.id.catalogueFragment)
        val list = catalogueShown(home).findViewById<RecyclerView>(R.id.rv_catalogue)
        // The view holder is null unless the row has been laid out; catalogueShown idles the
        // looper first so that row 0 exists.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        waitUntil { current(home) is CatalogueDetailFragment }
        val v = current(home).requireView()
        assertEquals("Stainless Steel Water Bottle", text(v, R.id.tv_title))
        assertEquals("${home.getString(R.string.rupay)} 349", text(v, R.id.tv_amount))
        // 349 × 4 = 1396, the same value shown on the catalogue card.
        assertEquals("Pts : 1396", text(v, R.id.tv_point_earned))
        // One image gives one pager page and one tab.
        assertEquals(1, v.findViewById<ViewPager>(R.id.product_images_viewpager).adapter!!.count)
        assertEquals(1, v.findViewById<TabLayout>(R.id.product_images_tab_layout).tabCount)

        v.findViewById<View>(R.id.description_layout).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Descriptions", text(sheet.findViewById(R.id.tv_title)))
        assertEquals("Stainless Steel Water Bottle, delivered to your door.", text(sheet.findViewById(R.id.tv_term_condition)).trim())
        sheet.dismiss()

        v.findViewById<View>(R.id.sort_lay).performClick()
        waitUntil { home.findViewById<TextView>(R.id.tv_total_carts).text.toString() == "1" }
        val item = server.cart(cc)!!.getAsJsonArray("products_list").single().asJsonObject
        assertEquals("PRD1001", item.get("product_code").asString)
        assertEquals("1", item.get("quantity").asString)
        // A catalogue item is stored with item_type "Product", unlike the gift card entries
        // checked above.
        assertEquals("Product", item.get("item_type").asString)

        // Buy now on a product already in the cart opens the cart without adding it again.
        v.findViewById<View>(R.id.cons_place_order).performClick()
        waitUntil { home.findNavController(R.id.home_navigation_host).currentDestination?.id == R.id.shopingCartFrag }
        // The quantity stays 1 after Buy now.
        assertEquals("1", server.cart(cc)!!.getAsJsonArray("products_list").single().asJsonObject.get("quantity").asString)
    }

    /**
     * The navigation host's child fragment manager holds the shown destination last. !! fails if
     * the host is missing, and last() throws if it holds no fragments.
     */
    private fun current(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!.childFragmentManager.fragments.last()

    /**
     * performIdentifierAction fires the menu item as if the user picked it. idle() then runs the
     * navigation it posts.
     */
    private fun drawer(home: HomeActivity, id: Int) {
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(v: View, id: Int) = text(v.findViewById<TextView>(id))
    private fun text(v: TextView) = v.text.toString()

    /**
     * Waits for every list and the banner pager to reach their expected sizes: 4 regular cards, 1
     * trending card and 2 banners. Only then are the texts read.
     */
    private fun checkGiftList(home: HomeActivity) {
        waitUntil { current(home) is GiftFragment }
        val v = current(home).requireView()
        // the featured card with a points offer is trending, the others are listed below it
        waitUntil { v.findViewById<RecyclerView>(R.id.rv_gift_card).adapter?.itemCount == 4 }
        waitUntil { v.findViewById<RecyclerView>(R.id.rv_trending_gift_card).adapter?.itemCount == 1 }
        waitUntil { v.findViewById<ViewPager>(R.id.vp_home_banner).adapter?.count == 2 }
        // Runs pending layout so the rows are bound before their texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(v.findViewById(R.id.rv_gift_card)).containsAll(listOf("ShopSmart Gift Card", "MovieMax Gift Card")))
        assertTrue(texts(v.findViewById(R.id.rv_trending_gift_card)).contains("10% off on Book Haven gift cards"))
        // its description is shown as formatted text, not as HTML source
        assertTrue(texts(v.findViewById(R.id.rv_trending_gift_card)).map { it.trim() }
            .contains("10% off on Book Haven gift cards. Valid at participating partners."))
    }

    /**
     * Searches the trending list first and then the regular list. Only attached children are
     * searched, and first() throws if no visible row shows the title.
     */
    private fun openGiftCard(home: HomeActivity, title: String): GiftDetailFragment {
        drawer(home, R.id.giftcardsFragment)
        checkGiftList(home)
        val lists = listOf(R.id.rv_trending_gift_card, R.id.rv_gift_card).map { current(home).requireView().findViewById<RecyclerView>(it) }
        val card = lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.first { texts(it).contains(title) }
        tap(card)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        waitUntil { current(home) is GiftDetailFragment }
        val detail = current(home) as GiftDetailFragment
        // Returns only after the amount is filled, so callers can read the detail values at once.
        waitUntil { text(detail.requireView(), R.id.tv_amnt).isNotEmpty() }
        return detail
    }

    /**
     * Sets all five gift fields. The message is always "Happy birthday", which the discount test
     * expects in the cart.
     */
    private fun fillGift(v: View, sender: String, name: String, email: String, mobile: String) {
        v.findViewById<EditText>(R.id.tv_sender_name).setText(sender)
        v.findViewById<EditText>(R.id.tv_reciever_name).setText(name)
        v.findViewById<EditText>(R.id.tv_reciever_email).setText(email)
        v.findViewById<EditText>(R.id.tv_reciever_mobile).setText(mobile)
        v.findViewById<EditText>(R.id.tv_reciever_message).setText("Happy birthday")
    }

    /**
     * Waits for the full list of 8 products and lays it out, so later lookups by position find
     * rows.
     */
    private fun catalogueShown(home: HomeActivity): View {
        waitUntil { current(home) is CatalogueFragment }
        val v = current(home).requireView()
        waitUntil { v.findViewById<RecyclerView>(R.id.rv_catalogue).adapter?.itemCount == 8 }
        shadowOf(Looper.getMainLooper()).idle()
        return v
    }

    /** Opens the filter sheet, ticks the category and price rows at the given positions, applies; the ticked categories' labels. */
    private fun filter(v: View, categories: List<Int>, prices: List<Int>): List<String> {
        // tap is used instead of performClick.
        tap(v.findViewById(R.id.bottom))
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        // The sheet's lists are filled after it opens; idling lays out their rows before
        // childCount is read.
        shadowOf(Looper.getMainLooper()).idle()
        val categoryRows = sheet.findViewById<RecyclerView>(R.id.rv_category_list)
        val priceRows = sheet.findViewById<RecyclerView>(R.id.rv_price_list)
        // The fixed row counts guard the position arguments: 4 categories and 5 price ranges.
        assertEquals(4, categoryRows.childCount)
        assertEquals(5, priceRows.childCount)
        categories.forEach { tap(categoryRows.getChildAt(it).findViewById<CheckBox>(R.id.chk_home)) }
        prices.forEach { tap(priceRows.getChildAt(it).findViewById<CheckBox>(R.id.chk_home)) }
        // Labels are read before applying, because applying closes the sheet.
        val labels = categories.flatMap { texts(categoryRows.getChildAt(it)) }
        tap(sheet.findViewById(R.id.tv_apply_filter))
        // Applying must close the sheet.
        assertTrue(!sheet.isShowing)
        return labels
    }
}
