/*
 * Loads catalogue lists, filtered lists, one item's detail and home banners through the shared
 * ApiService, each into its own LiveData field, all through the private load helper. load checks
 * the session and the network, then subscribes on the io scheduler, delivers on the main thread
 * and stamps each model with a StatusCode. Subscriptions are gathered in compositeDisposable, the
 * single handle for disposing pending requests.
 */
package com.mineto.android.catalogue.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.api.StatusCode
import com.mineto.android.application.MyApplication
import com.mineto.android.catalogue.model.CatalogueDetailResponseModel
import com.mineto.android.catalogue.model.CatalogueModel
import com.mineto.android.home.model.HomeBannerModel
import com.mineto.android.onboarding.model.response.ErrorResponseModelList
import com.mineto.android.shopingCart.model.AddToCartModel
import com.mineto.android.utils.Pref
import com.mineto.android.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers.io

/**
 * Each request type writes into its own LiveData and returns it, as GiftsViewModel does. Observers
 * see START, then SUCCESS or ERROR, or NETWORK_ERROR alone.
 */
class CatalogueViewModel(application: Application) : AndroidViewModel(application) {

    val data = MutableLiveData<CatalogueModel>()
    val filterData = MutableLiveData<CatalogueModel>()
    val catalogueDetailData = MutableLiveData<CatalogueDetailResponseModel>()
    val homeBannerData = MutableLiveData<HomeBannerModel>()
    val cartData = MutableLiveData<AddToCartModel>()
    val compositeDisposable = CompositeDisposable()

    /**
     * Each call starts a new request even while one is pending; every result lands in the same
     * data field.
     */
    fun getCatalogue(): LiveData<CatalogueModel> =
        load(data, CatalogueModel(), { statusCode = it }, { errors }) {
            ApiServiceClient.createInstance().getCatalogue()
        }

    fun getFilterData(category: String?, price: String?): LiveData<CatalogueModel> =
        load(filterData, CatalogueModel(), { statusCode = it }, { errors }) {
            // category and price must be non-null. The !! throws NullPointerException when load
            // calls request(), which happens only after the network and session checks pass.
            ApiServiceClient.createInstance().getCatalogueFilter(category!!, price!!)
        }

    fun getCatalogueDetail(code: String): LiveData<CatalogueDetailResponseModel> =
        load(catalogueDetailData, CatalogueDetailResponseModel(), { statusCode = it }, { errors }) {
            ApiServiceClient.createInstance().getCatalogueDetail(code)
        }

    fun getHomeBanners(clientCode: String, banner: String): LiveData<HomeBannerModel> =
        load(homeBannerData, HomeBannerModel(), { statusCode = it }, { errors }) {
            ApiServiceClient.createInstance().getHomeBanners(clientCode, banner)
        }

    /**
     * Runs one request into liveData. The response models share no type, so each call says how its
     * model takes a status and where its errors are; responseModel carries START and the failures.
     */
    private fun <T> load(
        liveData: MutableLiveData<T>,
        responseModel: T,
        setStatus: T.(StatusCode) -> Unit,
        errorsOf: T.() -> List<ErrorResponseModelList>?,
        request: () -> Observable<T>
    ): LiveData<T> {
        // Runs before any other check, even when the device is offline.
        MyApplication.mInstance.checkTokenExpire()
        if (!Utils.isNetworkAvailable(getApplication())) {
            // responseModel is the empty model the caller created, so NETWORK_ERROR arrives with
            // no data; setValue requires the main thread.
            responseModel.setStatus(StatusCode.NETWORK_ERROR)
            liveData.setValue(responseModel)
            return liveData
        }
        // Both a token and a customer code must be stored. If either is missing, load only logs
        // and returns liveData unchanged, so observers get no new value.
        val token = Pref.getString(getApplication(), "token", "")
        if (!token.isNullOrEmpty()) {
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (!customerCode.isNullOrEmpty()) {
                // START is sent with postValue from doOnSubscribe, while results use setValue,
                // which is safe because observeOn moves them to the main thread.
                compositeDisposable.add(
                    request().subscribeOn(io())
                        .observeOn(mainThread())
                        .doOnSubscribe { responseModel.setStatus(StatusCode.START); liveData.postValue(responseModel) }
                        .subscribe({ data: T ->
                            if (data.errorsOf().isNullOrEmpty())
                                // A response counts as SUCCESS only when its error list is null or
                                // empty. For example, a model with one error entry is delivered as
                                // ERROR and still carries the server's data.
                                data.setStatus(StatusCode.SUCCESS)
                            else
                                data.setStatus(StatusCode.ERROR)
                            liveData.setValue(data)
                        },
                            { t: Throwable? ->
                                responseModel.setStatus(StatusCode.ERROR)
                                // On a thrown failure, the caller's empty model, the same object
                                // already stamped START, is reused as ERROR, and the Throwable is
                                // dropped.
                                liveData.setValue(responseModel)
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
        // Returns the same field object on every call, so observers can stay attached across
        // repeated requests.
        return liveData
    }
}
