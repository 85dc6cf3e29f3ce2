/*
 * Fetches gift card details and submits add-to-cart requests, and reports each result to the UI
 * through LiveData that carries a status code. Both methods follow the same path: refresh the
 * token, check the network, read the stored token and customer code, then call the API on the IO
 * scheduler and deliver results on the main thread. Each observed value moves from START to
 * SUCCESS or ERROR, or is NETWORK_ERROR when there is no connection. Each method returns its own
 * shared LiveData field, so repeated calls all update the same stream.
 */
package com.mineto.android.giftcards.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.giftcards.model.GiftDetailCard
import com.mineto.android.shopingCart.model.AddCartRequest
import com.mineto.android.shopingCart.model.AddToCartModel
import com.mineto.android.utils.Pref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GiftDetailViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the latest gift-detail result; both the placeholder status model and the server
     * response are published here.
     */
    val data = MutableLiveData<GiftDetailCard>()
    val cartData = MutableLiveData<AddToCartModel>()


    /**
     * Collects every API subscription so they can all be disposed together.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The returned LiveData is the field itself, so observers attached on an earlier call also get
     * this call's updates.
     */
    fun getGiftDetails(code: String): LiveData<GiftDetailCard> {
        MyApplication.mInstance.checkTokenExpire()
        var responseModel = GiftDetailCard()
        // Without a network the NETWORK_ERROR status is set synchronously with setValue, which
        // requires the caller to be on the main thread.
        if (!com.mineto.android.utils.Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            data.value = responseModel
        } else {
            val token = Pref.getString(getApplication(),"token","")
            // If the token or customer code is null or empty, nothing is published, so observers
            // see no new status and only a debug log is written.
            if(!token.isNullOrEmpty()){
                val customerCode = Pref.getString(getApplication(), "customerCode","")
                if(!customerCode.isNullOrEmpty()) {
                    val call: Observable<GiftDetailCard> = ApiServiceClient.createInstance().getGiftDetails(code)
                    compositeDisposable.add(
                        call.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // START is posted with postValue, which can be called from any
                                // thread, because doOnSubscribe runs on whichever thread
                                // subscribes.
                                responseModel.statusCode = StatusCode.START
                                data.postValue(responseModel)
                            }
                            .subscribe({ response ->
                                if (response.errors.isNullOrEmpty()) {
                                    // An empty or null errors list counts as success; for example,
                                    // a response with one error entry is published as ERROR.
                                    response.statusCode =
                                        StatusCode.SUCCESS
                                } else {
                                    response.statusCode =
                                        StatusCode.ERROR
                                }
                                data.value = response
                            }, { throwable ->
                                responseModel.statusCode =
                                    StatusCode.ERROR
                                // On a thrown failure, the same placeholder object that carried
                                // START is set to ERROR and published again.
                                data.value = responseModel
                            }, {
                            })
                    )
                }else{
                    Log.d("DEBUG","CUSTOMER_CODE is Null")
                }
            }else{
                Log.d("DEBUG","TOKEN is Null")
            }

        }
        return data
    }

    /**
     * Follows the same gating and status flow as getGiftDetails, but sends the cart request and
     * publishes to cartData.
     */
    fun updateAddToCart(addToCartRequest: AddCartRequest): LiveData<AddToCartModel> {
        MyApplication.mInstance.checkTokenExpire()
        var responseModel = AddToCartModel()
        if (!com.mineto.android.utils.Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            cartData.value = responseModel
        } else {
            val token = Pref.getString(getApplication(),"token","")
            if(!token.isNullOrEmpty()){
                val customerCode = Pref.getString(getApplication(), "customerCode","")
                if(!customerCode.isNullOrEmpty()) {
                    val call: Observable<AddToCartModel> = ApiServiceClient.createInstance().addToCart(addToCartRequest)
                    compositeDisposable.add(
                        call.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                responseModel.statusCode = StatusCode.START
                                cartData.postValue(responseModel)
                            }
                            .subscribe({ response ->
                                if (response.errors.isNullOrEmpty()) {
                                    response.statusCode =
                                        StatusCode.SUCCESS
                                } else {
                                    response.statusCode =
                                        StatusCode.ERROR
                                }
                                // On a normal response, the server's own model replaces the
                                // placeholder, so observers receive its fields together with the
                                // status.
                                cartData.value = response
                            }, { throwable ->
                                responseModel.statusCode =
                                    StatusCode.ERROR
                                cartData.value = responseModel
                            }, {
                            })
                    )
                }else{
                    Log.d("DEBUG","CUSTOMER_CODE is Null")
                }
            }else{
                Log.d("DEBUG","TOKEN is Null")
            }

        }
        // Returns the shared cartData field, which also carries results from earlier add-to-cart
        // calls.
        return cartData
    }

}
