/*
 * Stand-in for com.razorpay.Razorpay of Razorpay's Android Custom-UI SDK, which this build does
 * not have (the com.razorpay:checkout:1.6.33 AAR holds PaymentResultListener but no Razorpay
 * class). It is a payment-gateway stand-in: it makes no network call and takes no money.
 *
 * - getPaymentMethods answers with a fixed list of methods in the JSON shape of the real SDK
 *   (the shape CheckoutFragment reads through RajorPayResponse): card, net-banking banks (code ->
 *   name), wallets (name -> enabled), UPI, plus "upi_apps" [{app_name, package_name, app_icon}].
 * - submit answers failure through PaymentResultListener.onPaymentError: the payment is not made
 *   and nothing is paid. Only after a test has called setTestPaymentSucceeds(true) does submit
 *   answer onPaymentSuccess with a generated payment id ("pay_" + 14 characters).
 * Callbacks arrive on the main thread, after the call returns, as with the real SDK.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class Razorpay extends BaseRazorpay {

    private static final String[][] BANKS = {
            {"ALLA", "Allahabad Bank"},
            {"BACB", "Bassein Catholic Co-operative Bank"},
            {"CORP", "Corporation Bank"},
            {"FDRL", "Federal Bank"},
            {"JAKA", "Jammu and Kashmir Bank"},
            {"KKBK", "Kotak Mahindra Bank"},
            {"RATN", "RBL Bank"},
            {"TBSB", "Thane Bharat Sahakari Bank"},
            {"TMBL", "Tamilnadu Mercantile Bank"},
            {"ABPB", "Aditya Birla Idea Payments Bank"},
            {"AIRP", "Airtel Payments Bank"},
            {"AUBL", "AU Small Finance Bank"},
            {"BKDN", "Dena Bank"},
            {"HDFC", "HDFC Bank"},
            {"IDFB", "IDFC FIRST Bank"},
            {"KARB", "Karnataka Bank"},
            {"KVBL", "Karur Vysya Bank"},
            {"NKGS", "NKGSB Co-operative Bank"},
            {"RATN_C", "RBL Bank - Corporate Banking"},
            {"TJSB", "TJSB Bank"},
            {"UTIB", "Axis Bank"},
            {"DBSS", "Development Bank of Singapore"},
            {"IBKL", "IDBI"},
            {"MAHB", "Bank of Maharashtra"},
            {"PMCB", "Punjab & Maharashtra Co-operative Bank"},
            {"SBMY", "State Bank of Mysore"},
            {"SVCB", "Shamrao Vithal Co-operative Bank"},
            {"UTBI", "United Bank of India"},
            {"BBKM", "Bank of Bahrein and Kuwait"},
            {"CBIN", "Central Bank of India"},
            {"CNRB", "Canara Bank"},
            {"DEUT", "Deutsche Bank"},
            {"IOBA", "Indian Overseas Bank"},
            {"MSNU", "Mehsana Urban Co-operative Bank"},
            {"PSIB", "Punjab & Sind Bank"},
            {"SBBJ", "State Bank of Bikaner and Jaipur"},
            {"SCBL", "Standard Chartered Bank"},
            {"TNSC", "Tamil Nadu State Apex Co-operative Bank"},
            {"UCBA", "UCO Bank"},
            {"VIJB", "Vijaya Bank"},
            {"ANDB", "Andhra Bank"},
            {"CSBK", "Catholic Syrian Bank"},
            {"DLXB", "Dhanlaxmi Bank"},
            {"INDB", "IndusInd Bank"},
            {"NESF", "North East Small Finance Bank"},
            {"PUNB_R", "Punjab National Bank - Retail Banking"},
            {"SIBL", "South Indian Bank"},
            {"SRCB", "Saraswat Co-operative Bank"},
            {"SVCB_C", "Shamrao Vithal Co-operative Bank - Corporate Banking"},
            {"UBIN", "Union Bank of India"},
            {"ANDB_C", "Andhra Bank - Corporate Banking"},
            {"CIUB", "City Union Bank"},
            {"DLXB_C", "Dhanlaxmi Bank - Corporate Banking"},
            {"IDIB", "Indian Bank"},
            {"ORBC", "Oriental Bank of Commerce"},
            {"SBHY", "State Bank of Hyderabad"},
            {"STBP", "State Bank of Patiala"},
            {"YESB", "Yes Bank"},
            {"BARB_R", "Bank of Baroda - Retail Banking"},
            {"COSB", "Cosmos Co-operative Bank"},
            {"DCBL", "DCB Bank"},
            {"JSBP", "Janata Sahakari Bank (Pune)"},
            {"SBIN", "State Bank of India"},
            {"YESB_C", "Yes Bank - Corporate Banking"},
            {"BDBL", "Bandhan Bank"},
            {"ESAF", "ESAF Small Finance Bank"},
            {"ICIC", "ICICI Bank"},
            {"KCCB", "Kalupur Commercial Co-operative Bank"},
            {"SBTR", "State Bank of Travancore"},
            {"ZCBL", "Zoroastrian Co-operative Bank"},
            {"BKID", "Bank of India"},
            {"ESFB", "Equitas Small Finance Bank"},
            {"KJSB", "Kalyan Janata Sahakari Bank"},
            {"SURY", "Suryoday Small Finance Bank"},
            {"LAVB_C", "Lakshmi Vilas Bank - Corporate Banking"},
            {"IBKL_C", "IDBI - Corporate Banking"},
            {"LAVB_R", "Lakshmi Vilas Bank - Retail Banking"},
            {"SYNB", "Syndicate Bank"},
            {"VARA", "Varachha Co-operative Bank"},
    };

    private static final String[] WALLETS = {
            "phonepe", "payzapp", "olamoney", "freecharge", "mobikwik", "jiomoney", "airtelmoney",
    };

    /** {app_name, package_name} of the UPI apps offered for the intent flow. */
    private static final String[][] UPI_APPS = {
            {"Google Pay", "com.google.android.apps.nbu.paisa.user"},
            {"PhonePe", "com.phonepe.app"},
            {"Paytm", "net.one97.paytm"},
    };

    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Static, so one call sets the outcome for every instance until it is reset. A test that turns
     * success on leaves it on for later tests in the same process.
     */
    private static boolean testPaymentSucceeds = false;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;

    public Razorpay(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: true makes every later submit succeed with a generated payment id; false
     * (the default) makes it fail, unpaid.
     */
    public static void setTestPaymentSucceeds(boolean succeeds) {
        testPaymentSucceeds = succeeds;
    }

    /** The real SDK draws its payment pages here; the stand-in keeps it and draws nothing. */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void getPaymentMethods(final PaymentMethodsCallback callback) {
        final String methods;
        try {
            methods = paymentMethodsJson().toString();
        } catch (JSONException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e.getMessage());
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPaymentMethodsReceived(methods);
            }
        });
    }

    /**
     * data is ignored, so amount, order and chosen method change nothing and no page is drawn in
     * the web view. The real SDK sends them to the gateway.
     */
    public void submit(JSONObject data, final PaymentResultListener listener) {
        if (testPaymentSucceeds) {
            final String paymentId = newPaymentId();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPaymentSuccess(paymentId);
                }
            });
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPaymentError(Checkout.NETWORK_ERROR,
                            "Payment failed: no payment gateway is available, nothing was charged");
                }
            });
        }
    }

    /** The real SDK finishes UPI-intent payments here; the stand-in has none in progress. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** No logo host is used: an empty URL, which the adapters skip. */
    public String getBankLogoUrl(String bankCode) {
        return "";
    }

    /** No logo host is used: an empty URL, which the adapters skip. */
    public String getWalletSqLogoUrl(String walletName) {
        return "";
    }

    private static JSONObject paymentMethodsJson() throws JSONException {
        JSONObject methods = new JSONObject();
        methods.put("entity", "methods");
        methods.put("card", true);
        methods.put("debit_card", true);
        methods.put("credit_card", true);
        methods.put("amex", false);

        JSONObject netbanking = new JSONObject();
        for (String[] bank : BANKS) {
            netbanking.put(bank[0], bank[1]);
        }
        methods.put("netbanking", netbanking);

        JSONObject wallet = new JSONObject();
        for (String name : WALLETS) {
            wallet.put(name, true);
        }
        methods.put("wallet", wallet);

        methods.put("emi", false);
        methods.put("upi", true);
        methods.put("cardless_emi", new JSONArray());
        methods.put("paylater", new JSONArray());
        methods.put("emi_subvention", "customer");
        methods.put("upi_intent", true);

        JSONArray upiApps = new JSONArray();
        for (String[] app : UPI_APPS) {
            JSONObject upiApp = new JSONObject();
            upiApp.put("app_name", app[0]);
            upiApp.put("package_name", app[1]);
            upiApp.put("app_icon", "");
            upiApps.put(upiApp);
        }
        methods.put("upi_apps", upiApps);
        return methods;
    }

    private static String newPaymentId() {
        SecureRandom random = new SecureRandom();
        StringBuilder id = new StringBuilder("pay_");
        for (int i = 0; i < 14; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }
}
