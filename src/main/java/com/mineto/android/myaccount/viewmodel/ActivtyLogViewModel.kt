/*
 * Exposes the activity log as a paged list, built from a data source factory that receives the
 * stored token and customer code. Pages hold 15 items, with 30 requested first and no
 * placeholders. Load state and retry both go through the data source the factory last published,
 * and the shared disposable bag is disposed when the view model is cleared.
 */
package com.mineto.android.myaccount.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.mineto.android.myaccount.model.AvtivityLogData
import com.mineto.android.myaccount.paging.ActivityLogDataSource
import com.mineto.android.myaccount.paging.ActivityLogDataSourceFactory
import com.mineto.android.utils.Pref
import com.mineto.android.utils.State
import io.reactivex.disposables.CompositeDisposable

class ActivtyLogViewModel(application: Application) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()
    private val pageSize = 15
    var logsList: LiveData<PagedList<AvtivityLogData>>
    private val tokenId = Pref.getString(getApplication(),"token","")
    private val customerId = Pref.getString(getApplication(),"customerCode","")
    private val newsDataSourceFactory = ActivityLogDataSourceFactory(compositeDisposable, tokenId,customerId)

    init {
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()
        // Runs after the fields above, so the factory already exists when the pager is built.
        logsList = LivePagedListBuilder(newsDataSourceFactory,config).build()
    }

    /**
     * Because switchMap follows the factory's latest data source, the state keeps tracking when a
     * new source replaces the old one; each call returns a new LiveData.
     */
    fun getState(): LiveData<State> = Transformations.switchMap(
        newsDataSourceFactory.newsDataSourceLiveData, ActivityLogDataSource::state)

    fun retry() {
        // Does nothing if no data source has been published yet.
        newsDataSourceFactory.newsDataSourceLiveData.value?.retry()
    }

    fun listIsEmpty(): Boolean {
        // Counts as empty until the first page list is delivered.
        return logsList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes whatever the factory's data sources added to the shared bag.
        compositeDisposable.dispose()
    }
}
