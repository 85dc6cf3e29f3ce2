/*
 * Loads home-screen data (categories, offers, banners, gift cards, featured catalogue) and
 * activates offers through RxJava calls, publishing every outcome into MutableLiveData fields that
 * the UI observes. Each method builds a fresh response model and first checks for a network
 * connection, publishing NETWORK_ERROR at once if there is none. Otherwise it subscribes to an API
 * call off the main thread, posts the model with status START when the subscription begins, and
 * then publishes either the server's response tagged SUCCESS or ERROR, or the same local model set
 * to ERROR on failure. Most calls are kept in one CompositeDisposable that onCleared disposes.
 */
package com.mineto.android.home.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.catalogue.model.CatalogueModel
import com.mineto.android.giftcards.model.GiftCards
import com.mineto.android.home.model.CategoriesListResponseModel
import com.mineto.android.home.model.HomeBannerModel
import com.mineto.android.home.model.OffersListResponseModel
import com.mineto.android.offers.model.request.OfferActivationRequestModel
import com.mineto.android.offers.model.response.OfferActivationResponseModel
import com.mineto.android.offers.model.response.OfferDetailResponseModel
import com.mineto.android.offers.model.response.OfferRegisteredUserResponseModel
import com.mineto.android.offers.model.response.OffersResponseModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The fields are shared, so repeated calls to one method publish into the same LiveData, and an
 * observer sees each new START or result replace the previous one.
 */
class HomeViewModel(application: Application) :
    AndroidViewModel(application) {
    val responseData = MutableLiveData<CategoriesListResponseModel>()
    val offersData = MutableLiveData<OffersListResponseModel>()
    val offersResponseLiveData = MutableLiveData<OffersResponseModel>()
    val offersRegisteredUserResponseLiveData = MutableLiveData<OfferRegisteredUserResponseModel>()
    val offerActivationResponseLiveData = MutableLiveData<OfferActivationResponseModel>()
    val offerDetailResponseLiveData = MutableLiveData<OfferDetailResponseModel>()
    /**
     * Holds the subscriptions from getOffers, getHomeBanners, getGiftCard, activateOffer and
     * getCatalogue so onCleared can cancel any that are still in flight.
     */
    val compositeDisposable = CompositeDisposable()
    val homeBannerData = MutableLiveData<HomeBannerModel>()
    val giftData = MutableLiveData<GiftCards>()
    val catalogueData = MutableLiveData<CatalogueModel>()

    /**
     * Returns offersRegisteredUserResponseLiveData. If the token or customer code stored in Pref
     * is empty, it only logs and publishes nothing, so observers keep whatever value they last
     * had.
     */
    fun getOffers(context: Context?, tag: String): LiveData<OfferRegisteredUserResponseModel> {
        // This one instance carries START, and on failure the same object is mutated to
        // BADECCEPTION or ERROR, so an observer holding the START value sees it change.
        val responseModel = OfferRegisteredUserResponseModel()
        MyApplication.mInstance.checkTokenExpire()
        // With no connection NETWORK_ERROR is set synchronously with value, so this must run on
        // the main thread.
        if (!Utils.isNetworkAvailable(getApplication<Application>())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            offersRegisteredUserResponseLiveData.value = responseModel

        } else {
            val token = Pref.getString(getApplication<Application>(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode =
                    Pref.getString(getApplication<Application>(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    // The filter argument is the literal prefix plus the tag, e.g. tag "food"
                    // gives "tags in food". The customer code and token are read from Pref again
                    // rather than reused from the checks above.
                    compositeDisposable.add(
                        ApiServiceClient.create()
                            .getDealsOfTheDay(
                                Pref.getString(getApplication<Application>(), "customerCode", "")!!, "tags in " + tag,
                                Pref.getString(getApplication<Application>(), "token", "")!!
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // postValue is usable from any thread. The START state reaches
                                // observers on a later main-loop pass, not during this call.
                                responseModel.statusCode = StatusCode.START
                                offersRegisteredUserResponseLiveData.postValue(responseModel)
                            }
                            .subscribe({
                                // The call yields a full HTTP response, so a non-2xx status
                                // arrives here as an error body rather than in the error consumer
                                // below.
                                if (it.errorBody() != null) {
                                    // A 401 is reported as BADECCEPTION with no message, kept
                                    // apart from other HTTP errors.
                                    if (it.code() == 401) {
                                        responseModel.statusCode = StatusCode.BADECCEPTION
                                        offersRegisteredUserResponseLiveData.value = responseModel
                                    } else {
                                        responseModel.statusCode = StatusCode.ERROR
                                        // Reads the "message" field of a JSON error body. A body
                                        // that is not JSON or has no such field falls back to "Bad
                                        // Request".
                                        try {
                                            val jObjError = JSONObject(it.errorBody()!!.string())
                                            responseModel.message = jObjError.getString("message")
                                        } catch (e: Exception) {
                                            responseModel.message = "Bad Request"
                                        }
                                        offersRegisteredUserResponseLiveData.postValue(responseModel)
                                    }
                                } else {
                                    // On success the server's own body object is tagged and
                                    // published, not the local responseModel.
                                    it.body()!!.statusCode = StatusCode.SUCCESS
                                    offersRegisteredUserResponseLiveData.postValue(it.body())

                                }
                            }, {
                                // Matches only when the throwable's message is exactly this text.
                                // Any other failure, including other messages for a 401, becomes
                                // ERROR.
                                if (it.message.toString() == "HTTP 401 ") {
                                    responseModel.statusCode = StatusCode.BADECCEPTION
                                } else
                                    responseModel.statusCode = StatusCode.ERROR
                                offersRegisteredUserResponseLiveData.value = responseModel
                            }, {})
                    )
                }
            }
        }

        return offersRegisteredUserResponseLiveData
    }

    /**
     * clientCode and banner go straight to the banner call. The token and customer code are
     * checked but not passed to it. If either is missing, only a log line is written and
     * homeBannerData is left unchanged.
     */
    fun getHomeBanners(
        clientCode: String,
        banner: String
    ): LiveData<HomeBannerModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = HomeBannerModel()
        if (!Utils.isNetworkAvailable(getApplication<Application>())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            homeBannerData.value = responseModel
        } else {
            val token = Pref.getString(getApplication<Application>(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode =
                    Pref.getString(getApplication<Application>(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    compositeDisposable.add(
                        ApiServiceClient.createInstance().getHomeBanners(clientCode, banner)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                responseModel.statusCode = StatusCode.START
                                homeBannerData.postValue(responseModel)
                            }
                            .subscribe({
                                // Success is judged by the response's errors list: null or empty
                                // means SUCCESS, and any entry means ERROR. In both cases the
                                // server's object is published.
                                if (it.errors.isNullOrEmpty()) {
                                    it.statusCode = StatusCode.SUCCESS


                                } else
                                    it.statusCode = StatusCode.ERROR
                                homeBannerData.value = it

                            }, {
                                responseModel.statusCode = StatusCode.ERROR
                                homeBannerData.value = responseModel
                            }, {})
                    )
                }
            }
        }
        return homeBannerData
    }

    /**
     * Follows the same flow as getHomeBanners but with no request arguments, and publishes into
     * giftData.
     */
    fun getGiftCard(): LiveData<GiftCards> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = GiftCards()
        if (!Utils.isNetworkAvailable(getApplication<Application>())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            giftData.value = responseModel
        } else {
            val token = Pref.getString(getApplication<Application>(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode =
                    Pref.getString(getApplication<Application>(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    compositeDisposable.add(
                        ApiServiceClient.createInstance().getGiftCards()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                responseModel.statusCode = StatusCode.START
                                giftData.postValue(responseModel)
                            }
                            .subscribe({
                                if (it.errors.isNullOrEmpty()) {
                                    it.statusCode = StatusCode.SUCCESS
                                } else
                                    it.statusCode = StatusCode.ERROR
                                giftData.value = it
                            }, {
                                responseModel.statusCode = StatusCode.ERROR
                                giftData.value = responseModel
                            }, {})
                    )
                }
            }
        }
        return giftData
    }

    /**
     * Returns nothing, so callers must observe offerActivationResponseLiveData. The request model
     * is built from the stored customer code before the network and token checks run.
     */
    fun activateOffer(campaignCode: String) {
        MyApplication.mInstance.checkTokenExpire()
        val offerActivationRequestModel = OfferActivationRequestModel(
            campaignCode,
            Pref.getString(getApplication<Application>(), "customerCode", "")!!
        )
        val responseModel = OfferActivationResponseModel()
        if (!Utils.isNetworkAvailable(getApplication<Application>())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            offerActivationResponseLiveData.value = responseModel
        } else {
            val token = Pref.getString(getApplication<Application>(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode =
                    Pref.getString(getApplication<Application>(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    // The token is sent with the activation request, while the campaign and
                    // customer codes travel inside offerActivationRequestModel.
                    compositeDisposable.add(
                        ApiServiceClient.create()
                            .activateOffer(
                                offerActivationRequestModel,
                                Pref.getString(getApplication<Application>(), "token", "")!!
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                responseModel.statusCode = StatusCode.START
                                offerActivationResponseLiveData.postValue(responseModel)
                            }.subscribe({
                                // A response whose errors list has entries is still published as
                                // the server's object, tagged ERROR, so its details reach the UI.
                                if (it.errors.isNullOrEmpty()) {
                                    it.statusCode = StatusCode.SUCCESS
                                } else
                                    it.statusCode = StatusCode.ERROR
                                offerActivationResponseLiveData.value = it
                            }, {
                                responseModel.statusCode = StatusCode.ERROR
                                offerActivationResponseLiveData.value = responseModel
                            }, {})
                    )
                }
            }
        }
    }

    /**
     * Runs once, when the owning scope is finished. Disposing cancels any pending calls, so their
     * callbacks never touch the LiveData afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Unlike the methods above, this skips checkTokenExpire and the token and customer-code
     * checks, and every result is delivered with postValue.
     */
    @SuppressLint("CheckResult")
    fun fetchCategories() {
        val responseModel = CategoriesListResponseModel()
        if (!Utils.isNetworkAvailable(getApplication<Application>())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            responseData.value = responseModel
        } else {
            // The Disposable returned by subscribe is not added to compositeDisposable, which is
            // why the CheckResult lint warning is suppressed.
            ApiServiceClient.create().getCategoriesList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    responseModel.statusCode = StatusCode.START
                    responseData.postValue(responseModel)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any successful emission is tagged SUCCESS without checking its contents.
                    it.statusCode = StatusCode.SUCCESS
                    responseData.postValue(it)
                }, {
                    // On error the local model that carried START is republished as ERROR.
                    responseModel.statusCode = StatusCode.ERROR
                    responseData.postValue(responseModel)
                }, {})
        }
    }

    /**
     * Follows the same flow as fetchCategories for the offers list: no token checks, START then
     * SUCCESS or ERROR via postValue into offersData.
     */
    @SuppressLint("CheckResult")
    fun fetchOffersList() {
        val responseModel = OffersListResponseModel()
        if (!Utils.isNetworkAvailable(getApplication<Application>())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            offersData.value = responseModel
        } else {
            ApiServiceClient.create().getOffersList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    responseModel.statusCode = StatusCode.START
                    offersData.postValue(responseModel)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The server's object is tagged SUCCESS and posted as is. postValue lets a
                    // later value replace this one before observers run.
                    it.statusCode = StatusCode.SUCCESS
                    offersData.postValue(it)
                }, {
                    responseModel.statusCode = StatusCode.ERROR
                    offersData.postValue(responseModel)
                }, {})
        }
    }

    /**
     * Loads featured products into catalogueData and returns that same LiveData. Missing
     * credentials leave it untouched apart from a log line.
     */
    fun getCatalogue(): LiveData<CatalogueModel> {

        MyApplication.mInstance.checkTokenExpire()
        val responseModel = CatalogueModel()
        if (!Utils.isNetworkAvailable(getApplication<Application>())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            catalogueData.value = responseModel
        } else {
            val token = Pref.getString(getApplication<Application>(), "token", "")
            if (token.isNullOrEmpty()) {
                Log.d("DEBUG", "TOKEN is Null")
            } else {
                val customerCode =
                    Pref.getString(getApplication<Application>(), "customerCode", "")
                if (customerCode.isNullOrEmpty()) {
                    Log.d("DEBUG", "CUSTOMER_CODE is Null")
                } else {
                    compositeDisposable.add(
                        ApiServiceClient.createInstance().getfeatured_products()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                responseModel.statusCode = StatusCode.START
                                catalogueData.postValue(responseModel)
                            }
                            .subscribe({
                                // Follows the same rule as the other list calls: an empty or null
                                // errors list means SUCCESS, and any entry means ERROR.
                                if (it.errors.isNullOrEmpty()) {
                                    it.statusCode = StatusCode.SUCCESS
                                } else
                                    it.statusCode = StatusCode.ERROR
                                catalogueData.value = it
                            }, {
                                // The error path sets the value directly, because observeOn has
                                // already moved this callback to the main thread.
                                responseModel.statusCode = StatusCode.ERROR
                                catalogueData.value = responseModel
                            }, {}))
                }
            }
        }
        return catalogueData

    }
}
