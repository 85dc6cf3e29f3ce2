/*
 * Describes one offer entry for a registered user: the offer's details paired with its activation
 * data, filled by Gson from the JSON keys "offerDetailResponse" and "offerActivationResponse". It
 * is declared Parcelable, and its CREATOR builds instances through the Parcel constructor.
 */
package com.mineto.android.offers.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferListRegisteredUserModel(

        @SerializedName("offerDetailResponse")
        val offerDetailResponse : OfferDetailResponse,
        @SerializedName("offerActivationResponse")
        val offerActivationResponse : OfferActivationModel
):Parcelable {
    constructor(parcel: Parcel) : this(
        TODO("offerDetailResponse"),
        TODO("offerActivationResponse")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is exposed as a static CREATOR field, which Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<OfferListRegisteredUserModel> {
        override fun createFromParcel(parcel: Parcel): OfferListRegisteredUserModel {
            return OfferListRegisteredUserModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<OfferListRegisteredUserModel?> {
            return arrayOfNulls(size)
        }
    }


}
