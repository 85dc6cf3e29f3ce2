// Stand-in for the app's backend, which can't be had here: the catalogue data the server holds
// (programmes, offers, offer filters, banners, gift cards, products, telecom operators and plans).
// Field names are those of the app's @SerializedName models. Images point at this server.
package com.mineto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {
    final List<JsonObject> programmes = new ArrayList<>();
    final List<JsonObject> offers = new ArrayList<>();
    final List<JsonObject> offerCategories = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> giftCards = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();
    /** First four digits of a 10-digit mobile number -> {operator name, circle code}. */
    final Map<String, String[]> mobilePrefixes = new LinkedHashMap<>();
    /** First character of a DTH subscriber id -> operator name. */
    final Map<String, String> dthPrefixes = new LinkedHashMap<>();
    final Map<String, String> circles = new LinkedHashMap<>();
    /** Operator ids the app sends to recharge/ and plan finders -> operator name. */
    final Map<String, String> mobileOperators = new LinkedHashMap<>();
    final Map<String, String> dthOperators = new LinkedHashMap<>();
    private final String images;

    Seed(String baseUrl) {
        images = baseUrl + "images/";
        programmes();
        offers();
        banners();
        giftCards();
        products();
        telecom();
    }

    private String image(String name) {
        return images + name + ".png";
    }

    JsonObject programme(String code) {
        return find(programmes, "code", code);
    }

    JsonObject offer(String code) {
        return find(offers, "code", code);
    }

    JsonObject giftCard(String code) {
        return find(giftCards, "code", code);
    }

    JsonObject product(String code) {
        return find(products, "code", code);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (Json.str(o, key).equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    private void programmes() {
        String[][] p = {{"PRG1001", "City Bank Rewards", "CBR"}, {"PRG1002", "SkyMiles Club", "SMC"},
                {"PRG1003", "FuelPlus Points", "FPP"}, {"PRG1004", "MegaMart Loyalty", "MML"}};
        for (String[] x : p) {
            programmes.add(Json.obj("code", x[0], "name", x[1], "prefix", x[2], "logo", image("logo-" + x[2].toLowerCase())));
        }
    }

    private void offers() {
        offer("OFF1001", "Flat 20% off on dining", "DINE20", false, 0, -10, 30, "", "https://shop.example/dine",
                "offers:Discount", "category:Food & Drinks", "area:Mumbai");
        offer("OFF1002", "Buy 1 get 1 on movie tickets", "", true, 24, -5, 20, "", "",
                "offers:DealOfTheDay", "category:Entertainment", "area:Mumbai", "area:Delhi");
        offer("OFF1003", "10% cashback on domestic flights", "FLY10", false, 0, -3, 45, "", "https://shop.example/flights",
                "offers:cashback", "offers:Discount", "category:Travel", "area:Delhi");
        offer("OFF1004", "Double points on groceries", "", true, 48, -7, 25, "", "",
                "offers:points", "category:Shopping", "area:Bengaluru");
        offer("OFF1005", "Fashion sale: up to 40% off", "", true, 12, -1, 10, "", "",
                "offers:DealOfTheDay", "offers:Discount", "category:Shopping", "area:Mumbai", "area:Bengaluru");
        offer("OFF1006", "Free dessert with every meal", "", true, 24, -2, 15, "", "",
                "offers:DealOfTheDay", "category:Food & Drinks", "area:Bengaluru");
        offer("OFF1007", "Hotel stays from Rs 999 a night", "STAY999", false, 0, -4, 60, "", "https://shop.example/hotels",
                "offers:Discount", "category:Travel", "area:Bengaluru", "area:Mumbai");
        offer("OFF1008", "Extra 5% value on ShopSmart gift cards", "", false, 0, -6, 40,
                "https://shop.example/giftcard-details/GC1001", "", "offers:Discount", "category:Shopping", "area:Delhi");
        // Ended two days ago: not listed, its detail answers 404 and it cannot be activated.
        offer("OFF0999", "Festive weekend bonanza", "FEST50", true, 24, -30, -2, "", "",
                "offers:DealOfTheDay", "category:Shopping", "area:Mumbai");
        // Campaign of the featured gift card GC1003 (GiftDetailFragment reads its discount rule; as an
        // offers:points offer it puts GC1003 among the trending gift cards).
        JsonObject campaign = offer("CMP2001", "10% off on Book Haven gift cards", "", false, 0, -5, 90,
                "https://shop.example/giftcard-details/GC1003", "", "offers:giftcard", "offers:points", "category:Shopping");
        campaign.add("data", Json.arr(Json.arr(Json.obj("RedeemType", "Discount-Percentage-Currency", "Value", 10,
                "TransactionField", "amount", "CapLimit", 500, "Sponsors", new JsonArray(), "RewardRatio", 1))));

        for (String c : new String[]{"Food & Drinks", "Travel", "Shopping", "Entertainment"}) {
            offerCategories.add(filter("category", c));
        }
        for (String a : new String[]{"Mumbai", "Delhi", "Bengaluru"}) {
            offerCategories.add(filter("area", a));
        }
    }

    private JsonObject filter(String type, String name) {
        String code = (type.substring(0, 3) + "-" + name.replaceAll("[^A-Za-z]", "")).toUpperCase();
        return Json.obj("category_type", type, "code", code, "description", name + " offers", "name", name,
                "value", type + ":" + name);
    }

    private JsonObject offer(String code, String title, String offerCode, boolean activatable, int validityHours,
                             int startDays, int endDays, String internalLink, String externalLink, String... tags) {
        Map<String, JsonArray> byKey = new LinkedHashMap<>();
        for (String t : tags) {
            String[] kv = t.split(":", 2);
            byKey.computeIfAbsent(kv[0], k -> new JsonArray()).add(Json.obj("Name", kv[1], "color", "#E53935"));
        }
        JsonArray tagList = new JsonArray();
        byKey.forEach((k, v) -> tagList.add(Json.obj("TagKey", k, "values", v)));
        String slug = code.toLowerCase();
        JsonObject o = Json.obj("code", code, "tags", tagList,
                "startDateTime", Json.daysFromNow(startDays), "endDateTime", Json.daysFromNow(endDays),
                "visibilityDateTime", Json.daysFromNow(startDays), "status", true, "offerCode", offerCode, "title", title,
                "internalLink", internalLink, "externalLink", externalLink,
                "imageLink", image("offer-" + slug), "mobileImageLink", image("offer-m-" + slug),
                "logoImageLink", image("logo-" + slug),
                "description", "<p>" + title + ". Valid at participating partners.</p>",
                "redemptionProcess", "<p>" + (offerCode.isEmpty() ? "Activate the offer and show the activation code at the counter."
                        : "Use code <b>" + offerCode + "</b> at checkout.") + "</p>",
                "escalationMatrix", "<p>Write to support@rewards.example for any issue with this offer.</p>",
                "termAndCondition", "<ul><li>Valid once per customer.</li><li>Cannot be combined with other offers.</li></ul>",
                "purchaseable", Json.obj("isPurchaseable", activatable, "isActivated", activatable, "price", 0,
                        "validityPeriod", validityHours, "validityPeriodType", 1),
                "programCode", "PRG1001",
                "longDescription", "<p>" + title + " for members of the rewards programme.</p>", "data", null);
        offers.add(o);
        return o;
    }

    private void banners() {
        banner("home", "BNR1001", "Movie nights for two", "https://shop.example/offers/offer-detail/OFF1002");
        banner("home", "BNR1002", "Dining rewards", "https://shop.example/offers/offer-detail/OFF1001");
        banner("offer", "BNR2001", "Fashion sale", "https://shop.example/offers/offer-detail/OFF1005");
        banner("offer", "BNR2002", "Fly for less", "https://shop.example/offers/offer-detail/OFF1003");
        banner("giftcard", "BNR3001", "Cafe Brew gift cards", "https://shop.example/giftcard-details/GC1002");
        banner("giftcard", "BNR3002", "Book Haven gift cards", "https://shop.example/giftcard-details/GC1003");
        banner("product", "BNR4001", "Gadgets for points", "https://shop.example/catalogue");
        banner("product", "BNR4002", "Kitchen essentials", "https://shop.example/catalogue");
    }

    private void banner(String category, String code, String title, String link) {
        banners.add(Json.obj("client_code", "nthreward", "category", category, "code", code,
                "image", image("banner-" + code.toLowerCase()), "offer_code", link, "start_date", Json.daysFromNow(-10),
                "title", title));
    }

    private void giftCards() {
        giftCard("GC1001", "ShopSmart", "BRD-SHOP", "GCAT-SHOPPING", "None", false, "500", "1000", "2000");
        giftCard("GC1002", "Cafe Brew", "BRD-CAFE", "GCAT-FOOD", "None", false, "250", "500");
        giftCard("GC1003", "Book Haven", "BRD-BOOK", "GCAT-BOOKS", "CMP2001", true, "500", "1000");
        giftCard("GC1004", "FlyHigh Travels", "BRD-FLY", "GCAT-TRAVEL", "None", false, "1000", "2500", "5000");
        giftCard("GC1005", "MovieMax", "BRD-MOVIE", "GCAT-ENTERTAINMENT", "None", false, "300", "600");
    }

    private void giftCard(String code, String brand, String brandCode, String category, String campaign,
                          boolean featured, String... values) {
        JsonArray denominations = new JsonArray();
        for (String v : values) {
            denominations.add(Json.obj("fix_value", v, "max_value", v, "min_value", v, "value_type", "Fixed"));
        }
        JsonObject vendor = Json.obj("denominations", denominations, "vendor_code", "VND01", "max_quantity", 5,
                "vendor_name", "GiftHub", "tnc", "<ul><li>Valid for 12 months from issue.</li><li>Cannot be exchanged for cash.</li></ul>");
        giftCards.add(Json.obj("brand_code", brandCode, "campaign_code", campaign, "is_featured", String.valueOf(featured),
                "category_code", category, "code", code, "default_vendor_code", "VND01",
                "description", "<p>The " + brand + " e-gift card, delivered by e-mail and SMS.</p>",
                "image", image("giftcard-" + code.toLowerCase()), "status", 1, "title", brand + " Gift Card",
                "validity", Json.obj("start_date", Json.daysFromNow(-30), "end_date", Json.daysFromNow(335), "unit", "months", "value", "12"),
                "vendors", Json.arr(vendor)));
    }

    private void products() {
        product("PRD1001", "CATMAPF0CE7F", "Stainless Steel Water Bottle", "349", true);
        product("PRD1002", "CATMAPED4GAA", "Wireless Earbuds", "1299", true);
        product("PRD1003", "CATMAPF0CE7F", "Cotton Bedsheet Set", "799", false);
        product("PRD1004", "CATMAPED4GAA", "Fitness Band", "2499", true);
        product("PRD1005", "CATMAP9MT8UJ", "Travel Backpack", "650", false);
        product("PRD1006", "CATMAP9MT8UJ", "Running Sneakers", "3999", true);
        product("PRD1007", "CATMAPO7VCDK", "Drip Coffee Maker", "4499", false);
        product("PRD1008", "CATMAPO7VCDK", "Mixer Grinder", "7999", true);
    }

    private void product(String code, String category, String title, String price, boolean featured) {
        products.add(Json.obj("attributes", new JsonArray(), "brand_code", "BRD-HOME", "category_code", category, "code", code,
                "description", "<p>" + title + ", delivered to your door.</p>", "image", image("product-" + code.toLowerCase()),
                "price", price, "quantity", "25", "status", 1, "title", title, "discriminator", "Product",
                "id", "ITEM-" + code, "is_featured", String.valueOf(featured), "vendor_code", "VND02",
                "vendor_item_id", "V2-" + code, "vendor_name", "HomeKart"));
    }

    private void telecom() {
        String[][] c = {{"MU", "Mumbai"}, {"DL", "Delhi NCR"}, {"MH", "Maharashtra & Goa"}, {"KA", "Karnataka"},
                {"TN", "Tamil Nadu"}, {"AP", "Andhra Pradesh & Telangana"}, {"AL", "All India"}};
        for (String[] x : c) circles.put(x[0], x[1]);
        String[][] p = {{"9876", "AIRTEL", "MU"}, {"9810", "AIRTEL", "DL"}, {"9900", "AIRTEL", "KA"},
                {"9820", "VODAFONE", "MU"}, {"9811", "VODAFONE", "DL"}, {"7021", "JIO", "MU"}, {"8130", "JIO", "DL"},
                {"9822", "IDEA", "MH"}, {"9448", "BSNL", "KA"}, {"9444", "BSNL", "TN"}, {"9000", "DOCOMO", "AP"},
                {"9868", "MTNL DELHI", "DL"}, {"9869", "MTNL MUMBAI", "MU"}};
        for (String[] x : p) mobilePrefixes.put(x[0], new String[]{x[1], x[2]});
        String[][] d = {{"1", "TATA SKY"}, {"0", "DISH TV"}, {"3", "AIRTEL DTH"}, {"4", "SUN DIRECT"},
                {"2", "VIDEOCON D2H"}, {"7", "BIG TV"}};
        for (String[] x : d) dthPrefixes.put(x[0], x[1]);
        String[][] m = {{"JO", "JIO"}, {"AT", "AIRTEL"}, {"BS", "BSNL"}, {"IDX", "IDEA"}, {"VF", "VODAFONE"},
                {"TD", "DOCOMO"}, {"MTD", "MTNL DELHI"}, {"MTM", "MTNL MUMBAI"}, {"JPOS", "JIO"}, {"APOS", "AIRTEL"},
                {"BPOS", "BSNL"}, {"IPOS", "IDEA"}, {"VPOS", "VODAFONE"}, {"DGPOS", "DOCOMO"}};
        for (String[] x : m) mobileOperators.put(x[0], x[1]);
        String[][] t = {{"VT", "VIDEOCON D2H"}, {"SD", "SUN DIRECT"}, {"BT", "BIG TV"}, {"TS", "TATA SKY"},
                {"DT", "DISH TV"}, {"AD", "AIRTEL DTH"}, {"MTD", "MTNL DELHI"}, {"MTM", "MTNL MUMBAI"}};
        for (String[] x : t) dthOperators.put(x[0], x[1]);
    }

    /** Plan categories {categoryid, category} for mobile (dth=false) or DTH plans. */
    JsonArray planCategories(boolean dth) {
        return dth ? Json.arr(Json.obj("categoryid", 1, "category", "Monthly Packs"), Json.obj("categoryid", 2, "category", "Long Term Packs"))
                : Json.arr(Json.obj("categoryid", 1, "category", "Unlimited"), Json.obj("categoryid", 2, "category", "3G/4G Data"),
                Json.obj("categoryid", 3, "category", "Talktime"));
    }

    /**
     * {amount, description, validity, validity in days, category id} rows of the operator so named
     * in that circle: its plans for every circle and those of the circle.
     */
    List<String[]> plans(boolean dth, String operator, String circle) {
        List<String[]> rows = new ArrayList<>();
        for (String[] p : dth ? DTH_PLANS : MOBILE_PLANS) {
            if (p[0].equals(operator) && (p[1].isEmpty() || p[1].equals(circle))) rows.add(Arrays.copyOfRange(p, 2, 7));
        }
        return rows;
    }

    /** {operator name, circle code or "" for all, amount, description, validity, validity in days, category id}. */
    private static final String[][] MOBILE_PLANS = {
            {"AIRTEL", "", "199", "Unlimited calls, 1.5GB/day, 100 SMS/day", "28 days", "28", "1"},
            {"AIRTEL", "", "299", "Unlimited calls, 2GB/day, 100 SMS/day", "28 days", "28", "1"},
            {"AIRTEL", "", "719", "Unlimited calls, 1.5GB/day, 100 SMS/day", "84 days", "84", "1"},
            {"AIRTEL", "", "19", "1GB data", "1 day", "1", "2"},
            {"AIRTEL", "", "58", "3GB data", "Existing plan", "0", "2"},
            {"AIRTEL", "", "100", "Talktime Rs 81.75", "Unlimited", "0", "3"},
            {"AIRTEL", "DL", "49", "Talktime Rs 38.52", "Unlimited", "0", "3"},
            {"VODAFONE", "", "219", "Unlimited calls, 1GB/day, 100 SMS/day", "28 days", "28", "1"},
            {"VODAFONE", "", "479", "Unlimited calls, 1.5GB/day, 100 SMS/day", "56 days", "56", "1"},
            {"VODAFONE", "", "16", "1GB data", "1 day", "1", "2"},
            {"VODAFONE", "MU", "50", "Talktime Rs 39.37", "Unlimited", "0", "3"},
            {"JIO", "", "239", "Unlimited calls, 1.5GB/day, 100 SMS/day", "28 days", "28", "1"},
            {"JIO", "", "666", "Unlimited calls, 1.5GB/day, 100 SMS/day", "84 days", "84", "1"},
            {"JIO", "", "61", "6GB data", "Existing plan", "0", "2"},
            {"IDEA", "", "209", "Unlimited calls, 1GB/day, 100 SMS/day", "28 days", "28", "1"},
            {"IDEA", "", "48", "3GB data", "28 days", "28", "2"},
            {"BSNL", "", "187", "Unlimited calls, 2GB/day, 100 SMS/day", "28 days", "28", "1"},
            {"BSNL", "KA", "99", "Unlimited calls", "18 days", "18", "1"},
            {"BSNL", "TN", "110", "Talktime Rs 110", "Unlimited", "0", "3"},
            {"DOCOMO", "", "149", "Unlimited calls, 1GB/day", "28 days", "28", "1"},
            {"MTNL DELHI", "", "151", "Unlimited calls, 1GB/day", "28 days", "28", "1"},
            {"MTNL MUMBAI", "", "151", "Unlimited calls, 1GB/day", "28 days", "28", "1"}};

    private static final String[][] DTH_PLANS = {
            {"DISH TV", "", "153", "Basic pack, 100 SD channels", "1 month", "30", "1"},
            {"DISH TV", "", "269", "Hindi family pack, 180 channels", "1 month", "30", "1"},
            {"DISH TV", "", "450", "Sports and movies HD pack", "1 month", "30", "1"},
            {"DISH TV", "", "1500", "Basic pack for a year", "12 months", "365", "2"},
            {"TATA SKY", "", "180", "Hindi basic pack, 120 channels", "1 month", "30", "1"},
            {"TATA SKY", "", "399", "Family HD pack", "1 month", "30", "1"},
            {"TATA SKY", "", "2000", "Hindi basic pack for a year", "12 months", "365", "2"},
            {"AIRTEL DTH", "", "199", "Value pack, 150 channels", "1 month", "30", "1"},
            {"AIRTEL DTH", "", "1100", "Value pack for six months", "6 months", "180", "2"},
            {"SUN DIRECT", "", "130", "Tamil basic pack", "1 month", "30", "1"},
            {"SUN DIRECT", "", "250", "South HD pack", "1 month", "30", "1"},
            {"VIDEOCON D2H", "", "175", "Gold pack, 160 channels", "1 month", "30", "1"},
            {"BIG TV", "", "160", "Basic pack, 110 channels", "1 month", "30", "1"}};
}
