/*
 * Holds the state of the detail screen for a single order as LiveData: the order itself, its
 * items, its payments, a loading flag and an error message. Each of the three load methods starts
 * a coroutine in viewModelScope, calls the repository and posts either the result or the failure's
 * message. The loads run independently of one another. Only loadOrder sets isLoading and clears
 * error, so the item and payment loads can post an error while no loading state is shown.
 */
package com.zentalix.breederworks.store.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.data.model.OrderItem
import com.zentalix.breederworks.store.data.model.OrderPayment
import com.zentalix.breederworks.store.data.repository.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class OrderDetailViewModel @Inject constructor(
    private val repository: StoreRepository,
) : ViewModel() {

    private val _order = MutableLiveData<Order?>()
    val order: LiveData<Order?> = _order

    private val _items = MutableLiveData<List<OrderItem>>()
    val items: LiveData<List<OrderItem>> = _items

    private val _payments = MutableLiveData<List<OrderPayment>>()
    val payments: LiveData<List<OrderPayment>> = _payments

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun loadOrder(orderId: Int) {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If several posts happen before
            // delivery, observers see only the last one, so a very fast request can skip the true
            // state.
            _isLoading.postValue(true)
            // Clearing the error first keeps a message from an earlier failed load from staying
            // visible during this one.
            _error.postValue(null)
            repository.getOrders(id = orderId)
                .onSuccess { orders ->
                    _order.postValue(orders.firstOrNull())
                    _isLoading.postValue(false)
                }
                .onFailure { t ->
                    _error.postValue(t.message ?: "Failed to load order")
                    // isLoading is reset on both success and failure, so the flag does not stay
                    // true once the call returns.
                    _isLoading.postValue(false)
                }
        }
    }

    fun loadOrderItems(orderId: Int) {
        viewModelScope.launch {
            // Only the first page of at most 100 items is requested, with deleted given as the
            // string "false".
            repository.getOrderItems(orderId = orderId, page = 1, perPage = 100, deleted = "false")
                .onSuccess { items ->
                    _items.postValue(items)
                }
                .onFailure { t ->
                    _error.postValue(t.message ?: "Failed to load order items")
                }
        }
    }

    fun loadOrderPayments(orderId: Int) {
        viewModelScope.launch {
            // Payments are paged the same way as items: page 1, at most 100 entries.
            repository.getOrderPayments(orderId = orderId, page = 1, perPage = 100, deleted = "false")
                .onSuccess { payments ->
                    _payments.postValue(payments)
                }
                .onFailure { t ->
                    _error.postValue(t.message ?: "Failed to load order payments")
                }
        }
    }
}
