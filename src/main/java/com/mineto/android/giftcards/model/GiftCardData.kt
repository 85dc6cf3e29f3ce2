/*
 * Holds one gift card decoded by Gson from snake_case JSON keys, and lets it pass between Android
 * components as a Parcelable. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. CREATOR rebuilds an instance from
 * that stream.
 */
package com.mineto.android.giftcards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The four gift fields carry no Gson annotations, and validity stays a raw JsonElement, so this
 * class does not fix the shape of validity.
 */
data class GiftCardData(

    @Expose
    @SerializedName("brand_code")
    var brandCode: String? = null,
    @Expose
    @SerializedName("campaign_code")
    var campaignCode: String? = null,
    @Expose
    @SerializedName("is_featured")
    var isFeatured: String? = null,
    @Expose
    @SerializedName("category_code")
    var categoryCode: String? = null,
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("default_vendor_code")
    var defaultVendorCode: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("image")
    val image: String? = null,
    @Expose
    @SerializedName("status")
    var status: Int? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    var giftTitle: String? = null,
    var giftImageLogo: String? = null ,
    var giftDescription: String? = null,
    var giftDiscount: String? = null,
    @Expose
    @SerializedName("validity")
    var validity: JsonElement? = null,
    @Expose
    @SerializedName("vendors")
    var vendors: List<GiftCardVendor>? = null
) : Parcelable {
    // validity and vendors are not parcelled and come back as null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes fourteen values in the order the Parcel constructor reads them. Adding or reordering
     * a field on only one side moves every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCode)
        parcel.writeString(campaignCode)
        parcel.writeString(isFeatured)
        parcel.writeString(categoryCode)
        parcel.writeString(code)
        parcel.writeString(defaultVendorCode)
        parcel.writeString(description)
        parcel.writeString(image)
        // status is a nullable Int, so writeValue records a type tag, and readValue can then give
        // back null instead of a number.
        parcel.writeValue(status)
        parcel.writeString(title)
        parcel.writeString(giftTitle)
        parcel.writeString(giftImageLogo)
        parcel.writeString(giftDescription)
        parcel.writeString(giftDiscount)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<GiftCardData> {
        override fun createFromParcel(parcel: Parcel): GiftCardData {
            return GiftCardData(parcel)
        }

        override fun newArray(size: Int): Array<GiftCardData?> {
            return arrayOfNulls(size)
        }
    }

}
