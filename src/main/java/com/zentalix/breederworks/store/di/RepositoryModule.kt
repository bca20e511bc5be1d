/*
 * Dagger module that builds the StoreRepository from the injected BreederWorksApiService.
 */
package com.zentalix.breederworks.store.di

import com.zentalix.breederworks.store.data.api.BreederWorksApiService
import com.zentalix.breederworks.store.data.repository.StoreRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * This module provides the repository instances.
 */
@Module
object RepositoryModule {
    /**
     * The Singleton scope makes the component reuse one repository rather than build one per
     * injection.
     */
    @Provides
    @Singleton
    fun provideStoreRepository(apiService: BreederWorksApiService): StoreRepository {
        return StoreRepository(apiService)
    }
}
