package com.mineto.android.application

import android.app.Application
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.onboarding.model.response.TokenResponseModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import io.fabric.sdk.android.Fabric
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyApplication : Application() {

    /**
     * Holds the Application set in onCreate. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var mInstance: MyApplication
    }

    /**
     * Set to true whenever a token refresh is started. Nothing in this class resets it.
     */
    var showSessionExpireToast: Boolean = false

    var showTransactionSessionExpireToast: Boolean = false

    override fun onCreate() {
        super.onCreate()

        mInstance = this
        // mInstance is assigned before Crashlytics and the token checks, because all of them read
        // it.
        Fabric.with(mInstance, Crashlytics())

        // Both checks run on every process start, so a cold start with no stored expiry always
        // requests new tokens.
        checkTokenExpire()
        checkTransactionTokenExpire()
    }

    @Synchronized
    fun getInstance(): MyApplication {
        return mInstance
    }

    fun checkTokenExpire() {
        val getDateTime = Pref.getString(mInstance, "token_expiry_time", "")
        // If token expiry time is not null then check for Token Expiration Time
        if (!getDateTime.isNullOrEmpty()) {

            val currentDateTime = Utils.getCurrentDateTime()!!
            // The !! assertions throw if Utils cannot parse either date string. A stored value
            // that is present but malformed therefore crashes instead of triggering a refresh.
            val difference =
                Utils.getTimeDifference(currentDateTime, Pref.getString(mInstance, "token_expiry_time", "")!!)!!

            // If difference is positive then, the current time has not reached the Token Expiration Time
            if (difference > 0) {
                // if current time is in between Token Expiration Time
            } else {
                // Current time has passed the Token Expiration Time
                showSessionExpireToast = true
                callCreateTokenWebServices()
            }
        } else {
            //If token has no expire time then create a new token
            showSessionExpireToast = true
            callCreateTokenWebServices()
        }
    }

    fun checkTransactionTokenExpire() {
        // If transaction token is not empty then check its expiry time
        if (!Pref.getString(mInstance, "transaction_token", "").isNullOrEmpty()) {

            // If token expiry time is not null then check for Token Expiration Time
            if (!Pref.getString(mInstance, "transaction_token_expiry_time", "").isNullOrEmpty()) {

                val currentDateTime = Utils.getCurrentDateTime()!!
                val difference =
                    Utils.getTimeDifference(currentDateTime, Pref.getString(mInstance, "transaction_token_expiry_time", "")!!)!!

                // If difference is positive then, the current time has not reached the Token Expiration Time
                if ( difference > 0) {
                    // if current time is in between Token Expiration Time
                } else {
                    // Current time has passed the Token Expiration Time
                    showTransactionSessionExpireToast = true
                    callCreateTokenTransaction()

                }
            } else {
                //If token has no expire time then create a new token
                showTransactionSessionExpireToast = true
                callCreateTokenTransaction()
            }
        } else {
            //If there is no transaction token then create a new token
            showTransactionSessionExpireToast = true
            // A missing transaction token triggers a request without looking at any expiry time.
            callCreateTokenTransaction()
        }
    }

    @Synchronized
    fun callCreateTokenWebServices() {
        // With no network, only a log line is written. No retry is scheduled here, and the
        // expire-toast flag set by the caller stays set.
        if (!Utils.isNetworkAvailable(mInstance)) {
            Log.d("DEBUG", "MyApplication No Internet Connection")
        } else {
            // The call is enqueued, not executed, so this method returns before any token is
            // stored. Callers cannot rely on fresh values right after it returns.
            val myApiRepo = ApiServiceClient.createToken().getTokenWithoutObserver()
            myApiRepo.enqueue(object : Callback<TokenResponseModel> {
                override fun onResponse(
                    call: Call<TokenResponseModel>,
                    response: Response<TokenResponseModel>
                ) {
                    // Both conditions must hold before anything is written. A failed or empty
                    // response leaves the stored tokens and expiry untouched, so the next expiry
                    // check requests a new token again.
                    if ((response.isSuccessful && (response.body() != null))) {
                        Pref.setString(
                            mInstance,
                            "token",
                            "${response.body()?.tokenType} ${response.body()?.token}"
                        )

                        // The same "type token" string is also stored under "token3", so both keys
                        // hold identical values after each refresh.
                        Pref.setString(
                            mInstance,
                            "token3",
                            "${response.body()?.tokenType} ${response.body()?.token}"
                        )

                        Pref.setString(
                            mInstance,
                            "token_expires_in",
                            response.body()?.tokenExpirationTime.toString()
                        )

                        // Stores the expiry as the current time plus tokenExpirationTime.
                        // checkTokenExpire later compares that stored value against the current
                        // time. The non-null assertion relies on the body check above.
                        Utils.addTokenExpirationTimeToCurrentTime(mInstance, response.body()!!.tokenExpirationTime.toInt())

                        Log.d("DEBUG", "Token Expiry Time ${Pref.getString(mInstance, "token_expiry_time", "")!!}")
                    }
                    else {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")

                    }
                }

                // Network or conversion failures only show a toast. The stored token is left as it
                // was.
                override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                    Utils.showShortToast(mInstance, t.message.toString())
                }
            })
        }
    }

    fun callCreateTokenTransaction() {
        if(!Utils.isNetworkAvailable(mInstance)){
            Log.d("DEBUG", "MyApplication No Internet Connection")
        } else {
            val myApiRepo = ApiServiceClient.createToken().getTokenForTansaction()
            myApiRepo.enqueue(object : Callback<TokenResponseModel> {
                override fun onResponse(
                    call: Call<TokenResponseModel>,
                    response: Response<TokenResponseModel>
                ) {
                    if ((response.isSuccessful && (response.body() != null))) {

                        Pref.setString(
                            mInstance,
                            "transaction_token",
                            "${response.body()?.tokenType} ${response.body()?.token}"
                        )

                        Pref.setString(
                            mInstance,
                            "transaction_token_expires_in",
                            response.body()?.tokenExpirationTime.toString()
                        )

                        // Stores the transaction expiry as the current time plus
                        // tokenExpirationTime. The !! is covered by the body check above, since
                        // that check and this call run on the same response.
                        Utils.addTokenTransactionExpirationTimeToCurrentTime(mInstance, response.body()!!.tokenExpirationTime.toInt())

                        Log.d("DEBUG", "Token Expiry Time ${Pref.getString(mInstance, "transaction_token_expires_in", "")!!}")
                    } else {
                        Log.d("DEBUG", "MyApplication response.unSuccessful")
                    }
                }

                override fun onFailure(call: Call<TokenResponseModel>, t: Throwable) {
                    Utils.showShortToast(mInstance, t.message.toString())
                }
            })
        }
    }

}
