/*
 * Stand-in for com.razorpay.BaseRazorpay of Razorpay's Android Custom-UI SDK, which this build
 * does not have: the com.razorpay:checkout:1.6.33 AAR it uses holds PaymentResultListener but no
 * BaseRazorpay or Razorpay. Only the callback type the app uses (see Razorpay).
 */
package com.razorpay;

public abstract class BaseRazorpay {

    /** Receives the payment methods JSON from Razorpay.getPaymentMethods. */
    public interface PaymentMethodsCallback {
        void onPaymentMethodsReceived(String result);

        void onError(String error);
    }
}
