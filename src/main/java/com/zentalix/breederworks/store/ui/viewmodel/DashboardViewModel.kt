/*
 * Loads dashboard statistics from the repository once on construction and again on each refresh.
 * It exposes the stats, a loading flag and an error message as read-only LiveData for the
 * dashboard screen to observe.
 */
package com.zentalix.breederworks.store.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentalix.breederworks.store.data.repository.DashboardStats
import com.zentalix.breederworks.store.data.repository.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * DashboardViewModel
 * Manages the state and logic for the dashboard screen
 */
class DashboardViewModel @Inject constructor(
    private val repository: StoreRepository
) : ViewModel() {
    
    private val _stats = MutableLiveData<DashboardStats>()
    val stats: LiveData<DashboardStats> = _stats
    
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error
    
    init {
        loadStats()
    }
    
    fun loadStats() {
        viewModelScope.launch {
            _isLoading.postValue(true)
            // The previous error is cleared before the request, so a stale message does not stay
            // visible during a retry; on failure the last posted stats are left unchanged.
            _error.postValue(null)
            
            val result = repository.getDashboardStats()
            result.onSuccess { dashboardStats ->
                _stats.postValue(dashboardStats)
                _isLoading.postValue(false)
            }.onFailure { exception ->
                _error.postValue(exception.message ?: "Failed to load dashboard stats")
                _isLoading.postValue(false)
            }
        }
    }
    
    fun refresh() {
        loadStats()
    }
}
