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

    fun getCatalogue(): LiveData<CatalogueModel> =
        getProducts(data) { ApiServiceClient.createInstance().getCatalogue() }

    fun getFilterData(category: String?, price: String?): LiveData<CatalogueModel> =
        getProducts(filterData) { ApiServiceClient.createInstance().getCatalogueFilter(category!!, price!!) }

    private fun getProducts(
        liveData: MutableLiveData<CatalogueModel>,
        request: () -> Observable<CatalogueModel>
    ): LiveData<CatalogueModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = CatalogueModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            liveData.setValue(responseModel)
            return liveData
        }
        val token = Pref.getString(getApplication(), "token", "")
        if (!token.isNullOrEmpty()) {
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (!customerCode.isNullOrEmpty()) {
                compositeDisposable.add(
                    request().subscribeOn(io())
                        .observeOn(mainThread())
                        .doOnSubscribe { responseModel.statusCode = StatusCode.START; liveData.postValue(responseModel) }
                        .subscribe({ data: CatalogueModel ->
                            if (data.errors.isNullOrEmpty())
                                data.statusCode = StatusCode.SUCCESS
                            else
                                data.statusCode = StatusCode.ERROR
                            liveData.setValue(data)
                        },
                            { t: Throwable? ->
                                responseModel.statusCode = StatusCode.ERROR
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
        return liveData
    }

    fun getCatalogueDetail(code: String): LiveData<CatalogueDetailResponseModel> {
        MyApplication.mInstance.checkTokenExpire()
        val responseModel = CatalogueDetailResponseModel()
        if (!Utils.isNetworkAvailable(getApplication())) {
            responseModel.statusCode = StatusCode.NETWORK_ERROR
            catalogueDetailData.setValue(responseModel)
            return catalogueDetailData
        }
        val token = Pref.getString(getApplication(), "token", "")
        if (!token.isNullOrEmpty()) {
            val customerCode = Pref.getString(getApplication(), "customerCode", "")
            if (!customerCode.isNullOrEmpty()) {
                compositeDisposable.add(
                    ApiServiceClient.createInstance().getCatalogueDetail(code).subscribeOn(io())
                        .observeOn(mainThread())
                        .doOnSubscribe { responseModel.statusCode = StatusCode.START; catalogueDetailData.postValue(responseModel) }
                        .subscribe({ data: CatalogueDetailResponseModel ->
                            if (data.errors.isNullOrEmpty())
                                data.statusCode = StatusCode.SUCCESS
                            else
                                data.statusCode = StatusCode.ERROR
                            catalogueDetailData.setValue(data)
                        },
                            { t: Throwable? ->
                                responseModel.statusCode = StatusCode.ERROR
                                catalogueDetailData.setValue(responseModel)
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
        return catalogueDetailData
    }

    fun getHomeBanners(clientCode: String, banner: String): LiveData<HomeBannerModel> {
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
                compositeDisposable.add(
                    ApiServiceClient.createInstance().getHomeBanners(clientCode, banner).subscribeOn(io())
                        .observeOn(mainThread())
                        .doOnSubscribe { responseModel.statusCode = StatusCode.START; homeBannerData.postValue(responseModel) }
                        .subscribe({ data: HomeBannerModel ->
                            if (data.errors.isNullOrEmpty())
                                data.statusCode = StatusCode.SUCCESS
                            else
                                data.statusCode = StatusCode.ERROR
                            homeBannerData.setValue(data)
                        },
                            { t: Throwable? ->
                                responseModel.statusCode = StatusCode.ERROR
                                homeBannerData.setValue(responseModel)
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
}
