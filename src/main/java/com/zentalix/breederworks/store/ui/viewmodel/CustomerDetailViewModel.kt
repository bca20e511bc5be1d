/*
 * Holds the state of one customer's detail screen as read-only LiveData: the customer, their
 * orders and contacts, a loading flag and an error message. Nothing loads on construction, so the
 * screen calls each loader with the customer id. Each loader launches its own coroutine in
 * viewModelScope, asks the repository and posts the outcome. The customer and order loads share
 * one loading flag and one error field, while the contacts load touches neither.
 */
package com.zentalix.breederworks.store.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentalix.breederworks.store.data.model.Contact
import com.zentalix.breederworks.store.data.model.Customer
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.data.repository.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * CustomerDetailViewModel
 * Manages the state and logic for the customer detail screen
 */
class CustomerDetailViewModel @Inject constructor(
    private val repository: StoreRepository
) : ViewModel() {
    
    private val _customer = MutableLiveData<Customer?>()
    val customer: LiveData<Customer?> = _customer
    
    private val _orders = MutableLiveData<List<Order>>()
    val orders: LiveData<List<Order>> = _orders
    
    private val _contacts = MutableLiveData<List<Contact>>()
    val contacts: LiveData<List<Contact>> = _contacts
    
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error
    
    fun loadCustomer(customerId: Int) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            _error.postValue(null)
            
            // getCustomers is given only the id and yields a list, so firstOrNull picks the match;
            // an empty list posts a null customer rather than an error.
            val result = repository.getCustomers(id = customerId)
            result.onSuccess { customers ->
                _customer.postValue(customers.firstOrNull())
                _isLoading.postValue(false)
            }.onFailure { exception ->
                _error.postValue(exception.message ?: "Failed to load customer")
                _isLoading.postValue(false)
            }
        }
    }
    
    fun loadCustomerOrders(customerId: Int) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            // Only page 1 with a limit of 100 is requested, so at most the first 100 orders the
            // repository returns are shown.
            val result = repository.getOrders(page = 1, excludeHistory = "false", limit = 100, customerId = customerId)
            result.onSuccess { allOrders ->
                _orders.postValue(allOrders)
                _isLoading.postValue(false)
            }.onFailure { exception ->
                _error.postValue(exception.message ?: "Failed to load orders")
                _isLoading.postValue(false)
            }
        }
    }
    
    fun loadCustomerContacts(customerId: Int) {
        viewModelScope.launch {
            val result = repository.getContacts(page = 1, excludeHistory = "false", limit = 100, customerId = customerId)
            result.onSuccess { allContacts ->
                _contacts.postValue(allContacts)
            }.onFailure {
                // A failed contacts load sets neither the error nor the loading flag; the list is
                // just reset to empty.
                _contacts.postValue(emptyList())
            }
        }
    }
}
