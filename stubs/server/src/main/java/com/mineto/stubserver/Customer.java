// Stand-in for the app's backend, which can't be had here: a registered customer with the main
// points wallet and one wallet per linked (participant) programme.
package com.mineto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Customer {
    public final String customerCode;
    public final String mobile;
    public volatile String password;
    public volatile String name = "";
    public volatile String lastName = "";
    public volatile String email = "";
    public volatile String gender = "";
    public volatile String dob = "";
    public volatile boolean mobileVerified;
    /** Main wallet balance in points (4 points = 1 rupee). */
    public volatile double points;
    /** Linked programme code -> that programme's wallet balance in points. */
    public final Map<String, Double> programmePoints = new LinkedHashMap<>();
    volatile String otp;

    Customer(String customerCode, String mobile, String password) {
        this.customerCode = customerCode;
        this.mobile = mobile;
        this.password = password;
    }

    /** UserDetailModel: what Registration, VerifyOTP, ResendOTP and Login answer. */
    JsonObject userDetail() {
        return Json.obj("mobile", mobile, "ismobileverified", mobileVerified, "customercode", customerCode,
                "email", email, "name", name);
    }

    /** ProfileData: what GetCustomer and PUT Customer/{cc} answer. */
    JsonObject profile(Seed seed) {
        JsonArray wallets = new JsonArray();
        for (Map.Entry<String, Double> w : programmePoints.entrySet()) {
            JsonObject p = seed.programme(w.getKey());
            wallets.add(Json.obj("point", w.getValue(), "currency", w.getValue() / StubServer.POINTS_PER_RUPEE,
                    "discount", 0.0, "name", Json.str(p, "name"), "programCode", w.getKey(), "logo", Json.str(p, "logo")));
        }
        return Json.obj("mobile", mobile, "ismobileverified", mobileVerified, "customercode", customerCode,
                "name", name, "email", email,
                "wallet", Json.obj("point", points, "currency", points / StubServer.POINTS_PER_RUPEE, "discount", 0.0),
                "isPasswordSet", password != null && !password.isEmpty(), "participantWallet", wallets,
                "lastName", lastName, "gender", gender, "dob", dob);
    }
}
