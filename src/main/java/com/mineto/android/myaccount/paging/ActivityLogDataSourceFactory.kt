/*
 * Builds a new ActivityLogDataSource each time the Paging library asks, all of them sharing one
 * CompositeDisposable, token and customer code.
 */
package com.mineto.android.myaccount.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.mineto.android.myaccount.model.AvtivityLogData
import io.reactivex.disposables.CompositeDisposable

class ActivityLogDataSourceFactory (var compositeDisposable: CompositeDisposable, var token:String?,
                                    var customerCode:String?) : DataSource.Factory<Int, AvtivityLogData>()
{
    val newsDataSourceLiveData = MutableLiveData<ActivityLogDataSource>()
    override fun create(): DataSource<Int, AvtivityLogData>
    {
        val activityLogDataSource = ActivityLogDataSource(compositeDisposable, token, customerCode)
        // Posting the newest source lets observers reach its state and retry after each
        // invalidation.
        newsDataSourceLiveData.postValue(activityLogDataSource)
        return activityLogDataSource
    }
}
