/*
 * Shows the customer list with a search field and opens a customer's detail screen on tap.
 * onViewCreated builds the adapter, subscribes to CustomersViewModel's customers, isLoading and
 * error LiveData, and sends each change of the search text to loadCustomers. Results reach the
 * screen only through those observers. The observers are tied to viewLifecycleOwner, so they stop
 * before onDestroyView clears the binding.
 */
package com.zentalix.breederworks.store.ui.customers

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
import com.zentalix.breederworks.store.databinding.FragmentCustomersBinding
import com.zentalix.breederworks.store.ui.viewmodel.CustomersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomersFragment : Hilt_CustomersFragment() {

    private var _binding: FragmentCustomersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private val viewModel: CustomersViewModel by viewModels()
    private lateinit var customersAdapter: CustomersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { TokenInitializer.initialize(it) }

        binding.fabAddCustomer.setOnClickListener {
            // Adding is not available yet
            Toast.makeText(context, "Add customer functionality coming soon", Toast.LENGTH_SHORT).show()
        }

        // The adapter is set up before observing, because the customers observer reads the
        // lateinit customersAdapter.
        setupRecyclerView()
        observeViewModel()

        // A blank field reloads the whole list.
        binding.searchEditText.doAfterTextChanged { text ->
            viewModel.loadCustomers(text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let { TokenInitializer.initialize(it) }
    }

    private fun setupRecyclerView() {
        // Navigation needs an id: a customer with a null customerId shows a toast instead of
        // opening the detail screen.
        customersAdapter = CustomersAdapter { customer ->
            customer.customerId?.let { customerId ->
                val bundle = Bundle().apply {
                    putInt("customerId", customerId)
                }
                findNavController().navigate(R.id.action_customers_to_customer_detail, bundle)
            } ?: run {
                Toast.makeText(context, "Customer ID not available", Toast.LENGTH_SHORT).show()
            }
        }

        binding.customersRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = customersAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.customers.observe(viewLifecycleOwner) { customers ->
            customersAdapter.submitList(customers)
            // An empty list shows the empty-state text and hides the list; any non-empty list does
            // the reverse.
            binding.emptyStateText.visibility = if (customers.isEmpty()) View.VISIBLE else View.GONE
            binding.customersRecyclerView.visibility = if (customers.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // Only non-null errors raise a toast, so a cleared error shows nothing.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself stays
        // alive.
        _binding = null
    }
}
