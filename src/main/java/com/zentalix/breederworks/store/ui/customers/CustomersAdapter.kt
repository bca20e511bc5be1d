/*
 * Lists customers through ListAdapter, which diffs each submitted list off the main thread using
 * CustomerDiffCallback and redraws only the rows that changed. Each row shows a name, description
 * and status with fallbacks for missing values. A tap hands the row's customer to onItemClick.
 */
package com.zentalix.breederworks.store.ui.customers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.breederworks.store.data.model.Customer
import com.zentalix.breederworks.store.databinding.ItemCustomerBinding

class CustomersAdapter(
    private val onItemClick: (Customer) -> Unit
) : ListAdapter<Customer, CustomersAdapter.CustomerViewHolder>(CustomerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        val binding = ItemCustomerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomerViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CustomerViewHolder(
        private val binding: ItemCustomerBinding,
        private val onItemClick: (Customer) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(customer: Customer) {
            // The same fallbacks as the customer detail screen's title.
            binding.customerNameText.text = customer.getDisplayContactName()
                ?: customer.orderCustomerName
                ?: "Customer #${customer.customerId}"
            // A null description shows "No description" and a null status shows "Active", so no
            // row is left blank.
            binding.customerDescriptionText.text = customer.customerDescription ?: "No description"
            binding.customerStatusText.text = customer.customerStatus ?: "Active"

            // The listener is set again on every bind, so a recycled row reports the customer it
            // shows now, not the one it showed before.
            binding.root.setOnClickListener {
                onItemClick(customer)
            }
        }
    }

    class CustomerDiffCallback : DiffUtil.ItemCallback<Customer>() {
        override fun areItemsTheSame(oldItem: Customer, newItem: Customer): Boolean {
            // Two rows are the same item when their customerId values match; two customers whose
            // ids are both null also match.
            return oldItem.customerId == newItem.customerId
        }

        override fun areContentsTheSame(oldItem: Customer, newItem: Customer): Boolean {
            // Contents are compared with Customer's equals; when it returns false, the row is
            // bound again.
            return oldItem == newItem
        }
    }
}
