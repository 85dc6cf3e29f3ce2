/*
 * Fetches operator details, recharge info, convenience fees and plan lists for mobile and DTH
 * numbers through Retrofit and RxJava, and publishes each outcome on LiveData as a model tagged
 * with a StatusCode. Every fetch method follows the same path. With no network it emits
 * NETWORK_ERROR at once and sends nothing. Otherwise it emits START at subscription, then SUCCESS
 * with the server body, BADECCEPTION on HTTP 401, or ERROR. Three LiveData fields are shared by
 * six methods, so observers see whichever request reports last. All subscriptions go into one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.mineto.android.recharge.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.recharge.model.BrowsePlansModel
import com.mineto.android.recharge.model.ConvenienceFeeModel
import com.mineto.android.recharge.model.MobileOperatorModel
import com.mineto.android.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Extends AndroidViewModel so that getApplication() supplies the Context for the connectivity
 * check without holding on to an Activity.
 */
class MobileRechargeModel(application: Application) : AndroidViewModel(application)
{
    /**
     * Holds every request's subscription. Calling a fetch method again adds a new one and leaves
     * earlier requests running until they finish or the ViewModel is cleared.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * getRechargeInfo, getMobileInfo and getDTHInfo all write here and all return this same
     * instance. An observer attached through one of them also receives the results of the other
     * two.
     */
    val mobileRechargeInfo = MutableLiveData<MobileOperatorModel>()
    /**
     * getMobileBrowseInfo and getDTHBrowseInfo both write here, so mobile and DTH plan lists reach
     * the UI through this one holder.
     */
    val mobileBrowsePlanInfo = MutableLiveData<BrowsePlansModel>()
    /**
     * Only getconvainceFeesInfo writes here. Its error text goes into message1 rather than
     * message.
     */
    val mobileconvainceFeeInfo = MutableLiveData<ConvenienceFeeModel>()

    override fun onCleared()
    {
        super.onCleared()
        // Once disposed, a CompositeDisposable disposes anything added to it at once. A fetch
        // started after clearing still posts START from doOnSubscribe, because subscribe runs
        // before add, but it posts no final result.
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }


    fun getRechargeInfo(mobileNumber: String): LiveData<MobileOperatorModel>
    {
        // Each call gets a fresh model, which carries START and every failure state. On success
        // the server's own body object is posted instead.
        val responseModel = MobileOperatorModel()

        // When offline, the result is set synchronously through value. LiveData allows that only
        // on the main thread, so this method must be called from the main thread. No request is
        // made in this case.
        if (!Utils.isNetworkAvailable(getApplication()))
        {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileRechargeInfo.value = responseModel
        } else
        {
            // The observable emits the raw Response, so a non-2xx reply arrives in the first
            // lambda with errorBody set, not in the error lambda. The request is only sent when
            // subscribe is called below.
            val service: Observable<Response<MobileOperatorModel>> = ApiServiceClient.mobileRecharge().getMobileRechargeInfo("demo_partner", "YOUR_PARTNER_ID",
                    mobileNumber)
            // The network call runs on the io scheduler and results are delivered on the main
            // thread. That is why the handlers below can assign value directly, while START is
            // posted from doOnSubscribe on whatever thread calls this method.
            compositeDisposable.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { responseModel.statusCode = StatusCode.START;this@MobileRechargeModel.mobileRechargeInfo.postValue(responseModel) }
                    .subscribe({ response ->
                        if (response.errorBody() != null)
                        {
                            // 401 means the session is no longer accepted
                            if (response.code() == 401)
                            {
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                mobileRechargeInfo.value = responseModel
                            } else
                            {
                                // Every failing status other than 401, such as 400 or 500, reaches
                                // this branch.
                                responseModel.statusCode = StatusCode.ERROR
                                // take the server's message from the error body, fall back to a generic one
                                try
                                {
                                    // string() consumes the error body stream, so it can be read
                                    // only once. For example, {"message":"Invalid number"} gives
                                    // "Invalid number". A body that is not JSON, or JSON without a
                                    // message key, throws and falls through to the fallback text.
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception)
                                {
                                    responseModel.message = "Bad Request"
                                }

                                this@MobileRechargeModel.mobileRechargeInfo.postValue(responseModel)
                            }
                        } else
                        {
                            // Retrofit sets errorBody only for non-2xx replies, so this is the
                            // success path. If a 2xx reply has no body, !! throws, and RxJava's
                            // lambda observer passes that to the error lambda below, which reports
                            // ERROR.
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            this@MobileRechargeModel.mobileRechargeInfo.postValue(response.body()!!)
                        }
                    }, { e ->
                        if (e is HttpException && e.code() == 401)
                        {
                            // A 401 thrown as an HttpException is mapped to the same BADECCEPTION
                            // state as a 401 Response in the branch above.
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            mobileRechargeInfo.value = responseModel
                        } else
                        {
                            // Any other throwable is logged and reported as ERROR without filling
                            // in message. A throwable with no message logs the text "null".
                            Log.d("debug",e.message.toString())
                            responseModel.statusCode = StatusCode.ERROR
                            mobileRechargeInfo.value = responseModel
                        }
                    }) { }
            )
        }
        // Returns the shared holder straight away. The outcome arrives through it later, after a
        // START emission when the device is online.
        return mobileRechargeInfo
    }

    fun getMobileInfo(mobileNumber: String): LiveData<MobileOperatorModel>
    {
        // The same object is emitted first with START and then again with ERROR or BADECCEPTION.
        // An observer that keeps the START instance will see its statusCode change.
        val responseModel = MobileOperatorModel()
        if (!Utils.isNetworkAvailable(getApplication()))
        {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileRechargeInfo.value = responseModel
        } else
        {
            // Sends only the number, unlike getRechargeInfo, which also sends two fixed strings.
            val service = ApiServiceClient.mobileGetInfo().getOperatorRegion(
                    mobileNumber)
            compositeDisposable.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { responseModel.statusCode = StatusCode.START;this@MobileRechargeModel.mobileRechargeInfo.postValue(responseModel) }
                    .subscribe({ response ->
                        if (response.errorBody() != null)
                        {
                            if (response.code() == 401)
                            {
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                mobileRechargeInfo.value = responseModel
                            } else
                            {
                                // The error handling matches getRechargeInfo: the server's JSON
                                // message if it can be read, otherwise "Bad Request".
                                responseModel.statusCode = StatusCode.ERROR
                                try
                                {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception)
                                {
                                    responseModel.message = "Bad Request"
                                }
                                this@MobileRechargeModel.mobileRechargeInfo.postValue(responseModel)
                            }
                        } else
                        {
                            // Success goes into mobileRechargeInfo, the same holder
                            // getRechargeInfo and getDTHInfo use. The holder does not show which
                            // of the three calls produced the value.
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            this@MobileRechargeModel.mobileRechargeInfo.postValue(response
                                    .body())
                        }
                    }, { e ->

                        if (e is HttpException && e.code() == 401)
                        {
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            mobileRechargeInfo.value = responseModel
                        } else
                        {
                            Log.d("debug",e.message.toString())
                            responseModel.statusCode = StatusCode.ERROR
                            mobileRechargeInfo.value = responseModel
                        }
                    }) { }
            )
        }

        return mobileRechargeInfo
    }

    /**
     * Fetches convenience fees for the given type and reports them into mobileconvainceFeeInfo
     * only, so fee results never mix with operator or plan results.
     */
    fun getconvainceFeesInfo(type:String): LiveData<ConvenienceFeeModel>
    {
        val responseModel = ConvenienceFeeModel()

        if (!Utils.isNetworkAvailable(getApplication()))
        {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileconvainceFeeInfo.value = responseModel
        } else
        {
            // The first argument is a fixed string passed unchanged with every request. Only type
            // varies between calls.
            val service = ApiServiceClient.mobileGetInfo().getconvaincefees("YOUR_API_KEY", type)
            compositeDisposable.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { responseModel.statusCode = StatusCode.START;this@MobileRechargeModel.mobileconvainceFeeInfo.postValue(responseModel) }
                    .subscribe({ response ->
                        if (response.errorBody() != null)
                        {
                            if (response.code() == 401)
                            {
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                mobileconvainceFeeInfo.value = responseModel
                            } else
                            {
                                responseModel.statusCode = StatusCode.ERROR
                                try
                                {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    // This model stores error text in message1. With a JSON body
                                    // such as {"message":"Unknown type"} it holds "Unknown type",
                                    // and otherwise "Bad Request".
                                    responseModel.message1 = jObjError.getString("message")
                                } catch (e: Exception)
                                {
                                    responseModel.message1 = "Bad Request"
                                }

                                this@MobileRechargeModel.mobileconvainceFeeInfo.postValue(responseModel)
                            }
                        } else
                        {
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            // The server's body replaces responseModel, so observers get a
                            // ConvenienceFeeModel instance different from the one that carried
                            // START.
                            this@MobileRechargeModel.mobileconvainceFeeInfo.postValue((response.body())!!)
                        }
                    }, { e ->

                        if (e is HttpException && e.code() == 401)
                        {
                            // A 401 here leads to the same BADECCEPTION state as in the other
                            // fetch methods, so observers can handle an expired session the same
                            // way for every request.
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            mobileconvainceFeeInfo.value = responseModel
                        } else
                        {
                            Log.d("debug",e.message.toString())
                            responseModel.statusCode = StatusCode.ERROR
                            mobileconvainceFeeInfo.value = responseModel
                        }
                    }) { }
            )
        }

        return mobileconvainceFeeInfo
    }

    /**
     * Fetches the plan list for an operator and circle code pair. getDTHBrowseInfo writes to the
     * same holder, so a mobile and a DTH plan request made at once overwrite each other's result.
     */
    fun getMobileBrowseInfo(operatorCode: String,circleCode:String): LiveData<BrowsePlansModel>
    {
        val responseModel = BrowsePlansModel()
        if (!Utils.isNetworkAvailable(getApplication()))
        {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileBrowsePlanInfo.value = responseModel
        } else
        {
            // Both codes are passed to getBrowsPlan exactly as given. No validation happens here,
            // so an empty code reaches the server, and any rejection comes back through the error
            // branches.
            val service: Observable<Response<BrowsePlansModel>> = ApiServiceClient.BrowsePlansInfo().getBrowsPlan(operatorCode,circleCode)
            compositeDisposable.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { responseModel.statusCode = StatusCode.START;this@MobileRechargeModel.mobileBrowsePlanInfo.postValue(responseModel) }
                    .subscribe({ response ->
                        if (response.errorBody() != null)
                        {
                            if (response.code() == 401)
                            {
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                mobileBrowsePlanInfo.value = responseModel
                            } else
                            {
                                responseModel.statusCode = StatusCode.ERROR
                                try
                                {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    // Reads the error body once. A missing message key or a
                                    // non-JSON body leaves "Bad Request".
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception)
                                {
                                    responseModel.message = "Bad Request"
                                }

                                this@MobileRechargeModel.mobileBrowsePlanInfo.postValue(responseModel)
                            }
                        } else
                        {
                            // Tags the body as SUCCESS before posting. The !! here runs before the
                            // post, so an empty body is routed to the error lambda and never
                            // posted.
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            this@MobileRechargeModel.mobileBrowsePlanInfo.postValue((response.body()))
                        }
                    }, { e ->

                        if (e is HttpException && e.code() == 401)
                        {
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            mobileBrowsePlanInfo.value = responseModel
                        } else
                        {
                            // Failures other than 401 are reduced to ERROR, and only the log keeps
                            // the throwable's message.
                            Log.d("debug",e.message.toString())
                            responseModel.statusCode = StatusCode.ERROR
                            mobileBrowsePlanInfo.value = responseModel
                        }
                    }) { }
            )
        }
        // Returns mobileBrowsePlanInfo, the same instance getDTHBrowseInfo returns.
        return mobileBrowsePlanInfo
    }

    /**
     * Works like getMobileInfo but looks up a DTH number through getDthOperatorRegion. It also
     * reports into mobileRechargeInfo, so DTH and mobile operator results share one holder.
     */
    fun getDTHInfo(dthNO:String) :  LiveData<MobileOperatorModel>
    {
        val responseModel = MobileOperatorModel()
        if (!Utils.isNetworkAvailable(getApplication()))
        {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileRechargeInfo.value = responseModel
        } else
        {
            // The number is passed as given. Any check on its format is left to the server, whose
            // rejection arrives through the errorBody branch.
            val service = ApiServiceClient.mobileGetInfo().getDthOperatorRegion(
                    dthNO)
            compositeDisposable.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { responseModel.statusCode = StatusCode.START;this@MobileRechargeModel.mobileRechargeInfo.postValue(responseModel) }
                    .subscribe({ response ->
                        if (response.errorBody() != null)
                        {
                            if (response.code() == 401)
                            {
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                mobileRechargeInfo.value = responseModel
                            } else
                            {
                                responseModel.statusCode = StatusCode.ERROR
                                try
                                {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    // Error JSON is parsed the same way as in the mobile lookups:
                                    // the server's message if it can be read, otherwise "Bad
                                    // Request".
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception)
                                {
                                    responseModel.message = "Bad Request"
                                }
                                this@MobileRechargeModel.mobileRechargeInfo.postValue(responseModel)
                            }
                        } else
                        {
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            this@MobileRechargeModel.mobileRechargeInfo.postValue(response
                                    .body())
                        }
                    }, { e ->

                        if (e is HttpException && e.code() == 401)
                        {
                            // The state is set with value, which is allowed because observeOn
                            // delivers this handler on the main thread.
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            mobileRechargeInfo.value = responseModel
                        } else
                        {
                            Log.d("debug",e.message.toString())
                            responseModel.statusCode = StatusCode.ERROR
                            mobileRechargeInfo.value = responseModel
                        }
                    }) { }
            )
        }

        // Callers get mobileRechargeInfo back. If getMobileInfo was called earlier, its observer
        // also receives this DTH result.
        return mobileRechargeInfo
    }

    /**
     * The DTH counterpart of getMobileBrowseInfo, using getDTHBrowsPlan. Whichever of the two plan
     * requests finishes last sets the value observers keep.
     */
    fun getDTHBrowseInfo(operatorCode: String,circleCode:String): LiveData<BrowsePlansModel>
    {
        val responseModel = BrowsePlansModel()
        if (!Utils.isNetworkAvailable(getApplication()))
        {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            mobileBrowsePlanInfo.value = responseModel
        } else
        {
            // As with the mobile plans, HTTP failures come back as a Response with errorBody set,
            // and only transport failures or thrown exceptions reach the error lambda.
            val service: Observable<Response<BrowsePlansModel>> = ApiServiceClient.BrowsePlansInfo().getDTHBrowsPlan(operatorCode,circleCode)
            compositeDisposable.add(service
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { responseModel.statusCode = StatusCode.START;this@MobileRechargeModel.mobileBrowsePlanInfo.postValue(responseModel) }
                    .subscribe({ response ->
                        if (response.errorBody() != null)
                        {
                            if (response.code() == 401)
                            {
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                mobileBrowsePlanInfo.value = responseModel
                            } else
                            {
                                responseModel.statusCode = StatusCode.ERROR
                                try
                                {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception)
                                {
                                    responseModel.message = "Bad Request"
                                }

                                this@MobileRechargeModel.mobileBrowsePlanInfo.postValue(responseModel)
                            }
                        } else
                        {
                            // Success posts the server's BrowsePlansModel. It replaces the START
                            // model that this call posted to the shared holder.
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            this@MobileRechargeModel.mobileBrowsePlanInfo.postValue((response.body()))
                        }
                    }, { e ->

                        if (e is HttpException && e.code() == 401)
                        {
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            mobileBrowsePlanInfo.value = responseModel
                        } else
                        {
                            Log.d("debug",e.message.toString())
                            // Sets ERROR on the same model that carried START, so the final state
                            // replaces the loading state in mobileBrowsePlanInfo.
                            responseModel.statusCode = StatusCode.ERROR
                            mobileBrowsePlanInfo.value = responseModel
                        }
                    }) { }
            )
        }

        // Returns the shared plan holder, after setting NETWORK_ERROR synchronously when offline
        // or after the START post when online.
        return mobileBrowsePlanInfo
    }
}
