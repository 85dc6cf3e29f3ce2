// Stand-in for the app's backend, which can't be had here: tokens and the Customer/* endpoints
// (registration, OTP, login, profile, wallets).
package com.mineto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class CustomerApi {
    /** The OAuth client the app sends (ApiService.getToken defaults). */
    private static final Map<String, String> CLIENTS = Map.of("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
    private final StubServer s;

    CustomerApi(StubServer s) {
        this.s = s;
    }

    /** POST token (form, client_credentials): a new random bearer token. */
    Reply token(Req r) {
        Map<String, String> f = r.form();
        if (!"client_credentials".equals(f.get("grant_type"))) {
            return Reply.error(400, "grant_type", "Unsupported grant type");
        }
        String secret = CLIENTS.get(f.getOrDefault("client_id", ""));
        if (secret == null || !secret.equals(f.get("client_secret"))) {
            return Reply.error(401, "client_id", "Invalid client credentials");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, System.currentTimeMillis() + StubServer.TOKEN_LIFETIME_SECONDS * 1000);
        return Reply.ok(Json.obj("access_token", token, "expires_in", StubServer.TOKEN_LIFETIME_SECONDS, "token_type", "Bearer"));
    }

    /** POST Customer/Registration {mobile, password}: stores the customer and sends an OTP. */
    Reply registration(Req r) {
        JsonObject b = r.json();
        String mobile = Json.str(b, "mobile"), password = Json.str(b, "password");
        if (mobile.isEmpty() || password.isEmpty()) {
            return Reply.error(400, "mobile", "Mobile number and password are required");
        }
        if (s.customers.containsKey(mobile)) {
            return Reply.error(409, "mobile", "A customer with this mobile number already exists");
        }
        Customer c = s.addCustomer(mobile, password);
        issueOtp(c);
        s.log(c.customerCode, "Customer", "Registration", "Registered with mobile number " + mobile);
        return Reply.ok(Json.loyalty("OTP sent to your mobile number", c.userDetail(), 1));
    }

    /** POST Customer/VerifyOTP {otp, customer:{mobile}}: 400 (empty reason phrase) on a wrong OTP. */
    Reply verifyOtp(Req r) {
        JsonObject b = r.json();
        Customer c = s.customers.get(Json.str(Json.child(b, "customer"), "mobile"));
        if (c == null) return Reply.error(404, "mobile", "Mobile number is not registered");
        if (c.otp == null || !c.otp.equals(Json.str(b, "otp"))) {
            return Reply.error(400, "otp", "Invalid OTP");
        }
        c.otp = null;
        c.mobileVerified = true;
        s.log(c.customerCode, "Customer", "Verify OTP", "Signed in with OTP");
        return Reply.ok(Json.loyalty("OTP verified successfully", c.userDetail(), 1));
    }

    /** POST Customer/ResendOTP {mobile}: a new OTP for a registered number (OTP sign-in, forgot password). */
    Reply resendOtp(Req r) {
        Customer c = s.customers.get(Json.str(r.json(), "mobile"));
        if (c == null) return Reply.error(404, "mobile", "Mobile number is not registered");
        issueOtp(c);
        return Reply.ok(Json.loyalty("OTP sent to your mobile number", c.userDetail(), 1));
    }

    /** POST Customer/Login {mobile, password}. */
    Reply login(Req r) {
        JsonObject b = r.json();
        Customer c = s.customers.get(Json.str(b, "mobile"));
        if (c == null || !c.password.equals(Json.str(b, "password"))) {
            return Reply.error(401, "password", "Invalid mobile number or password");
        }
        s.log(c.customerCode, "Customer", "Sign In", "Signed in with password");
        return Reply.ok(Json.loyalty("Login successful", c.userDetail(), 1));
    }

    /** POST Customer/GetCustomer {mobile}: profile with the main and programme wallets. */
    Reply getCustomer(Req r) {
        Customer c = s.customers.get(Json.str(r.json(), "mobile"));
        if (c == null) return Reply.error(404, "mobile", "Customer not found");
        return Reply.ok(Json.loyalty("Customer details", c.profile(s.seed), 1));
    }

    /** POST Customer/CustomerWallets {mobile}: one entry per linked programme. */
    Reply customerWallets(Req r) {
        Customer c = s.customers.get(Json.str(r.json(), "mobile"));
        if (c == null) return Reply.error(404, "mobile", "Customer not found");
        JsonArray data = new JsonArray();
        c.programmePoints.forEach((code, points) -> {
            JsonObject p = s.seed.programme(code);
            JsonObject wallet = Json.obj("customercode", c.customerCode, "type", "point", "currencyId", 1.0,
                    "earnedValue", points, "paymentType", 0.0, "earnedDate", Json.daysFromNow(-30), "expiryDate", null,
                    "redeemableAfterDate", Json.daysFromNow(-30), "avaliableValueToRedeem", points,
                    "redeemableAfterTransaction", 0.0, "earnedTransactionId", "EARN-" + code);
            data.add(Json.obj("programCode", code, "programName", Json.str(p, "name"), "logo", Json.str(p, "logo"),
                    "wallets", Json.arr(wallet)));
        });
        return Reply.ok(Json.loyalty("Customer wallets", data, data.size()));
    }

    /**
     * PUT Customer/{cc}: the three variants (profile with name/email/password, ProfileDetail with
     * lastName/gender/dob, password change) update whichever fields the body carries.
     */
    Reply update(Req r) {
        Customer c = s.customerByCode(r.p("cc"));
        if (c == null) return Reply.error(404, "customercode", "Customer not found");
        JsonObject b = r.json();
        if (b.has("password") && Json.str(b, "password").isEmpty()) {
            return Reply.error(400, "password", "Password must not be empty");
        }
        if (b.has("name")) c.name = Json.str(b, "name");
        if (b.has("lastName")) c.lastName = Json.str(b, "lastName");
        if (b.has("email")) c.email = Json.str(b, "email");
        if (b.has("gender")) c.gender = Json.str(b, "gender");
        if (b.has("dob")) c.dob = Json.str(b, "dob");
        if (b.has("password")) c.password = Json.str(b, "password");
        s.log(c.customerCode, "Customer", "Update Profile", "Profile updated");
        return Reply.ok(Json.loyalty("Profile updated successfully", c.profile(s.seed), 1));
    }

    /** A random 4-digit OTP (OtpFragment accepts exactly four characters), printed on the console. */
    private void issueOtp(Customer c) {
        c.otp = String.format("%04d", Json.RANDOM.nextInt(10_000));
        System.out.println("OTP for " + c.mobile + ": " + c.otp);
    }
}
