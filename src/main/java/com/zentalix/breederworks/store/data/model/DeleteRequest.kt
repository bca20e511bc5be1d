/*
 * Carries a single integer id, which Gson serializes under the key "id".
 */
package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class DeleteRequest(
    @SerializedName("id") val id: Int
)
