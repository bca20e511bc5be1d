/*
 * Shows the store's totals. Four text fields are bound to DashboardViewModel's stats LiveData, a
 * spinner follows isLoading, and each error is shown as a toast. Nothing in this screen requests
 * the data; it only observes with viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package com.zentalix.breederworks.store.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.zentalix.breederworks.sharedauth.TokenInitializer
import com.zentalix.breederworks.store.databinding.FragmentDashboardBinding
import com.zentalix.breederworks.store.ui.viewmodel.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private val viewModel: DashboardViewModel by viewModels()

    /**
     * Revenue is formatted in US dollars, so 1234.5 shows as $1,234.50; the counts are shown with
     * plain toString.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { TokenInitializer.initialize(it) }

        viewModel.stats.observe(viewLifecycleOwner) { stats ->
            binding.totalCustomersText.text = stats.totalCustomers.toString()
            binding.totalOrdersText.text = stats.totalOrders.toString()
            binding.totalContactsText.text = stats.totalContacts.toString()
            binding.totalRevenueText.text = currencyFormat.format(stats.totalRevenue)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // Only a non-null error raises a toast.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let { TokenInitializer.initialize(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old views be freed while the fragment stays alive.
        _binding = null
    }
}
