/*
 * Turns each API call into a Kotlin Result, so screens handle one success-or-failure value instead
 * of HTTP responses and exceptions. Every public method passes its arguments straight to the
 * matching BreederWorksApiService method inside the private call helper. That helper checks the
 * HTTP status, then the envelope's success flag and data, and turns anything thrown into a
 * failure. The null defaults let callers leave out any filter they don't need.
 */
package com.zentalix.breederworks.store.data.repository

import com.zentalix.breederworks.store.data.api.ApiResponse
import com.zentalix.breederworks.store.data.api.BreederWorksApiService
import com.zentalix.breederworks.store.data.model.Contact
import com.zentalix.breederworks.store.data.model.Customer
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.data.model.OrderItem
import com.zentalix.breederworks.store.data.model.OrderPayment
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Wraps each API call in a Result; a failure carries a message the screens can show.
 */
class StoreRepository @Inject constructor(
    private val apiService: BreederWorksApiService
) {
    suspend fun getCustomers(id: Int? = null, search: String? = null): Result<List<Customer>> =
        call { apiService.getCustomers(id, search) }

    suspend fun getOrders(
        page: Int? = null,
        excludeHistory: String? = null,
        limit: Int? = null,
        customerId: Int? = null,
        id: Int? = null,
        search: String? = null
    ): Result<List<Order>> =
        call { apiService.getOrders(page, excludeHistory, limit, customerId, id, search) }

    suspend fun getContacts(
        page: Int? = null,
        excludeHistory: String? = null,
        limit: Int? = null,
        customerId: Int? = null
    ): Result<List<Contact>> =
        call { apiService.getContacts(page, excludeHistory, limit, customerId) }

    suspend fun getOrderItems(orderId: Int, page: Int? = null, perPage: Int? = null, deleted: String? = null): Result<List<OrderItem>> =
        call { apiService.getOrderItems(orderId, page, perPage, deleted) }

    suspend fun getOrderPayments(orderId: Int, page: Int? = null, perPage: Int? = null, deleted: String? = null): Result<List<OrderPayment>> =
        call { apiService.getOrderPayments(orderId, page, perPage, deleted) }

    /**
     * map runs only on success; a failed Result passes through unchanged, so its message reaches
     * the dashboard as it is.
     */
    suspend fun getDashboardStats(): Result<DashboardStats> =
        call { apiService.getDashboardCounts() }.map {
            DashboardStats(it.totalCustomers, it.totalOrders, it.totalContacts, it.totalRevenue)
        }

    /**
     * The checks run in order. A non-2xx status fails with its code, so 500 gives "Server error
     * 500". A 2xx with no body, success false or null data fails with the server's message, or
     * else the fixed fallback. Only after both checks is data returned.
     */
    private suspend fun <T> call(request: suspend () -> Response<ApiResponse<T>>): Result<T> = try {
        val response = request()
        val body = response.body()
        when {
            !response.isSuccessful -> Result.failure(IOException("Server error ${response.code()}"))
            body == null || !body.success || body.data == null ->
                Result.failure(IOException(body?.message ?: "Empty response from server"))
            else -> Result.success(body.data)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still works; the general catch below
        // would otherwise turn it into a failed Result.
        throw e
    } catch (e: Exception) {
        Result.failure(IOException("Network error: ${e.message}", e))
    }
}
