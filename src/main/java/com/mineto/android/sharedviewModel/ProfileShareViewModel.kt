/*
 * Loads and saves the customer's profile through ApiServiceClient and reports each request as a
 * ProfileModel. Its statusCode moves from START to SUCCESS or ERROR, or is set to NETWORK_ERROR
 * when offline. Both methods first call checkTokenExpire, then read the token and customer code
 * from Pref, and send a request only when both are present. Results go to long-lived LiveData
 * fields, which each method returns, and each subscription is kept in compositeDisposable.
 */
package com.mineto.android.sharedviewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.myaccount.model.ProfileDetail
import com.mineto.android.onboarding.model.Mobile
import com.mineto.android.shopingCart.model.ProfileModel
import com.mineto.android.shopingCart.model.ShopingCartModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileShareViewModel(application: Application) : AndroidViewModel(application) {

    val data = MutableLiveData<ShopingCartModel>()
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the latest customerInfo result, and customerInfo returns this same instance on every
     * call, so observers of one call also receive the states of later calls.
     */
    val profileData: MutableLiveData<ProfileModel> = MutableLiveData()
    /**
     * Does the same for updateProfile results, kept apart from profileData so that observers of
     * loading and of saving each see only their own states.
     */
    val updateData: MutableLiveData<ProfileModel> = MutableLiveData()


    fun customerInfo(s: String): LiveData<ProfileModel> {
        MyApplication.mInstance.checkTokenExpire()
        val application = getApplication<Application>()
        val phoneNumber = Pref.getString(application,"user_mobile_num","")

        // With no stored mobile number, nothing is requested or posted, and the caller gets
        // profileData holding whatever value it already had.
        if(!phoneNumber.isNullOrEmpty()) {
            val mobile = Mobile(Pref.getString(application,"user_mobile_num","")!!)
            val childObj = ProfileModel()

            // When offline, NETWORK_ERROR is set at once, before the token or customer code is
            // checked.
            if (Utils.isNetworkAvailable(application)) {
                if (!Pref.getString(application, "token", "").isNullOrEmpty()) {
                    // A stored customer code is required even though this request sends only the
                    // mobile and token; if the code or the token is missing, only a debug log is
                    // written and profileData keeps its old value.
                    if(!Pref.getString(application,"customerCode","").isNullOrEmpty()) {
                        compositeDisposable.add(
                            ApiServiceClient.create()
                                .getProfile(mobile, Pref.getString(application, "token", "")!!)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe {
                                    // postValue works here because doOnSubscribe runs on whichever
                                    // thread subscribes, while setValue may be called only on the
                                    // main thread.
                                    childObj.statusCode = StatusCode.START
                                    profileData.postValue(childObj)
                                }.subscribe({ domainModel ->
                                    if (domainModel.errors.isNullOrEmpty()) {
                                        domainModel.statusCode = StatusCode.SUCCESS
                                    } else {
                                        domainModel.statusCode = StatusCode.ERROR
                                    }
                                    profileData.value = domainModel
                                }, {
                                    // A failed request reuses childObj, so observers get the same
                                    // empty model that carried START, now marked ERROR.
                                    childObj.statusCode = StatusCode.ERROR
                                    profileData.value = childObj
                                }, {
                                }
                                )
                        )
                    }else {
                        Log.d("DEBUG", "CUSTOMER_CODE is Null")
                    }
                } else {
                    Log.d("DEBUG", "TOKEN is Null")
                }

            } else {
                childObj.statusCode = StatusCode.NETWORK_ERROR
                profileData.value = childObj
            }
        }
        return profileData
    }

    fun updateProfile(profiledetails: ProfileDetail): LiveData<ProfileModel> {
        // This uses the same network, token and customer code checks as customerInfo but skips the
        // mobile check, and passes the stored customer code, profiledetails and the token to
        // updateProfile2.
        MyApplication.mInstance.checkTokenExpire()
        val signupObj = ProfileModel()
        val application = getApplication<Application>()
        if (Utils.isNetworkAvailable(application)) {
            if (!Pref.getString(application, "token", "").isNullOrEmpty()) {
                if(!Pref.getString(application,"customerCode","").isNullOrEmpty()) {
                    compositeDisposable.add(ApiServiceClient.create().updateProfile2(Pref.getString(application,"customerCode","")!!,profiledetails, Pref.getString(application, "token", "")!!
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                signupObj.statusCode = StatusCode.START
                                updateData.postValue(signupObj)
                            }.subscribe({ domainModel ->
                                if (domainModel.errors.isNullOrEmpty()) {
                                    domainModel.statusCode = StatusCode.SUCCESS
                                } else {
                                    domainModel.statusCode = StatusCode.ERROR
                                }
                                // Results arrive on the main thread through observeOn, so setValue
                                // is used directly.
                                updateData.value = domainModel
                            }, {
                                signupObj.statusCode = StatusCode.ERROR
                                updateData.value = signupObj
                            }, {
                            }
                            )
                    )
                }else{
                    Log.d("DEBUG","CUSTOMER_CODE is Null")
                }
            } else {
                Log.d("DEBUG", "TOKEN is Null")
            }
        } else {
            signupObj.statusCode = StatusCode.NETWORK_ERROR
            updateData.value = signupObj
        }
        return updateData
    }
}
