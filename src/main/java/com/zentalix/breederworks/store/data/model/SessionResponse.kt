/*
 * Wraps a success flag and a nullable SessionData, so check data for null before reading it.
 */
package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: SessionData?
)
