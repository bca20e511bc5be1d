/*
 * Holds one payment record for an order, mapped from JSON keys by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor reads values back by position, so it and
 * writeToParcel must keep the same field order and types. Adding or reordering a property means
 * changing both together.
 */
package com.zentalix.breederworks.store.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderPayment(
    @SerializedName("OrderPaymentID") val orderPaymentId: Int? = null,
    @SerializedName("OrderPaymentBreederID") val orderPaymentBreederId: Int,
    @SerializedName("OrderPaymentOrderID") val orderPaymentOrderId: Int,
    @SerializedName("OrderPaymentDate") val orderPaymentDate: String,
    @SerializedName("OrderPaymentAmount") val orderPaymentAmount: Double,
    @SerializedName("OrderPaymentMethod") val orderPaymentMethod: String? = null,
    @SerializedName("OrderPaymentReference") val orderPaymentReference: String? = null,
    @SerializedName("OrderPaymentDescription") val orderPaymentDescription: String? = null,
    @SerializedName("OrderPaymentStatus") val orderPaymentStatus: String? = null,
    @SerializedName("OrderPaymentArchive") val orderPaymentArchive: Int = 0,
    @SerializedName("OrderPaymentCreated") val orderPaymentCreated: String? = null,
    @SerializedName("OrderPaymentUpdated") val orderPaymentUpdated: String? = null,
) : Parcelable {
    // The id is preceded by a presence flag: 0 means null, otherwise the id follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the fields in declaration order. For an id of 42 the parcel starts with 1 then 42,
     * while a null id writes only 0, so the constructor's flag check skips the second read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orderPaymentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderPaymentId)
        }
        parcel.writeInt(orderPaymentBreederId)
        parcel.writeInt(orderPaymentOrderId)
        // The date is non-null, so the constructor's readString()!! on this slot always gets a
        // value back.
        parcel.writeString(orderPaymentDate)
        parcel.writeDouble(orderPaymentAmount)
        parcel.writeString(orderPaymentMethod)
        parcel.writeString(orderPaymentReference)
        parcel.writeString(orderPaymentDescription)
        parcel.writeString(orderPaymentStatus)
        // Archive defaults to 0 and is written as a plain int with no presence flag, unlike the
        // id.
        parcel.writeInt(orderPaymentArchive)
        parcel.writeString(orderPaymentCreated)
        parcel.writeString(orderPaymentUpdated)
    }

    /**
     * Returning 0 reports that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderPayment> {
        override fun createFromParcel(parcel: Parcel): OrderPayment = OrderPayment(parcel)

        override fun newArray(size: Int): Array<OrderPayment?> = arrayOfNulls(size)
    }
}
