/*
 * Wraps the app's address, payment and recharge endpoints as LiveData streams for the UI. Each
 * public method follows the same path: check connectivity, check the stored credentials in Pref,
 * build an Rx call through ApiServiceClient, run it on the io scheduler and deliver results on the
 * main thread. Each call posts START when it subscribes, then SUCCESS or ERROR depending on
 * whether the response carries errors. Every method writes into one LiveData field and returns
 * that same field, so repeated calls reuse one stream; the three address methods share
 * saveAddressData, and the mobile and DTH lookups share mobileRechargeData. All subscriptions are
 * collected in compositeDisposable, and because the no-network branch uses setValue, callers must
 * invoke these methods on the main thread.
 */
package com.mineto.android.payment.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.payment.model.MobileRechargeDetailsModel
import com.mineto.android.payment.model.SaveBody
import com.mineto.android.payment.model.SaveMobileDetailsModel
import com.mineto.android.recharge.model.GetApiKey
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Keeps one long-lived LiveData per response type. Because the methods return the field rather
 * than a fresh LiveData, an observer attached after one call also receives the START, SUCCESS or
 * ERROR of every later call that writes to the same field.
 */
class PaymentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared by saveAddress, getAddressDetails and deleteAddress, so an observer of any one of
     * them sees results from all three, and the latest call's value replaces the previous one.
     */
    val saveAddressData: MutableLiveData<CreateAddressModel> = MutableLiveData()
    /**
     * Written only by redeemPoints.
     */
    val transactionData: MutableLiveData<TransactionDetailModel> = MutableLiveData()
    /**
     * Written only by redeemMultiplePoints.
     */
    val transactionMultipleData: MutableLiveData<RedeemMultipleBankModel> = MutableLiveData()
    /**
     * Written only by SaveTransactionToManager.
     */
    val transactionRecordData: MutableLiveData<TransactionRecordModel> = MutableLiveData()
    /**
     * Receives the Disposable of every request started by the methods below, grouping them so they
     * can be disposed together.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Written only by placeOrder.
     */
    val saveTransactionData: MutableLiveData<SaveTransactionDataModel> = MutableLiveData()
    /**
     * Shared by getMobileRecargeInfo and getDTHeRecargeInfo. Unlike the other fields it is a var,
     * so assigning a new MutableLiveData here would leave existing observers attached to the old
     * instance, which gets no further updates.
     */
    var mobileRechargeData: MutableLiveData<MobileRechargeDetailsModel> = MutableLiveData()
    /**
     * Written only by saveMobilePaymentDetails.
     */
    val saveMobilePayment: MutableLiveData<SaveMobileDetailsModel> = MutableLiveData()
    /**
     * Written only by getKey.
     */
    val getapiKey: MutableLiveData<GetApiKey> = MutableLiveData()

    /**
     * Sends a shipping address to the server to be saved
     */
    fun saveAddress(
        userName: String,
        mobile: String,
        addressDetail: String,
        pinCode: String,
        locality: String,
        cityName: String,
        state: String,
        addresType: String,
        lname: String,
        email: String
    ): LiveData<CreateAddressModel> {
        // Called before the connectivity and credential checks, so whatever it does to the stored
        // session happens even when no request is sent.
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = CreateAddressModel()
        // With no connection, the placeholder model is delivered at once with NETWORK_ERROR and no
        // request is built. setValue here requires the caller to be on the main thread, or
        // LiveData throws.
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            saveAddressData.value = responseModel
        } else {
            // Only gates the request, because the token itself is not passed to saveAddress. When
            // it is null or empty, the method just logs and returns saveAddressData with no new
            // value, so the observer gets no status for this call.
            val token = Pref.getString(getApplication(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                // The customer code is the one stored value that reaches the request body. An
                // empty value stops the call in the same silent way as a missing token.
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    // Fields are positional, so their order matters. pinCode goes after state even
                    // though it is the fourth method parameter, customerCode is placed before
                    // lname, and the last field is always an empty string.
                    val request = AddressDataRequest(
                        userName,
                        mobile,
                        addressDetail,
                        locality,
                        cityName,
                        state,
                        pinCode,
                        addresType,
                        customerCode,
                        lname,
                        email,
                        ""
                    )

                    // The Observable does nothing until the subscribe below. subscribeOn moves the
                    // network work to the io pool and observeOn brings callbacks back to the main
                    // thread, which is why the success and error handlers can use setValue.
                    val observable = ApiServiceClient.createInstance().saveAddress(request)
                    compositeDisposable.add(
                        observable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // Runs at subscription time on the subscribing thread. postValue
                                // queues the START model onto the main thread, so the UI can show
                                // progress before the response arrives.
                                responseModel.statusCode = StatusCode.START
                                saveAddressData.postValue(responseModel)
                            }
                            .subscribe({ result ->
                                if (result.errors == null || result.errors!!.isEmpty()) {
                                    // Reached when errors is null or empty. For example, errors =
                                    // [] gives SUCCESS, while errors holding one entry gives ERROR
                                    // even though the HTTP call itself succeeded.
                                    result.statusCode = StatusCode.SUCCESS
                                } else {
                                    result.statusCode = StatusCode.ERROR
                                }
                                // On a response, the server's own model is delivered rather than
                                // responseModel, so observers receive the returned data together
                                // with the status.
                                saveAddressData.value = result
                            }, { e: Throwable ->
                                responseModel.statusCode = StatusCode.ERROR
                                // A transport or HTTP failure reuses the responseModel object
                                // already posted as START, now changed to ERROR, so it carries no
                                // server data. An observer still holding the START object sees
                                // that change.
                                saveAddressData.value = responseModel
                            }, {})
                    )
                }
            }
        }
        // Returned immediately, before the request completes; the results arrive later through
        // this LiveData.
        return saveAddressData
    }

    /**
     * Loads the customer's saved addresses into saveAddressData. It uses the same network, token
     * and customer-code gates as saveAddress; only the request differs, carrying just the customer
     * code.
     */
    fun getAddressDetails(): LiveData<CreateAddressModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = CreateAddressModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            saveAddressData.value = responseModel
        } else {
            val token = Pref.getString(getApplication(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    val request = AddressRequest(customerCode)
                    val observable = ApiServiceClient.createInstance().getAddressDetails(request)
                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable: Disposable? ->
                            responseModel.statusCode = StatusCode.START
                            saveAddressData.postValue(responseModel)
                        }
                        .subscribe({ result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            saveAddressData.value = result
                        }, { e: Throwable ->
                            if (e.message.equals("HTTP 404 NOT FOUND")) {
                                // Set only when the exception message is exactly "HTTP 404 NOT
                                // FOUND". Any other wording, such as "HTTP 404 Not Found", falls
                                // to ERROR, and a null message compares as not equal without
                                // throwing.
                                responseModel.statusCode = StatusCode.BADECCEPTION
                            } else {
                                responseModel.statusCode = StatusCode.ERROR
                            }
                            saveAddressData.value = responseModel
                        }, {}))
                }
            }
        }
        return saveAddressData
    }

    /**
     * Removes one address. addressCode is nullable and goes into AddressRequest with the customer
     * code without its own check. The result lands in saveAddressData, so a screen observing the
     * address list also receives the delete outcome.
     */
    fun deleteAddress(addressCode: String?): LiveData<CreateAddressModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = CreateAddressModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            saveAddressData.value = responseModel
        } else {
            val token = Pref.getString(getApplication(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    val request = AddressRequest(customerCode, addressCode)
                    val observable = ApiServiceClient.createInstance().deleteAddress(request)
                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable: Disposable? ->
                            responseModel.statusCode = StatusCode.START
                            saveAddressData.postValue(responseModel)
                        }
                        .subscribe({ result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            saveAddressData.value = result
                        }, { e: Throwable? ->
                            responseModel.statusCode = StatusCode.ERROR
                            saveAddressData.value = responseModel
                        }, {}))
                }
            }
        }
        return saveAddressData
    }

    /**
     * Redeems points across several banks in one request. Unlike the address methods, it neither
     * calls checkTokenExpire nor checks the session token. It needs only a customer code, and it
     * sends the stored transaction_token through a client built from the given context.
     */
    fun redeemMultiplePoints(
        transactionRequest: MutliBankRequest,
        context: Context?
    ): LiveData<RedeemMultipleBankModel> {
        val responseModel = RedeemMultipleBankModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            transactionMultipleData.value = responseModel
        } else {
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (customerCode.isNullOrEmpty()) {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            } else {
                // A client is built on every call from the passed context, which may be null.
                val client = ApiServiceClient.createApiUsingTransactionToken(context)
                // The !! throws a NullPointerException if Pref returns null. An empty stored token
                // is not rejected and is sent as it is.
                val transactionToken = Pref.getString(getApplication(), "transaction_token", "")
                val observable = client.multipleBankTrans(
                    transactionToken!!,
                    "application/json",
                    transactionRequest
                )
                // Same subscribe chain as the address methods, except that the error handler below
                // can report BADECCEPTION.
                compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable: Disposable? ->
                        responseModel.statusCode = StatusCode.START
                        transactionMultipleData.postValue(responseModel)
                    }
                    .subscribe({ result ->
                        if (result.errors == null || result.errors!!.isEmpty()) {
                            result.statusCode = StatusCode.SUCCESS
                        } else {
                            result.statusCode = StatusCode.ERROR
                        }
                        transactionMultipleData.value = result
                    }, { e: Throwable? ->
                        if (e!!.message.toString() == "HTTP 400 ") {
                            // The message is compared as text, including its trailing space, so
                            // only exactly "HTTP 400 " maps here. A null message becomes the
                            // string "null" through toString and maps to ERROR, as does any other
                            // status.
                            responseModel.statusCode = StatusCode.BADECCEPTION
                        } else {
                            responseModel.statusCode = StatusCode.ERROR
                        }
                        Log.d("DEBUG", e.message.toString() + "CUSTOMER_CODE is Null")
                        transactionMultipleData.value = responseModel
                    }, {}))
            }
        }
        return transactionMultipleData
    }

    /**
     * Single-bank counterpart of redeemMultiplePoints. It has the same gates, client and token
     * handling, but calls transactionDetails and writes transactionData.
     */
    fun redeemPoints(
        transactionRequest: TransactionRequest,
        context: Context?
    ): LiveData<TransactionDetailModel> {
        val responseModel = TransactionDetailModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            transactionData.value = responseModel
        } else {
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (customerCode.isNullOrEmpty()) {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            } else {
                val client = ApiServiceClient.createApiUsingTransactionToken(context)
                val transactionToken = Pref.getString(getApplication(), "transaction_token", "")
                val observable = client.transactionDetails(
                    transactionToken!!,
                    "application/json",
                    transactionRequest
                )
                compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable: Disposable? ->
                        responseModel.statusCode = StatusCode.START
                        transactionData.postValue(responseModel)
                    }
                    .subscribe({ result ->
                        if (result.errors == null || result.errors!!.isEmpty()) {
                            result.statusCode = StatusCode.SUCCESS
                        } else {
                            result.statusCode = StatusCode.ERROR
                        }
                        transactionData.value = result
                    }, { e: Throwable? ->
                        if (e!!.message.toString() == "HTTP 400 ") {
                            // Same text match as in redeemMultiplePoints: only a message equal to
                            // "HTTP 400 " gives BADECCEPTION.
                            responseModel.statusCode = StatusCode.BADECCEPTION
                        } else {
                            responseModel.statusCode = StatusCode.ERROR
                        }
                        transactionData.value = responseModel
                    }, {}))
            }
        }
        return transactionData
    }

    /**
     * Saves an order through the createInstance client. The session token and customer code are
     * only checked, never added to the request, and saveTransactionRequest is forwarded unchanged.
     */
    fun placeOrder(saveTransactionRequest: SaveTransactionRequest): LiveData<SaveTransactionDataModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = SaveTransactionDataModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            saveTransactionData.value = responseModel
        } else {
            val token = Pref.getString(getApplication(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    val observable = ApiServiceClient.createInstance()
                        .saveTransaction(saveTransactionRequest)
                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable: Disposable? ->
                            responseModel.statusCode = StatusCode.START
                            saveTransactionData.postValue(responseModel)
                        }
                        .subscribe({ result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            saveTransactionData.value = result
                        }, { e: Throwable ->
                            Log.d("DEBUG", e.message + "transaction error")
                            responseModel.statusCode = StatusCode.ERROR
                            saveTransactionData.value = responseModel
                        }, {}))
                }
            }
        }
        return saveTransactionData
    }

    /**
     * Records a payment with the transaction manager. It calls the transaction-token expiry check
     * rather than the session one and gates on transaction_token instead of token, then reads that
     * same preference again to pass it to the call.
     */
    fun SaveTransactionToManager(savePaymentTransectionManager: SavePaymentTransectionManager): LiveData<TransactionRecordModel> {
        MyApplication.mInstance.checkTransactionTokenExpire()
        val responseModel = TransactionRecordModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            transactionRecordData.value = responseModel
        } else {
            val token = Pref.getString(getApplication(), "transaction_token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    // Uses the plain create() client rather than createApiUsingTransactionToken;
                    // the token is supplied through the explicit first argument.
                    val client = ApiServiceClient.create()
                    // Second read of the key already checked above. The !! throws only if Pref
                    // returns null here.
                    val transactionToken = Pref.getString(getApplication(), "transaction_token", "")
                    val observable = client.saveTransactionToManager(
                        transactionToken!!,
                        "application/json",
                        savePaymentTransectionManager
                    )
                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable: Disposable? ->
                            responseModel.statusCode = StatusCode.START
                            transactionRecordData.postValue(responseModel)
                        }
                        .subscribe({ result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            transactionRecordData.value = result
                        }, { e: Throwable? ->
                            responseModel.statusCode = StatusCode.ERROR
                            transactionRecordData.value = responseModel
                        }, {}))
                }
            }
        }
        return transactionRecordData
    }
    /**
     * Fetches a GetApiKey model from the createMobileDetails client. It has no expiry check and no
     * credential gate, so only connectivity decides whether the call is made.
     */
    fun getKey(): LiveData<GetApiKey> {
        val responseModel = GetApiKey()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            getapiKey.value = responseModel
        } else {
            val observable = ApiServiceClient.createMobileDetails().getNthApiKey()
            compositeDisposable.add(
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {  disposable: Disposable? ->
                        responseModel.statusCode = StatusCode.START
                        // Same START, SUCCESS and ERROR sequence as the other methods, delivered
                        // through getapiKey.
                        getapiKey.postValue(responseModel)
                    }
                    .subscribe(
                        { result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            getapiKey.value = result
                        },
                        { e: Throwable? ->
                            responseModel.statusCode = StatusCode.ERROR
                            getapiKey.value = responseModel
                        },
                        {}
                    )
            )
        }
        return getapiKey
    }

    /**
     * Looks up recharge details for a mobile number. The transaction token and customer code must
     * be present, but neither is sent; the call receives only this method's own arguments.
     */
    fun getMobileRecargeInfo(
        amount: String,
        mobile: String,
        operaterId: String,
        type: String,
        userName: String,
        securitKey: String
    ): LiveData<MobileRechargeDetailsModel> {
        // The transaction-token expiry check runs here, matching the transaction_token gate below.
        MyApplication.mInstance.checkTransactionTokenExpire()
        val responseModel = MobileRechargeDetailsModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileRechargeData.value = responseModel
        } else {
            val token = Pref.getString(getApplication(), "transaction_token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    val nthKeyApi = ApiServiceClient.createMobileDetails()
                    // Arguments are positional. mobile is passed twice, in the first and sixth
                    // slots, and amount goes second although it is this method's first parameter,
                    // so reordering here changes what the service receives.
                    val observable = nthKeyApi.getMobileRechargeDetails(
                        mobile,
                        amount,
                        operaterId,
                        type,
                        userName,
                        mobile,
                        securitKey
                    )
                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable: Disposable? ->
                            responseModel.statusCode = StatusCode.START
                            mobileRechargeData.postValue(responseModel)
                        }
                        .subscribe({ result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            // Written to the LiveData shared with the DTH lookup, so whichever of
                            // the two completes last determines the value observers see.
                            mobileRechargeData.value = result
                        }, { e: Throwable? ->
                            responseModel.statusCode = StatusCode.ERROR
                            mobileRechargeData.value = responseModel
                        }, {}))
                }
            }
        }
        return mobileRechargeData
    }

    /**
     * DTH variant of the recharge lookup. It uses the same gates and the same target LiveData as
     * getMobileRecargeInfo, so a screen observing one also receives results of the other.
     */
    fun getDTHeRecargeInfo(
        amount: String,
        operaterId: String,
        service: String
    ): LiveData<MobileRechargeDetailsModel> {
        MyApplication.mInstance.checkTransactionTokenExpire()
        val responseModel = MobileRechargeDetailsModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileRechargeData.value = responseModel
        } else {
            val token = Pref.getString(getApplication(), "transaction_token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    val nthKeyApi = ApiServiceClient.createMobileDetails()
                    // The service takes service, amount and operaterId in that order, which
                    // differs from this method's parameter order.
                    val observable = nthKeyApi.getdthRechargeDetails(service, amount, operaterId)
                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable: Disposable? ->
                            responseModel.statusCode = StatusCode.START
                            mobileRechargeData.postValue(responseModel)
                        }
                        .subscribe({ result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            mobileRechargeData.value = result
                        }, { e: Throwable? ->
                            responseModel.statusCode = StatusCode.ERROR
                            mobileRechargeData.value = responseModel
                        }, {}))
                }
            }
        }
        return mobileRechargeData
    }

    /**
     * Sends body through the createMobileDetails client after the same transaction-token and
     * customer-code gates, reporting the outcome in saveMobilePayment.
     */
    fun saveMobilePaymentDetails(
        body: SaveBody
    ): LiveData<SaveMobileDetailsModel> {
        MyApplication.mInstance.checkTransactionTokenExpire()
        val responseModel = SaveMobileDetailsModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            saveMobilePayment.value = responseModel
        } else {
            val token = Pref.getString(getApplication(), "transaction_token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    val nthKeyApi = ApiServiceClient.createMobileDetails()
                    // body is forwarded unchanged; the checked token and customer code are not
                    // added to it.
                    val observable = nthKeyApi.saveMobileRechargeDetails(body)
                    compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable: Disposable? ->
                            responseModel.statusCode = StatusCode.START
                            saveMobilePayment.postValue(responseModel)
                        }
                        .subscribe({ result ->
                            if (result.errors == null || result.errors!!.isEmpty()) {
                                result.statusCode = StatusCode.SUCCESS
                            } else {
                                result.statusCode = StatusCode.ERROR
                            }
                            saveMobilePayment.value = result
                        }, { e: Throwable? ->
                            responseModel.statusCode = StatusCode.ERROR
                            saveMobilePayment.value = responseModel
                        }, {}))
                }
            }
        }
        // As with every method here, this returns the shared field at once, and the result of the
        // request arrives later.
        return saveMobilePayment
    }
}
