package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("ContactID") val contactId: Int? = null,
    @SerializedName("ContactCustomerID") val contactCustomerId: Int? = null,
    @SerializedName("ContactFirstName") val contactFirstName: String? = null,
    @SerializedName("ContactLastName") val contactLastName: String? = null,
    @SerializedName("ContactEmail") val contactEmail: String? = null,
    @SerializedName("ContactPhone") val contactPhone: String? = null
)
