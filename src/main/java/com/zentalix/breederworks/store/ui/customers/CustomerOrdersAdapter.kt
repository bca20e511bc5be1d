/*
 * Fills list rows from Order objects. onCreateViewHolder inflates a row and hands it the click
 * callback and one shared currency formatter, and onBindViewHolder binds the order at that
 * position. Diffing reuses OrdersAdapter.OrderDiffCallback, so rows are matched the same way as in
 * OrdersAdapter.
 */
package com.zentalix.breederworks.store.ui.customers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.databinding.ItemCustomerOrderBinding
import com.zentalix.breederworks.store.ui.orders.OrdersAdapter
import java.text.NumberFormat
import java.util.Locale

/**
 * The orders of one customer on its detail screen; a tap hands the order to onOrderClick.
 */
class CustomerOrdersAdapter(
    private val onOrderClick: (Order) -> Unit
) : ListAdapter<Order, CustomerOrdersAdapter.OrderViewHolder>(OrdersAdapter.OrderDiffCallback()) {

    /**
     * One formatter per adapter is shared by every holder rather than built on each bind; with
     * Locale.US, 12.5 formats as $12.50.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemCustomerOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderViewHolder(binding, onOrderClick, currencyFormat)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class OrderViewHolder(
        private val binding: ItemCustomerOrderBinding,
        private val onOrderClick: (Order) -> Unit,
        private val currencyFormat: NumberFormat
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order) {
            // Missing values get fallbacks: a null id shows "Order #N/A", a null total shows $0.00
            // and a null status shows "Pending".
            binding.orderIdText.text = "Order #${order.orderId ?: "N/A"}"
            binding.orderDateText.text = "Date: ${order.orderDate}"
            binding.orderTotalText.text = currencyFormat.format(order.orderTotal ?: 0.0)
            binding.orderStatusText.text = order.orderStatus ?: "Pending"

            binding.root.setOnClickListener {
                onOrderClick(order)
            }
        }
    }
}
