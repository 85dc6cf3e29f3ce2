/*
 * Holds one home banner, read from JSON by Gson through the serialized key names and passed
 * between Android components as a Parcelable. All seven fields are nullable strings. writeToParcel
 * and the Parcel constructor must keep the same field order, or values land in the wrong
 * properties.
 */
package com.mineto.android.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeBannerData(
    @SerializedName("client_code")
    @Expose
    val clientCode: String? = null,
    @SerializedName("category")
    @Expose
    val category: String? = null,
    @SerializedName("code")
    @Expose
    val code: String? = null,
    @SerializedName("image")
    @Expose
    val image: String? = null,
    @SerializedName("offer_code")
    @Expose
    val offerCode: String? = null,
    @SerializedName("start_date")
    @Expose
    val startCode: String? = null,
    @SerializedName("title")
    @Expose
    val title: String? = null
) :Parcelable{
    /**
     * Reads the strings back in the order writeToParcel wrote them. A null that was written comes
     * back as null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientCode)
        parcel.writeString(category)
        parcel.writeString(code)
        parcel.writeString(image)
        parcel.writeString(offerCode)
        parcel.writeString(startCode)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeBannerData> {
        override fun createFromParcel(parcel: Parcel): HomeBannerData {
            return HomeBannerData(parcel)
        }

        override fun newArray(size: Int): Array<HomeBannerData?> {
            return arrayOfNulls(size)
        }
    }
}
