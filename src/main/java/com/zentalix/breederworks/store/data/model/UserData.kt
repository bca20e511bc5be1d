/*
 * User details nested inside SessionData, mapped by Gson from camelCase keys, unlike SessionData's
 * snake_case user_id and breeder_id. Every field except userId is nullable, including the
 * permissions list.
 */
package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("userId")
    val userId: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("breederId")
    val breederId: Int?,

    @SerializedName("breederName")
    val breederName: String?,

    @SerializedName("permissions")
    val permissions: List<String>?
)
