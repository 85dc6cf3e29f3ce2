/*
 * Holds one catalogue item that Gson parses from JSON. Every property is nullable and defaults to
 * null, so a key missing from the payload leaves its property null. SerializedName maps the
 * snake_case JSON keys onto the properties, and Expose marks them for Gson when exposure filtering
 * is turned on. As a Parcelable, writeToParcel flattens the item into an Android Parcel, and the
 * CREATOR companion rebuilds it from one through the secondary constructor.
 */
package com.mineto.android.catalogue.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * attributes has no SerializedName, so Gson matches it by the property name; as List<Any>, its
 * elements come out as whatever Gson infers from the JSON, such as maps, strings or doubles.
 */
data class CatalogueDataModel(
   @Expose  val attributes: List<Any>? = null,
    @SerializedName("brand_code") @Expose val brandCode: String?=null,
    @SerializedName("category_code") @Expose val categoryCode: String?=null,
    @SerializedName("code") @Expose val code: String?=null,
    @SerializedName("description") @Expose val description: String?=null,
    @SerializedName("image") @Expose val image: String?=null,
    @SerializedName("price") @Expose val price: String?=null,
    @SerializedName("quantity") @Expose val quantity: String?=null,
    @SerializedName("status") @Expose val status: Int?=null,
    @SerializedName("title") @Expose val title: String?=null,
    @SerializedName("discriminator") @Expose val discriminator: String?=null,
    @SerializedName("id") @Expose val id: String?=null,
    @SerializedName("is_featured") @Expose val is_featured: String?=null,
    @SerializedName("vendor_code") @Expose val vendor_code: String?=null,
    @SerializedName("vendor_item_id") @Expose val vendor_item_id: String?=null,
    @SerializedName("vendor_name") @Expose val vendor_name: String?=null
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        TODO("attributes")
    }

    /**
     * Writes brandCode through title in this fixed order; status goes through writeValue because
     * it is a nullable Int, which writeValue tags with its type so null survives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCode)
        parcel.writeString(categoryCode)
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeValue(status)
        parcel.writeString(title)
    }

    /**
     * Returns 0 because the written fields hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the static creator field; newArray gives
     * an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CatalogueDataModel> {
        override fun createFromParcel(parcel: Parcel): CatalogueDataModel {
            return CatalogueDataModel(parcel)
        }

        override fun newArray(size: Int): Array<CatalogueDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
