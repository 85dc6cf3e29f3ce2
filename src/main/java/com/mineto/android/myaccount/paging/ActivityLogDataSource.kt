/*
 * Loads the customer's activity log page by page for the Paging library. loadInitial and loadAfter
 * each post LOADING and call gteActivtyLogs with the customer code, page size, page number and
 * token. On success they post DONE and pass the items on; on failure they post ERROR and keep a
 * Completable that repeats the same call with the same params and callback. retry runs that stored
 * call on an io thread.
 */
package com.mineto.android.myaccount.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.mineto.android.api.ApiServiceClient
import com.mineto.android.myaccount.model.AvtivityLogData
import com.mineto.android.utils.State
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * Pages the activity log as OffersDataSource pages offers, keyed by the number of items already
 * asked for; the {page} segment carries the page number from 1 in pages of {pagesize}.
 */
class ActivityLogDataSource(var compositeDisposable: CompositeDisposable, var token: String?,
                            var customerCode: String?) : PageKeyedDataSource<Int, AvtivityLogData>() {
    /**
     * postValue lets the Rx callbacks report from any thread; observers get the latest value on
     * the main thread.
     */
    var state : MutableLiveData<State> = MutableLiveData()
    private var retryCompletable: Completable? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, AvtivityLogData>
    ) {
        updateState(State.LOADING)
        // token must be non-null when a load starts; a null customerCode is sent as the text
        // "null".
        compositeDisposable.add(
            ApiServiceClient.createApiUsingToken().gteActivtyLogs(
                customerCode.toString(), params.requestedLoadSize, 1, token!!).subscribe(
                {
                    updateState(State.DONE)
                    // A null previous key ends loading backwards; the next key is the count just
                    // asked for, e.g. 60.
                    callback.onResult(it.data!!, null, params.requestedLoadSize)
                },
                {
                    updateState(State.ERROR)
                    setRetry(Action { loadInitial(params, callback) })
                }
            ))
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, AvtivityLogData>
    ) {
        updateState(State.LOADING)
        // Page number from the key: an initial load of 60 then pages of 20 gives key 60, page 60 /
        // 20 + 1 = 4 (items 61 to 80) and next key 80.
        compositeDisposable.add(
            ApiServiceClient.createApiUsingToken().gteActivtyLogs(
                customerCode.toString(), params.requestedLoadSize, params.key / params.requestedLoadSize + 1, token!!).subscribe(
                {
                    updateState(State.DONE)
                    callback.onResult(it.data!!, params.key + params.requestedLoadSize)
                },
                {
                    updateState(State.ERROR)
                    setRetry(Action { loadAfter(params, callback) })
                }
            ))
    }

    /**
     * The log only pages forward, so nothing loads before the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, AvtivityLogData>
    ) {

    }

    fun updateState(state: State){
        this.state.postValue(state)
    }

    fun retry(){
        if (retryCompletable!=null){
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
