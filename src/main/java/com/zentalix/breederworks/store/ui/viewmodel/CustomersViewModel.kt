/*
 * Backs the customers list screen with a customer list, a loading flag and an error message
 * exposed as read-only LiveData. Construction starts an unfiltered load right away. Later calls to
 * loadCustomers or refresh replace any running load through the shared loadJob.
 */
package com.zentalix.breederworks.store.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentalix.breederworks.store.data.model.Customer
import com.zentalix.breederworks.store.data.repository.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * CustomersViewModel
 * Manages the state and logic for the customers list screen
 */
class CustomersViewModel @Inject constructor(
    private val repository: StoreRepository
) : ViewModel() {
    
    private val _customers = MutableLiveData<List<Customer>>()
    val customers: LiveData<List<Customer>> = _customers
    
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error
    
    // The newest load cancels the one before it, so an older response can't overwrite it.
    private var loadJob: Job? = null
    
    init {
        loadCustomers()
    }
    
    fun loadCustomers(search: String? = null) {
        // Cancelling the previous job before assigning the new one keeps loadJob pointing at the
        // latest request.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _isLoading.postValue(true)
            _error.postValue(null)
            
            val result = repository.getCustomers(search = search)
            result.onSuccess { customersList ->
                _customers.postValue(customersList)
                _isLoading.postValue(false)
            }.onFailure { exception ->
                _error.postValue(exception.message ?: "Failed to load customers")
                _isLoading.postValue(false)
            }
        }
    }
    
    /**
     * No search is passed, so a refresh drops any active filter and reloads the full list.
     */
    fun refresh() {
        loadCustomers()
    }
}
