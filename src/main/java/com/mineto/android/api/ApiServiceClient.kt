package com.mineto.android.api

import android.content.Context
import android.content.pm.ApplicationInfo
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

    /**
     * Built on first use, so MyApplication.mInstance must already be set by then.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies and headers, including Authorization, are logged only in debuggable builds. A
        // release build logs nothing.
        val debuggable = (MyApplication.mInstance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        loggingInterceptor.setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /** One client for every factory: they all serve the same base URL. */
    private val apiService: ApiService by lazy {
        // Built by the first call to any factory. Retrofit throws IllegalArgumentException here if
        // api_base_url is not an HTTP URL or does not end in "/".
        val retrofit = Retrofit.Builder()
            .baseUrl(MyApplication.mInstance.getString(R.string.api_base_url))
            .client(okHttpClient)
            // Call callbacks run on the main thread, as Retrofit does on a device
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Every factory below returns this one proxy. The RxJava 2 adapter lets ApiService methods
        // return Observable, which CatalogueViewModel subscribes to.
        retrofit.create(ApiService::class.java)
    }

    /** Loyalty / customer API (login, registration, profile, offers, transaction manager). */
    fun create(): ApiService = apiService

    /** Shop API (banners, gift cards, products, cart, addresses, orders). */
    fun createInstance(): ApiService = apiService

    /** Token endpoint (client-credentials tokens, general and transaction). */
    fun createToken(): ApiService = apiService

    /** Loyalty API for the offers lists; the token is passed per call. */
    fun createApiUsingToken(): ApiService = apiService

    /** Loyalty API for point redemptions; the transaction token is passed per call. */
    fun createApiUsingTransactionToken(context: Context?): ApiService = apiService

    /** Recharge execution API (api key, mobile/DTH recharge, saved recharges). */
    fun createMobileDetails(): ApiService = apiService

    /** Legacy operator finder. */
    fun mobileRecharge(): ApiService = apiService

    /** Operator / region lookup and convenience fees. */
    fun mobileGetInfo(): ApiService = apiService

    /** Mobile and DTH plan lookup. */
    fun BrowsePlansInfo(): ApiService = apiService

    /** Payment capture API. */
    fun capturePayment(): ApiService = apiService
}
