/*
 * Renders the order list, one row per Order, with two tap targets. The whole row reports the Order
 * to onItemClick, while the customer name reports only orderCustomerId to onCustomerClick.
 * ListAdapter diffs submitted lists by orderId through OrderDiffCallback. The adapter creates a
 * single US currency formatter and hands it to every OrderViewHolder it builds.
 */
package com.zentalix.breederworks.store.ui.orders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.databinding.ItemOrderBinding
import java.text.NumberFormat
import java.util.Locale

class OrdersAdapter(
    private val onItemClick: (Order) -> Unit,
    private val onCustomerClick: (Int) -> Unit
) : ListAdapter<Order, OrdersAdapter.OrderViewHolder>(OrderDiffCallback()) {

    /**
     * Uses US conventions whatever the device locale is, so 1234.5 shows as $1,234.50.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderViewHolder(binding, onItemClick, onCustomerClick, currencyFormat)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class OrderViewHolder(
        private val binding: ItemOrderBinding,
        private val onItemClick: (Order) -> Unit,
        private val onCustomerClick: (Int) -> Unit,
        private val currencyFormat: NumberFormat
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(order: Order) {
            binding.orderIdText.text = "Order #${order.orderId ?: "N/A"}"
            binding.orderCustomerText.text = order.customerName
            // The customer name has its own listener and is marked clickable, so a tap on it goes
            // to onCustomerClick rather than to the row's onItemClick. The blue color sets it
            // apart as a link.
            binding.orderCustomerText.setOnClickListener {
                onCustomerClick(order.orderCustomerId)
            }
            binding.orderCustomerText.setTextColor(
                ContextCompat.getColor(binding.root.context, android.R.color.holo_blue_dark)
            )
            binding.orderCustomerText.isClickable = true
            binding.orderCustomerText.isFocusable = true
            binding.orderDateText.text = "Date: ${order.orderDate}"
            // A null total is formatted as $0.00 rather than leaving the field empty.
            binding.orderTotalText.text = currencyFormat.format(order.orderTotal ?: 0.0)
            binding.orderStatusText.text = order.orderStatus ?: "Pending"
            binding.orderPaymentStatusText.text = order.orderPaymentStatus ?: "Unpaid"

            // Both listeners are set again on every bind so that a recycled holder reports the
            // order and customer it now shows.
            binding.root.setOnClickListener {
                onItemClick(order)
            }
        }
    }

    class OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Rows are matched by orderId, and two orders whose orderId values are both null also
            // count as the same item. areContentsTheSame relies on Order's equals to decide
            // whether a matched row is rebound.
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem == newItem
        }
    }
}
