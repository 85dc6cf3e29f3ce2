// Stand-in for the app's backend, which can't be had here: the recharge APIs (operator and plan
// lookup, convenience fee, API key, mobile and DTH recharge, saving the recharge).
package com.mineto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class RechargeApi {
    private final StubServer s;
    /** The recharge provider's float balance, lowered by each recharge. */
    private double balance = 100_000;

    RechargeApi(StubServer s) {
        this.s = s;
    }

    /** GET operator-finder/?mobile=: operator and circle from the number's first four digits. */
    Reply operatorFinder(Req r) {
        String digits = r.q("mobile").replaceAll("\\D", "");
        String number = digits.length() >= 10 ? digits.substring(digits.length() - 10) : "";
        String[] hit = number.isEmpty() ? null : s.seed.mobilePrefixes.get(number.substring(0, 4));
        if (hit == null) return notFound("Operator not found for this number");
        String code = key(s.seed.mobileOperators, hit[0]);
        return Reply.ok(operator(code, hit[0], hit[1], "prepaid"));
    }

    /** GET dth-operator-finder/?dth_id=: operator from the subscriber id's first digit. */
    Reply dthOperatorFinder(Req r) {
        String id = r.q("dth_id").trim();
        String name = id.length() < 10 ? null : s.seed.dthPrefixes.get(id.substring(0, 1));
        if (name == null) return notFound("Operator not found for this subscriber id");
        return Reply.ok(operator(key(s.seed.dthOperators, name), name, "AL", "dth"));
    }

    /**
     * GET recharge_by_client/?client=&type=1|0: the fee rule for mobile (1) or DTH (0), one row per
     * amount range (up to 250, 251 to 500, above 500), in the order DTHRechargeFragment reads them.
     */
    Reply convenienceFee(Req r) {
        String type = r.q("type");
        if (!type.equals("0") && !type.equals("1")) return Reply.error(400, "type", "type must be 0 (DTH) or 1 (mobile)");
        JsonArray fees = new JsonArray();
        String[] ranges = {"0-250", "251-500", "501-10000"};
        for (int i = 0; i < ranges.length; i++) {
            String id = "FEE" + type + "-" + (i + 1);
            fees.add(Json.obj("_attachments", "attachments/", "_etag", "\"" + id + "\"", "_rid", id,
                    "_self", "fees/" + id, "_ts", String.valueOf(System.currentTimeMillis() / 1000), "clientId", r.q("client"),
                    "convienenceFee", "0", "discriminator", "ConvenienceFee", "id", id, "priceRange", ranges[i],
                    "rechargeType", type));
        }
        // In this model "errors" is a String (the list-typed field is "error").
        return Reply.ok(Json.obj("data", fees, "status", "SUCCESS", "errors", "", "success", "true", "message", ""));
    }

    /**
     * GET operator-plan-finder/ and dth-operator-plan-finder/ ?operator_code=&circle_code=: the
     * seed's plans of that operator in that circle.
     */
    Reply plans(Req r, boolean dth) {
        Map<String, String> operators = dth ? s.seed.dthOperators : s.seed.mobileOperators;
        String op = r.q("operator_code").toUpperCase(), circle = r.q("circle_code").toUpperCase();
        if (!operators.containsKey(op)) return notFound("Unknown operator code " + r.q("operator_code"));
        if (circle.isEmpty()) return notFound("circle_code is required");
        String circleName = s.seed.circles.getOrDefault(circle, circle);
        JsonArray details = new JsonArray();
        JsonArray categories = s.seed.planCategories(dth);
        for (String[] p : s.seed.plans(dth, operators.get(op), circle)) {
            String category = Json.str(categories.get(Integer.parseInt(p[4]) - 1).getAsJsonObject(), "category");
            details.add(Json.obj("amount", p[0], "category", category, "categoryid", Integer.parseInt(p[4]),
                    "circle_code", circle, "circle_name", circleName, "description", p[1], "isNewPlan", "0",
                    "operator_code", op, "operator_name", operators.get(op), "popular", p[0].equals("199") ? "1" : "0",
                    "talktime", p[2].equals("Unlimited") ? "81.75" : "0", "validity", p[2], "validityInDays", p[3]));
        }
        return Reply.ok(Json.obj("errors", new JsonArray(), "plandetail", details, "plancategory", categories,
                "status", "SUCCESS", "error", "", "operator_code", op, "operator_name", operators.get(op),
                "circle_code", circle, "circle_name", circleName, "hits_left", "999"));
    }

    /** GET nth-api-key: the secret recharge/ wants as secret_key. */
    Reply apiKey(Req r) {
        return Reply.ok(Json.obj("errors", new JsonArray(), "key", s.rechargeKey, "message", "", "success", true));
    }

    /**
     * GET recharge/?service=<mobile>&amount=&operator=<id>&type=&customer_name=&customer_mobile=
     * &secret_key=&mode= and GET dth-recharge/?service=<dth id>&amount=&operator=: makes and records
     * the recharge. A bad secret key is 401; an unknown operator, a bad number or amount answers
     * status "FAILED" with the reason in "error".
     */
    Reply recharge(Req r, boolean dth) {
        if (!dth && !r.q("secret_key").equals(s.rechargeKey)) return Reply.error(401, "secret_key", "Invalid secret key");
        String service = r.q("service").trim(), operator = r.q("operator").toUpperCase();
        double amount = Json.num(r.q("amount"));
        String error = "";
        if (!(dth ? s.seed.dthOperators : s.seed.mobileOperators).containsKey(operator)) error = "Unknown operator " + r.q("operator");
        else if (dth ? service.length() < 8 : !service.matches("\\d{10}")) error = "Invalid " + (dth ? "subscriber id" : "mobile number");
        else if (Double.isNaN(amount) || amount < 10 || amount > 10_000) error = "Amount must be between 10 and 10000";
        if (error.isEmpty()) balance -= amount;
        JsonObject rec = Json.obj("error", error, "amount", Double.isNaN(amount) ? 0 : amount, "balance", balance,
                "margin", 0, "operator", operator, "operatorid", error.isEmpty() ? Json.id("OPR") : "",
                "orderid", Json.id("RCH"), "service", service, "time", Json.now(), "txid", Json.id("TX"),
                "status", error.isEmpty() ? "SUCCESS" : "FAILED", "duration", "1.2", "errors", new JsonArray());
        JsonObject record = rec.deepCopy();
        record.addProperty("recharge_type", dth ? "dth" : "mobile");
        record.addProperty("type", dth ? "dth" : r.q("type"));
        record.addProperty("customer_name", r.q("customer_name"));
        s.recharges.add(record);
        return Reply.ok(rec);
    }

    /**
     * POST save-recharge (SaveBody): adds the customer, payment and points details to the recharge
     * its jolo_response names (or records a new one) and logs it for the customer.
     */
    Reply saveRecharge(Req r) {
        JsonObject b = r.json();
        String cc = Json.str(b, "user_code");
        if (s.customerByCode(cc) == null) return Reply.error(404, "user_code", "Customer not found");
        JsonObject record = Seed.find(s.recharges, "orderid", Json.str(Json.child(b, "jolo_response"), "orderid"));
        if (record == null || Json.str(Json.child(b, "jolo_response"), "orderid").isEmpty()) {
            record = Json.obj("orderid", Json.id("RCH"));
            s.recharges.add(record);
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getKey().equals("jolo_response")) record.add(e.getKey(), e.getValue());
        }
        record.addProperty("saved", true);
        s.log(cc, "Recharge", "dth".equals(Json.str(b, "recharge_type")) ? "DTH Recharge" : "Mobile Recharge",
                "Recharge of Rs " + Json.str(b, "recharge_amount") + " for " + Json.str(b, "mobile_no") + ": " + Json.str(b, "order_status"));
        return Reply.ok(Json.obj("errors", new JsonArray(), "error", "", "message", "Recharge details saved", "success", "true"));
    }

    private JsonObject operator(String code, String name, String circle, String type) {
        return Json.obj("errors", new JsonArray(), "status", "SUCCESS", "error", "", "operator_code", code,
                "operator_name", name, "circle_code", circle, "circle_name", s.seed.circles.get(circle),
                "current_type", type, "hits_left", "999");
    }

    private Reply notFound(String message) {
        JsonObject body = Json.error(404, "operator", message);
        body.addProperty("status", "FAILURE");
        body.addProperty("error", message);
        return Reply.json(404, body);
    }

    private static String key(Map<String, String> map, String value) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (e.getValue().equals(value)) return e.getKey();
        }
        return "";
    }
}
