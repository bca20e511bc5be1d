/*
 * Supplies a StoreRepository to Dagger by taking a BreederWorksApiService from its provider and
 * passing it to RepositoryModule.INSTANCE.provideStoreRepository. The static create and
 * provideStoreRepository methods let callers build the factory or call the module method directly.
 */
package com.zentalix.breederworks.store.di;

import com.zentalix.breederworks.store.data.api.BreederWorksApiService;
import com.zentalix.breederworks.store.data.repository.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final Provider<BreederWorksApiService> apiServiceProvider;

  public RepositoryModule_ProvideStoreRepositoryFactory(
      Provider<BreederWorksApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreRepository get() {
    // Nothing is cached here, so each call gets a fresh api service from the provider and runs the
    // module method again.
    return provideStoreRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideStoreRepositoryFactory create(
      Provider<BreederWorksApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideStoreRepositoryFactory(apiServiceProvider);
  }

  public static StoreRepository provideStoreRepository(BreederWorksApiService apiService) {
    // This throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStoreRepository(apiService));
  }
}
