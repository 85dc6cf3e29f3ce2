/*
 * Fetches a customer's order history list and the details of one order through ApiServiceClient,
 * and exposes each result as LiveData carrying a StatusCode. Both methods follow the same path:
 * call checkTokenExpire, stop with NETWORK_ERROR when offline, and read token and customerCode
 * from Pref. They then subscribe to the request on the io scheduler and deliver START, then
 * SUCCESS or ERROR, with results observed on the main thread. Each call reuses the same LiveData
 * field and adds its subscription to the shared compositeDisposable.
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
import com.mineto.android.myaccount.model.OrderHistoryDetailModel
import com.mineto.android.myaccount.model.OrderHistoryModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderHistoryViewModel (application: Application) : AndroidViewModel(application) {
    /**
     * Holds the latest list result; getOrderHistory returns this same instance on every call, so
     * observers attached once see every later request.
     */
    val data : MutableLiveData<OrderHistoryModel> = MutableLiveData()
    val orderHistoryDetails : MutableLiveData<OrderHistoryDetailModel> = MutableLiveData()

    /**
     * Collects the request subscriptions of both methods so they can be disposed together.
     */
    val compositeDisposable : CompositeDisposable = CompositeDisposable()

    fun getOrderHistory() : LiveData<OrderHistoryModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = OrderHistoryModel()
        // When offline, the placeholder model is set synchronously with NETWORK_ERROR and no
        // request is made.
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            data.value = responseModel
            return data
        }

        val token : String? = Pref.getString(getApplication(), "token", "")

        // If token or customerCode is empty, only a debug log is written and data is returned
        // unchanged, so observers receive no new value.
        if (!token.isNullOrEmpty()){
            val customerCode : String? = Pref.getString(getApplication(), "customerCode", "")
            if (!customerCode.isNullOrEmpty()){
                val apiClient = ApiServiceClient.createInstance()
                val observable = apiClient.getHistory(customerCode)

                compositeDisposable.add(
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Publishes a START placeholder as the subscription begins, so
                            // observers can show progress before the response arrives.
                            responseModel.statusCode = StatusCode.START
                            data.postValue(responseModel)
                        }
                        .subscribe(
                            { response ->
                                if (response.errors.isNullOrEmpty()){
                                    // The server's response object replaces the placeholder; a
                                    // null or empty errors list marks it SUCCESS, and any entry
                                    // marks it ERROR.
                                    response.statusCode = StatusCode.SUCCESS
                                }else{
                                    response.statusCode = StatusCode.ERROR
                                }
                                data.value = response
                            },
                            { throwable ->
                                responseModel.statusCode = StatusCode.ERROR
                                // A failed request yields no response, so the placeholder itself
                                // is marked ERROR and published; the empty trailing handler
                                // ignores completion.
                                data.value = responseModel
                            }){


                        }
                )
            }else{
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        }else{
            Log.d("DEBUG", "TOKEN is Null")
        }
        return data
    }

    /**
     * Same flow as getOrderHistory, publishing into orderHistoryDetails; a stored customerCode is
     * required, but only code is sent with the request.
     */
    fun getOrderHistoryDetails(code : String?) : LiveData<OrderHistoryDetailModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = OrderHistoryDetailModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            orderHistoryDetails.value = responseModel
            return orderHistoryDetails
        }

        val token : String? = Pref.getString(getApplication(), "token", "")

        if (!token.isNullOrEmpty()){
            val customerCode : String? = Pref.getString(getApplication(), "customerCode", "")
            if (!customerCode.isNullOrEmpty()){
                val apiClient = ApiServiceClient.createInstance()
                val observable = apiClient.getOrderHistoryDetails(code.toString())

                compositeDisposable.add(
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            responseModel.statusCode = StatusCode.START
                            orderHistoryDetails.postValue(responseModel)
                        }
                        .subscribe(
                            { response ->
                                if (response.errors.isNullOrEmpty()){
                                    response.statusCode = StatusCode.SUCCESS
                                }else{
                                    response.statusCode = StatusCode.ERROR
                                }
                                orderHistoryDetails.value = response
                            },
                            { throwable ->
                                responseModel.statusCode = StatusCode.ERROR
                                orderHistoryDetails.value = responseModel
                            }){


                        }
                )
            }else{
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        }else{
            Log.d("DEBUG", "TOKEN is Null")
        }

        return orderHistoryDetails
    }

}
