/*
 * Dagger factory that builds a StoreRepository from a BreederWorksApiService held behind an
 * injected Provider. get() asks that provider for a service on each call and passes it to
 * newInstance, so each call constructs a new repository rather than reusing one.
 */
package com.zentalix.breederworks.store.data.repository;

import com.zentalix.breederworks.store.data.api.BreederWorksApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
  private final Provider<BreederWorksApiService> apiServiceProvider;

  public StoreRepository_Factory(Provider<BreederWorksApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoreRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StoreRepository_Factory create(
      Provider<BreederWorksApiService> apiServiceProvider) {
    return new StoreRepository_Factory(apiServiceProvider);
  }

  public static StoreRepository newInstance(BreederWorksApiService apiService) {
    return new StoreRepository(apiService);
  }
}
