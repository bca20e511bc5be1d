/*
 * Declares the store's HTTP endpoints as Retrofit suspend functions, all of them GET requests.
 * Each returns the raw Response around the shared ApiResponse envelope, so a caller can check both
 * the HTTP status and the body's success flag. StoreRepository calls every method here and unwraps
 * the envelope. Gson decodes ApiResponse, so its SerializedName keys must match the JSON field
 * names the server sends.
 */
package com.zentalix.breederworks.store.data.api

import com.google.gson.annotations.SerializedName
import com.zentalix.breederworks.store.data.model.Contact
import com.zentalix.breederworks.store.data.model.Customer
import com.zentalix.breederworks.store.data.model.DashboardCountsResponse
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.data.model.OrderItem
import com.zentalix.breederworks.store.data.model.OrderPayment
import com.zentalix.breederworks.store.data.model.Pagination
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The store's web API. A null query value is left out of the request.
 */
interface BreederWorksApiService {
    @GET("customers")
    suspend fun getCustomers(
        @Query("id") id: Int?,
        @Query("search") search: String?
    ): Response<ApiResponse<List<Customer>>>

    /**
     * excludeHistory is a String, not a Boolean, so it goes into the query exactly as the caller
     * writes it.
     */
    @GET("orders")
    suspend fun getOrders(
        @Query("page") page: Int?,
        @Query("exclude_history") excludeHistory: String?,
        @Query("limit") limit: Int?,
        @Query("customer_id") customerId: Int?,
        @Query("id") id: Int?,
        @Query("search") search: String?
    ): Response<ApiResponse<List<Order>>>

    @GET("contacts")
    suspend fun getContacts(
        @Query("page") page: Int?,
        @Query("exclude_history") excludeHistory: String?,
        @Query("limit") limit: Int?,
        @Query("customer_id") customerId: Int?
    ): Response<ApiResponse<List<Contact>>>

    /**
     * orderId is a non-null Int, so order_id is sent on every request, while page, per_page and
     * deleted are added only when given.
     */
    @GET("order-items")
    suspend fun getOrderItems(
        @Query("order_id") orderId: Int,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("deleted") deleted: String?
    ): Response<ApiResponse<List<OrderItem>>>

    @GET("order-payments")
    suspend fun getOrderPayments(
        @Query("order_id") orderId: Int,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("deleted") deleted: String?
    ): Response<ApiResponse<List<OrderPayment>>>

    /**
     * Takes no query and returns the totals as one DashboardCountsResponse rather than a list;
     * StoreRepository maps it to DashboardStats.
     */
    @GET("dashboard/counts")
    suspend fun getDashboardCounts(): Response<ApiResponse<DashboardCountsResponse>>
}

/**
 * Every answer of the API: the records (or totals) in data, paging for lists, a message on failure.
 */
data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String? = null,
    @SerializedName("pagination") val pagination: Pagination? = null
)
