/*
 * Shows one order with its line items and payments, using the id passed in the "orderId" argument.
 * onViewCreated builds the two lists and subscribes to the view model's LiveData. It then asks the
 * view model to load the order, its items and its payments, and each observer fills its part of
 * the screen as data arrives. The binding exists only from onCreateView to onDestroyView, and the
 * observers are tied to viewLifecycleOwner so they stop before it is cleared. A missing or
 * non-positive id shows a toast and goes back.
 */
package com.zentalix.breederworks.store.ui.orders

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
import com.zentalix.breederworks.store.databinding.FragmentOrderDetailBinding
import com.zentalix.breederworks.store.ui.viewmodel.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class OrderDetailFragment : Hilt_OrderDetailFragment() {

    private var _binding: FragmentOrderDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    private val viewModel: OrderDetailViewModel by viewModels()

    private lateinit var itemsAdapter: OrderItemsAdapter
    private lateinit var paymentsAdapter: OrderPaymentsAdapter

    /**
     * Parses the stored order date, while displayDateFormat renders it for the screen; both use
     * the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val displayDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the shared auth tokens
        context?.let {
            // Runs before the load calls below, and onResume repeats it each time the fragment
            // comes back.
            TokenInitializer.initialize(it)
        }

        // Setup FAB for editing
        binding.fabEditOrder.setOnClickListener {
            // The id is read again at click time; a default of 0 means the button does nothing
            // without a valid id.
            val orderId = arguments?.getInt("orderId", 0) ?: 0
            if (orderId > 0) {
                Toast.makeText(context, "Edit order functionality coming soon", Toast.LENGTH_SHORT).show()
            }
        }

        // Must come before observeViewModel, because the observers use the lateinit adapters and
        // would throw if these were not yet assigned.
        setupRecyclerViews()
        observeViewModel()

        val orderId = arguments?.getInt("orderId", 0) ?: 0
        if (orderId > 0) {
            // These are three separate loads, and each one feeds its own LiveData observed above.
            viewModel.loadOrder(orderId)
            viewModel.loadOrderItems(orderId)
            viewModel.loadOrderPayments(orderId)
        } else {
            Toast.makeText(context, "Order ID not provided", Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Ensure the shared auth tokens are initialized when fragment resumes
        context?.let {
            TokenInitializer.initialize(it)
        }
    }

    private fun setupRecyclerViews() {
        // Both adapters take a click callback, and here it does nothing.
        itemsAdapter = OrderItemsAdapter { /* No click action */ }

        paymentsAdapter = OrderPaymentsAdapter { /* No click action */ }

        binding.itemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
        
        binding.paymentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentsAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.order.observe(viewLifecycleOwner) { order ->
            order?.let {
                // Null fields fall back to placeholder text instead of showing "null".
                binding.orderIdText.text = "Order #${it.orderId ?: "N/A"}"
                binding.orderStatusText.text = it.orderStatus ?: "Unknown"
                binding.orderPaymentStatusText.text = it.orderPaymentStatus ?: "Unknown"

                // If orderDate does not match yyyy-MM-dd, parse throws and the raw string is
                // shown; a null parse result falls back the same way.
                val displayDate = try {
                    dateFormat.parse(it.orderDate)?.let { date ->
                        displayDateFormat.format(date)
                    } ?: it.orderDate
                } catch (e: Exception) {
                    it.orderDate
                }
                binding.orderDateText.text = displayDate

                binding.customerNameText.text = it.customerName

                // Make customer name clickable to navigate to customer details
                binding.customerNameText.setOnClickListener { _ ->
                    val args = Bundle().apply {
                        // Passes the order's customer id as the argument for the customer detail
                        // screen.
                        putInt("customerId", it.orderCustomerId)
                    }
                    findNavController().navigate(
                        R.id.action_order_detail_to_customer_detail,
                        args
                    )
                }
                binding.customerNameText.setTextColor(
                    requireContext().getColor(android.R.color.holo_blue_dark)
                )

                // Populate email
                it.customerEmail?.let { email ->
                    binding.customerEmailText.text = "\uD83D\uDCE7 $email"
                    // A null email hides the row instead of leaving a blank line; phone below
                    // works the same way.
                    binding.customerEmailText.visibility = View.VISIBLE
                } ?: run {
                    binding.customerEmailText.visibility = View.GONE
                }

                // Populate phone
                it.customerPhone?.let { phone ->
                    binding.customerPhoneText.text = "\uD83D\uDCDE $phone"
                    binding.customerPhoneText.visibility = View.VISIBLE
                } ?: run {
                    binding.customerPhoneText.visibility = View.GONE
                }

                // For example, 12.5 shows as "$12.50" and null as "$0.00". The dollar sign is
                // literal, but the decimal separator follows the default locale.
                binding.subtotalText.text = String.format("$%.2f", it.orderSubtotal ?: 0.0)
                binding.taxText.text = String.format("$%.2f", it.orderTax ?: 0.0)
                binding.shippingText.text = String.format("$%.2f", it.orderShipping ?: 0.0)
                binding.totalText.text = String.format("$%.2f", it.orderTotal ?: 0.0)

                binding.descriptionText.text = it.orderDescription ?: "No description"
                binding.notesText.text = it.orderNotes ?: "No notes"
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            itemsAdapter.submitList(items)
            // The header and the empty message are always set to opposite visibility, so exactly
            // one shows.
            binding.itemsHeader.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyItemsText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.payments.observe(viewLifecycleOwner) { payments ->
            paymentsAdapter.submitList(payments)
            binding.paymentsHeader.visibility = if (payments.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyPaymentsText.visibility = if (payments.isEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                // Each non-null error appears as a long toast, and a null value is ignored.
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the fragment itself may live
        // on in the back stack.
        _binding = null
    }
}
