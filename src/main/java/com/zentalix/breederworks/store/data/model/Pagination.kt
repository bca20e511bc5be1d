/*
 * Paging metadata that Gson maps from snake_case keys such as per_page and total_pages into
 * camelCase properties.
 */
package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("page")
    val page: Int,

    @SerializedName("per_page")
    val perPage: Int,

    @SerializedName("total")
    val total: Int,

    @SerializedName("total_pages")
    val totalPages: Int
)
