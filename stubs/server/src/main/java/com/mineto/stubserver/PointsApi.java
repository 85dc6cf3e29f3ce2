// Stand-in for the app's backend, which can't be had here: points redemption, the transaction
// manager, programmes, the activity log and the payment-gateway calls (capture, orders).
package com.mineto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PointsApi {
    private final StubServer s;

    PointsApi(StubServer s) {
        this.s = s;
    }

    /**
     * POST Transaction/Redeem {customer:{customercode}, redeemDetail:{values, ...}}: takes the
     * points from the main wallet; 400 (empty reason phrase) when the balance is short.
     */
    Reply redeem(Req r) {
        JsonObject b = r.json(), detail = Json.child(b, "redeemDetail");
        Customer c = s.customerByCode(Json.str(Json.child(b, "customer"), "customercode"));
        if (c == null) return Reply.error(404, "customercode", "Customer not found");
        double value = Json.num(Json.str(detail, "values"));
        if (Double.isNaN(value) || value < 0) return Reply.error(400, "values", "Invalid points value");
        if (value > c.points) return Reply.error(400, "values", "Insufficient balance");
        c.points -= value;
        String id = Json.id("TXN");
        String date = Json.str(detail, "transactionDate").isEmpty() ? Json.now() : Json.str(detail, "transactionDate");
        s.transactions.add(Json.obj("type", "redeem", "currentTransactionId", id, "customercode", c.customerCode,
                "walletType", "point", "values", value, "transactionDate", date, "recordedAt", Json.now()));
        s.log(c.customerCode, "Transaction", "Redeem", "Redeemed " + (long) value + " points");
        JsonObject wallet = Json.obj("customercode", c.customerCode, "type", "point", "walletType", "point",
                "id", "WAL-" + c.customerCode, "currencyId", 1.0, "version", "1", "earnedValue", c.points, "paymentType", null,
                "discriminator", "Wallet", "earnedDate", Json.daysFromNow(-30), "expiryDate", null,
                "redeemableAfterDate", Json.daysFromNow(-30), "avaliableValueToRedeem", c.points,
                "redeemableAfterTransaction", 0.0, "earnedTransactionId", "", "rewardRatio", 1.0,
                "transactionData", Json.arr(Json.obj("transactionId", id, "value", value)));
        return Reply.ok(Json.loyalty("Points redeemed successfully", Json.obj("customercode", c.customerCode,
                "walletType", "point", "currentTransactionId", id, "redeemAmount", value, "result", c.points,
                "responceMessage", "Redeemed successfully", "wallets", Json.arr(wallet)), 1));
    }

    /**
     * POST Transaction/MultipleRedeem {customer:{customercode}, multipleRedeemDetail:[{programCode,
     * values, ...}]}: takes points from the linked programme wallets, all or nothing; 400 (empty
     * reason phrase) when a programme is not linked or its balance is short.
     */
    Reply multipleRedeem(Req r) {
        JsonObject b = r.json();
        Customer c = s.customerByCode(Json.str(Json.child(b, "customer"), "customercode"));
        if (c == null) return Reply.error(404, "customercode", "Customer not found");
        JsonArray details = b.has("multipleRedeemDetail") && b.get("multipleRedeemDetail").isJsonArray()
                ? b.getAsJsonArray("multipleRedeemDetail") : new JsonArray();
        Map<String, Double> wanted = new HashMap<>();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            double v = Json.num(Json.str(d, "values"));
            if (Double.isNaN(v) || v < 0) return Reply.error(400, "values", "Invalid points value");
            wanted.merge(Json.str(d, "programCode"), v, Double::sum);
        }
        for (Map.Entry<String, Double> w : wanted.entrySet()) {
            Double balance = c.programmePoints.get(w.getKey());
            if (balance == null) return Reply.error(400, "programCode", "Programme " + w.getKey() + " is not linked");
            if (w.getValue() > balance) return Reply.error(400, "values", "Insufficient balance in " + w.getKey());
        }
        String id = Json.id("TXN");
        JsonArray results = new JsonArray();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            double v = Json.num(Json.str(d, "values"));
            c.programmePoints.merge(Json.str(d, "programCode"), -v, Double::sum);
            results.add(Json.obj("isSuccess", true, "programName", Json.str(d, "programName"),
                    "programCode", Json.str(d, "programCode"), "values", v, "walletType", "point"));
        }
        s.transactions.add(Json.obj("type", "multipleRedeem", "currentTransactionId", id, "customercode", c.customerCode,
                "redeemResponse", results, "recordedAt", Json.now()));
        s.log(c.customerCode, "Transaction", "Redeem", "Redeemed " + (long) wanted.values().stream().mapToDouble(x -> x).sum()
                + " points from " + wanted.size() + " programme(s)");
        return Reply.ok(Json.loyalty("Points redeemed successfully",
                Json.obj("currentTransactionId", id, "redeemResponse", results), 1));
    }

    /** POST Transaction/TransactionManager {customer:{customercode}, transactionDetail:{...}}: records it. */
    Reply transactionManager(Req r) {
        JsonObject b = r.json();
        String cc = Json.str(Json.child(b, "customer"), "customercode");
        if (s.customerByCode(cc) == null) return Reply.error(404, "customercode", "Customer not found");
        JsonObject record = Json.obj("type", "transactionManager", "id", Json.id("TRM"), "customercode", cc,
                "transactionDetail", Json.child(b, "transactionDetail"), "recordedAt", Json.now());
        s.transactions.add(record);
        return Reply.ok(Json.loyalty("Transaction recorded successfully", Json.arr(record), 1));
    }

    /** GET Program/ParticipantOfPrograms: every programme; the linked ones are GetCustomer's participantWallet. */
    Reply programmes(Req r) {
        return Reply.ok(Json.loyalty("", s.seed.programmes, s.seed.programmes.size()));
    }

    /** GET ActivityLog/{cc}/{pagesize}/{page}: newest first; page counts from 1. */
    Reply activityLog(Req r) {
        if (s.customerByCode(r.p("cc")) == null) return Reply.error(404, "customercode", "Customer not found");
        List<JsonObject> log = s.activity.getOrDefault(r.p("cc"), List.of());
        int size = (int) Json.num(r.p("pagesize")), page = (int) Json.num(r.p("page"));
        if (size < 1) return Reply.error(400, "pagesize", "Page size must be at least 1");
        JsonArray data = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < log.size() && data.size() < size; i++) {
            data.add(log.get(log.size() - 1 - i));
        }
        return Reply.ok(Json.loyalty("", data, log.size()));
    }

    /**
     * POST payments/{id}/capture/ (form amount in paise): the payment-gateway stand-in. It answers
     * 400 (not paid) unless a test called setPaymentsSucceed(true); then it records the capture.
     */
    Reply capturePayment(Req r) {
        String id = r.p("id");
        if (!s.paymentsSucceed) return Reply.error(400, "razorpay_payment_id", "Payment was not authorised");
        if (Seed.find(s.payments, "id", id) != null) return Reply.error(400, "razorpay_payment_id", "Payment has already been captured");
        long amount = (long) Json.num(r.form().getOrDefault("amount", ""));
        if (amount <= 0) return Reply.error(400, "amount", "Invalid amount");
        // The payment always reports method card, zero fee and tax, and an empty email and
        // contact, whereas Razorpay reports the method the customer actually used and the fee it
        // charged.
        JsonObject payment = Json.obj("id", id, "entity", "payment", "amount", amount, "currency", "INR", "status", "captured",
                "order_id", null, "invoice_id", null, "international", false, "method", "card", "amount_refunded", 0,
                "refund_status", null, "captured", true, "description", null, "card_id", null, "card", null, "bank", null,
                "wallet", null, "vpa", null, "email", "", "contact", "", "fee", 0, "tax", 0, "error_code", null,
                "error_description", null, "created_at", System.currentTimeMillis() / 1000);
        s.payments.add(payment);
        return Reply.ok(payment);
    }

    /** POST orders (form amount, currency, payment_capture): creates a gateway order (nothing is paid). */
    Reply createPaymentOrder(Req r) {
        Map<String, String> f = r.form();
        long amount = (long) Json.num(f.getOrDefault("amount", ""));
        if (amount <= 0) return Reply.error(400, "amount", "Invalid amount");
        // The order has no amount_paid, amount_due, attempts or receipt members, which Razorpay
        // order entities carry, and the payment_capture form field is never read here.
        JsonObject order = Json.obj("id", Json.id("order_"), "entity", "order", "amount", amount,
                "currency", f.getOrDefault("currency", "INR"), "status", "created", "created_at", System.currentTimeMillis() / 1000);
        s.paymentOrders.add(order);
        return Reply.ok(order);
    }

    /** POST get-razorpay-orderId?amount=: the same, in the PaymentOrder shape. */
    Reply razorpayOrderId(Req r) {
        long amount = (long) Json.num(r.q("amount"));
        if (amount <= 0) return Reply.error(400, "amount", "Invalid amount");
        JsonObject order = Json.obj("id", Json.id("order_"), "entity", "order", "amount", amount, "currency", "INR",
                "status", "created", "created_at", System.currentTimeMillis() / 1000);
        s.paymentOrders.add(order);
        return Reply.ok(Json.obj("errors", "", "message", "Order created", "success", true,
                "data", Json.obj("amount", String.valueOf(amount), "id", Json.str(order, "id"), "status", "created")));
    }
}
