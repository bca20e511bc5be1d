package com.zentalix.breederworks.store.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Order line-item record.
 *
 * OrderItemProductType values with their own labels:
 * - office_product
 * - office_service
 * - kennel_animal
 */
@Parcelize
data class OrderItem(
    @SerializedName("OrderItemID")
    val orderItemId: Int? = null,

    @SerializedName("OrderItemBreederID")
    val orderItemBreederId: Int,

    @SerializedName("OrderItemOrderID")
    val orderItemOrderId: Int,

    /** ID of the item whose kind is given by orderItemProductType */
    @SerializedName("OrderItemProductID")
    val orderItemProductId: Int,

    /**
     * Kind of item OrderItemProductID points to, e.g.
     * "office_product", "office_service", "kennel_animal"
     */
    @SerializedName("OrderItemProductType")
    val orderItemProductType: String,

    @SerializedName("OrderItemQuantity")
    val orderItemQuantity: Int,

    /** Unit price */
    @SerializedName("OrderItemPrice")
    val orderItemPrice: Double,

    @SerializedName("OrderItemTotal")
    val orderItemTotal: Double,

    /** Stored product name */
    @SerializedName("OrderItemProductName")
    val orderItemProductName: String? = null,

    @SerializedName("OrderItemDescription")
    val orderItemDescription: String? = null,

    @SerializedName("OrderItemNotes")
    val orderItemNotes: String? = null,

    /** Per-item status */
    @SerializedName("OrderItemStatus")
    val orderItemStatus: String? = null,

    @SerializedName("OrderItemArchive")
    val orderItemArchive: Int = 0,

    @SerializedName("OrderItemCreated")
    val orderItemCreated: String? = null,

    @SerializedName("OrderItemUpdated")
    val orderItemUpdated: String? = null
) : Parcelable {

    /** Human-readable line item name — prefers the stored product name */
    fun getDisplayName(): String = orderItemProductName ?: when (orderItemProductType) {
        "office_product"        -> "Product #$orderItemProductId"
        "office_service"        -> "Service #$orderItemProductId"
        "kennel_animal"         -> "Animal #$orderItemProductId"
        else                    -> "${orderItemProductType.replace("_", " ").replaceFirstChar { it.uppercaseChar() }} #$orderItemProductId"
    }

    /** Short label for the product type */
    fun getTypeLabel(): String = when (orderItemProductType) {
        "office_product"        -> "Product"
        "office_service"        -> "Service"
        "kennel_animal"         -> "Animal"
        else                    -> orderItemProductType
            .replace("_", " ")
            .split(" ")
            .joinToString(" ") { it.replaceFirstChar { c -> c.uppercaseChar() } }
    }
}
