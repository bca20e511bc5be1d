// Stand-in for the store's web API server, which can't be had here. It answers the endpoints that
// BreederWorksApiService calls from the records in store-data.json, on 127.0.0.1 only, and refuses
// every request that lacks the sign-in token it was started with.
package com.zentalix.breederworks.storeapi

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class StoreApiStub(private val token: String) {

    private val data: JsonObject = StoreApiStub::class.java.getResourceAsStream("/store-data.json")!!
        .let { Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), JsonObject::class.java) }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL the app's setting points at. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/"

    fun start(): StoreApiStub {
        server.createContext("/api/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val (status, body) = when {
            exchange.requestHeaders.getFirst("Authorization") != "Bearer $token" ->
                401 to failure("Not signed in")
            path == "dashboard/counts" -> 200 to success(dashboardCounts())
            else -> listFor(path, query)?.let { 200 to page(it, query) } ?: (404 to failure("No such endpoint: $path"))
        }
        val bytes = Gson().toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The records an endpoint answers with, filtered as its query asks, before paging. */
    private fun listFor(path: String, query: Map<String, String>): List<JsonObject>? {
        val excludeHistory = query["exclude_history"] == "true"
        val withDeleted = query["deleted"] == "true"
        return when (path) {
            "customers" -> records("customers")
                .filter { matches(it, "CustomerID", query["id"]) }
            "orders" -> records("orders")
                .filter { matches(it, "OrderID", query["id"]) && matches(it, "OrderCustomerID", query["customer_id"]) }
                .filter { !excludeHistory || !archived(it, "OrderArchive") }
            "contacts" -> records("contacts")
                .filter { matches(it, "ContactCustomerID", query["customer_id"]) }
                .filter { !excludeHistory || !archived(it, "ContactArchive") }
            "order-items" -> records("orderItems")
                .filter { matches(it, "OrderItemOrderID", query["order_id"]) }
                .filter { withDeleted || !archived(it, "OrderItemArchive") }
            "order-payments" -> records("orderPayments")
                .filter { matches(it, "OrderPaymentOrderID", query["order_id"]) }
                .filter { withDeleted || !archived(it, "OrderPaymentArchive") }
            else -> null
        }?.filter { record -> query["search"]?.let { contains(record, it) } ?: true }
    }

    private fun dashboardCounts() = JsonObject().apply {
        val orders = records("orders").filter { !archived(it, "OrderArchive") }
        addProperty("totalCustomers", records("customers").count { !archived(it, "CustomerArchive") })
        addProperty("totalOrders", orders.size)
        addProperty("totalContacts", records("contacts").count { !archived(it, "ContactArchive") })
        addProperty("totalRevenue", orders.sumOf { it.get("OrderTotal")?.asDouble ?: 0.0 })
    }

    private fun page(records: List<JsonObject>, query: Map<String, String>): JsonObject {
        val perPage = (query["limit"] ?: query["per_page"])?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val onPage = records.drop((page - 1) * perPage).take(perPage)
        return success(JsonArray().apply { onPage.forEach { add(it) } }).apply {
            add("pagination", JsonObject().apply {
                addProperty("page", page)
                addProperty("per_page", perPage)
                addProperty("total", records.size)
                addProperty("total_pages", (records.size + perPage - 1) / perPage)
            })
        }
    }

    private fun records(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    private fun matches(record: JsonObject, field: String, wanted: String?) =
        wanted == null || record.get(field)?.asString == wanted

    private fun archived(record: JsonObject, field: String) = record.get(field)?.asInt == 1

    private fun contains(record: JsonObject, term: String) =
        record.entrySet().any { (_, value) -> value.isJsonPrimitive && value.asString.contains(term, ignoreCase = true) }

    private fun success(data: JsonElement) = JsonObject().apply {
        addProperty("success", true)
        add("data", data)
    }

    private fun failure(message: String) = JsonObject().apply {
        addProperty("success", false)
        addProperty("message", message)
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split("&")
        .filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
}
