// Stand-in for the app's backend, which can't be had here: offers (lists with $filters and
// paging, detail, activation), offer filter categories and banners.
package com.mineto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OfferApi {
    private final StubServer s;

    OfferApi(StubServer s) {
        this.s = s;
    }

    /**
     * GET Offers/Customer/{cc} and offers/Customer/{cc} with optional $filters, offSet (an item
     * offset) and limit: the visible offers matching the filter, each with this customer's
     * activation or null. totalCount is the number of matches before paging.
     */
    Reply offers(Req r) {
        String cc = r.p("cc");
        if (s.customerByCode(cc) == null) return Reply.error(404, "customercode", "Customer not found");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject o : s.seed.offers) {
            if (visible(o) && matches(o, r.q("$filters"))) matching.add(o);
        }
        int offset = (int) Math.max(0, orDefault(r.q("offSet"), 0));
        int limit = (int) orDefault(r.q("limit"), Integer.MAX_VALUE);
        JsonArray data = new JsonArray();
        for (int i = offset; i < matching.size() && data.size() < limit; i++) data.add(entry(cc, matching.get(i)));
        return Reply.ok(Json.loyalty("", data, matching.size()));
    }

    /** GET Offers//Customer/{cc}/{code} (also with one slash): 404 for an unknown or expired offer. */
    Reply offerDetail(Req r) {
        String cc = r.p("cc");
        if (s.customerByCode(cc) == null) return Reply.error(404, "customercode", "Customer not found");
        JsonObject o = s.seed.offer(r.p("code"));
        if (o == null || !visible(o)) return Reply.error(404, "code", "Offer code expired or not found");
        return Reply.ok(Json.loyalty("", entry(cc, o), 1));
    }

    /** POST OfferActivation {campaignCode, customerCode}: activates the offer for the customer once. */
    Reply activate(Req r) {
        JsonObject b = r.json();
        String cc = Json.str(b, "customerCode"), code = Json.str(b, "campaignCode");
        if (s.customerByCode(cc) == null) return Reply.error(404, "customerCode", "Customer not found");
        JsonObject o = s.seed.offer(code);
        if (o == null) return Reply.error(404, "campaignCode", "Offer not found");
        if (!visible(o)) return Reply.error(400, "campaignCode", "This offer has expired");
        String key = cc + "|" + Json.str(o, "code");
        JsonObject a = s.activations.get(key);
        if (a == null) {
            long hours = Math.max(1, Json.child(o, "purchaseable").get("validityPeriod").getAsLong());
            a = Json.obj("campaignCode", Json.str(o, "code"), "customerCode", cc, "activationDateTime", Json.now(),
                    "activationCode", Json.id("ACT"), "validityPeriod", hours * 3600);
            s.activations.put(key, a);
            s.log(cc, "Offer", "Activate Offer", "Activated offer " + Json.str(o, "title"));
        }
        return Reply.ok(Json.loyalty("Offer activated successfully", a, 1));
    }

    /** GET Offers/Categories: the offer category names. */
    Reply categories(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject f : s.seed.offerCategories) {
            if (Json.str(f, "category_type").equals("category")) data.add(Json.str(f, "name"));
        }
        return Reply.ok(Json.loyalty("", data, data.size()));
    }

    /** GET Offers: every visible offer, without customer data. */
    Reply allOffers(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject o : s.seed.offers) {
            if (visible(o)) data.add(o);
        }
        return Reply.ok(Json.loyalty("", data, data.size()));
    }

    /** GET offer-categories: the category and area filters; value is what "tags in <value>" names. */
    Reply offerCategories(Req r) {
        return Reply.ok(Json.shop("", s.seed.offerCategories, s.seed.offerCategories.size()));
    }

    /** GET banners?client_code=&category=. */
    Reply banners(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject b : s.seed.banners) {
            if ((r.q("client_code").isEmpty() || Json.str(b, "client_code").equals(r.q("client_code")))
                    && (r.q("category").isEmpty() || Json.str(b, "category").equalsIgnoreCase(r.q("category")))) {
                data.add(b);
            }
        }
        return Reply.ok(Json.shop("", data, data.size()));
    }

    private JsonObject entry(String cc, JsonObject offer) {
        JsonElement activation = s.activations.get(cc + "|" + Json.str(offer, "code"));
        return Json.obj("offerDetailResponse", offer, "offerActivationResponse", activation);
    }

    private static boolean visible(JsonObject o) {
        String now = Json.now();
        return o.get("status").getAsBoolean() && Json.str(o, "visibilityDateTime").compareTo(now) <= 0
                && Json.str(o, "endDateTime").compareTo(now) > 0;
    }

    /**
     * The app's filter language: "tags in <key>:<name>" terms joined by " or ", such groups joined
     * by " and " (e.g. "tags in category:Travel or tags in category:Shopping and tags in area:Delhi").
     * A term matches when the offer has a tag with that TagKey and value Name (ignoring case).
     */
    static boolean matches(JsonObject offer, String filter) {
        if (filter.isBlank()) return true;
        for (String group : filter.split("(?i)\\s+and\\s+")) {
            boolean any = false;
            for (String term : group.split("(?i)\\s+or\\s+")) {
                any |= hasTag(offer, term.trim().replaceFirst("(?i)^tags\\s+in\\s+", "").trim());
            }
            if (!any) return false;
        }
        return true;
    }

    private static boolean hasTag(JsonObject offer, String tag) {
        int colon = tag.indexOf(':');
        String key = colon < 0 ? null : tag.substring(0, colon), name = tag.substring(colon + 1);
        for (JsonElement t : offer.getAsJsonArray("tags")) {
            JsonObject to = t.getAsJsonObject();
            if (key != null && !Json.str(to, "TagKey").equalsIgnoreCase(key)) continue;
            for (JsonElement v : to.getAsJsonArray("values")) {
                if (Json.str(v.getAsJsonObject(), "Name").equalsIgnoreCase(name)) return true;
            }
        }
        return false;
    }

    private static double orDefault(String s, double d) {
        double v = Json.num(s);
        return Double.isNaN(v) ? d : v;
    }
}
