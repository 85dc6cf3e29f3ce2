/*
 * Loads and updates the signed-in customer's profile, password and programme list over the API,
 * and exposes each result as LiveData carrying a status code. Every public method first calls
 * checkTokenExpire, then reads the stored mobile number, token and customer code from Pref. It
 * returns the LiveData untouched when a needed value is missing, or with NETWORK_ERROR when
 * offline. Otherwise it subscribes to a request on the io scheduler, emits START when subscribed,
 * and delivers SUCCESS or ERROR on the main thread. updateProfile and updatePassword share
 * updateData, so an observer of one also receives the other's results.
 */
package com.mineto.android.myaccount.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.myaccount.model.ProfileDetail
import com.mineto.android.myaccount.model.ProgrammeModel
import com.mineto.android.onboarding.model.Mobile
import com.mineto.android.onboarding.model.request.ChangePasswordRequest
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.shopingCart.model.ShopingCartModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import retrofit2.HttpException

class MyAccountViewModel(application: Application) : AndroidViewModel(application) {

    val data = MutableLiveData<ShopingCartModel>()
    /**
     * Holds every request subscription started by this view model so they can be disposed of
     * together.
     */
    val compositeDisposable = CompositeDisposable()
    val profileData = MutableLiveData<ProfileModel>()
    val programmeList = MutableLiveData<ProgrammeModel>()
    /**
     * Shared result stream for both updateProfile and updatePassword; whichever request emits last
     * decides what observers see.
     */
    val updateData = MutableLiveData<ProfileModel>()


    /**
     * Fetches the profile for the mobile number saved under user_mobile_num. With no saved number
     * the returned LiveData keeps its previous value, so callers get no fresh emission for that
     * call.
     */
    fun customerInfo(s: String): LiveData<ProfileModel> {

        MyApplication.mInstance.checkTokenExpire()
        if (Pref.getString(getApplication(), "user_mobile_num", "").isNullOrEmpty()) {
            return profileData
        }
        val mobile = Mobile(Pref.getString(getApplication(), "user_mobile_num", "")!!)
        val responseModel = ProfileModel()

        // The offline check sets value directly, so this method must be called on the main thread.
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            profileData.value = responseModel
            return profileData
        }

        // A missing token or customer code only logs and returns, so observers never see START or
        // ERROR for this call. The customer code is required even though getProfile does not send
        // it.
        if (Pref.getString(getApplication(), "token", "").isNullOrEmpty()) {
            Log.d("DEBUG", "TOKEN is Null")
            return profileData
        }

        if (Pref.getString(getApplication(), "customerCode", "").isNullOrEmpty()) {
            Log.d("DEBUG", "CUSTOMER_CODE is Null")
            return profileData
        }



        val disposable: Disposable = ApiServiceClient.create().getProfile(mobile, Pref.getString(getApplication(), "token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    // loader ..........
                    responseModel.statusCode = StatusCode.START
                    // START lets the UI show a loader. postValue is used here, so this step works
                    // whichever thread subscribes.
                    profileData.postValue(responseModel)
                }
                .subscribe({ shopingCartModel ->
                    if (shopingCartModel.errors.isNullOrEmpty()) {
                        shopingCartModel.statusCode = StatusCode.SUCCESS
                    } else {
                        shopingCartModel.statusCode = StatusCode.ERROR
                    }
                    // observeOn(mainThread) makes this callback run on the main thread, which is
                    // why setting value directly is allowed.
                    profileData.value = shopingCartModel
                }, { throwable ->
                    responseModel.statusCode = StatusCode.ERROR
                    profileData.value = responseModel
                }, {

                })

        compositeDisposable.add(disposable)

        return profileData
    }


    /**
     * Sends the edited profile for the stored customer code along with the token. Unlike
     * customerInfo, it does not require a saved mobile number.
     */
    fun updateProfile(profiledetails: ProfileDetail): LiveData<ProfileModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = ProfileModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            updateData.value = responseModel
            return updateData
        }

        if (Pref.getString(getApplication(), "token", "").isNullOrEmpty()) {
            Log.d("DEBUG", "TOKEN is Null")
            return updateData
        }

        if (Pref.getString(getApplication(), "customerCode", "").isNullOrEmpty()) {
            Log.d("DEBUG", "CUSTOMER_CODE is Null")
            return updateData
        }

        val disposable: Disposable = ApiServiceClient.create().updateProfile2(Pref.getString(getApplication(), "customerCode", "")!!,
                profiledetails, Pref.getString(getApplication(), "token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    // loader ..........
                    responseModel.statusCode = StatusCode.START
                    // Set with value rather than postValue, so the subscribing thread must be the
                    // main thread.
                    updateData.value = responseModel
                }
                .subscribe({ shopingCartModel ->

                    if (shopingCartModel.errors.isNullOrEmpty()) {
                        shopingCartModel.statusCode = StatusCode.SUCCESS
                    } else {
                        shopingCartModel.statusCode = StatusCode.ERROR
                    }
                    // Posted asynchronously, so observers receive it after the current main-thread
                    // message finishes.
                    updateData.postValue(shopingCartModel)

                }, { throwable ->
                    responseModel.statusCode = StatusCode.ERROR
                    updateData.value = responseModel
                }, {

                })

        compositeDisposable.add(disposable)

        return updateData
    }


    /**
     * Changes the password for the stored customer code. Failures go to handleError, which
     * extracts the server's error detail instead of emitting a bare ERROR.
     */
    fun updatePassword(profiledetails: ChangePasswordRequest): LiveData<ProfileModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = ProfileModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            updateData.value = responseModel
            return updateData
        }

        if (Pref.getString(getApplication(), "token", "").isNullOrEmpty()) {
            Log.d("DEBUG", "TOKEN is Null")
            return updateData
        }

        if (Pref.getString(getApplication(), "customerCode", "").isNullOrEmpty()) {
            Log.d("DEBUG", "CUSTOMER_CODE is Null")
            return updateData
        }

        compositeDisposable.add(ApiServiceClient.create().updatePassword(Pref.getString(getApplication(), "customerCode", "")!!,
                profiledetails, Pref.getString(getApplication(), "token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // loader ..........
                    responseModel.statusCode = StatusCode.START
                    updateData.value = responseModel
                }
                .subscribe(Consumer { shopingCartModel ->
                    if (shopingCartModel.errors.isNullOrEmpty()) {
                        shopingCartModel.statusCode = StatusCode.SUCCESS
                    } else {
                        shopingCartModel.statusCode = StatusCode.ERROR
                    }
                    updateData.postValue(shopingCartModel)
                }, Consumer {
                    handleError(it)
                }))




        return updateData
    }

    /**
     * Turns a request failure into an ERROR ProfileModel on updateData. For an HttpException the
     * error body is parsed as JSON, and a null or malformed body falls back to an empty object.
     */
    private fun handleError(error: Throwable) {
        var response = ProfileModel()
        if (error is HttpException) {
            val body = error.response().errorBody()
            val jObjError = try { JSONObject(body?.string()) } catch (e: Exception) { JSONObject() }
            // Example: the body {"errors":[{"detail":"Wrong password"}]} sets message to Wrong
            // password, read from the first entry of the array.
            if (jObjError.has("errors")) {
                val jsonArray = jObjError.getJSONArray("errors")
                for (i in 0..jsonArray.length() - 1) {
                    val obj = jsonArray.optJSONObject(0)
                    response.message = obj.getString("detail")
                }

            } else if (error is Exception) {
                response.message = error.message
            }
            // This post and the one below carry the same object, which by the time it is
            // dispatched also has ERROR set.
            updateData.postValue(response)
        }

        response.statusCode = StatusCode.ERROR
        updateData.postValue(response)
    }

    /**
     * Fetches the programme list, sending only the token. It still requires a saved mobile number
     * and customer code before making the request.
     */
    fun getProgrammeList(s: String): LiveData<ProgrammeModel> {

        MyApplication.mInstance.checkTokenExpire()
        if (Pref.getString(getApplication(), "user_mobile_num", "").isNullOrEmpty()) {
            return programmeList
        }

        val mobile = Mobile(Pref.getString(getApplication(), "user_mobile_num", "")!!)
        val responseModel = ProgrammeModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            programmeList.value = responseModel
            return programmeList
        }

        if (Pref.getString(getApplication(), "token", "").isNullOrEmpty()) {
            Log.d("DEBUG", "TOKEN is Null")
            return programmeList
        }

        if (Pref.getString(getApplication(), "customerCode", "").isNullOrEmpty()) {
            Log.d("DEBUG", "CUSTOMER_CODE is Null")
            return programmeList
        }



        val disposable: Disposable = ApiServiceClient.create().getProgrammeList(Pref.getString(getApplication(), "token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    // loader ..........
                    responseModel.statusCode = StatusCode.START
                    // Follows the same START, SUCCESS and ERROR sequence as customerInfo but on
                    // programmeList, so the two streams update independently.
                    programmeList.postValue(responseModel)
                }
                .subscribe({ shopingCartModel ->
                    if (shopingCartModel.errors.isNullOrEmpty()) {
                        shopingCartModel.statusCode = StatusCode.SUCCESS
                    } else {
                        shopingCartModel.statusCode = StatusCode.ERROR
                    }
                    programmeList.value = shopingCartModel
                }, { throwable ->
                    responseModel.statusCode = StatusCode.ERROR
                    programmeList.value = responseModel
                }, {

                })

        compositeDisposable.add(disposable)

        return programmeList

    }


}
