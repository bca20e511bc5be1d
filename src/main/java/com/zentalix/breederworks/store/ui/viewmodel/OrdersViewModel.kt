/*
 * Supplies the order list screen with LiveData for the orders, a loading flag and an error
 * message. Creating the ViewModel triggers an unfiltered load through init. After that, loadOrders
 * can be called again with a search term. Each call clears the error, fetches through the
 * repository and posts the list or the failure message.
 */
package com.zentalix.breederworks.store.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.data.repository.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrdersViewModel @Inject constructor(
    private val repository: StoreRepository,
) : ViewModel() {

    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> = _orders

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * init runs once per ViewModel instance, so loading begins before any observer attaches.
     * LiveData keeps the last posted list for observers that arrive later.
     */
    init {
        loadOrders()
    }

    fun loadOrders(search: String? = null) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            _error.postValue(null)
            // A null search is passed on as is, which requests the list without a filter.
            repository.getOrders(search = search)
                .onSuccess { ordersList ->
                    _orders.postValue(ordersList)
                    _isLoading.postValue(false)
                }
                .onFailure { t ->
                    _error.postValue(t.message ?: "Failed to load orders")
                    _isLoading.postValue(false)
                }
        }
    }

    /**
     * refresh calls loadOrders with the default null search, so any filter applied earlier is
     * dropped.
     */
    fun refresh() {
        loadOrders()
    }
}
