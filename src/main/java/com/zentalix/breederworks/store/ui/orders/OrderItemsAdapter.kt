package com.zentalix.breederworks.store.ui.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.breederworks.store.data.model.OrderItem
import com.zentalix.breederworks.store.databinding.ItemOrderItemBinding

class OrderItemsAdapter(
    private val onItemClick: (OrderItem) -> Unit
) : ListAdapter<OrderItem, OrderItemsAdapter.ItemViewHolder>(ItemDiffCallback()) {

    /**
     * Each holder gets the same click callback; the item is passed at click time, so recycled
     * holders never need a new one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemOrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ItemViewHolder(
        private val binding: ItemOrderItemBinding,
        private val onItemClick: (OrderItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderItem) {
            // Format name as [Type] DisplayName
            val typeLabel = item.getTypeLabel()
            val itemName = item.getDisplayName()
            binding.productNameText.text = "[$typeLabel] $itemName"

            binding.quantityText.text = "Qty: ${item.orderItemQuantity}"
            // String.format uses the device locale, so 12.5 shows as "$12.50", or "$12,50" where a
            // comma is the decimal mark.
            binding.priceText.text = "$${String.format("%.2f", item.orderItemPrice)}"
            binding.totalText.text = "$${String.format("%.2f", item.orderItemTotal)}"
            // A null status is shown as "Active".
            binding.statusText.text = item.orderItemStatus ?: "Active"

            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<OrderItem>() {
        /**
         * Row identity is orderItemId alone, so items sharing an id are treated as one row moving
         * or changing.
         */
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem.orderItemId == newItem.orderItemId
        }

        /**
         * Relies on OrderItem's equals; a row rebinds only when that reports a difference.
         */
        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem == newItem
        }
    }
}
