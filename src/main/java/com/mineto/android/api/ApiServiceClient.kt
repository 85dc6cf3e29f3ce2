package com.mineto.android.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mineto.android.R
import com.mineto.android.application.MyApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients for ApiService. Every factory takes its base URL from the setting
 * R.string.api_base_url (res/values/config.xml); the base URL must end with "/", since the
 * ApiService paths are relative. Authorization headers are passed per call by the callers.
 */
object ApiServiceClient {

    private val okHttpClient: OkHttpClient by lazy {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    private fun baseUrl(): String {
        return MyApplication.mInstance.getString(R.string.api_base_url)
    }

    private fun build(baseUrl: String): ApiService {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            // Call callbacks run on the main thread, as Retrofit does on a device
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(ApiService::class.java)
    }

    /** Loyalty / customer API (login, registration, profile, offers, transaction manager). */
    fun create(): ApiService = build(baseUrl())

    /** Shop API (banners, gift cards, products, cart, addresses, orders). */
    fun createInstance(): ApiService = build(baseUrl())

    /** Token endpoint (client-credentials tokens, general and transaction). */
    fun createToken(): ApiService = build(baseUrl())

    /** Loyalty API for the offers lists; the token is passed per call. */
    fun createApiUsingToken(): ApiService = build(baseUrl())

    /** Loyalty API for point redemptions; the transaction token is passed per call. */
    fun createApiUsingTransactionToken(context: Context?): ApiService = build(baseUrl())

    /** Recharge execution API (api key, mobile/DTH recharge, saved recharges). */
    fun createMobileDetails(): ApiService = build(baseUrl())

    /** Legacy operator finder. */
    fun mobileRecharge(): ApiService = build(baseUrl())

    /** Operator / region lookup and convenience fees. */
    fun mobileGetInfo(): ApiService = build(baseUrl())

    /** Mobile and DTH plan lookup. */
    fun BrowsePlansInfo(): ApiService = build(baseUrl())

    /** Payment capture API. */
    fun capturePayment(): ApiService = build(baseUrl())
}
