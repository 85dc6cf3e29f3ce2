package com.mineto.android.cart

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.mineto.android.AppTest.Companion.server
import com.mineto.android.AppTest.Companion.waitUntil
import com.mineto.android.R
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.home.ui.HomeActivity
import com.mineto.android.shopingCart.ShopingCartFragment
import com.mineto.android.shopingCart.model.AddCartRequest
import com.mineto.android.shopingCart.model.cartrequest.DeleteCartRequest

/** Steps the cart tests share. */
const val CC = "CUS1000001"

/** Puts an item in the server's cart through the app's own add-to-cart call. */
fun addToCart(code: String, type: String, price: String) {
    // Quantity is "1" and the discount price equals the price, so the totals the tests expect
    // carry no discount.
    ApiServiceClient.createInstance().addToCart(AddCartRequest(CC, code, "1", type, price, discount_price = price)).blockingFirst()
}

/** Empties the server's cart through the app's own delete call. */
fun clearCart() {
    // A null cart means there is nothing to delete.
    val cart = server.cart(CC) ?: return
    for (item in cart.getAsJsonArray("products_list")) {
        ApiServiceClient.createInstance()
            .cartDelete(DeleteCartRequest(cart["code"].asString, item.asJsonObject["product_code"].asString)).blockingFirst()
    }
}

/**
 * This is the nav host's primaryNavigationFragment, i.e. the destination on screen, and it is null
 * while there is none.
 */
fun current(home: HomeActivity): Fragment? =
    home.supportFragmentManager.findFragmentById(R.id.home_navigation_host)!!.childFragmentManager.primaryNavigationFragment

fun nav(home: HomeActivity) = Navigation.findNavController(home, R.id.home_navigation_host)

/** Opens the cart from the toolbar badge and waits until it has loaded. */
fun openCart(home: HomeActivity): ShopingCartFragment {
    home.findViewById<View>(R.id.frame_add_cart).performClick()
    waitUntil { current(home) is ShopingCartFragment }
    val root = (current(home) as ShopingCartFragment).requireView()
    waitUntil {
        // The cart counts as loaded once it shows either a row or the empty-cart text.
        root.findViewById<RecyclerView>(R.id.rv_shoping_list).childCount > 0 ||
                root.findViewById<View>(R.id.no_data_found_text_view).visibility == View.VISIBLE
    }
    val cart = current(home) as ShopingCartFragment
    // the balance the redeem sheets show arrives with the cart
    val balance = ShopingCartFragment::class.java.getDeclaredField("availablePoints").apply { isAccessible = true }
    // availablePoints is private and stays empty until the cart response arrives, so sheets opened
    // earlier would show no balance.
    waitUntil { (balance.get(cart) as String).isNotEmpty() }
    return cart
}

/** Row [i] of [list], scrolled into view. */
fun row(list: RecyclerView, i: Int): View {
    // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row is
    // scrolled to first and then waited for.
    list.scrollToPosition(i)
    waitUntil { list.findViewHolderForAdapterPosition(i) != null }
    return list.findViewHolderForAdapterPosition(i)!!.itemView
}

/**
 * A list with no adapter counts as zero rows.
 */
fun RecyclerView.count() = adapter?.itemCount ?: 0
