/*
 * Immutable summary of customer, order and contact counts plus total revenue.
 */
package com.zentalix.breederworks.store.data.repository

data class DashboardStats(
    val totalCustomers: Int,
    val totalOrders: Int,
    val totalContacts: Int,
    val totalRevenue: Double
)
