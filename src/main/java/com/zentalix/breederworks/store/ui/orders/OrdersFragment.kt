/*
 * Shows the searchable order list. The view binding lives from onCreateView to onDestroyView.
 * setupRecyclerView builds an adapter whose row and customer taps navigate to detail screens with
 * an int argument, and observeViewModel mirrors OrdersViewModel's orders, loading and error
 * LiveData onto the views. Each change to the search field reloads orders with the trimmed text,
 * or with null when it is blank. TokenInitializer.initialize runs both when the view is created
 * and on every resume.
 */
package com.zentalix.breederworks.store.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentalix.breederworks.sharedauth.TokenInitializer
import com.zentalix.breederworks.store.R
import com.zentalix.breederworks.store.databinding.FragmentOrdersBinding
import com.zentalix.breederworks.store.ui.viewmodel.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment() {

    private var _binding: FragmentOrdersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is used only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment instance, so the list state outlives view recreation; the factory
     * comes from the base class's getDefaultViewModelProviderFactory.
     */
    private val viewModel: OrdersViewModel by viewModels()
    private lateinit var ordersAdapter: OrdersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when no context is attached, rather than failing.
        context?.let { TokenInitializer.initialize(it) }

        binding.fabAddOrder.setOnClickListener {
            // Adding is not available yet
            Toast.makeText(context, "Add order functionality coming soon", Toast.LENGTH_SHORT).show()
        }

        // The adapter must exist before the observers are registered, because the orders observer
        // calls submitList on it.
        setupRecyclerView()
        observeViewModel()

        // A blank field reloads the whole list.
        binding.searchEditText.doAfterTextChanged { text ->
            viewModel.loadOrders(text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume, not only when the view is first created.
        context?.let { TokenInitializer.initialize(it) }
    }

    private fun setupRecyclerView() {
        ordersAdapter = OrdersAdapter(
            onItemClick = { order ->
                order.orderId?.let { orderId ->
                    val bundle = Bundle().apply {
                        putInt("orderId", orderId)
                    }
                    findNavController().navigate(R.id.action_orders_to_order_detail, bundle)
                } ?: run {
                    Toast.makeText(context, "Order ID not available", Toast.LENGTH_SHORT).show()
                }
            },
            onCustomerClick = { customerId ->
                val bundle = Bundle().apply {
                    putInt("customerId", customerId)
                }
                findNavController().navigate(R.id.action_orders_to_customer_detail, bundle)
            }
        )

        binding.ordersRecyclerView.apply {
            // requireContext is reached only from onViewCreated, while the fragment is attached.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ordersAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            ordersAdapter.submitList(orders)
            // An empty result, such as a search with no match, shows the empty-state text and
            // hides the list; any other size does the reverse.
            binding.emptyStateText.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
            binding.ordersRecyclerView.visibility = if (orders.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree until a new
        // view is made.
        _binding = null
    }
}
