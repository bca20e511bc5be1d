/*
 * Holds one contact's name, email and phone as Gson reads them from the contacts list; any missing
 * field stays null.
 */
package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("ContactFirstName") val contactFirstName: String? = null,
    @SerializedName("ContactLastName") val contactLastName: String? = null,
    @SerializedName("ContactEmail") val contactEmail: String? = null,
    @SerializedName("ContactPhone") val contactPhone: String? = null
)
