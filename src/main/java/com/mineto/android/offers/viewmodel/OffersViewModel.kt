/*
 * Fetches offer, deal, points, filter and banner data for a signed-in user and publishes each
 * result through its own LiveData, stamping the model with a StatusCode: START, NETWORK_ERROR,
 * SUCCESS, ERROR or BADECCEPTION. The token and customerCode stored in Pref gate the requests, and
 * offerDetail checks only the token. Each request subscribes on the io scheduler, delivers on the
 * main thread and is added to compositeDisposable. That same composite is handed to the paging
 * factory and disposed in onCleared. The paged offer list is built in init and rebuilt by
 * getFilterOffers2, and getState, retry and listIsEmpty act on whichever factory and list were
 * built last.
 */
package com.mineto.android.offers.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.mineto.android.api.ApiService
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.earnpoints.model.EarnedRegisteredUserResponseModel
import com.mineto.android.home.model.HomeBannerModel
import com.mineto.android.offers.OfferDataSourceFactory
import com.mineto.android.offers.OffersDataSource
import com.mineto.android.offers.model.FilterDetailModel
import com.mineto.android.offers.model.request.OfferActivationRequestModel
import com.mineto.android.offers.model.response.OfferActivationResponseModel
import com.mineto.android.offers.model.response.OfferDetailResponseModel
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel
import com.mineto.android.offers.model.response.OfferRegisteredUserResponseModel
import com.mineto.android.offers.model.response.OffersResponseModel
import com.mineto.android.shopingCart.model.AddressRequest
import com.mineto.android.utils.Pref
import com.mineto.android.utils.State
import com.mineto.android.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * AndroidViewModel lets getApplication() supply the Context that Pref and Utils.isNetworkAvailable
 * need, without holding an Activity.
 */
class OffersViewModel(application: Application) : AndroidViewModel(application) {

    val offersResponseLiveData = MutableLiveData<OffersResponseModel>()
    /**
     * Receives getOffers results. On failure one responseModel instance carries START first and is
     * then mutated to the failure status. On success the response body object itself is published.
     */
    val offersRegisteredUserResponseLiveData = MutableLiveData<OfferRegisteredUserResponseModel>()
    val getOfferFilterData = MutableLiveData<OfferRegisteredUserResponseModel>()
    /**
     * Holds activateOffer results. On success it is the server's own response object, so every
     * field except statusCode comes from the server.
     */
    val offerActivationResponseLiveData = MutableLiveData<OfferActivationResponseModel>()
    /**
     * Filled by offerDetail, which also returns this same instance to its caller.
     */
    val offerDetailResponseLiveData = MutableLiveData<OfferDetailResponseModel>()
    /**
     * Holds every request subscription made here and is also passed into each
     * OfferDataSourceFactory built here, so onCleared disposes it once for all of them.
     */
    val compositeDisposable = CompositeDisposable()
    val filtersData = MutableLiveData<FilterDetailModel>()
    /**
     * Result holder for getDealsOfTheDay. It is returned on every path, including early exits, so
     * callers always observe the same instance.
     */
    val DealsOfTheDay = MutableLiveData<OfferRegisteredUserResponseModel>()
    /**
     * Result holder for getEarnedPoints, returned on every path just like DealsOfTheDay.
     */
    val esrnedPoints = MutableLiveData<EarnedRegisteredUserResponseModel>()
    /**
     * Result holder for getLatestOffers. It is filled from the same request type as DealsOfTheDay
     * but kept separate, so the two lists never overwrite each other.
     */
    val latestOffers = MutableLiveData<OfferRegisteredUserResponseModel>()
    /**
     * Result holder for getHomeBanners, returned on every path.
     */
    val homeBannerData = MutableLiveData<HomeBannerModel>()

    /**
     * Page size for both paged lists. init asks for an initial load of 30*1 = 30 items, and
     * getFilterOffers2 asks for 30*2 = 60.
     */
    private val pageSize = 30

    /**
     * Assigned only when both token and customerCode are non-empty, either in init or in
     * getFilterOffers2. getState and retry read it, and they throw
     * UninitializedPropertyAccessException if it was never assigned.
     */
    private lateinit var offerSourceFactory: OfferDataSourceFactory
    /**
     * Stays null until a factory is built. getFilterOffers2 replaces it with a new LiveData, so
     * observers of the earlier instance keep the old list and must re-observe this property.
     */
    var offersData: LiveData<PagedList<OfferListRegisteredUserModel>>? = null

    /**
     * Builds the default list at construction, only for a user with both a stored token and a
     * customerCode. Otherwise offersData stays null and offerSourceFactory stays unset.
     */
    init {
        val token = Pref.getString(getApplication(),"token","");
        if (token != null && !token.isEmpty()){
            val customerCode = Pref.getString(getApplication(),"customerCode","");
            if (customerCode != null && !customerCode.isEmpty()){
                // customerCode and token are read from Pref again rather than taken from the
                // checked locals. The last argument is the category filter, which is empty here,
                // so the list is unfiltered.
                offerSourceFactory = OfferDataSourceFactory(compositeDisposable,Pref.getString(getApplication(),"customerCode",""),
                    Pref.getString(getApplication(),"token",""),"")
                // With placeholders off, the PagedList holds only items that have actually loaded.
                // Its size therefore grows page by page, in steps of 30.
                val config = PagedList.Config.Builder()
                    .setPageSize(pageSize)
                    .setInitialLoadSizeHint(pageSize*1)
                    .setEnablePlaceholders(false)
                    .build()

                // LivePagedListBuilder computes the list lazily. Loading starts only once
                // offersData has an active observer.
                offersData = LivePagedListBuilder(offerSourceFactory,config).build()
            }
        }
    }
    /**
     * Each call creates a new LiveData that follows offersDataSourceLiveData and re-subscribes to
     * the state of whichever OffersDataSource it currently holds. It binds to the factory present
     * at call time, so call it again after getFilterOffers2.
     */
    fun getState(): LiveData<State> = Transformations.switchMap(
        offerSourceFactory.offersDataSourceLiveData, OffersDataSource::state)

    fun retry(){
        // Forwards to the data source the factory holds now. The safe call makes this do nothing
        // if no source has been created yet.
        offerSourceFactory.offersDataSourceLiveData.value?.retry()
    }
    fun listIsEmpty(): Boolean{
        // A list that has not loaded yet (null value) counts as empty. offersData!! throws if no
        // list was ever built.
        return offersData!!.value?.isEmpty() ?: true
    }

    /**
     * Rebuilds the factory and the paged list for categoryData, using the same user checks as init
     * but no network check. When either stored value is empty nothing changes and the earlier list
     * remains.
     */
    fun getFilterOffers2(categoryData:String) {
        val token = Pref.getString(getApplication(),"token","");
        if (token != null && !token.isEmpty()){
            val customerCode = Pref.getString(getApplication(),"customerCode","");
            if (customerCode != null && !customerCode.isEmpty()){
                offerSourceFactory = OfferDataSourceFactory(compositeDisposable,Pref.getString(getApplication(),"customerCode",""),
                    Pref.getString(getApplication(),"token",""),categoryData)
                // Same configuration as init except the initial load hint, which is 60 here
                // instead of 30.
                val config = PagedList.Config.Builder()
                    .setPageSize(pageSize)
                    .setInitialLoadSizeHint(pageSize*2)
                    .setEnablePlaceholders(false)
                    .build()
                offersData = LivePagedListBuilder(offerSourceFactory,config).build()
            }
        }


    }

    /**
     * context is unused, because getApplication() supplies every Context here. Observers see START
     * from doOnSubscribe, then a SUCCESS, ERROR or BADECCEPTION outcome.
     */
    fun getOffers(context: Context?) {
        val responseModel = OfferRegisteredUserResponseModel()

        // The offline check runs before the user checks, so NETWORK_ERROR is published even when
        // nobody is signed in. It uses .value, which LiveData only allows on the main thread.
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            offersRegisteredUserResponseLiveData.value = responseModel
            return
        }
        val token = Pref.getString(getApplication(),"token","");
        if (token != null && !token.isEmpty()){
            val customerCode = Pref.getString(getApplication(),"customerCode","");
            if (customerCode != null && !customerCode.isEmpty()){
                val request: ApiService = ApiServiceClient.createApiUsingToken();
                val observable: Observable<Response<OfferRegisteredUserResponseModel>> =
                    request.getOffers(Pref.getString(getApplication(),"customerCode","")!!,
                        Pref.getString(getApplication(),"token","")!!)
                compositeDisposable.add(observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        responseModel.statusCode = StatusCode.START
                        offersRegisteredUserResponseLiveData.postValue(responseModel)
                    }.subscribe(
                        { response ->
                            if (response.errorBody() != null) {
                                // 401 maps to BADECCEPTION without reading the body and without
                                // any message.
                                if (response.code() == 401){
                                    responseModel.statusCode = StatusCode.BADECCEPTION
                                    offersRegisteredUserResponseLiveData.value = responseModel
                                }else {
                                    responseModel.statusCode = StatusCode.ERROR
                                    try {
                                        // Takes the error text from the JSON field message: a body
                                        // {"message":"Offer expired"} yields the message Offer
                                        // expired. A non-JSON body or a missing field throws, and
                                        // the message falls back to Bad Request.
                                        val jObjError =
                                            JSONObject(response.errorBody()!!.string())
                                        responseModel.message = jObjError.getString("message")
                                    } catch (e: Exception) {
                                        responseModel.message = "Bad Request"
                                    }
                                    offersRegisteredUserResponseLiveData.postValue(responseModel)
                                }
                            } else {
                                // Stamps SUCCESS on the body and publishes it unchanged. A 2xx
                                // response with no body makes !! throw, and RxJava's lambda
                                // observer routes that throw to the error lambda below, which
                                // gives ERROR.
                                response.body()!!.statusCode = StatusCode.SUCCESS
                                offersRegisteredUserResponseLiveData.postValue(response.body())
                            }
                        },
                        { e ->
                            if ((e as? HttpException)?.code() == 401){
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                offersRegisteredUserResponseLiveData.value = responseModel
                            }else {
                                Log.d("debug", e.message.toString())
                                responseModel.statusCode = StatusCode.ERROR
                                offersRegisteredUserResponseLiveData.value = responseModel
                            }
                        },
                        {

                        }
                    )
                )
            }else {
                // A missing customer code or token only logs. No LiveData value is set, so
                // observers keep whatever they saw last.
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        }else {
            Log.d("DEBUG", "TOKEN is Null")
        }
    }

    /**
     * checkTokenExpire runs before the offline check. The request model reads customerCode from
     * Pref before any check, so if Pref returns null the !! throws even when offline.
     */
    fun activateOffer(campaignCode: String) {
        MyApplication.mInstance.checkTokenExpire()
        val model = OfferActivationRequestModel(campaignCode, Pref.getString(getApplication(),"customerCode","")!!)

        val responseModel = OfferActivationResponseModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            offerActivationResponseLiveData.value = responseModel
            return
        }
        val token = Pref.getString(getApplication(),"token","");
        if (token != null && !token.isEmpty()){
            val customerCode = Pref.getString(getApplication(),"customerCode","");
            if (customerCode != null && !customerCode.isEmpty()){
                // Unlike getOffers, the token is not baked into the client here. It is passed as
                // an argument to activateOffer.
                val request: ApiService = ApiServiceClient.create();
                val observable =
                    request.activateOffer(model, Pref.getString(getApplication(),"token","")!!)
                compositeDisposable.add(
                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            responseModel.statusCode = StatusCode.START
                            offerActivationResponseLiveData.postValue(responseModel)
                        }.subscribe(
                            // Add result
                            { result ->

                                val errors = result.errors
                                // The outcome is decided by the body's errors list, not the HTTP
                                // status: null or empty gives SUCCESS, anything else gives ERROR.
                                result.statusCode =
                                    if (errors == null || errors.isEmpty()) {
                                        StatusCode.SUCCESS
                                    } else {
                                        StatusCode.ERROR
                                    }

                                offerActivationResponseLiveData.value = result
                            },
                            // Handle error
                            {
                                // Every exception, HTTP or not, collapses to ERROR with no
                                // message.
                                responseModel.statusCode = StatusCode.ERROR
                                offerActivationResponseLiveData.value = responseModel
                            },
                            {})
                )
            }else {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        }else {
            Log.d("DEBUG", "TOKEN is Null")
        }
    }

    /**
     * Returns offerDetailResponseLiveData on every path, including the offline and missing-token
     * exits, so the caller can observe the returned value directly. customerCode is sent as read
     * from Pref without an emptiness check.
     */
    fun offerDetail(code: String): LiveData<OfferDetailResponseModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = OfferDetailResponseModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            offerDetailResponseLiveData.value = responseModel
            return offerDetailResponseLiveData
        }
        val token = Pref.getString(getApplication(),"token","");
        if (token != null && !token.isEmpty()){

            val request: ApiService = ApiServiceClient.create();
            val observable = request.offerDetail(Pref.getString(getApplication(),"customerCode","")!!,
                code, Pref.getString(getApplication(),"token","")!!)
            compositeDisposable.add(
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        responseModel.statusCode = StatusCode.START
                        offerDetailResponseLiveData.postValue(responseModel)
                    }.subscribe(
                        // Add result
                        { result ->

                            val errors = result.errors
                            result.statusCode =
                                if (errors == null || errors.isEmpty()) {
                                    StatusCode.SUCCESS
                                } else {
                                    StatusCode.ERROR
                                }

                            offerDetailResponseLiveData.value = result
                        },
                        // Handle error
                        { e ->

                            if ((e as? HttpException)?.code() == 404){

                                responseModel.statusCode = StatusCode.BADECCEPTION
                                offerDetailResponseLiveData.postValue(responseModel)
                            } else {
                                responseModel.statusCode = StatusCode.ERROR
                                offerDetailResponseLiveData.value = responseModel
                            }
                        },
                        {

                        })
            )

        }else {
            Log.d("DEBUG", "TOKEN is Null")
        }
        return offerDetailResponseLiveData

    }

    /**
     * Disposing cancels outstanding requests, so no callback writes into LiveData after the
     * ViewModel is cleared. A CompositeDisposable that is already disposed also disposes anything
     * added later immediately.
     */
    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
    /**
     * Builds the filter by prefixing "tags in ", so tags "deal" is sent as "tags in deal". The
     * checks run in order: stored mobile number, network, token, customer code. Only the offline
     * case publishes a value (NETWORK_ERROR); the other failed checks return silently.
     */
    fun getDealsOfTheDay(tags: String): LiveData<OfferRegisteredUserResponseModel> {
        val tag = "tags in "+tags
        MyApplication.mInstance.checkTokenExpire()
        val mobileNumber = Pref.getString(getApplication(), "user_mobile_num", "")
        if (mobileNumber == null || mobileNumber.isEmpty()) return DealsOfTheDay

        val responseModel = OfferRegisteredUserResponseModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            DealsOfTheDay.value = responseModel
            return DealsOfTheDay
        }
        val mToken = Pref.getString(getApplication(), "token", "")

        if (mToken == null || mToken.isEmpty()) {
            Log.d("DEBUG", "TOKEN is Null")
            return DealsOfTheDay
        }

        val customerCode = Pref.getString(getApplication(), "customerCode", "")

        if (customerCode == null || customerCode.isEmpty()) {
            Log.d("DEBUG", "CUSTOMER_CODE is Null")
            return DealsOfTheDay
        }

        // The request uses this second read of the token. mToken was only used for the emptiness
        // check above.
        val token = Pref.getString(getApplication(), "token", "")

        val request: ApiService = ApiServiceClient.create();
        val observable: Observable<Response<OfferRegisteredUserResponseModel>> =
            request.getDealsOfTheDay(customerCode, tag,token!!)
        // The response handling matches getOffers: 401 gives BADECCEPTION, another error body
        // gives ERROR with its parsed message or Bad Request, and a body gives SUCCESS.
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseModel.statusCode = StatusCode.START
                    DealsOfTheDay.postValue(responseModel)
                }.subscribe(
                    { response ->
                        if (response.errorBody() != null) {
                            if (response.code() == 401){
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                DealsOfTheDay.value = responseModel
                            }else {
                                responseModel.statusCode = StatusCode.ERROR
                                try {
                                    val jObjError =
                                        JSONObject(response.errorBody()!!.string())
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception) {
                                    responseModel.message = "Bad Request"
                                }
                                DealsOfTheDay.postValue(responseModel)
                            }
                        } else {
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            DealsOfTheDay.postValue(response.body())
                        }
                    },
                    { e ->
                        responseModel.statusCode = StatusCode.ERROR
                        DealsOfTheDay.value = responseModel
                    },
                    { })
        )
        return DealsOfTheDay
    }
    /**
     * Same check order and status mapping as getDealsOfTheDay, but it calls getEarnedPoints and
     * publishes EarnedRegisteredUserResponseModel into esrnedPoints.
     */
    fun getEarnedPoints(tags: String): LiveData<EarnedRegisteredUserResponseModel> {
        val tag = "tags in "+tags
        MyApplication.mInstance.checkTokenExpire()
        val mobileNumber = Pref.getString(getApplication(), "user_mobile_num", "")
        if (mobileNumber == null || mobileNumber.isEmpty()) return esrnedPoints

        val responseModel = EarnedRegisteredUserResponseModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            esrnedPoints.value = responseModel
            return esrnedPoints
        }
        val mToken = Pref.getString(getApplication(), "token", "")

        if (mToken == null || mToken.isEmpty()) {
            Log.d("DEBUG", "TOKEN is Null")
            return esrnedPoints
        }

        val customerCode = Pref.getString(getApplication(), "customerCode", "")

        if (customerCode == null || customerCode.isEmpty()) {
            Log.d("DEBUG", "CUSTOMER_CODE is Null")
            return esrnedPoints
        }

        val token = Pref.getString(getApplication(), "token", "")

        val request: ApiService = ApiServiceClient.create();
        val observable: Observable<Response<EarnedRegisteredUserResponseModel>> =
            request.getEarnedPoints(customerCode, tag,token!!)
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseModel.statusCode = StatusCode.START
                    esrnedPoints.postValue(responseModel)
                }.subscribe(
                    { response ->
                        if (response.errorBody() != null) {
                            if (response.code() == 401){
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                esrnedPoints.value = responseModel
                            }else {
                                responseModel.statusCode = StatusCode.ERROR
                                try {
                                    val jObjError =
                                        JSONObject(response.errorBody()!!.string())
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception) {
                                    responseModel.message = "Bad Request"
                                }
                                esrnedPoints.postValue(responseModel)
                            }
                        } else {
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            esrnedPoints.postValue(response.body())
                        }
                    },
                    { e ->
                        responseModel.statusCode = StatusCode.ERROR
                        esrnedPoints.value = responseModel
                    },
                    { })
        )
        return esrnedPoints
    }
    /**
     * Same checks and status mapping as getDealsOfTheDay. Only the caller's tags value and the
     * target LiveData differ.
     */
    fun getLatestOffers(tags: String): LiveData<OfferRegisteredUserResponseModel> {
        val tag = "tags in "+tags
        MyApplication.mInstance.checkTokenExpire()
        val mobileNumber = Pref.getString(getApplication(), "user_mobile_num", "")
        if (mobileNumber == null || mobileNumber.isEmpty()) return latestOffers

        val responseModel = OfferRegisteredUserResponseModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            latestOffers.value = responseModel
            return latestOffers
        }
        val mToken = Pref.getString(getApplication(), "token", "")

        if (mToken == null || mToken.isEmpty()) {
            Log.d("DEBUG", "TOKEN is Null")
            return latestOffers
        }

        val customerCode = Pref.getString(getApplication(), "customerCode", "")

        if (customerCode == null || customerCode.isEmpty()) {
            Log.d("DEBUG", "CUSTOMER_CODE is Null")
            return latestOffers
        }

        val token = Pref.getString(getApplication(), "token", "")

        // Latest offers are fetched from the same tag-filtered endpoint as the deals of the day
        val request: ApiService = ApiServiceClient.create();
        val observable: Observable<Response<OfferRegisteredUserResponseModel>> =
            request.getDealsOfTheDay(customerCode, tag,token!!)
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseModel.statusCode = StatusCode.START
                    latestOffers.postValue(responseModel)
                }.subscribe(
                    { response ->
                        if (response.errorBody() != null) {
                            if (response.code() == 401){
                                responseModel.statusCode = StatusCode.BADECCEPTION
                                latestOffers.value = responseModel
                            }else {
                                responseModel.statusCode = StatusCode.ERROR
                                try {
                                    val jObjError =
                                        JSONObject(response.errorBody()!!.string())
                                    responseModel.message = jObjError.getString("message")
                                } catch (e: Exception) {
                                    responseModel.message = "Bad Request"
                                }
                                latestOffers.postValue(responseModel)
                            }
                        } else {
                            response.body()!!.statusCode = StatusCode.SUCCESS
                            latestOffers.postValue(response.body())
                        }
                    },
                    { e ->
                        responseModel.statusCode = StatusCode.ERROR
                        latestOffers.value = responseModel
                    },
                    { })
        )
        return latestOffers
    }

    /**
     * getFiltersDetail takes no token or customer code, yet the method still requires both to be
     * stored before it sends any request.
     */
    fun getFilterDetails(): LiveData<FilterDetailModel> {
        MyApplication.mInstance.checkTokenExpire()

        val responseModel = FilterDetailModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            filtersData.value = responseModel
            return filtersData
        }
        val token = Pref.getString(getApplication(),"token","");
        if (token != null && !token.isEmpty()){
            val customerCode = Pref.getString(getApplication(),"customerCode","");
            if (customerCode != null && !customerCode.isEmpty()){
                AddressRequest(Pref.getString(getApplication(),"customerCode",""))
                // This service method returns the model directly rather than a Response.
                // Retrofit's RxJava adapter then reports non-2xx replies as HttpException in the
                // error lambda instead of through errorBody.
                val request: Observable<FilterDetailModel> =
                    ApiServiceClient.createInstance()
                        .getFiltersDetail();
                val observable = request
                compositeDisposable.add(
                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            responseModel.statusCode = StatusCode.START
                            filtersData.postValue(responseModel)
                        }.subscribe(
                            { result ->

                                val errors = result.errors
                                // Like activateOffer, success depends only on the errors list
                                // inside the parsed body.
                                result.statusCode =
                                    if (errors == null || errors.isEmpty()) {
                                        StatusCode.SUCCESS
                                    } else {
                                        StatusCode.ERROR
                                    }

                                filtersData.value = result
                            },
                            { e ->

                                if (e.message.equals("HTTP 404 NOT FOUND")){

                                    responseModel.statusCode = StatusCode.BADECCEPTION
                                }else {

                                    responseModel.statusCode = StatusCode.ERROR

                                }
                                // The error result is set with .value, which is valid because
                                // observeOn delivers this lambda on the main thread.
                                filtersData.value = responseModel

                            },
                            {

                            })
                )

            }else {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        }else {
            Log.d("DEBUG", "TOKEN is Null")
        }
        return filtersData

    }

    /**
     * clientCode and banner go straight to getHomeBanners. The stored token and customerCode are
     * only checked for presence and are not sent.
     */
    fun getHomeBanners(clientCode: String, banner: String): LiveData<HomeBannerModel> {
        MyApplication.mInstance.checkTokenExpire()

        val responseModel = HomeBannerModel()

        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            homeBannerData.value = responseModel
            return homeBannerData
        }
        val token = Pref.getString(getApplication(),"token","");
        if (token != null && !token.isEmpty()){
            val customerCode = Pref.getString(getApplication(),"customerCode","");
            if (customerCode != null && !customerCode.isEmpty()){
                val request: Observable<HomeBannerModel> =
                    ApiServiceClient.createInstance()
                        .getHomeBanners(clientCode, banner);
                val observable = request
                compositeDisposable.add(
                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            responseModel.statusCode = StatusCode.START
                            homeBannerData.postValue(responseModel)
                        }.subscribe(
                            { result ->

                                val errors = result.errors
                                // The same errors-list rule sets SUCCESS or ERROR as in the other
                                // direct-model calls.
                                result.statusCode =
                                    if (errors == null || errors.isEmpty()) {
                                        StatusCode.SUCCESS
                                    } else {
                                        StatusCode.ERROR
                                    }

                                homeBannerData.value = result
                            },
                            {

                                // Every failure becomes ERROR, with no 404 or 401 case
                                // distinguished.
                                responseModel.statusCode = StatusCode.ERROR

                                homeBannerData.value = responseModel

                            },
                            {

                            })
                )

            }else {
                Log.d("DEBUG", "CUSTOMER_CODE is Null")
            }
        }else {
            Log.d("DEBUG", "TOKEN is Null")
        }
        // Returned on every path. When the token or customer code is missing nothing is published,
        // and the returned LiveData keeps its last value.
        return homeBannerData

    }

}
