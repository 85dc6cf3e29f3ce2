/*
 * Sends address and transaction requests to a backend and reports each outcome through a LiveData
 * whose model carries a statusCode. Every public method runs the same steps: an optional
 * token-expiry check, then a network check, then a read of stored keys from Pref. It then builds
 * the request, subscribes on the io scheduler and observes on the main thread. It emits START when
 * subscribed, then SUCCESS or ERROR, or BADECCEPTION for a few exact error messages. The three
 * address methods share saveAddressData, so their results replace one another for any observer.
 * Each subscription is added to compositeDisposable.
 */
package com.mineto.android.shopingCart.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.shopingCart.model.AddressDataRequest
import com.mineto.android.shopingCart.model.AddressRequest
import com.mineto.android.shopingCart.model.CreateAddressModel
import com.mineto.android.shopingCart.model.TransactionRequest
import com.mineto.android.shopingCart.model.transaction.MutliBankRequest
import com.mineto.android.shopingCart.model.transaction.RedeemMultipleBankModel
import com.mineto.android.shopingCart.model.transaction.SavePaymentTransectionManager
import com.mineto.android.shopingCart.model.transaction.SaveTransactionDataModel
import com.mineto.android.shopingCart.model.transaction.SaveTransactionRequest
import com.mineto.android.shopingCart.model.transaction.TransactionDetailModel
import com.mineto.android.shopingCart.model.transaction.TransactionRecordModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The Application is the Context passed to Pref, Utils.isNetworkAvailable and the other
 * getApplication() calls below.
 */
class AddressViewModel(application: Application)
    : AndroidViewModel(application) {

    /**
     * Holds every subscription the request methods create, so they can be disposed together; it is
     * assigned once in init.
     */
    val compositeDisposable: CompositeDisposable

    /**
     * Shared by saveAddress, getAddressDetails and deleteAddress. Whichever of their requests
     * finishes last sets the value an observer ends with.
     */
    val saveAddressData = MutableLiveData<CreateAddressModel>()
    /**
     * Written only by redeemPoints.
     */
    val transactionData = MutableLiveData<TransactionDetailModel>()
    /**
     * Written only by redeemMultiplePoints.
     */
    val transactionMultipleData = MutableLiveData<RedeemMultipleBankModel>()
    /**
     * Written only by SaveTransactionToManager.
     */
    val transactionRecordData = MutableLiveData<TransactionRecordModel>()
    /**
     * Written only by placeOrder.
     */
    val saveTransactionData = MutableLiveData<SaveTransactionDataModel>()

    init {
        this.compositeDisposable = CompositeDisposable()
    }


    /**
     * The arguments reach AddressDataRequest in a different order from this parameter list, with
     * the stored customerCode inserted before lname. Check the constructor order in the request
     * line before adding or moving a parameter.
     */
    fun saveAddress(userName: String, mobile: String, addressDetail: String, pinCode: String, locality:String, cityName:String, state:String, addresType: String, lname: String, email :String, addressCode: String
    ):
            LiveData<CreateAddressModel> {
        // Runs before the network check, so it is called even when the device is offline.
        MyApplication.mInstance!!.checkTokenExpire();
        // Placeholder model for the NETWORK_ERROR, START and failure states. The success path
        // publishes the server's own model instead.
        val response = CreateAddressModel()
        // When offline, the value is set at once with setValue, which LiveData allows only on the
        // main thread, so this method must be called from the main thread.
        if (!Utils.isNetworkAvailable(getApplication())) {
            response.statusCode = StatusCode.NETWORK_ERROR
            saveAddressData.value = response
        }else{
            val token = Pref.getString(getApplication(), "token", "")
            // The token is only checked for presence and is not put into the request. If it is
            // missing, the method only logs and returns saveAddressData unchanged, so observers
            // keep their previous value and get no new status.
            if (token == null || "" == token || token.length == 0) {
                Log.d("DEBUG", "TOKEN is Null")
            }else{
                var customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode == null || "" == customerCode || customerCode!!.length == 0) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    customerCode = Pref.getString(getApplication(), "customerCode", "")
                    // Constructor order is userName, mobile, addressDetail, locality, cityName,
                    // state, pinCode, addresType, customerCode, lname, email, addressCode.
                    val request = AddressDataRequest(userName,mobile,addressDetail,locality,cityName,state,pinCode,addresType,customerCode,lname,email,addressCode)
                    val saveAddress = ApiServiceClient.createInstance().saveAddress(request)
                    // subscribeOn moves the network call to the io scheduler. observeOn brings the
                    // results back to the main thread, so the setValue calls in the callbacks are
                    // legal. The trailing empty lambda is the onComplete handler.
                    compositeDisposable.add(saveAddress!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable -> response.statusCode = StatusCode.START
                            // START is handed over with postValue, which delivers it to the main
                            // thread asynchronously instead of setting it in place.
                            saveAddressData.postValue(response) }
                        .subscribe({ saveAddressModel ->
                            if (saveAddressModel.errors != null && !saveAddressModel.errors!!.isEmpty()) {
                                // A non-null, non-empty errors list marks the reply as ERROR even
                                // though the HTTP call succeeded. A null or empty list counts as
                                // SUCCESS.
                                saveAddressModel.statusCode = StatusCode.ERROR
                            } else {
                                saveAddressModel.statusCode = StatusCode.SUCCESS
                            }
                            saveAddressData.setValue(saveAddressModel)
                        }, Consumer { throwable ->
                            response.statusCode = StatusCode.ERROR
                            // The same placeholder object that went out with START is reused for
                            // the failure. Its statusCode is changed, and it is set again.
                            saveAddressData.setValue(response)
                        }) { })
                }
            }
        }
        // The LiveData is returned on every path, including the logging-only ones, so callers can
        // observe it whether or not a request was sent.
        return saveAddressData
    }

    fun getAddressDetails(): LiveData<CreateAddressModel> {
        MyApplication.mInstance!!.checkTokenExpire();
        val response = CreateAddressModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            response.statusCode = StatusCode.NETWORK_ERROR
            saveAddressData.value = response
        }else{
            val token = Pref.getString(getApplication(), "token", "")
            if (token == null || "" == token || token.length == 0) {
                Log.d("DEBUG", "TOKEN is Null")
            }else{
                var customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode == null || "" == customerCode || customerCode!!.length == 0) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    customerCode = Pref.getString(getApplication(), "customerCode", "")
                    // Only the stored customerCode is sent to fetch the address list.
                    val request = AddressRequest(customerCode)
                    val getAddress = ApiServiceClient.createInstance().getAddressDetails(request)
                    compositeDisposable.add(getAddress!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable -> response.statusCode = StatusCode.START
                            saveAddressData.postValue(response) }
                        .subscribe({ saveAddressModel ->
                            if (saveAddressModel.errors != null && !saveAddressModel.errors!!.isEmpty()) {
                                saveAddressModel.statusCode = StatusCode.ERROR
                            } else {
                                saveAddressModel.statusCode = StatusCode.SUCCESS
                            }
                            // Fetched addresses arrive on saveAddressData as a CreateAddressModel,
                            // in the same stream as save and delete results.
                            saveAddressData.setValue(saveAddressModel)
                        }, Consumer { throwable ->
                            if(throwable.message =="HTTP 404 NOT FOUND") {
                                // Only an exact message match maps to BADECCEPTION. For example,
                                // "HTTP 404 NOT FOUND" gives BADECCEPTION, while "HTTP 404 " or
                                // any other text falls to ERROR.
                                response.statusCode = StatusCode.BADECCEPTION
                            }else{
                                response.statusCode = StatusCode.ERROR
                            }
                            saveAddressData.setValue(response)
                        }) { })
                }
            }
        }
        return saveAddressData
    }

    /**
     * addressCode may be null and is passed through unchanged with the customerCode to select the
     * address to delete.
     */
    fun deleteAddress(addressCode:String?
    ):
            LiveData<CreateAddressModel> {
        MyApplication.mInstance!!.checkTokenExpire();
        val response = CreateAddressModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            response.statusCode = StatusCode.NETWORK_ERROR
            saveAddressData.value = response
        }else{
            val token = Pref.getString(getApplication(), "token", "")
            if (token == null || "" == token || token.length == 0) {
                Log.d("DEBUG", "TOKEN is Null")
            }else{
                var customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode == null || "" == customerCode || customerCode!!.length == 0) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    customerCode = Pref.getString(getApplication(), "customerCode", "")
                    val request = AddressRequest(customerCode,addressCode)
                    val deleteAddress = ApiServiceClient.createInstance().deleteAddress(request)
                    compositeDisposable.add(deleteAddress!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable -> response.statusCode = StatusCode.START
                            saveAddressData.postValue(response) }
                        .subscribe({ saveAddressModel ->
                            if (saveAddressModel.errors != null && !saveAddressModel.errors!!.isEmpty()) {
                                saveAddressModel.statusCode = StatusCode.ERROR
                            } else {
                                saveAddressModel.statusCode = StatusCode.SUCCESS
                            }
                            // The delete result replaces whatever address data saveAddressData
                            // held, so an observer of the address list sees this model next.
                            saveAddressData.setValue(saveAddressModel)
                        }, Consumer { throwable ->
                            response.statusCode = StatusCode.ERROR
                            saveAddressData.setValue(response)
                        }) { })
                }
            }
        }
        return saveAddressData
    }

    /**
     * There is no token-expiry check, and the transaction_token is not checked for presence here.
     * Only customerCode gates the request.
     */
    fun redeemMultiplePoints(
        transactionRequest: MutliBankRequest, context: Context?
    ): LiveData<RedeemMultipleBankModel> {
        val response = RedeemMultipleBankModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            response.statusCode = StatusCode.NETWORK_ERROR
            transactionMultipleData.value = response
        }else{
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (customerCode == null || "" == customerCode || customerCode!!.length == 0) {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            } else {
                // The service comes from the transaction-token factory using the caller's context,
                // which may be null.
                val apiService = ApiServiceClient.createApiUsingTransactionToken(context)
                val token = Pref.getString(getApplication(), "transaction_token", "")
                // The stored transaction_token is passed as the first argument with the
                // "application/json" string. The !! throws if Pref returns null, instead of
                // logging as the other gates do.
                val redeemPoints = apiService.multipleBankTrans(token!!, "application/json", transactionRequest)
                compositeDisposable.add(redeemPoints!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable ->
                        response.statusCode = StatusCode.START
                        transactionMultipleData.postValue(response)
                    }
                    .subscribe({ responseModelPoint ->
                        if (responseModelPoint.errors != null && !responseModelPoint.errors!!.isEmpty()) {
                            responseModelPoint.statusCode = StatusCode.ERROR
                        } else {
                            responseModelPoint.statusCode = StatusCode.SUCCESS
                        }
                        transactionMultipleData.value = responseModelPoint
                    }, Consumer { throwable ->
                        if (throwable.message.toString() == "HTTP 400 ") {
                            // Only a message exactly equal to "HTTP 400 ", trailing space
                            // included, maps to BADECCEPTION. For example, "HTTP 400 Bad Request"
                            // gives ERROR.
                            response.statusCode = StatusCode.BADECCEPTION
                        } else {
                            response.statusCode = StatusCode.ERROR
                        }
                        // This log runs for every failure and appends the fixed text to the
                        // throwable message.
                        Log.d("DEBUG", throwable.message.toString() + "CUSTOMER_CODE is Null")
                        transactionMultipleData.value = response
                    }) { })
            }
        }
        return transactionMultipleData
    }


    /**
     * Same flow as redeemMultiplePoints, but it calls transactionDetails and reports on
     * transactionData, with no failure log.
     */
    fun redeemPoints(
        transactionRequest: TransactionRequest, context: Context?
    ): LiveData<TransactionDetailModel> {
        val response = TransactionDetailModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            response.statusCode = StatusCode.NETWORK_ERROR
            transactionData.value = response
        }else{
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (customerCode == null || "" == customerCode || customerCode!!.length == 0) {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            } else {
                val apiService = ApiServiceClient.createApiUsingTransactionToken(context)
                val token = Pref.getString(getApplication(), "transaction_token", "")
                // As above, the !! on the token throws on a null from Pref.
                val redeemPoints = apiService.transactionDetails(token!!, "application/json", transactionRequest)
                compositeDisposable.add(redeemPoints!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable ->
                        response.statusCode = StatusCode.START
                        transactionData.postValue(response)
                    }
                    .subscribe({ responseModelPoint ->
                        if (responseModelPoint.errors != null && !responseModelPoint.errors!!.isEmpty()) {
                            responseModelPoint.statusCode = StatusCode.ERROR
                        } else {
                            responseModelPoint.statusCode = StatusCode.SUCCESS
                        }
                        transactionData.value = responseModelPoint
                    }, Consumer { throwable ->
                        if (throwable.message.toString() == "HTTP 400 ") {
                            // Same exact-message rule: only "HTTP 400 " with the trailing space
                            // becomes BADECCEPTION.
                            response.statusCode = StatusCode.BADECCEPTION
                        } else {
                            response.statusCode = StatusCode.ERROR
                        }
                        transactionData.value = response
                    }) { })
            }
        }
        return transactionData
    }

    /**
     * Both the token and customerCode gate the call, but neither is added here. The caller's
     * request is sent exactly as given.
     */
    fun placeOrder(saveTransactionRequest: SaveTransactionRequest):
            LiveData<SaveTransactionDataModel> {
        MyApplication.mInstance!!.checkTokenExpire();
        val response = SaveTransactionDataModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            response.statusCode = StatusCode.NETWORK_ERROR
            saveTransactionData.value = response
        }else{
            val token = Pref.getString(getApplication(), "token", "")
            if (token == null || "" == token || token.length == 0) {
                Log.d("DEBUG", "TOKEN is Null")
            }else{
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode == null || "" == customerCode || customerCode!!.length == 0) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    // Uses the standard client instance, as the address methods do, not the
                    // transaction-token client.
                    val placeOrder = ApiServiceClient.createInstance().saveTransaction(saveTransactionRequest)
                    compositeDisposable.add(placeOrder!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable ->
                            response.statusCode = StatusCode.START
                            saveTransactionData.postValue(response)
                        }
                        .subscribe({ saveAddressModel ->
                            if (saveAddressModel.errors != null && !saveAddressModel.errors!!.isEmpty()) {
                                saveAddressModel.statusCode = StatusCode.ERROR
                            } else {
                                saveAddressModel.statusCode = StatusCode.SUCCESS
                            }
                            saveTransactionData.setValue(saveAddressModel)
                        }, Consumer { throwable ->
                            Log.d("DEBUG", throwable.message +"transaction error")
                            response.statusCode = StatusCode.ERROR
                            saveTransactionData.setValue(response)
                        }) { })
                }
            }
        }
        return saveTransactionData
    }


    /**
     * This path checks the transaction token's expiry, not the login token's. It gates on
     * transaction_token rather than on "token".
     */
    fun SaveTransactionToManager(
        savePaymentTransectionManager: SavePaymentTransectionManager
    ): LiveData<TransactionRecordModel> {
        MyApplication.mInstance!!.checkTransactionTokenExpire();
        val response = TransactionRecordModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            response.statusCode = StatusCode.NETWORK_ERROR
            transactionRecordData.value = response
        }else{
            val token = Pref.getString(getApplication(), "transaction_token", "")
            if (token == null || "" == token || token.length == 0) {
                Log.d("DEBUG", "TOKEN is Null")
            }else{
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode == null || "" == customerCode || customerCode!!.length == 0) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    // Uses ApiServiceClient.create() with no context, unlike the transaction-token
                    // factory used by the redeem methods.
                    val apiService = ApiServiceClient.create()
                    // This val shadows the outer token inside the else block. It reads the same
                    // key, so it yields the value already checked above.
                    val token = Pref.getString(getApplication(), "transaction_token", "")
                    // The !! cannot fail on the value the gate above accepted, because that value
                    // was non-null and non-empty.
                    val saveTransactionToManager = apiService.saveTransactionToManager(token!!, "application/json", savePaymentTransectionManager)
                    compositeDisposable.add(saveTransactionToManager!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable ->
                            response.statusCode = StatusCode.START
                            transactionRecordData.postValue(response)
                        }
                        .subscribe({ responseModelPoint ->
                            if (responseModelPoint.errors != null && !responseModelPoint.errors!!.isEmpty()) {
                                responseModelPoint.statusCode = StatusCode.ERROR
                            } else {
                                responseModelPoint.statusCode = StatusCode.SUCCESS
                            }
                            transactionRecordData.value = responseModelPoint
                        }, Consumer { throwable ->
                            response.statusCode = StatusCode.ERROR
                            // Any failure becomes ERROR here. No message is mapped to
                            // BADECCEPTION.
                            transactionRecordData.value = response
                        }) { })
                }
            }
        }
        // As elsewhere, the LiveData is returned even when a gate only logged and no request was
        // made.
        return transactionRecordData
    }
}
