/*
 * Session payload parsed by Gson. breederId and the nested UserData are nullable, so callers must
 * handle their absence.
 */
package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("breeder_id")
    val breederId: Int?,

    @SerializedName("user_data")
    val userData: UserData?
)
