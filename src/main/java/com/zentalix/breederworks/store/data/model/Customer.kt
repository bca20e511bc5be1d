/*
 * Holds one customer record that Gson fills from the JSON keys named in each SerializedName
 * annotation. Contact details can come from a primary contact, a general contact or order-level
 * name fields. The display helpers pick the first non-null of these. The class implements
 * Parcelable by hand so it can travel in an Android Parcel. For that to work, writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and customerId is written
 * behind a presence flag.
 */
package com.zentalix.breederworks.store.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("CustomerID")
    val customerId: Int? = null,

    @SerializedName("CustomerBreederID")
    val customerBreederId: Int,

    @SerializedName("CustomerDescription")
    val customerDescription: String? = null,

    @SerializedName("CustomerStatus")
    val customerStatus: String? = null,

    @SerializedName("CustomerNotes")
    val customerNotes: String? = null,

    @SerializedName("CustomerArchive")
    val customerArchive: Int = 0,

    @SerializedName("CustomerCreated")
    val customerCreated: String? = null,

    @SerializedName("CustomerUpdated")
    val customerUpdated: String? = null,

    @SerializedName("OrderCustomerFirstName")
    val orderCustomerFirstName: String? = null,

    @SerializedName("OrderCustomerLastName")
    val orderCustomerLastName: String? = null,

    @SerializedName("OrderCustomerName")
    val orderCustomerName: String? = null,

    @SerializedName("PrimaryContactFirstName")
    val primaryContactFirstName: String? = null,

    @SerializedName("PrimaryContactLastName")
    val primaryContactLastName: String? = null,

    @SerializedName("PrimaryContactEmail")
    val primaryContactEmail: String? = null,

    @SerializedName("PrimaryContactPhone")
    val primaryContactPhone: String? = null,

    @SerializedName("ContactFirstName")
    val contactFirstName: String? = null,

    @SerializedName("ContactLastName")
    val contactLastName: String? = null,

    @SerializedName("ContactEmail")
    val contactEmail: String? = null,

    @SerializedName("ContactPhone")
    val contactPhone: String? = null,

    @SerializedName("ContactName")
    val contactName: String? = null
) : Parcelable {
    // Helper function to get best available contact name
    fun getDisplayContactName(): String? {
        // Tries the sources in a fixed order and returns null only if all four are null. For
        // example, with contactName null, primaryContactFirstName "Ann" and primaryContactLastName
        // null, the template gives "Ann " and trim leaves "Ann". A non-null contactName wins even
        // when it is empty. orderCustomerFirstName and orderCustomerLastName are not consulted.
        return contactName
            ?: primaryContactFirstName?.let { "$it ${primaryContactLastName ?: ""}".trim() }
            ?: contactFirstName?.let { "$it ${contactLastName ?: ""}".trim() }
            ?: orderCustomerName
    }

    // Helper function to get best available email
    fun getDisplayContactEmail(): String? {
        // The primary email is returned even if it is an empty string; contactEmail is used only
        // when the primary email is null.
        return primaryContactEmail ?: contactEmail
    }

    // Helper function to get best available phone
    fun getDisplayContactPhone(): String? {
        return primaryContactPhone ?: contactPhone
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int has no direct Parcel write. A 0 flag marks null, while a 1 flag is
        // followed by the value, so this field takes one or two ints.
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        }
        // Every later write must match the argument order in createFromParcel, because adding or
        // moving a field on one side shifts all following reads. writeString accepts null, so the
        // nullable strings need no flag.
        parcel.writeInt(this.customerBreederId)
        parcel.writeString(this.customerDescription)
        parcel.writeString(this.customerStatus)
        parcel.writeString(this.customerNotes)
        parcel.writeInt(this.customerArchive)
        parcel.writeString(this.customerCreated)
        parcel.writeString(this.customerUpdated)
        parcel.writeString(this.orderCustomerFirstName)
        parcel.writeString(this.orderCustomerLastName)
        parcel.writeString(this.orderCustomerName)
        parcel.writeString(this.primaryContactFirstName)
        parcel.writeString(this.primaryContactLastName)
        parcel.writeString(this.primaryContactEmail)
        parcel.writeString(this.primaryContactPhone)
        parcel.writeString(this.contactFirstName)
        parcel.writeString(this.contactLastName)
        parcel.writeString(this.contactEmail)
        parcel.writeString(this.contactPhone)
        parcel.writeString(this.contactName)
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
    // rebuild a Customer from a Parcel.
    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(
                customerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                customerBreederId = parcel.readInt(),
                customerDescription = parcel.readString(),
                customerStatus = parcel.readString(),
                customerNotes = parcel.readString(),
                customerArchive = parcel.readInt(),
                customerCreated = parcel.readString(),
                customerUpdated = parcel.readString(),
                orderCustomerFirstName = parcel.readString(),
                orderCustomerLastName = parcel.readString(),
                orderCustomerName = parcel.readString(),
                primaryContactFirstName = parcel.readString(),
                primaryContactLastName = parcel.readString(),
                primaryContactEmail = parcel.readString(),
                primaryContactPhone = parcel.readString(),
                contactFirstName = parcel.readString(),
                contactLastName = parcel.readString(),
                contactEmail = parcel.readString(),
                contactPhone = parcel.readString(),
                contactName = parcel.readString()
            )
        }

        /**
         * Supplies a typed array of nulls for Parcel to fill when it reads a list of customers.
         */
        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
