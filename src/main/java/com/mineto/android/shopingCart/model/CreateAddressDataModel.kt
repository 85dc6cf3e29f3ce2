/*
 * Address record that Gson fills from shipping_* and address_* JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel writes eleven strings in property order. The
 * parcel constructor reads them back in that same order, and the CREATOR companion hands incoming
 * parcels to that constructor. Parcel fields are positional, so adding or reordering a property
 * means changing both lists together.
 */
package com.mineto.android.shopingCart.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data  class CreateAddressDataModel(
    @field:SerializedName("address_code")
    @field:Expose
    val addressCode: String? = null,

    @field:SerializedName("shipping_address_line1")
    @field:Expose
    val addressLine1: String? = null,

    @field:SerializedName("shipping_address_line2")
    @field:Expose
    val addressLine2: String? = null,

    @field:SerializedName("address_type")
    @field:Expose
    val addressType: String? = null,

    @field:SerializedName("shipping_city")
    @field:Expose
    val city: String? = null,

    @field:SerializedName("shipping_mobile")
    @field:Expose
    val mobile: String? = null,

    @field:SerializedName("shipping_firstname")
    @field:Expose
    val name: String? = null,

    @field:SerializedName("shipping_email")
    @field:Expose
    val email: String? = null,

    @field:SerializedName("shipping_lastname")
    @field:Expose
    val lname: String? = null,

    @field:SerializedName("shipping_state")
    @field:Expose
    val state: String? = null,

    @field:SerializedName("shipping_zip")
    @field:Expose
    val zip: String? = null
) : Parcelable {
    /**
     * Reads are positional and must match writeToParcel exactly. Swapping city and mobile here
     * would silently put the phone number into city. Each readString can yield null, which the
     * nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null, so absent fields round-trip as null. The flags argument is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressCode)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressType)
        parcel.writeString(city)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(lname)
        parcel.writeString(state)
        parcel.writeString(zip)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CreateAddressDataModel> {
        override fun createFromParcel(parcel: Parcel): CreateAddressDataModel {
            return CreateAddressDataModel(parcel)
        }

        /**
         * Returns an array of null slots that the caller fills afterwards.
         */
        override fun newArray(size: Int): Array<CreateAddressDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
