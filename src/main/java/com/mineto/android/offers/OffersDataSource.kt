/*
 * Loads offers page by page as a PageKeyedDataSource, where each page key is the item offset sent
 * to the server. Both load methods use the unfiltered request when categoryData is empty and the
 * category filter request otherwise. They report LOADING, DONE or ERROR through state. On failure
 * they store the failed call so that retry can re-run it with the same parameters, and pages only
 * extend forward.
 */
package com.mineto.android.offers

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel
import com.mineto.android.offers.model.response.OfferRegisteredUserResponseModel
import com.mineto.android.utils.State
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class OffersDataSource(var compositeDisposable: CompositeDisposable, var customerCode:String?,
                       var token:String?, var categoryData:String) : PageKeyedDataSource<Int, OfferListRegisteredUserModel>() {
    var state : MutableLiveData<State> = MutableLiveData()
    /**
     * Holds the last failed load wrapped as a Completable; it is null until the first failure.
     */
    private var retryCompletable: Completable? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, OfferListRegisteredUserModel>
    ) {

        updateState(State.LOADING)
        var observable : Observable<Response<OfferRegisteredUserResponseModel>>?=null

        // The first page starts at offset 0; token must be non-null here, or the !! throws.
        if (categoryData.isEmpty())
        {
            observable = ApiServiceClient.createApiUsingToken().gteOffersData(
                customerCode.toString(),
                0,
                params.requestedLoadSize,token!!)
        }
        else
        {
            observable = ApiServiceClient.createApiUsingToken().getOfferFilter(
                customerCode.toString(),
                0,
                params.requestedLoadSize,categoryData,
                token!!)
        }

       compositeDisposable.add( observable!!.subscribe(
           {
               updateState(State.DONE)
               // There is no earlier page, so the previous key is null; the next key is the number
               // of items returned, e.g. 20 offers give key 20 for loadAfter.
               callback.onResult(it.body()!!.data!!,null,it.body()!!.data!!.size)
           },
           {
               updateState(State.ERROR)
               // Retrying re-invokes loadInitial with the original params and callback, so the
               // same callback receives the result.
               setRetry(Action { loadInitial(params, callback) })
           }
       ))




    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OfferListRegisteredUserModel>
    ) {
        var observable : Observable<Response<OfferRegisteredUserResponseModel>>?=null
        if (categoryData.isEmpty())
        {
            observable = ApiServiceClient.createApiUsingToken().gteOffersData(
                customerCode.toString(),
                params.key,
                params.requestedLoadSize,token!!)
        }
        else
        {
            observable = ApiServiceClient.createApiUsingToken().getOfferFilter(
                customerCode.toString(),
                params.key,
                params.requestedLoadSize,categoryData,
                token!!)
        }
        updateState(State.LOADING)
        compositeDisposable.add(
            observable.subscribe(
                {
                    updateState(State.DONE)
                    // The next offset adds the requested size to this key, e.g. key 20 with load
                    // size 10 requests offset 30 next.
                    callback.onResult(it.body()!!.data!!,params.key+params.requestedLoadSize)
                },
                {
                    updateState(State.ERROR)
                    setRetry(Action { loadAfter(params,callback) })
                }
            )
        )
    }

    /**
     * Left empty: pages are only appended after the initial one, so no earlier page is ever
     * requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OfferListRegisteredUserModel>
    ) {

    }

    /**
     * Uses postValue rather than setValue, so it can be called from whatever thread a load or
     * retry runs on.
     */
    fun updateState(state: State){
        this.state.postValue(state)
    }


    fun retry(){
        if (retryCompletable!=null){
            // Subscribing runs the stored load action on the io scheduler; retryCompletable stays
            // set after it runs.
            compositeDisposable.add(retryCompletable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe())
        }
    }

    fun setRetry(action: Action?){
        if (action == null){
            retryCompletable = null
        }else{
            retryCompletable = Completable.fromAction(action)
        }
    }
}
