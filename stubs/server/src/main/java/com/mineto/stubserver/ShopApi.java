// Stand-in for the app's backend, which can't be had here: the shop API (gift cards, products,
// cart, delivery addresses, orders).
package com.mineto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ShopApi {
    /** Delivery charge in rupees for a cart holding at least one "Product" item. */
    static final int DELIVERY_CHARGE = 50;
    private final StubServer s;

    ShopApi(StubServer s) {
        this.s = s;
    }

    /** GET giftcards: the active gift cards. */
    Reply giftCards(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject g : s.seed.giftCards) {
            if (g.get("status").getAsInt() == 1) data.add(g);
        }
        return Reply.ok(Json.shop("", data, data.size()));
    }

    /** GET giftcards/{code}. */
    Reply giftCard(Req r) {
        JsonObject g = s.seed.giftCard(r.p("code"));
        if (g == null) return Reply.error(404, "code", "Gift card not found");
        return Reply.ok(Json.shop("", g, 1));
    }

    /** GET featured_products?limit=&is_featured=1. */
    Reply featuredProducts(Req r) {
        boolean featured = !r.q("is_featured").equals("0");
        double limit = Json.num(r.q("limit"));
        JsonArray data = new JsonArray();
        for (JsonObject p : s.seed.products) {
            if (data.size() >= (Double.isNaN(limit) ? Integer.MAX_VALUE : limit)) break;
            if (Json.str(p, "is_featured").equals(String.valueOf(featured))) data.add(p);
        }
        return Reply.ok(Json.shop("", data, data.size()));
    }

    /**
     * GET products, optionally ?category_code=<csv>&price=<csv of lo-hi ranges>: a product is kept
     * when its category is one of the codes and its price lies in any of the ranges (an empty
     * parameter does not filter).
     */
    Reply products(Req r) {
        List<String> categories = csv(r.q("category_code"));
        List<String> ranges = csv(r.q("price"));
        JsonArray data = new JsonArray();
        for (JsonObject p : s.seed.products) {
            if (!categories.isEmpty() && !categories.contains(Json.str(p, "category_code"))) continue;
            if (!ranges.isEmpty() && ranges.stream().noneMatch(range -> inRange(Json.num(Json.str(p, "price")), range))) continue;
            data.add(p);
        }
        return Reply.ok(Json.shop("", data, data.size()));
    }

    /** GET products/{code}. */
    Reply product(Req r) {
        JsonObject p = s.seed.product(r.p("code"));
        if (p == null) return Reply.error(404, "product_code", "Product not found");
        return Reply.ok(Json.shop("", p, 1));
    }

    /**
     * POST addtocart (AddCartRequest): adds the gift card or product, or raises the quantity of the
     * same product_code already in the cart. The cart is created on first use.
     */
    Reply addToCart(Req r) {
        JsonObject b = r.json();
        String cc = Json.str(b, "user_code"), code = Json.str(b, "product_code");
        if (s.customerByCode(cc) == null) return Reply.error(404, "user_code", "Customer not found");
        JsonObject gift = s.seed.giftCard(code), product = s.seed.product(code);
        if (gift == null && product == null) return Reply.error(404, "product_code", "Product not found");
        int quantity = whole(Json.str(b, "quantity").isEmpty() ? "1" : Json.str(b, "quantity"));
        String denomination = Json.str(b, "denomination").isEmpty() && product != null ? Json.str(product, "price") : Json.str(b, "denomination");
        String discount = Json.str(b, "discount_price").isEmpty() ? denomination : Json.str(b, "discount_price");
        if (quantity < 1 || whole(denomination) < 1 || whole(discount) < 0) {
            return Reply.error(400, "quantity", "Quantity and price must be positive numbers");
        }
        JsonObject cart = s.carts.computeIfAbsent(cc, k -> Json.obj("code", Json.id("CART"), "products_list", new JsonArray(),
                "total", 0, "delivery_charge", 0, "user_code", cc));
        JsonObject item = item(cart, code);
        if (item == null) {
            JsonObject source = gift != null ? gift : product;
            item = Json.obj("name", Json.str(source, "title"), "image", Json.str(source, "image"), "product_code", code,
                    "item_type", gift != null ? "Giftcard" : "Product", "quantity", "0");
            cart.getAsJsonArray("products_list").add(item);
        }
        item.addProperty("quantity", String.valueOf(whole(Json.str(item, "quantity")) + quantity));
        item.addProperty("denomination", String.valueOf(whole(denomination)));
        item.addProperty("discount_price", String.valueOf(whole(discount)));
        for (String k : new String[]{"sender_name", "receiver_name", "receiver_email", "receiver_mobile", "message"}) {
            item.addProperty(k, Json.str(b, k));
        }
        return Reply.ok(Json.shop("Item added to cart", recalc(cart), 1));
    }

    /** GET cartdetail/{cc}: 404 "NOT FOUND" when the customer has no cart or it is empty. */
    Reply cartDetail(Req r) {
        JsonObject cart = s.carts.get(r.p("cc"));
        if (cart == null || cart.getAsJsonArray("products_list").size() == 0) {
            return Reply.error(404, "user_code", "Cart is empty");
        }
        return Reply.ok(Json.shop("", cart, 1));
    }

    /** POST updatecart {user_code, cart_code, product_code, quantity, ...}: sets the quantity. */
    Reply updateCart(Req r) {
        JsonObject b = r.json();
        JsonObject cart = cart(Json.str(b, "cart_code"), Json.str(b, "user_code"));
        JsonObject item = cart == null ? null : item(cart, Json.str(b, "product_code"));
        if (item == null) return Reply.error(404, "product_code", "Item not found in cart");
        int quantity = whole(Json.str(b, "quantity"));
        if (quantity < 1) return Reply.error(400, "quantity", "Quantity must be at least 1");
        item.addProperty("quantity", String.valueOf(quantity));
        return Reply.ok(Json.shop("Cart updated", recalc(cart), 1));
    }

    /** POST deletefromcart {cart_code, product_code}: 404 "NOT FOUND" when the item is not there. */
    Reply deleteFromCart(Req r) {
        JsonObject b = r.json();
        JsonObject cart = cart(Json.str(b, "cart_code"), Json.str(b, "user_code"));
        JsonObject item = cart == null ? null : item(cart, Json.str(b, "product_code"));
        if (item == null) return Reply.error(404, "product_code", "Item not found in cart");
        cart.getAsJsonArray("products_list").remove(item);
        return Reply.ok(Json.shop("Item removed from cart", recalc(cart), 1));
    }

    /** POST save-address (AddressDataRequest): creates when address_code is empty, else edits. */
    Reply saveAddress(Req r) {
        JsonObject b = r.json();
        String cc = Json.str(b, "user_code"), code = Json.str(b, "address_code");
        if (s.customerByCode(cc) == null) return Reply.error(404, "user_code", "Customer not found");
        List<JsonObject> list = s.addresses.computeIfAbsent(cc, k -> new ArrayList<>());
        JsonObject address = code.isEmpty() ? null : Seed.find(list, "address_code", code);
        if (!code.isEmpty() && address == null) return Reply.error(404, "address_code", "Address not found");
        if (address == null) {
            address = Json.obj("address_code", Json.id("ADR"));
            list.add(address);
        }
        for (String k : new String[]{"shipping_firstname", "shipping_lastname", "shipping_address_line1", "shipping_address_line2",
                "shipping_city", "shipping_state", "shipping_zip", "shipping_mobile", "shipping_email", "address_type"}) {
            address.addProperty(k, Json.str(b, k));
        }
        return Reply.ok(Json.shop(code.isEmpty() ? "Address saved" : "Address updated", addressBook(cc), 1));
    }

    /** POST users {user_code}: the customer's addresses; 404 "NOT FOUND" when there are none. */
    Reply addressList(Req r) {
        String cc = Json.str(r.json(), "user_code");
        if (s.addresses.getOrDefault(cc, List.of()).isEmpty()) return Reply.error(404, "user_code", "No address found");
        return Reply.ok(Json.shop("", addressBook(cc), 1));
    }

    /** POST delete-address {user_code, address_code}. */
    Reply deleteAddress(Req r) {
        JsonObject b = r.json();
        String cc = Json.str(b, "user_code");
        List<JsonObject> list = s.addresses.getOrDefault(cc, new ArrayList<>());
        JsonObject address = Seed.find(list, "address_code", Json.str(b, "address_code"));
        if (address == null) return Reply.error(404, "address_code", "Address not found");
        list.remove(address);
        return Reply.ok(Json.shop("Address deleted successfully", addressBook(cc), 1));
    }

    /**
     * POST place-order/ (SaveTransactionRequest): turns the customer's cart into an order and
     * empties the cart. It must be paid for: novus_transaction_id names this customer's points
     * redemption and/or razorpay_payment_id names a captured payment.
     */
    Reply placeOrder(Req r) {
        JsonObject b = r.json();
        String cc = Json.str(b, "user_code"), txn = Json.str(b, "novus_transaction_id"), paymentId = Json.str(b, "razorpay_payment_id");
        Customer c = s.customerByCode(cc);
        if (c == null) return Reply.error(404, "user_code", "Customer not found");
        JsonObject cart = s.carts.get(cc);
        if (cart == null || cart.getAsJsonArray("products_list").size() == 0) return Reply.error(400, "user_code", "Cart is empty");
        JsonObject redemption = null;
        for (JsonObject t : s.transactions) {
            if (Json.str(t, "currentTransactionId").equals(txn) && Json.str(t, "customercode").equals(cc)) redemption = t;
        }
        JsonObject payment = Seed.find(s.payments, "id", paymentId);
        if (!txn.isEmpty() && redemption == null) return Reply.error(400, "novus_transaction_id", "Unknown points transaction");
        if (!paymentId.isEmpty() && payment == null) return Reply.error(400, "razorpay_payment_id", "Payment has not been captured");
        if (redemption == null && payment == null) return Reply.error(400, "payment", "Order is not paid");
        JsonObject address = billingAddress(c, Json.str(b, "order_address"));
        if (address == null) return Reply.error(404, "order_address", "Address not found");

        JsonArray items = new JsonArray();
        boolean hasProduct = false;
        for (JsonElement e : cart.getAsJsonArray("products_list")) {
            JsonObject i = e.getAsJsonObject();
            boolean gift = Json.str(i, "item_type").equals("Giftcard");
            hasProduct |= !gift;
            JsonObject source = gift ? s.seed.giftCard(Json.str(i, "product_code")) : s.seed.product(Json.str(i, "product_code"));
            int amount = whole(Json.str(i, "discount_price")) * whole(Json.str(i, "quantity"));
            items.add(Json.obj("amount", amount, "image", Json.str(i, "image"), "denomination", whole(Json.str(i, "denomination")),
                    "discount_price", whole(Json.str(i, "discount_price")), "giftcard_type", gift ? "E-Gift Card" : "",
                    "item_type", Json.str(i, "item_type"), "name", Json.str(i, "name"), "payment_status", 1,
                    "product_code", Json.str(i, "product_code"), "quantity", Json.str(i, "quantity"),
                    "redeem_points", amount * StubServer.POINTS_PER_RUPEE, "refno", Json.id("REF"), "status", 1,
                    "vendor_code", gift ? Json.str(source, "default_vendor_code") : Json.str(source, "vendor_code"),
                    "vendor_giftcard_id", gift ? Json.id("VGC") : "", "vendor_order_id", Json.id("VO"),
                    "vendor_order_response", null));
        }
        int points = (int) Math.round(Json.num(Json.str(b, "total_points_redeemed")));
        JsonObject order = Json.obj("billing_address", address, "cart_code", Json.str(cart, "code"), "code", Json.id("ORD"),
                "item_list", items, "novus_transaction_id", txn, "order_date", Json.now(),
                "order_status", hasProduct ? 3 : 1, "payment_status", 1, "razorpay_payment_id", paymentId,
                "shipping_address", address.deepCopy(), "tax", 0,
                "total_payment", cart.get("total").getAsInt(),
                "total_points_redeemed", points < 0 ? 0 : points, "user_code", cc,
                "delivery_charge", cart.get("delivery_charge").getAsInt());
        s.orders.add(order);
        s.carts.remove(cc);
        s.log(cc, "Order", "Place Order", "Placed order " + Json.str(order, "code") + " of Rs "
                + (order.get("total_payment").getAsInt() + order.get("delivery_charge").getAsInt()));
        return Reply.ok(Json.shop("Order placed successfully", order, 1));
    }

    /** GET orders/{cc}: newest first; an empty list when there are none. */
    Reply orders(Req r) {
        JsonArray data = new JsonArray();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            if (Json.str(s.orders.get(i), "user_code").equals(r.p("cc"))) data.add(s.orders.get(i));
        }
        return Reply.ok(Json.shop("", data, data.size()));
    }

    /** GET order/{code}. */
    Reply order(Req r) {
        JsonObject o = Seed.find(s.orders, "code", r.p("code"));
        if (o == null) return Reply.error(404, "code", "Order not found");
        return Reply.ok(Json.shop("", o, 1));
    }

    private JsonObject billingAddress(Customer c, String addressCode) {
        if (addressCode.isEmpty()) {
            return Json.obj("address_line1", "", "address_line2", "", "city", "", "email", c.email, "firstname", c.name,
                    "lastname", c.lastName, "mobile", c.mobile, "state", "", "zip", "");
        }
        JsonObject a = Seed.find(s.addresses.getOrDefault(c.customerCode, List.of()), "address_code", addressCode);
        return a == null ? null : Json.obj("address_line1", Json.str(a, "shipping_address_line1"),
                "address_line2", Json.str(a, "shipping_address_line2"), "city", Json.str(a, "shipping_city"),
                "email", Json.str(a, "shipping_email"), "firstname", Json.str(a, "shipping_firstname"),
                "lastname", Json.str(a, "shipping_lastname"), "mobile", Json.str(a, "shipping_mobile"),
                "state", Json.str(a, "shipping_state"), "zip", Json.str(a, "shipping_zip"));
    }

    private JsonObject addressBook(String cc) {
        return Json.obj("addresses", s.addresses.getOrDefault(cc, List.of()), "id", "ADB-" + cc, "status", 1, "user_code", cc);
    }

    private JsonObject cart(String cartCode, String cc) {
        for (JsonObject c : s.carts.values()) {
            if (Json.str(c, "code").equals(cartCode)) return c;
        }
        return cartCode.isEmpty() ? s.carts.get(cc) : null;
    }

    private static JsonObject item(JsonObject cart, String productCode) {
        for (JsonElement e : cart.getAsJsonArray("products_list")) {
            if (Json.str(e.getAsJsonObject(), "product_code").equals(productCode)) return e.getAsJsonObject();
        }
        return null;
    }

    /** total = sum of discount price x quantity; delivery only when a "Product" is in the cart. */
    private static JsonObject recalc(JsonObject cart) {
        int total = 0;
        boolean product = false;
        for (JsonElement e : cart.getAsJsonArray("products_list")) {
            JsonObject i = e.getAsJsonObject();
            total += whole(Json.str(i, "discount_price")) * whole(Json.str(i, "quantity"));
            product |= Json.str(i, "item_type").equals("Product");
        }
        cart.addProperty("total", total);
        cart.addProperty("delivery_charge", product ? DELIVERY_CHARGE : 0);
        return cart;
    }

    /** "500", "500.0" -> 500; -1 when not a number. */
    private static int whole(String s) {
        double v = Json.num(s);
        return Double.isNaN(v) ? -1 : (int) Math.round(v);
    }

    private static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        for (String x : Arrays.asList(s.split(","))) {
            if (!x.isBlank()) out.add(x.trim());
        }
        return out;
    }

    private static boolean inRange(double price, String range) {
        String[] lohi = range.split("-");
        return lohi.length == 2 && price >= Json.num(lohi[0]) && price <= Json.num(lohi[1]);
    }
}
