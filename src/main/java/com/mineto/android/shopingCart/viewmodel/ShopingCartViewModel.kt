/*
 * Backs the shopping cart screen with LiveData streams for cart contents, quantity updates,
 * profile redeem points and bank wallet points, each filled from a network call. Every public
 * method follows the same path: it calls the application's token expiry check, then acts on the
 * first matching case among no network, empty stored token, empty stored customer code, or a
 * request. A request runs on the RxJava io scheduler, is observed on the main thread, and emits a
 * START status before it runs. On completion the response, or on failure a local model, is tagged
 * SUCCESS, ERROR or BADECCEPTION. Subscriptions are gathered in one CompositeDisposable, and each
 * method returns the shared field it writes so the caller can observe it.
 */
package com.mineto.android.shopingCart.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.onboarding.model.Mobile
import com.mineto.android.shopingCart.model.BankPointModel
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.shopingCart.model.ShopingCartModel
import com.mineto.android.shopingCart.model.UpdateQuantityRequest
import com.mineto.android.shopingCart.model.cartrequest.DeleteCartRequest
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Extends AndroidViewModel so getApplication() supplies the context used for the network checks
 * and preference reads in every method.
 */
class ShopingCartViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared by getShopingDetails and deleteCart, so an observer of the cart sees both load and
     * delete results on one stream, and the latest emission wins.
     */
    val data = MutableLiveData<ShopingCartModel>()
    /**
     * Written only by updateQuantity, which keeps quantity results apart from the cart stream.
     */
    val quantityUpdate = MutableLiveData<ShopingCartModel>()
    val deleteCartData = MutableLiveData<ShopingCartModel>()
    /**
     * Holds every request subscription made by this view model so they can be disposed together.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Written only by getReedemPoints; getBankPointList writes walletData below.
     */
    val profileData = MutableLiveData<ProfileModel>()
    val walletData = MutableLiveData<BankPointModel>()


    /**
     *
     * Get shoping Details
     *
     * Return: LiveData
     *
     */
    fun getShopingDetails(code: String): LiveData<ShopingCartModel> {
        // Token validation check
        MyApplication.mInstance.checkTokenExpire()
        // One model instance carries START and, on failure, the error status, so observers may
        // receive the same object twice with its status changed in between.
        val model = ShopingCartModel()
        when {
            // Only the first true branch acts; with no network, NETWORK_ERROR is set synchronously
            // before this method returns and no request is made.
            !Utils.isNetworkAvailable(getApplication()) -> {
                model.statusCode = StatusCode.NETWORK_ERROR
                data.value = model
            }
            // An empty token or customer code only logs, so nothing is emitted and observers keep
            // whatever value they last had.
            Pref.getString(getApplication(), "token", "").isNullOrEmpty() -> {
                Log.d("DEBUG", "TOKEN is Null")
            }
            Pref.getString(
                getApplication(),
                "customerCode",
                ""
            ).isNullOrEmpty() -> Log.d("DEBUG", "CUSTOMER_CODE is Null")
            else -> {
                // The customer code sent is read from preferences; the !! cannot fail here because
                // the branch above already rejected a null or empty value.
                val observable =
                    ApiServiceClient.createInstance().getShopingDetails(
                        Pref.getString(
                            getApplication(),
                            "customerCode",
                            ""
                        )!!
                    )
                // subscribeOn moves the request to the io pool and observeOn brings results back
                // to the main thread, which is why the handlers below can set value directly.
                compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Runs when subscribe is called, before any response arrives, so observers
                        // can show a loading state.
                        model.statusCode = StatusCode.START
                        data.value = model
                    }
                    .subscribe({ result ->
                        if (result.data != null) {
                            // A response counts as success only when its data field is non-null;
                            // the response object itself is then emitted, not the local model.
                            result.statusCode = StatusCode.SUCCESS
                        } else
                            result.statusCode = StatusCode.ERROR
                        data.postValue(result)
                    },
                        { error ->
                            Log.d("debug", "${error.message}")
                            // Exact string match: a message reading "HTTP 404 Not Found" differs
                            // in case and maps to ERROR, not BADECCEPTION.
                            if (error.message == "HTTP 404 NOT FOUND") {
                                model.statusCode = StatusCode.BADECCEPTION
                            } else
                                model.statusCode = StatusCode.ERROR
                            data.value = model
                        },
                        {
                        }))
            }
        }
        // Returns the shared field, so repeated calls hand back the same LiveData and an observer
        // attached once sees every later call.
        return data
    }

    /**
     *
     * Get profile details
     *
     * Return : LiveData
     *
     */
    fun getReedemPoints(s: String): LiveData<ProfileModel> {
        // Token validation check
        MyApplication.mInstance.checkTokenExpire()
        // Without a stored mobile number nothing runs and profileData is returned unchanged, so
        // such a call emits nothing.
        if (!Pref.getString(getApplication(), "user_mobile_num", "").isNullOrEmpty()) {
            val phn =
                Mobile(Pref.getString(getApplication(), "user_mobile_num", "")!!)
            val model = ProfileModel()
            when {
                !Utils.isNetworkAvailable(getApplication()) -> {
                    model.statusCode = StatusCode.NETWORK_ERROR
                    profileData.value = model
                }
                Pref.getString(getApplication(), "token", "").isNullOrEmpty() -> {
                    Log.d("DEBUG", "TOKEN is Null")
                }
                Pref.getString(
                    getApplication(),
                    "customerCode",
                    ""
                ).isNullOrEmpty() -> Log.d("DEBUG", "CUSTOMER_CODE is Null")
                else -> {
                    // Unlike the cart calls, this uses create() and passes the stored token along
                    // with the mobile number; the checks above ensure the token is non-empty for
                    // the !!.
                    val observable =
                        ApiServiceClient.create()
                            .getProfile(phn, Pref.getString(getApplication(), "token", "")!!)

                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            model.statusCode = StatusCode.START
                            profileData.postValue(model)
                        }
                        .subscribe({ result ->
                            if (result.errors.isNullOrEmpty()) {
                                // Success here means the response's errors list is null or empty,
                                // not that data is present.
                                result.statusCode = StatusCode.SUCCESS
                            } else
                                result.statusCode = StatusCode.ERROR
                            profileData.value = result
                        },
                            { error ->
                                model.statusCode = StatusCode.ERROR
                                // Every failure, including a 404, maps to ERROR here; only the
                                // cart calls distinguish BADECCEPTION.
                                profileData.value = model
                            },
                            {
                            }))
                }
            }

        }
        // Returned even when the mobile number is missing, so the caller gets the same stream
        // either way.
        return profileData
    }
    /**
     *
     * Get bank wallet points
     *
     * Return : LiveData
     *
     */
    fun getBankPointList(s: String): LiveData<BankPointModel> {
        // Token validation check
        MyApplication.mInstance.checkTokenExpire()
        // Same guard, branch order and status rules as getReedemPoints, but for the bank wallet
        // request and walletData.
        if (!Pref.getString(getApplication(), "user_mobile_num", "").isNullOrEmpty()) {
            val phn =
                Mobile(Pref.getString(getApplication(), "user_mobile_num", "")!!)
            val model = BankPointModel()
            when {
                !Utils.isNetworkAvailable(getApplication()) -> {
                    model.statusCode = StatusCode.NETWORK_ERROR
                    walletData.value = model
                }
                Pref.getString(getApplication(), "token", "").isNullOrEmpty() -> {
                    Log.d("DEBUG", "TOKEN is Null")
                }
                Pref.getString(
                    getApplication(),
                    "customerCode",
                    ""
                ).isNullOrEmpty() -> Log.d("DEBUG", "CUSTOMER_CODE is Null")
                else -> {
                    // Sends the stored mobile number and token to the wallet endpoint through
                    // create().
                    val observable =
                        ApiServiceClient.create()
                            .getBankWallet(phn, Pref.getString(getApplication(), "token", "")!!)

                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            model.statusCode = StatusCode.START
                            walletData.postValue(model)
                        }
                        .subscribe({ result ->
                            if (result.errors.isNullOrEmpty()) {
                                // As with the profile call, an empty or null errors list is what
                                // marks success.
                                result.statusCode = StatusCode.SUCCESS
                            } else
                                result.statusCode = StatusCode.ERROR
                            walletData.value = result
                        },
                            { error ->
                                model.statusCode = StatusCode.ERROR
                                walletData.value = model
                            },
                            {
                            }))
                }
            }

        }
        return walletData
    }


    /**
     *
     * Delete product from cart
     *
     * Return: LiveData
     *
     */
    fun deleteCart(productCode: String, cartCode: String): LiveData<ShopingCartModel> {
        // Token validation check
        MyApplication.mInstance.checkTokenExpire()
        val model = ShopingCartModel()
        // The request takes cartCode first and productCode second, the reverse of this method's
        // parameter order.
        val request = DeleteCartRequest(cartCode, productCode)
        when {
            !Utils.isNetworkAvailable(getApplication()) -> {
                model.statusCode = StatusCode.NETWORK_ERROR
                // Writes to data, the same stream as getShopingDetails, so a network failure here
                // also reaches the cart observer.
                data.value = model
            }
            Pref.getString(getApplication(), "token", "").isNullOrEmpty() -> {
                Log.d("DEBUG", "TOKEN is Null")
            }
            Pref.getString(
                getApplication(),
                "customerCode",
                ""
            ).isNullOrEmpty() -> Log.d("DEBUG", "CUSTOMER_CODE is Null")
            else -> {
                val observable =
                    ApiServiceClient
                        .createInstance()
                        .cartDelete(request)

                compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        model.statusCode = StatusCode.START
                        data.postValue(model)
                    }
                    .subscribe({ result ->
                        if (result.data != null) {
                            result.statusCode = StatusCode.SUCCESS
                        } else
                            result.statusCode = StatusCode.ERROR
                        // The delete response is emitted on data, tagged SUCCESS when its data
                        // field is non-null and ERROR otherwise.
                        data.value = result
                    },
                        { error ->
                            Log.d("debug", "${error.message}")
                            // Same exact 404 message match as getShopingDetails; any other failure
                            // text yields ERROR.
                            if (error.message == "HTTP 404 NOT FOUND") {
                                model.statusCode = StatusCode.BADECCEPTION
                            } else
                                model.statusCode = StatusCode.ERROR
                            data.value = model
                        },
                        {
                        }))
            }
        }
        // Returns data rather than a delete-specific stream, so the caller observes the same
        // LiveData as the cart load.
        return data
    }

    /**
     *
     * Update the quantity.
     *
     * Return: LiveData
     *
     */
    fun updateQuantity(quantityRequest: UpdateQuantityRequest): LiveData<ShopingCartModel> {
        // Token validation check
        MyApplication.mInstance.checkTokenExpire()
        val model = ShopingCartModel()
        when {
            !Utils.isNetworkAvailable(getApplication()) -> {
                model.statusCode = StatusCode.NETWORK_ERROR
                // Quantity results, including this network error, go only to quantityUpdate.
                quantityUpdate.value = model
            }
            Pref.getString(getApplication(), "token", "").isNullOrEmpty() -> {
                Log.d("DEBUG", "TOKEN is Null")
            }
            Pref.getString(
                getApplication(),
                "customerCode",
                ""
            ).isNullOrEmpty() -> Log.d("DEBUG", "CUSTOMER_CODE is Null")
            else -> {
                // The caller's request object is sent as given; the stored customer code is only
                // checked above, not sent.
                val observable =
                    ApiServiceClient.createInstance()
                        .updateQuantity(quantityRequest)

                compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        model.statusCode = StatusCode.START
                        quantityUpdate.postValue(model)
                    }
                    .subscribe({ result ->
                        if (result.data != null) {
                            result.statusCode = StatusCode.SUCCESS
                        } else
                            result.statusCode = StatusCode.ERROR
                        quantityUpdate.value = result
                    },
                        { error ->
                            Log.d("debug", "${error.message}")
                            // As in the other cart calls, only the exact 404 message yields
                            // BADECCEPTION.
                            if (error.message == "HTTP 404 NOT FOUND") {
                                model.statusCode = StatusCode.BADECCEPTION
                            } else
                                model.statusCode = StatusCode.ERROR
                            quantityUpdate.value = model
                        },
                        {
                        }))
            }
        }
        // Returns the shared quantityUpdate field, so every quantity change is reported on the
        // same stream.
        return quantityUpdate
    }

}
