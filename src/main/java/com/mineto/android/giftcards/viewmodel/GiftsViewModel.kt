/*
 * Fetches gift cards, offer details, home banners and earned points over the network and publishes
 * each outcome through one MutableLiveData field per request kind. Each method runs the same gate:
 * a token-expiry check, a network check, then reads of the token and customer code from Pref. Only
 * after that does it subscribe on the io scheduler and observe on the main thread. The
 * subscription goes into compositeDisposable, START is posted when it is subscribed, and SUCCESS,
 * ERROR, BADECCEPTION or NETWORK_ERROR follows. Every method returns the same field instance on
 * each call, so one observer sees the states of all repeated calls.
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
import com.mineto.android.earnpoints.model.EarnedRegisteredUserResponseModel
import com.mineto.android.giftcards.model.GiftCards
import com.mineto.android.home.model.HomeBannerModel
import com.mineto.android.offers.model.OfferFilterModel
import com.mineto.android.offers.model.response.OfferDetailResponseModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.io
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class GiftsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Receives START, NETWORK_ERROR, SUCCESS or ERROR gift card results from every getGiftCard
     * call; observers keep whatever value was last set.
     */
    val data = MutableLiveData<GiftCards>()
    /**
     * Every subscription created by the four request methods is added here; it is built once in
     * init.
     */
    val compositeDisposable: CompositeDisposable
    val earnPoints = MutableLiveData<OfferFilterModel>()
    val offerDetailResponseLiveData = MutableLiveData<OfferDetailResponseModel>()
    /**
     * Earned-points channel, used by getEarnedPoints both as the publish target and as its return
     * value.
     */
    val esrnedPoints = MutableLiveData<EarnedRegisteredUserResponseModel>()
    val homeBannerData = MutableLiveData<HomeBannerModel>()

    init {
        this.compositeDisposable = CompositeDisposable()
    }

    fun getGiftCard(): LiveData<GiftCards> {
        // check for token is expired or not
        MyApplication.mInstance.checkTokenExpire()
        // This placeholder carries only START, NETWORK_ERROR and failure states; on success the
        // server's own GiftCards object is published instead.
        val responseModel = GiftCards()
        // The network check comes before the token check, so an offline device gets NETWORK_ERROR
        // even when no token is stored.
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            data.setValue(responseModel)
            return data
        }
        val token = Pref.getString(getApplication(), "token", "")
        // When the token or customer code is empty, nothing is published and only a log line is
        // written, so the returned LiveData keeps its previous value.
        if (!token.isNullOrEmpty()) {
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (!customerCode.isNullOrEmpty()) {
                // The customer code only gates this call; getGiftCards takes no arguments.
                val response = ApiServiceClient.createInstance().getGiftCards()
                // doOnSubscribe posts START before the request runs; postValue is used because
                // this callback runs on whichever thread subscribes.
                compositeDisposable.add(
                    response.subscribeOn(io())
                        .observeOn(mainThread())
                        .doOnSubscribe { responseModel.statusCode = StatusCode.START; data.postValue(responseModel) }
                        .subscribe({ data: GiftCards ->
                            if (data.errors.isNullOrEmpty())
                                // A null or empty errors list means SUCCESS; a list with one or
                                // more entries marks the same object ERROR, and it is still
                                // published.
                                data.statusCode = StatusCode.SUCCESS
                            else
                                data.statusCode = StatusCode.ERROR
                            // The this qualifier is required because the lambda parameter named
                            // data shadows the field.
                            this.data.setValue(data)
                        },
                            { t: Throwable? ->

                                responseModel.statusCode = StatusCode.ERROR
                                // Any thrown error publishes the placeholder as ERROR with no
                                // message.
                                this.data.setValue(responseModel)
                            },
                            {
                            })
                )
            } else {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        } else {
            Log.d("DEBUG", "TOKEN is Null")
        }

        return data
    }

    /**
     * offerDetail
     * @param code
     * @return response
     */
    fun offerDetail(code:String): LiveData<OfferDetailResponseModel> {
        // check for token is expired or not
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = OfferDetailResponseModel()

        // check for internet is on or not
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            offerDetailResponseLiveData.value = (responseModel)
            return offerDetailResponseLiveData
        }

        val token = Pref.getString(getApplication(), "token", "")
        if (!token.isNullOrEmpty()) {
            // This request returns a Retrofit Response wrapper, so HTTP error statuses normally
            // arrive in the success callback with an errorBody rather than as a Throwable.
            val apiService = ApiServiceClient.create()
            // Unlike the other methods, the customer code is not checked for emptiness here; the
            // !! only asserts the stored values are non-null.
            val response = apiService.specialOfferDetail(Pref.getString(getApplication(), "customerCode", "")!!, code,
                Pref.getString(getApplication(), "token", "")!!
           )

            compositeDisposable.add(response.subscribeOn(io())
                .observeOn(mainThread())
                .doOnSubscribe { _ ->
                    responseModel.statusCode = StatusCode.START
                    offerDetailResponseLiveData.postValue(responseModel)
                }
                .subscribe( { response: Response<OfferDetailResponseModel> ->

                    if (response.errorBody() != null) {
                        // 401 and 404 map to BADECCEPTION and every other error status to ERROR,
                        // for example 500 gives ERROR.
                        responseModel.statusCode = if (response.code() == 401 || response.code() == 404) StatusCode.BADECCEPTION else StatusCode.ERROR

                        val json: JSONObject?
                        try {
                            // The message is read from the JSON error body's message key; a
                            // non-JSON body or a missing key falls back to "Bad Request".
                            json = JSONObject(response.errorBody()!!.string())

                            responseModel.message= (json.getString("message"))
                        } catch (e: Exception) {
                            responseModel.message = ("Bad Request")
                        }
                        offerDetailResponseLiveData.postValue(responseModel)

                    } else {
                        // A response without an errorBody is taken to have a body, and that object
                        // is stamped SUCCESS and published.
                        response.body()!!.statusCode = StatusCode.SUCCESS
                        offerDetailResponseLiveData.postValue(response.body())
                    }

                },
                    { t: Throwable? ->
                        if( t is HttpException && t.code() == 401) {
                            // HttpException failures use the same status mapping as the errorBody
                            // branch: 401 gives BADECCEPTION.
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            offerDetailResponseLiveData.postValue(responseModel)
                        }
                        else if(t is HttpException && t.code() == 404){
                            // A 404 HttpException is also treated as BADECCEPTION.
                            responseModel.statusCode = StatusCode.BADECCEPTION
                            offerDetailResponseLiveData.postValue(responseModel)
                        }
                        else {
                            responseModel.statusCode = StatusCode.ERROR
                            // Every other failure publishes ERROR with no message, set directly
                            // since the callback runs on the main thread.
                            offerDetailResponseLiveData.value = responseModel
                        }
                    },
                    {})

            )
        } else {
            Log.d("DEBUG", "TOKEN is Null")
        }

        return offerDetailResponseLiveData
    }

    /**
     * Follows the same flow as getGiftCard; clientCode and banner are passed to the request, while
     * the customer code only gates the call.
     */
    fun getHomeBanners(clientCode: String, banner: String): LiveData<HomeBannerModel> {
        // check for token is expired or not
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = HomeBannerModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            homeBannerData.setValue(responseModel)
            return homeBannerData
        }
        val token = Pref.getString(getApplication(), "token", "")
        if (!token.isNullOrEmpty()) {
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (!customerCode.isNullOrEmpty()) {
                val response = ApiServiceClient.createInstance().getHomeBanners(clientCode, banner)
                compositeDisposable.add(
                    response.subscribeOn(io())
                        .observeOn(mainThread())
                        .doOnSubscribe { responseModel.statusCode = StatusCode.START; homeBannerData.postValue(responseModel) }
                        .subscribe({ data: HomeBannerModel ->
                            if (data.errors.isNullOrEmpty())
                                // A null or empty errors list gives SUCCESS; otherwise the server
                                // object is published marked ERROR.
                                data.statusCode = StatusCode.SUCCESS
                            else
                                data.statusCode = StatusCode.ERROR
                            this.homeBannerData.setValue(data)
                        },
                            { t: Throwable? ->

                                responseModel.statusCode = StatusCode.ERROR
                                // Any failure publishes a bare ERROR placeholder into
                                // homeBannerData.
                                this.homeBannerData.setValue(responseModel)
                            },
                            {
                            })
                )
            } else {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        } else {
            Log.d("DEBUG", "TOKEN is Null")
        }

        return homeBannerData
    }


    /**
     * getEarnedPoints
     * @param tags
     * @return response
     */
    fun getEarnedPoints(tags:String): LiveData<EarnedRegisteredUserResponseModel> {
        // filter expression sent to the server
        val tagsQuery = "tags in " + tags
        // check for token is expired or not
        MyApplication.mInstance.checkTokenExpire()
        // Without a stored mobile number the whole method is skipped, including the network check,
        // and esrnedPoints is returned unchanged.
        val mobile = Pref.getString(getApplication(), "user_mobile_num", "")

        if(!mobile.isNullOrEmpty()){
            val responseModel = EarnedRegisteredUserResponseModel()

            // check for internet is on or not
            if (!Utils.isNetworkAvailable(getApplication())) {
                responseModel.statusCode = StatusCode.NETWORK_ERROR
                esrnedPoints.value = responseModel
                return esrnedPoints
            }

            val token = Pref.getString(getApplication(), "token", "")
            if (!token.isNullOrEmpty()) {
                val customerCode = Pref.getString(getApplication(), "customerCode", "")
                if (!customerCode.isNullOrEmpty()) {
                    val apiService = ApiServiceClient.create()
                    // The filter string is built by plain concatenation, so tags "a,b" is sent as
                    // "tags in a,b" with no quoting or escaping.
                    val response = apiService.getEarnedPoints(Pref.getString(getApplication(), "customerCode", "")!!,tagsQuery,
                        Pref.getString(getApplication(), "token", "")!!
                    )

                    compositeDisposable.add(response.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            responseModel.statusCode = StatusCode.START
                            esrnedPoints.postValue(responseModel)
                        }
                        .subscribe(
                            { response: Response<EarnedRegisteredUserResponseModel> ->

                                if (response.errorBody() != null) {
                                    // Here only 401 maps to BADECCEPTION; a 404 falls to ERROR and
                                    // gets the parsed message, unlike offerDetail.
                                    if (response.code() == 401) {
                                        responseModel.statusCode = StatusCode.BADECCEPTION
                                        esrnedPoints.setValue(responseModel)
                                    } else {
                                        responseModel.statusCode = StatusCode.ERROR
                                        var json: JSONObject? = null
                                        try {
                                            // A failed parse or a missing message key leaves "Bad
                                            // Request" as the message.
                                            json = JSONObject(response.errorBody()!!.string())
                                            responseModel.message = json.getString("message")
                                        } catch (e: Exception) {
                                            responseModel.message = "Bad Request"
                                        }
                                        esrnedPoints.postValue(responseModel)
                                    }

                                } else {
                                    // A response without an errorBody is assumed to carry a body,
                                    // which is marked SUCCESS and published.
                                    response.body()!!.statusCode = StatusCode.SUCCESS
                                    esrnedPoints.postValue(response.body())
                                }

                            },
                            { t: Throwable? ->

                                responseModel.statusCode = StatusCode.ERROR
                                // Every Throwable maps to ERROR here, with no HttpException status
                                // check, unlike offerDetail.
                                esrnedPoints.value = responseModel

                            },
                            {}
                        )

                    )
                } else {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                }
            } else {
                Log.d("DEBUG", "TOKEN is Null")
            }
        }

      // Returned in every path, so callers always get the shared field even when the mobile, token
      // or customer code gate skipped the request.
      return esrnedPoints
    }
}
