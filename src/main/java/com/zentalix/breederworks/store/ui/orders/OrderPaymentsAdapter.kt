/*
 * Lists the payments of an order, one row per OrderPayment, showing the amount, method, reference,
 * status and a reformatted date. ListAdapter diffs submitted lists by orderPaymentId through
 * PaymentDiffCallback. Each PaymentViewHolder receives the click lambda and the adapter's two date
 * formatters, so every row from one adapter shares the same two SimpleDateFormat instances.
 */
package com.zentalix.breederworks.store.ui.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.breederworks.store.data.model.OrderPayment
import com.zentalix.breederworks.store.databinding.ItemOrderPaymentBinding
import java.text.SimpleDateFormat
import java.util.Locale

class OrderPaymentsAdapter(
    private val onItemClick: (OrderPayment) -> Unit
) : ListAdapter<OrderPayment, OrderPaymentsAdapter.PaymentViewHolder>(PaymentDiffCallback()) {

    /**
     * Reads stored dates written as year-month-day with dashes. displayDateFormat then renders
     * them as abbreviated month, day and year. Both formatters use the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val displayDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding = ItemOrderPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentViewHolder(binding, onItemClick, displayDateFormat, dateFormat)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PaymentViewHolder(
        private val binding: ItemOrderPaymentBinding,
        private val onItemClick: (OrderPayment) -> Unit,
        private val displayDateFormat: SimpleDateFormat,
        private val dateFormat: SimpleDateFormat
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(payment: OrderPayment) {
            binding.amountText.text = "$${String.format("%.2f", payment.orderPaymentAmount)}"
            // A null method, reference or status falls back to a fixed label rather than leaving
            // the field blank.
            binding.methodText.text = payment.orderPaymentMethod ?: "Unknown"
            binding.referenceText.text = payment.orderPaymentReference ?: "No reference"
            binding.statusText.text = payment.orderPaymentStatus ?: "Unknown"

            // Format date
            val formattedDate = try {
                val date = dateFormat.parse(payment.orderPaymentDate)
                date?.let { displayDateFormat.format(it) } ?: payment.orderPaymentDate
            } catch (e: Exception) {
                payment.orderPaymentDate
            }
            binding.dateText.text = formattedDate

            // The listener is set again on every bind so that a recycled holder passes on the
            // payment it now shows.
            binding.root.setOnClickListener {
                onItemClick(payment)
            }
        }
    }

    class PaymentDiffCallback : DiffUtil.ItemCallback<OrderPayment>() {
        override fun areItemsTheSame(oldItem: OrderPayment, newItem: OrderPayment): Boolean {
            // Rows are matched by orderPaymentId. areContentsTheSame relies on OrderPayment's
            // equals to decide whether a matched row must be rebound.
            return oldItem.orderPaymentId == newItem.orderPaymentId
        }

        override fun areContentsTheSame(oldItem: OrderPayment, newItem: OrderPayment): Boolean {
            return oldItem == newItem
        }
    }
}
