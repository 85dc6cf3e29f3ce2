/*
 * Builds an OffersDataSource for the paging library each time one is requested and publishes it,
 * so callers can reach the current source's state and retry.
 */
package com.mineto.android.offers

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.mineto.android.offers.model.response.OfferListRegisteredUserModel
import io.reactivex.disposables.CompositeDisposable

class OfferDataSourceFactory (var compositeDisposable: CompositeDisposable,var customerCode:String?,
                              var token:String?,var categoryData:String) : DataSource.Factory<Int,OfferListRegisteredUserModel>()
{
    /**
     * Receives each newly created source; when the paging library calls create again after an
     * invalidation, this emits the replacement.
     */
    val offersDataSourceLiveData = MutableLiveData<OffersDataSource>()
    override fun create(): DataSource<Int, OfferListRegisteredUserModel>
    {

        val postOfferDataSource = OffersDataSource(compositeDisposable,customerCode,token,categoryData)

        offersDataSourceLiveData.postValue(postOfferDataSource)

        return postOfferDataSource
    }
}
