/*
 * Holds aggregate dashboard totals that Gson fills from the matching JSON keys, with revenue held
 * as a Double.
 */
package com.zentalix.breederworks.store.data.model

import com.google.gson.annotations.SerializedName

data class DashboardCountsResponse(
    @SerializedName("totalCustomers") val totalCustomers: Int,
    @SerializedName("totalOrders") val totalOrders: Int,
    @SerializedName("totalContacts") val totalContacts: Int,
    @SerializedName("totalRevenue") val totalRevenue: Double
)
