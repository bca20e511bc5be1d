/*
 * Order holds one order's fields as Gson maps them from JSON keys, along with customer display
 * values derived from those fields, and it can be passed through an Android Parcel. The
 * writeToParcel method and CREATOR.createFromParcel must handle the fields in the same order. Each
 * nullable number travels as an int presence flag, 1 or 0, followed by the value only when the
 * flag is 1.
 */
package com.zentalix.breederworks.store.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("OrderID") val orderId: Int? = null,
    @SerializedName("OrderBreederID") val orderBreederId: Int,
    @SerializedName("OrderCustomerID") val orderCustomerId: Int,
    @SerializedName("OrderDate") val orderDate: String,
    @SerializedName("OrderSubtotal") val orderSubtotal: Double? = null,
    @SerializedName("OrderTax") val orderTax: Double? = null,
    @SerializedName("OrderShipping") val orderShipping: Double? = null,
    @SerializedName("OrderTotal") val orderTotal: Double? = null,
    @SerializedName("OrderPaymentStatus") val orderPaymentStatus: String? = null,
    @SerializedName("OrderStatus") val orderStatus: String? = null,
    @SerializedName("OrderDescription") val orderDescription: String? = null,
    @SerializedName("OrderNotes") val orderNotes: String? = null,
    @SerializedName("OrderArchive") val orderArchive: Int = 0,
    @SerializedName("OrderCreated") val orderCreated: String? = null,
    @SerializedName("OrderUpdated") val orderUpdated: String? = null,
    @SerializedName("OrderCustomerFirstName") val orderCustomerFirstName: String? = null,
    @SerializedName("OrderCustomerLastName") val orderCustomerLastName: String? = null,
    @SerializedName("OrderCustomerName") val orderCustomerName: String? = null,
    @SerializedName("OrderCustomerEmail") val orderCustomerEmail: String? = null,
    @SerializedName("OrderCustomerPhone") val orderCustomerPhone: String? = null
) : Parcelable {
    /**
     * The name falls back in steps: the full name if one is set, else the first and last names
     * joined and trimmed, else the ID. For example, first "Ann" with no last name gives "Ann " and
     * then "Ann". With neither name set, the text trims to empty, so ID 42 gives "Customer #42".
     */
    val customerName: String
        get() = orderCustomerName 
            ?: "${orderCustomerFirstName.orEmpty()} ${orderCustomerLastName.orEmpty()}".trim()
                .takeIf { it.isNotEmpty() } 
            ?: "Customer #$orderCustomerId"
            
    val customerEmail: String?
        get() = orderCustomerEmail
        
    val customerPhone: String?
        get() = orderCustomerPhone

    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * The arguments are evaluated in order, so each read must match the same position in
         * writeToParcel. Adding or moving a field on one side only shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = Order(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When orderId is present, the flag 1 is written and then the value. When it is null, only
        // 0 is written.
        orderId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        
        parcel.writeInt(orderBreederId)
        parcel.writeInt(orderCustomerId)
        parcel.writeString(orderDate)
        
        // The four money fields repeat the flag-then-value pattern in the order subtotal, tax,
        // shipping, total. This order is the one createFromParcel reads.
        orderSubtotal?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        
        orderTax?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        
        orderShipping?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        
        orderTotal?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        
        parcel.writeString(orderPaymentStatus)
        parcel.writeString(orderStatus)
        parcel.writeString(orderDescription)
        parcel.writeString(orderNotes)
        parcel.writeInt(orderArchive)
        parcel.writeString(orderCreated)
        parcel.writeString(orderUpdated)
        // The name parts are written before the combined name, matching the constructor argument
        // order, not the order customerName checks them in.
        parcel.writeString(orderCustomerFirstName)
        parcel.writeString(orderCustomerLastName)
        parcel.writeString(orderCustomerName)
        parcel.writeString(orderCustomerEmail)
        parcel.writeString(orderCustomerPhone)
    }
}
