/*
 * Shows one customer's details screen. On view creation it reads a customerId argument, sets up
 * the orders list and LiveData observers, then asks CustomerDetailViewModel to load the customer,
 * its contacts and its orders. Each LiveData drives one part of the layout through the view
 * binding, which exists only between onCreateView and onDestroyView. The customer and contacts
 * observers share contactInfoText: once a non-empty contacts list arrives, its rows replace the
 * customer-level email and phone. Tapping an order opens the order detail destination with that
 * order's id.
 */
package com.zentalix.breederworks.store.ui.customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentalix.breederworks.sharedauth.TokenInitializer
import com.zentalix.breederworks.store.R
import com.zentalix.breederworks.store.databinding.FragmentCustomerDetailBinding
import com.zentalix.breederworks.store.ui.viewmodel.CustomerDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerDetailFragment : Hilt_CustomerDetailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds the inflated views only while
     * they exist.
     */
    private var _binding: FragmentCustomerDetailBinding? = null
    /**
     * Non-null accessor for code running while the view is alive; reading it before onCreateView
     * or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    private val viewModel: CustomerDetailViewModel by viewModels()
    private lateinit var ordersAdapter: CustomerOrdersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Initialize TokenInitializer
        context?.let { TokenInitializer.initialize(it) }

        // Setup FAB for editing
        binding.fabEditCustomer.setOnClickListener {
            // A missing argument and an explicit 0 both read as 0, so only positive ids count as a
            // customer.
            val customerId = arguments?.getInt("customerId", 0) ?: 0
            if (customerId > 0) {
                // Editing is not available yet
                Toast.makeText(context, "Edit customer functionality coming soon", Toast.LENGTH_SHORT).show()
            }
        }

        // The adapter and observers are ready before the loads start, so values the view model
        // posts land on prepared views.
        setupOrdersRecyclerView()
        observeViewModel()

        // Get customer ID from arguments
        val customerId = arguments?.getInt("customerId", 0) ?: 0
        // Example: customerId 7 starts three separate loads for customer, contacts and orders; 0
        // or a negative id shows a toast and leaves the screen.
        if (customerId > 0) {
            viewModel.loadCustomer(customerId)
            viewModel.loadCustomerContacts(customerId)
            viewModel.loadCustomerOrders(customerId)
        } else {
            Toast.makeText(context, "Customer ID not provided", Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Ensure TokenInitializer is initialized
        context?.let { TokenInitializer.initialize(it) }
    }

    private fun setupOrdersRecyclerView() {
        // Each row click passes its order; a null orderId cannot be navigated to, so a toast is
        // shown instead.
        ordersAdapter = CustomerOrdersAdapter { order ->
            // Handle order click - navigate to order detail
            order.orderId?.let { orderId ->
                val bundle = Bundle().apply {
                    putInt("orderId", orderId)
                }
                findNavController().navigate(R.id.action_customer_detail_to_order_detail, bundle)
            } ?: run {
                Toast.makeText(context, "Order ID not available", Toast.LENGTH_SHORT).show()
            }
        }

        binding.ordersRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ordersAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.customer.observe(viewLifecycleOwner) { customer ->
            customer?.let {
                // The name falls back in order: display contact name, then orderCustomerName, then
                // the id, so customer 42 with neither name shows "Customer #42".
                binding.customerNameText.text = it.getDisplayContactName() 
                    ?: it.orderCustomerName 
                    ?: "Customer #${it.customerId}"
                binding.customerStatusText.text = it.customerStatus ?: "Active"
                
                // Show description and notes, with placeholders when missing
                binding.customerDescriptionText.text = it.customerDescription ?: "No description"
                binding.customerNotesText.text = it.customerNotes ?: "No notes"
                
                // Display contact info from customer unless contacts are already shown (they override it)
                val contactInfo = buildString {
                    // Email and phone go on separate lines only when both exist; with neither, the
                    // text reads "No contact information".
                    it.getDisplayContactEmail()?.let { email ->
                        append("📧 $email")
                    }
                    it.getDisplayContactPhone()?.let { phone ->
                        if (isNotEmpty()) append("\n")
                        append("📞 $phone")
                    }
                    if (isEmpty()) {
                        append("No contact information")
                    }
                }
                // Writes only while no contacts are loaded, so a customer update after a non-empty
                // contacts list keeps the contact rows.
                if (viewModel.contacts.value.isNullOrEmpty()) binding.contactInfoText.text = contactInfo
            }
        }

        // An empty list leaves the customer-level contact text in place.
        viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            if (contacts.isNotEmpty()) {
                // Display all contacts
                val contactInfo = buildString {
                    contacts.forEachIndexed { index, contact ->
                        if (index > 0) append("\n\n")
                        // trim drops the joining space when one name part is empty.
                        val fullName = "${contact.contactFirstName} ${contact.contactLastName}".trim()
                        append("👤 $fullName")
                        contact.contactEmail?.let { email ->
                            append("\n📧 $email")
                        }
                        contact.contactPhone?.let { phone ->
                            append("\n📞 $phone")
                        }
                    }
                }
                binding.contactInfoText.text = contactInfo
            }
        }

        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            ordersAdapter.submitList(orders)
            // The header and the empty-list message are set to opposite visibilities, so exactly
            // one of them shows.
            binding.ordersHeader.visibility = if (orders.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.emptyOrdersText.visibility = if (orders.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Null errors are ignored; each non-null message shows a long toast.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view, for example on the back stack.
        _binding = null
    }
}
